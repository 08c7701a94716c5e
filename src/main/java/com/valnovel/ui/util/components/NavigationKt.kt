/*
 * Compose helpers that wrap navigation destinations in a rounded panel with an optional overlaid
 * top app bar, plus a scrollable tab row. Control flows from the two NavGraphBuilder extensions,
 * which register a bottom-sheet or plain composable route, through ScaffoldWithAppBar for sheets,
 * into DefaultAppBar, which sizes the panel and stacks the app bar over the caller's content. Each
 * destination receives its NavBackStackEntry and passes it unchanged to the content lambda.
 */
package com.valnovel.ui.util.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.openy.keyring.R
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.valnovel.ui.util.NoRippleInteractionSource

/**
 * Resolves the optional string resource into a title and forwards everything to DefaultAppBar. Its
 * useStatusBar default is false, the opposite of DefaultAppBar's default, so sheet content starts
 * below the status bar.
 */
@Composable
fun ScaffoldWithAppBar(
    modifier: Modifier = Modifier,
    appBarName: Int? = null,
    navBackStackEntry: NavBackStackEntry,
    background: Color = Color.Unspecified,
    elevation: Dp = 5.dp,
    backButton: (() -> Unit)? = null,
    backHandler: Boolean,
    useHeight: Boolean = true,
    useStatusBar: Boolean = false,
    content : @Composable (navBackStackEntry: NavBackStackEntry) -> Unit,
) {
    // When enabled, the system back press is intercepted even if backButton is null, in which case
    // pressing back runs nothing.
    if (backHandler) {
        BackHandler {
            backButton?.invoke()
        }
    }
    // A null resource id yields a null title, which makes DefaultAppBar skip both the app bar and
    // its spacer.
    val name: String? = if (appBarName != null) stringResource(appBarName) else null
    DefaultAppBar(
        modifier = modifier,
        navBackStackEntry = navBackStackEntry,
        backButton = backButton,
        title = name,
        useHeight = useHeight,
        useStatusBar = useStatusBar,
        elevation = elevation,
        background = background,
    ) {
        content(navBackStackEntry)
    }
}

/**
 * useStatusBar chooses who handles the status-bar inset: false pads the whole panel down, true
 * lets the panel reach the top and pushes the app bar and the spacer under it down instead.
 */
