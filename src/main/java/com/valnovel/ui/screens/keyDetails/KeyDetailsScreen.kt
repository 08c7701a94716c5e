/*
 * Renders the detail screen for one key: a top bar with the key's cover image and title, a
 * three-tab row, and a horizontal pager that hosts the locks, info and sent pages.
 * KeyDetailsScreen collects the view model's composite key and draws nothing until that key is
 * non-null. It starts the profile subscription once, and on leaving it calls the view model's
 * clear. The cover and title start from the key's stored values, and only non-empty emissions from
 * the key's flows replace them. Actions that need more input go through openBottomSheet as route
 * strings that carry the key id, and EditPlaceName is the body of one such sheet: it saves a new
 * title through the view model and then reports it to the caller.
 */
package com.valnovel.ui.screens.keyDetails

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.openy.keyring.R
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.ui.screens.duplicateOrder.SentKeyScreen
import com.valnovel.ui.screens.keyCrypto.CryptoKeysScreen
import com.valnovel.ui.screens.keyDetailsInfo.InfoDetailsScreen
import com.valnovel.ui.util.NoRippleInteractionSource
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.components.SelectTabRow
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The default pager has three pages, which matches the three tab titles and the three branches of
 * the pager's when, so the page count, tabList and the when must change together.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KeyDetailsScreen(
    navController: NavHostController,
    keyId: UUID,
    openBottomSheet: (String) -> Unit,
    pagerState: PagerState = rememberPagerState { 3 },
    viewModel: KeyDetailsViewModelInterface = viewModel<KeyDetailsViewModel>()
) {
    val systemUiController = rememberSystemUiController()
    // The initial value is null, so the first frames draw nothing until the view model emits a
    // key.
    val compositeKey by viewModel.compositeKey.collectAsState(null)

    // The effect is keyed on a constant, so it runs once each time this screen enters composition;
    // a new keyId passed during recomposition does not restart the subscription.
    LaunchedEffect(true) { viewModel.subscribeProfileChanges(keyId) }

    // Transparent status bar with light icons while this screen is shown
    DisposableEffect(true) {
        systemUiController.setStatusBarColor(Color.Transparent, darkIcons = false)
        // On leaving composition, the view model is cleared first, and then the status bar icons
        // are switched back to dark.
        onDispose {
            viewModel.clear()
            systemUiController.setStatusBarColor(Color.Transparent, darkIcons = true)
        }
    }

    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // The Scaffold, top bar and pager exist only inside this let, so while the key is null the
    // screen stays empty.
    compositeKey?.let { compositeKey ->
        val imageFlow: String by compositeKey.model.pictureUrlFlow.collectAsState("")
        val titleFlow: String by compositeKey.model.titleFlow.collectAsState("")

        // This is keyed on the stored picture URL, so a different stored URL resets the value; it
        // is saveable, so it survives configuration changes.
        var image by rememberSaveable(key = compositeKey.model.pictureUrl) {
            mutableStateOf(compositeKey.model.pictureUrl)
        }
        // The title is not keyed and not saveable, so recreating the screen resets it to
        // compositeKey.name until titleFlow emits again.
        var title by remember { mutableStateOf(compositeKey.name) }

        // Keep the last non-empty values coming from the key
        LaunchedEffect(imageFlow) {
            // Both flows are collected with "" as their starting value, so this check also stops
            // that starting value from blanking the stored cover and title.
            if (imageFlow.isNotEmpty()) image = imageFlow
        }

        LaunchedEffect(titleFlow) {
            if (titleFlow.isNotEmpty()) title = titleFlow
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopBar(
                    goBack = { navController.popBackStack() },
                    navigateTo = { openBottomSheet("SentKey/$keyId") },
                    titleAppBar = title,
                    type = compositeKey.type,
                    image = image
                )
            },
            backgroundColor = MaterialTheme.colors.background,
            content = { innerPadding ->
                Column(modifier = Modifier.padding(innerPadding)) {
                    // The order of these titles must match the page indices 0, 1 and 2 in the
                    // pager's when.
                    val tabList = listOf(
                        stringResource(R.string.locksTab),
                        stringResource(R.string.infoTab),
                        stringResource(R.string.sentTab)
                    )
                    // Both calls run in one coroutine, so focus is cleared only after
                    // animateScrollToPage returns, once the scroll animation has finished.
                    SelectTabRow(pagerState.currentPage, Modifier, tabList) { index ->
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                            focusManager.clearFocus()
                        }
                    }
                    HorizontalPager(
                        state = pagerState,
                        pageSpacing = 32.dp,
                        verticalAlignment = Alignment.Top
                    ) { page ->
                        when (page) {
                            0 -> CryptoKeysScreen(keyId, openBottomSheet)

                            // The remove callback pops the back stack only when removeKey invokes
                            // it, so the screen closes after the key has been removed.
                            1 -> InfoDetailsScreen(
                                compositeKey,
                                { uri -> viewModel.changeKeyCover(uri, context, keyId) },
                                image,
                                { openBottomSheet("EditPlaceName/$keyId") },
                                { viewModel.removeKey(keyId) { navController.popBackStack() } }
                            )

                            // The composite model's id goes in as a string, separate from keyId.
                            2 -> SentKeyScreen(
                                keyId,
                                compositeId = compositeKey.model.id.toString()
                            )
                        }
                    }
                }
            })
    }
}

