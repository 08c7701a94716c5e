/*
 * Shows the keys that have been sent from one key as a pull-to-refresh list of cards, each able to
 * revoke its key. SentKeyScreen subscribes the view model to keyId and asks it to reload by
 * compositeId, both on first composition and on each pull. It then collects the view model's
 * sentKeys and refreshing streams into state. Each card is built by SentKeyItem, which gets a
 * removeKey lambda chosen by the key's share type. The same refreshing flag drives the indicator
 * and disables every revoke button while a reload runs. HeaderItem and InfoItem are the layout
 * pieces that the card is assembled from.
 */
package com.valnovel.ui.screens.duplicateOrder

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.app.private_.model.duplicates.SentKeyModel
import com.valnovel.ui.theme.good
import com.valnovel.ui.theme.warn
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DateItem
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.removeLinksUnderline
import java.util.UUID
import app.facades.model.SentKeyItem as SentKey

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SentKeyScreen(
    keyId: UUID,
    viewModel: DuplicateOrdersViewModelInterface = viewModel<DuplicateOrdersViewModel>(),
    compositeId: String,
    initialList: List<SentKey> = emptyList()
) {
    // The effect key is the constant true, so this runs once when the screen enters composition. A
    // later change of keyId does not restart the subscription.
    LaunchedEffect(true) {
        viewModel.subscribeListSentKeys(keyId)
    }
    // initialList is shown until the stream emits. Because it defaults to an empty list, the
    // empty-state message is what appears at first.
    val listSentKeys by viewModel.sentKeys.collectAsState(initialList)
    val refreshing by viewModel.refreshing.collectAsState(false)
    // Pulling calls updateKeys with the same compositeId as the start-up effect below. The
    // indicator stays visible for as long as the view model reports refreshing as true.
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { viewModel.updateKeys(compositeId) }
    )

    val context = LocalContext.current

    // Runs once on entry, so the list is reloaded on every visit and does not rely only on what
    // the subscription already holds.
    LaunchedEffect(true) {
        viewModel.updateKeys(compositeId)
    }

    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .pullRefresh(state)
    ) {
        // The empty state is still a LazyColumn with a single item, not a plain Text. pullRefresh
        // reacts to nested scrolling, so the pull gesture only works over scrollable content.
        if (listSentKeys.isEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    DefaultText(
                        text = stringResource(R.string.sent_empty),
                        fontSize = 20.sp
                    )
                }
            }
        } else {
            // With spacedBy(16.dp) and the 8dp spacer items at each end, the first card begins 8 +
            // 16 = 24dp from the top, and the last card ends 24dp from the bottom.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                items(listSentKeys) { key ->
                    SentKeyItem(
                        sentKey = key,
                        loading = refreshing,
                        removeKey = {
                            when (key.shareType) {
                                // These three share types revoke differently depending on
                                // isEncrypted. If it is true, revokeDuplicate is called with this
                                // screen's compositeId and the item's own id. Otherwise
                                // revokeCompositeKey is called with the whole item. Share types
                                // that match no branch get a lambda that does nothing.
                                SentKey.ShareType.Permanent, SentKey.ShareType.Temporary, SentKey.ShareType.Duplicate -> {
                                    if (key.model.isEncrypted()) {
                                        viewModel.revokeDuplicate(
                                            context,
                                            compositeId,
                                            key.compositeId().toString()
                                        )
                                    } else {
                                        viewModel.revokeCompositeKey(
                                            context,
                                            key
                                        )
                                    }
                                }

                                // Link-type and Security keys each use their own revoke call, and
                                // both receive the same pair of ids.
                                SentKey.ShareType.OnlineOpenApplication -> {
                                    viewModel.revokeKeyOnlineOpen(
                                        context,
                                        compositeId,
                                        key.compositeId().toString(),
                                    )
                                }

                                SentKey.ShareType.Security -> {
                                    viewModel.revokeKeySecure(
                                        context,
                                        compositeId,
                                        key.compositeId().toString(),
                                    )
                                }

                                else -> {}
                            }
                        }
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
        // The indicator comes last inside the Box, so it is drawn over the list. scale = true
        // makes it grow in as the user pulls.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.align(Alignment.TopCenter),
            scale = true
        )
    }
}