@Composable
fun DefaultAppBar(
    modifier: Modifier = Modifier,
    navBackStackEntry: NavBackStackEntry,
    backButton: (() -> Unit)? = null,
    title: String? = null,
    useHeight: Boolean = true,
    useStatusBar: Boolean = true,
    useStatusBarShape: Boolean = true,
    elevation: Dp,
    background: Color,
    content: @Composable (navBackStackEntry: NavBackStackEntry) -> Unit,
) {
    // The full height is the screen height plus the bottom navigation-bar inset, for example 800dp
    // + 48dp = 848dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val navigationBars = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    // The outer Surface is transparent and only applies the status-bar offset when the app bar
    // does not handle it.
    Surface(
        modifier = if (!useStatusBar) Modifier.statusBarsPadding() else Modifier,
        color = Color.Unspecified,
    ) {
        // With useHeight the panel gets a fixed height; otherwise it wraps its content and is
        // padded above the navigation bar. RoundedCornerShape with two sizes rounds only the top
        // corners, and RoundedCornerShape(0) gives square corners.
        Surface(
            modifier = if (useHeight) modifier.height(screenHeight + navigationBars) else modifier.navigationBarsPadding(),
            shape = if (useStatusBarShape) RoundedCornerShape(12.dp, 12.dp) else RoundedCornerShape(0),
            color = background,
        ) {
            // Box children are drawn in order, so the app bar and the status-bar strip placed
            // after the Column are drawn over the content.
            Box {
                Column {
                    // Keeps the app bar drawn above from covering the top of the content
                    if (title != null) {
                        // 56dp matches the Material TopAppBar's default height; the status-bar
                        // padding is added too when the app bar itself is shifted down by that
                        // inset.
                        if (useStatusBar) {
                            Spacer(Modifier.statusBarsPadding().height(56.dp))
                        } else {
                            Spacer(Modifier.height(56.dp))
                        }
                    }
                    // Without a title there is no spacer, so content starts at the very top of the
                    // panel.
                    content(navBackStackEntry)
                }
                // Sits at the Box's top-start, over the spacer reserved in the Column.
                if (title != null) {
                    TopAppBar(
                        modifier = if (useStatusBar) Modifier.statusBarsPadding() else Modifier,
                        backgroundColor = MaterialTheme.colors.surface,
                        elevation = elevation,
                    ) {
                        Box(Modifier.fillMaxSize()) {
                            if (backButton != null) {
                                // The interaction source is remembered so the same instance is
                                // kept across recompositions.
                                IconButton(
                                    onClick = backButton,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    interactionSource = remember { NoRippleInteractionSource() },
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_back),
                                        contentDescription = "",
                                        tint = MaterialTheme.colors.primary,
                                    )
                                }
                            }
                            // Centered on the whole bar, so the title's position does not move
                            // when the back button is present.
                            DefaultText(
                                text = title,
                                modifier = Modifier.align(Alignment.Center),
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.W800,
                            )
                        }
                    }
                    // Fills the status bar area with the app bar color
                    if (useStatusBar) {
                        // The background is applied before statusBarsPadding, so the painted
                        // height is exactly the status-bar inset and is drawn over the top of the
                        // app bar area.
                        Spacer(
                            Modifier
                                .background(MaterialTheme.colors.surface)
                                .statusBarsPadding()
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tapping a tab only reports its index; the selection changes when the caller passes a new
 * selectedTabIndex.
 */
@Composable
fun SelectTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    list: List<String>,
    onClick: (id: Int) -> Unit
) {
    // The indicator reads the tab positions at selectedTabIndex, so that index must lie within
    // list; an empty list fails as soon as the indicator is drawn. The empty divider lambda draws
    // no divider line.
    ScrollableTabRow(
        modifier = modifier.height(44.dp),
        backgroundColor = MaterialTheme.colors.surface,
        selectedTabIndex = selectedTabIndex,
        edgePadding = 0.dp,
        indicator = {
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(it[selectedTabIndex]),
                height = 2.dp,
                color = MaterialTheme.colors.primary,
            )
        },
        divider = {  }
    ) {
        // Each tab reports its position in list, not its text, to onClick.
        list.forEachIndexed { index, tab ->
            val isSelected = index == selectedTabIndex
            Tab(
                selected = isSelected,
                onClick = {onClick(index)},
                modifier = Modifier,
                text = {
                    DefaultText(text = tab, fontSize = 14.sp)
                },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.onBackground,
            )
        }
    }
}

/**
 * Registers a bottom-sheet destination whose default back action is navigateUp, with a BackHandler
 * installed by default. useStatusBar is not passed, so ScaffoldWithAppBar's false default pads the
 * sheet below the status bar.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.bottomSheetScaffold(
    navController: NavHostController,
    route: String,
    appBarName: Int? = null,
    backButton: (() -> Unit)? = { navController.navigateUp() },
    background: Color = Color.Unspecified,
    elevation: Dp = 5.dp,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    useHeight: Boolean = true,
    backHandler: Boolean = true,
    content: @Composable ColumnScope.(navBackStackEntry: NavBackStackEntry) -> Unit,
) {
    // The bottomSheet content lambda provides the ColumnScope receiver that content needs when it
    // is called inside ScaffoldWithAppBar.
    bottomSheet(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks
    ) { navBackStackEntry ->
        ScaffoldWithAppBar(
            appBarName = appBarName,
            navBackStackEntry = navBackStackEntry,
            background = background,
            elevation = elevation,
            backButton = backButton,
            backHandler = backHandler,
            useHeight = useHeight,
        ) {
            content(navBackStackEntry)
        }
    }
}

/**
 * Registers a plain composable destination with DefaultAppBar's defaults: full height, top corners
 * rounded and status bar handled by the app bar. No BackHandler is installed, and with goBack left
 * null no back icon is shown.
 */
fun NavGraphBuilder.composableWithAppBar(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    titleAppBar: Int,
    elevation: Dp = 5.dp,
    background: Color = Color.Unspecified,
    goBack: (() -> Unit)? = null,
    content: @Composable (navBackStackEntry: NavBackStackEntry) -> Unit,
) {
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks
    ) {
        // titleAppBar is required, so these destinations always show the app bar and its spacer.
        val title = stringResource(titleAppBar)
        DefaultAppBar(
            navBackStackEntry = it,
            title = title,
            elevation = elevation,
            background = background,
            backButton = goBack,
            content = content,
        )
    }
}