@Composable
private fun TopBar(
    goBack: () -> Unit,
    navigateTo: () -> Unit,
    titleAppBar: String,
    type: SmartKeyType,
    image: String
) {
    // The title is given half the screen width and centered, so on a 360dp wide screen it gets
    // 180dp and stays clear of the back button.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The fixed 88dp height bounds the cover image, the overlay and the bottom-aligned row, which
    // all fill or align within it.
    Box(
        modifier = Modifier
            .height(88.dp)
    ) {
        Box {
            // The placeholder and the error image are the same drawable, so a URL that is loading
            // or fails to load shows the default cover.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image)
                    .crossfade(100)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.ic_default_key_cover),
                error = painterResource(R.drawable.ic_default_key_cover)
            )
            // Dark overlay over the cover image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5F))
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // The interaction source is remembered, so one instance persists across
            // recompositions.
            IconButton(
                onClick = goBack,
                modifier = Modifier.align(Alignment.BottomStart),
                interactionSource = remember { NoRippleInteractionSource() }
            ) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
            DefaultText(
                text = titleAppBar,
                modifier = Modifier
                    .width(screenWidth / 2)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.onSecondary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The view model is resolved from the given store owner rather than the nearest one in
 * composition, so this sheet uses whatever instance that owner holds.
 */
@Composable
@OptIn(ExperimentalComposeUiApi::class)
fun EditPlaceName(
    viewModelStoreOwner: ViewModelStoreOwner,
    keyId: UUID,
    changeKeyTitle: (String) -> Unit,
    viewModel: KeyDetailsViewModelInterface = viewModel<KeyDetailsViewModel>(viewModelStoreOwner = viewModelStoreOwner),
) {
    // The name starts empty, so Save stays disabled until the user types; the text is not trimmed,
    // so input made only of spaces still enables it.
    var newName by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is a short bar, 48dp wide and 5dp thick, with rounded corners, shown at the top of
        // the sheet.
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(48.dp)
                .clip(RoundedCornerShape(12)),
            color = MaterialTheme.colors.secondaryVariant,
            thickness = 5.dp
        )
        DefaultText(
            text = stringResource(id = R.string.edit_place_name),
            modifier = Modifier.padding(top = 45.dp),
            fontSize = 16.sp
        )
        DefaultTextField(
            value = newName,
            onValueChange = { newName = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp),
            placeholderText = R.string.place_name,
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        )
        // The view model's changeKeyTitle is called before the caller's callback, and both receive
        // the same untrimmed name.
        ButtonWithText(
            modifier = Modifier.padding(top = 44.dp, bottom = 44.dp),
            onClick = {
                viewModel.changeKeyTitle(newName, keyId)
                changeKeyTitle(newName)
            },
            enabled = newName.isNotEmpty(),
            title = R.string.save
        )
    }
}
