/*
 * Builds the app's main menu screen in Jetpack Compose: a column of tappable rows, an info block
 * with clickable links, a version label and a logout button. MenuMain creates a fixed list of
 * MenuItem entries, each holding a title, an icon and an action lambda. The MenuItem composable
 * draws each entry and calls its action on click. Every navigation action and the logout button
 * share one throttle timestamp owned by the caller. A click proceeds only when more than 1000 ms
 * have passed since the last one; it then reports the new time through timeLastClickChange before
 * navigating, opening a bottom sheet or asking about logout.
 */
package com.valnovel.ui.screens.menu

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.App
import com.openy.keyring.R
import com.valnovel.ui.navigation.MainRoutes
import com.valnovel.ui.navigation.MenuRoutes
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.NoRippleInteractionSource
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.removeLinksUnderline
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Draws one entry as a transparent 56 dp button with the ripple suppressed. The whole row is the
 * click target and only forwards to item.action, so any throttling must live inside the action
 * itself.
 */
@Composable
fun MenuItem(
    modifier: Modifier = Modifier,
    item: MenuItem,
) {
    DefaultButton(
        onClick = { item.action() },
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(),
        interactionSource = remember { NoRippleInteractionSource() },
        buttonTheme = ButtonDefaultsTypes.Transparent,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Icon(
                painter = painterResource(id = item.icon),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colors.primary
            )

            // The title is a string resource id resolved during composition, so it follows the
            // current locale.
            DefaultText(
                stringResource(item.title),
                modifier = Modifier.padding(start = 9.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.W700
            )

            // The weighted spacer takes all leftover width, which pushes the optional badge and
            // the arrow to the right edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))

            // Only entries with a notifierCircle get a badge. Its second value is a State<Int>,
            // and reading it here makes this row recompose when that colour changes. Color(Int)
            // treats the number as packed ARGB. With the empty text that MenuMain passes, the
            // badge is a plain coloured dot.
            item.notifierCircle?.let { (text, color) ->
                Surface(
                    modifier = Modifier.size(20.dp),
                    shape = CircleShape,
                    color = Color(color.value)
                ) {
                    DefaultText(
                        text,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        fontSize = 12.sp
                    )
                }

                // This gap between the badge and the arrow exists only when the badge is shown.
                Spacer(modifier = Modifier.width(16.dp))
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_to),
                contentDescription = "",
                modifier = Modifier.size(width = 9.dp, height = 16.dp),
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}

/**
 * The caller owns the last-click timestamp. This composable only reads timeLastClick and reports
 * new times through timeLastClickChange, so the throttle works only if the caller stores the
 * reported value and passes it back in.
 */
@Composable
fun MenuMain(
    timeLastClick: Long,
    timeLastClickChange: (time: Long) -> Unit,
    permissionColor: State<Int>,
    navController: NavController,
    openBottomSheet: (sheet: String) -> Unit
) {
    // The list is built once per composition. permissionColor is passed as a State, so its
    // live value is read later in MenuItem, and the last click time is read through lastClick.
    val lastClick = rememberUpdatedState(timeLastClick)
    // remember with no keys keeps this list, and the lambdas inside it, for the life of the
    // composition. The lambdas capture navController, openBottomSheet and timeLastClickChange from
    // the first composition.
    val items = remember {
        // A snapshot state list, so adding or removing entries would recompose the forEach below;
        // in this code it is filled only once.
        mutableStateListOf<MenuItem>().apply {
            addAll(
                listOf(
                    MenuItem(
                        title = R.string.profile,
                        icon = R.drawable.ic_user_menu,
                    ) {
                        //navigate profile
                        if ((System.currentTimeMillis() - lastClick.value) > 1000) {
                            // The time is recorded before navigating, and lastClick picks up the
                            // new value once the caller recomposes. Example: if the last click was
                            // at 5000 ms, a tap at 5800 gives 800 and is ignored, while a tap at
                            // 6001 gives 1001 and passes. A gap of exactly 1000 is still rejected.
                            timeLastClickChange(System.currentTimeMillis())
                            navController.navigate(MenuRoutes.Profile.INSTANCE.route)
                        }
                    },
                    MenuItem(
                        title = R.string.permission_title,
                        icon = R.drawable.ic_permissions_shield,
                        notifierCircle = Pair("", permissionColor)
                    ) {
                        if ((System.currentTimeMillis() - lastClick.value) > 1000) {
                            timeLastClickChange(System.currentTimeMillis())
                            // Unlike the other entries, this one does not navigate; it hands the
                            // route string to openBottomSheet and leaves the caller to show the
                            // sheet.
                            openBottomSheet(MainRoutes.PermissionsShield.INSTANCE.route)
                        }
                    },
                    MenuItem(
                        title = R.string.new_key,
                        icon = R.drawable.ic_add_key,
                    ) {
                        if ((System.currentTimeMillis() - lastClick.value) > 1000) {
                            timeLastClickChange(System.currentTimeMillis())
                            navController.navigate(MenuRoutes.NewKeySelect.INSTANCE.route)
                        }
                    },
                    MenuItem(
                        title = R.string.balance_payment_title,
                        icon = R.drawable.ic_wallet_fill,
                    ) {
                        if ((System.currentTimeMillis() - lastClick.value) > 1000) {
                            timeLastClickChange(System.currentTimeMillis())
                            navController.navigate(MenuRoutes.Payment.INSTANCE.route)
                        }
                    },
                    MenuItem(
                        title = R.string.title_settings_fragment,
                        icon = R.drawable.ic_settings_fill,
                    ) {
                        if ((System.currentTimeMillis() - lastClick.value) > 1000) {
                            timeLastClickChange(System.currentTimeMillis())
                            navController.navigate(MenuRoutes.Settings.INSTANCE.route)
                        }
                    },
                    MenuItem(
                        title = R.string.title_section_faq,
                        icon = R.drawable.ic_help,
                    ) {
                        if ((System.currentTimeMillis() - lastClick.value) > 1000) {
                            timeLastClickChange(System.currentTimeMillis())
                            navController.navigate(MenuRoutes.Help.INSTANCE.route)
                        }
                    },
                )
            )
        }
    }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Theme colours are read here, during composition, because the AndroidView update lambdas
    // below are not composable and cannot read MaterialTheme themselves.
    val colors = MaterialTheme.colors

    //scrollView
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        //clickable zone
        Column(
            modifier = Modifier.padding(
                start = 28.dp,
                top = 16.dp,
                end = 28.dp,
                bottom = 16.dp
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12))
            ) {
                // Rows are drawn in list order inside a column clipped to 12 percent rounded
                // corners, so the first and last rows share one rounded outline.
                items.forEach { item ->
                    MenuItem(item = item)
                }
            }

            //text
            DefaultText(
                stringResource(R.string.application_designed),
                modifier = Modifier.padding(top = 25.dp),
                fontSize = 12.sp,
                singleLine = false
            )

            //description
            AndroidView(
                factory = {
                    TextView(context)
                },
                modifier = Modifier.padding(top = 14.dp),
                update = {
                    it.text = context.getText(R.string.about_service)
                    it.textSize = 12.toFloat()
                    it.setTextColor(colors.onSurface.toArgb())
                    it.setLinkTextColor(colors.primary.toArgb())
                    Linkify.addLinks(it, Linkify.WEB_URLS)
                    it.movementMethod = LinkMovementMethod.getInstance()
                    it.removeLinksUnderline()
                }
            )

            // Like the about-service view above, this wraps a platform TextView so that Linkify
            // and LinkMovementMethod can make links tappable; here only email addresses are
            // linked. The update lambda reruns on recomposition and reapplies the text from
            // getText, which keeps resource styling, before scanning it again. Passing a float to
            // textSize sets the size in sp.
            AndroidView(
                factory = {
                    TextView(context)
                },
                modifier = Modifier.padding(top = 14.dp),
                update = {
                    it.text = context.getText(R.string.feedback)
                    it.textSize = 12.toFloat()
                    it.setTextColor(colors.onSurface.toArgb())
                    it.setLinkTextColor(colors.primary.toArgb())
                    Linkify.addLinks(it, Linkify.EMAIL_ADDRESSES)
                    it.movementMethod = LinkMovementMethod.getInstance()
                    it.removeLinksUnderline()
                }
            )

            // The version number is a fixed literal appended to the localized label and is not
            // read from the package.
            DefaultText(
                stringResource(R.string.version_app) + " 1.0",
                modifier = Modifier.padding(top = 14.dp),
                fontSize = 12.sp
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //simple colored button
            ButtonWithText(
                modifier = Modifier,
                onClick = {
                    if ((System.currentTimeMillis() - timeLastClick) > 1000) {
                        // This check reads timeLastClick directly rather than lastClick. The
                        // lambda is rebuilt on each recomposition, so it still sees the current
                        // parameter value. Recording the time before the dialog opens stops a fast
                        // double tap from opening two dialogs.
                        timeLastClickChange(System.currentTimeMillis())
                        InformationDialog(context).showWithButton(
                            context.getString(R.string.logout_title),
                            context.getString(R.string.logout_text),
                            {
                                // Logout runs in the composition's coroutine scope, so it is
                                // cancelled if this screen leaves composition before the call
                                // completes; the logout call is given a reason string.
                                scope.launch {
                                    App.instance.sessionManager.logout("User interaction logout")
                                    // Here cancel() resolves to the launched coroutine's own
                                    // scope, so it ends only that coroutine after logout returns
                                    // and leaves the shared scope alone.
                                    cancel()
                                }
                            },
                            false
                        )
                    }
                },
                title = R.string.logout_title,
                buttonTheme = ButtonDefaultsTypes.WarningTransparent
            )

            //text
            DefaultText(
                stringResource(R.string.signing_out_from_account),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight.W300,
                textAlign = TextAlign.Center,
                singleLine = false
            )
        }
    }
}