/**
 * Builds one card from top to bottom: a header, a status row, then phone and sent-date rows,
 * validity dates, a share-link button and finally a revoke button. The share type and the status
 * decide which of these parts appear.
 */
@Composable
fun SentKeyItem(
    sentKey: SentKey,
    loading: Boolean = false,
    removeKey: () -> Unit
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    val modfier: Modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface, RoundedCornerShape(12.dp))
        .padding(horizontal = 16.dp)
    Column(
        modifier = modfier
    ) {
        HeaderItem(
            title = sentKey.model.getTitle(),
            keyType = when (sentKey.shareType) {
                SentKey.ShareType.Permanent -> stringResource(id = R.string.permanent_title)
                SentKey.ShareType.Temporary -> stringResource(id = R.string.temporary_title)
                SentKey.ShareType.OnlineOpenApplication -> "Link"
                SentKey.ShareType.Security -> "Security"
                SentKey.ShareType.Duplicate -> sentKey.shareType.name
                else -> ""
            }
        )
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.background,
            thickness = 1.dp,
        )
        InfoItem(
            title = stringResource(R.string.statusField),
            infoCompose = {
                val text = when (sentKey.status) {
                    SentKeyModel.Status.expired ->
                        context.getString(R.string.expired)
                    SentKeyModel.Status.non_active ->
                        context.getString(R.string.non_active)
                    SentKeyModel.Status.sent ->
                        context.getString(R.string.sentTab)
                    SentKeyModel.Status.created ->
                        context.getString(R.string.created)
                    SentKeyModel.Status.active ->
                        context.getString(R.string.active)
                    SentKeyModel.Status.rejected ->
                        context.getString(R.string.rejected)
                    SentKeyModel.Status.approved ->
                        context.getString(R.string.approved)
                }
                val textColor = when (sentKey.status) {
                    SentKeyModel.Status.expired, SentKeyModel.Status.non_active,
                    SentKeyModel.Status.created, SentKeyModel.Status.sent -> MaterialTheme.colors.onBackground
                    SentKeyModel.Status.approved, SentKeyModel.Status.active ->
                        good
                    SentKeyModel.Status.rejected ->
                        warn
                }
                DefaultText(
                    text = text,
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600
                )
            }
        )
        // && binds tighter than ||, so the isEncrypted check only applies to Duplicate keys. For
        // example, an encrypted Duplicate key gets no phone row, while an encrypted Temporary key
        // still gets one.
        if (sentKey.shareType == SentKey.ShareType.Temporary
            || sentKey.shareType == SentKey.ShareType.Permanent
            || sentKey.shareType == SentKey.ShareType.Duplicate && !sentKey.model.isEncrypted()) {
            Spacer(modifier = Modifier.height(8.dp))

            InfoItem(
                title = stringResource(R.string.phoneField),
                infoCompose = {
                    AndroidView(
                        factory = {
                            TextView(context)
                        },
                        modifier = Modifier.padding(start = 4.dp),
                        update = { textView ->
                            textView.text = sentKey.model.getPhoneNumber()
                            textView.textSize = 14F
                            textView.setLinkTextColor(colors.primary.toArgb())
                            Linkify.addLinks(textView, Linkify.PHONE_NUMBERS)
                            textView.movementMethod = LinkMovementMethod.getInstance()
                            textView.removeLinksUnderline()
                        }
                    )
                }
            )
        }
        // Uses the same condition as the phone row, so the sent date appears exactly when the
        // phone number does.
        if (sentKey.shareType == SentKey.ShareType.Temporary
            || sentKey.shareType == SentKey.ShareType.Permanent
            || sentKey.shareType == SentKey.ShareType.Duplicate && !sentKey.model.isEncrypted()) {
            Spacer(modifier = Modifier.height(8.dp))
            InfoItem(
                title = stringResource(R.string.sentField),
                infoCompose = {
                    DateItem(sentKey.model.getCreationTime())
                }
            )
        }

        when (sentKey.shareType) {
            // Permanent keys show no validity window, only spacing.
            SentKey.ShareType.Permanent -> {
                Spacer(modifier = Modifier.height(8.dp))
            }
            SentKey.ShareType.Temporary,
            SentKey.ShareType.OnlineOpenApplication,
            SentKey.ShareType.Security,
            SentKey.ShareType.Duplicate -> {
                Divider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = MaterialTheme.colors.background,
                    thickness = 1.dp,
                )
                // For these share types the valid-from and valid-till values are expected to be
                // present. The non-null assertions throw if either one is missing.
                InfoItem(
                    title = stringResource(R.string.beginField),
                    infoCompose = {
                        DateItem(sentKey.model.getValidFrom()!!)
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
                InfoItem(
                    title = stringResource(R.string.endField),
                    infoCompose = {
                        DateItem(sentKey.model.getValidTill()!!)
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            else -> {}
        }

        // The share-link area is hidden for expired and non_active keys. In this block only
        // OnlineOpenApplication keys actually have content inside it.
        val visible = when (sentKey.status) {
            SentKeyModel.Status.expired -> false
            SentKeyModel.Status.non_active -> false
            else -> true
        }
        AnimatedVisibility(visible = visible) {
            if (sentKey.shareType == SentKey.ShareType.OnlineOpenApplication) {
                Column {
                    // Repeats the outer status check, so the button is enabled only where the
                    // enclosing AnimatedVisibility shows it.
                    val visible = when (sentKey.status) {
                        SentKeyModel.Status.expired -> false
                        SentKeyModel.Status.non_active -> false
                        else -> true
                    }
                    ButtonWithText(
                        modifier = Modifier.padding(top = 8.dp),
                        onClick = {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, sentKey.model.getUrl())
                                type = "text/plain"
                            }
                            val shareIntent = Intent.createChooser(sendIntent, null)
                            context.startActivity(shareIntent)
                        },
                        enabled = visible,
                        size = Size.MEDIUM,
                        title = R.string.share_link,
                        fontWeight = FontWeight.W600,
                        buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary,
                        contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

        // The revoke button is hidden for non_active and rejected keys but stays for expired ones.
        // For example, an expired key with no refresh running shows an enabled Revoke button.
        val revokeVisible = when (sentKey.status) {
            SentKeyModel.Status.non_active -> false
            SentKeyModel.Status.rejected -> false
            else -> true
        }
        AnimatedVisibility(visible = revokeVisible) {
            Column {
                // While a refresh is running, the button is disabled. This stops revoking against
                // a list that is about to change.
                val visibleButton = when (sentKey.status) {
                    SentKeyModel.Status.rejected -> false
                    SentKeyModel.Status.non_active -> false
                    else -> !loading
                }
                ButtonWithText(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = removeKey,
                    enabled = visibleButton,
                    size = Size.MEDIUM,
                    title = R.string.revoke,
                    fontWeight = FontWeight.W600,
                    buttonTheme = ButtonDefaultsTypes.BackgroundWarning
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Places the title and the type badge in one row. SpaceEvenly splits the leftover width equally
 * before, between and after the two texts.
 */
@Composable
fun HeaderItem(
    title: String,
    keyType: String
) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultText(
            text = title,
            modifier = Modifier,
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.W800
        )
        // The badge uses the screen background colour over the card's surface colour, so it stands
        // out as a rounded chip.
        DefaultText(
            text = keyType,
            modifier = Modifier
                .background(MaterialTheme.colors.background, RoundedCornerShape(8.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            color = MaterialTheme.colors.onSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W600
        )
    }
}

/**
 * Lays out a label and a value in two columns. The label gets 0.7 / 2.7, about 26% of the row
 * width, and the composable value gets the other 74%. This keeps the labels aligned from row to
 * row across a card.
 */
@Composable
fun InfoItem(
    title: String,
    infoCompose: @Composable () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(0.7F),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DefaultText(
                text = title,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600
            )
        }
        Row(
            modifier = Modifier.weight(2F),
            verticalAlignment = Alignment.CenterVertically
        ) {
            infoCompose()
        }
    }
}
