/*
 * Shows an incoming key request as a card with reject and accept buttons, plus a details screen
 * listing the key, its owner, the maintenance company and support contacts. ItemRequest reads
 * type, name, owner name and owner phone from the CompositeKey. It forwards button taps to the
 * view model, which reports progress through a callback that sets local loading flags. RequestInfo
 * builds a list of RequestInfoField values for each section and passes it to RequestInfoItem,
 * which draws a titled card and hands every row to RequestTypeField. That function shows TEXT and
 * ADDRESS values as plain text, and PHONE and EMAIL values as either a linkified TextView or
 * colored text, depending on the preview flag.
 */
package com.valnovel.ui.screens.request

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.openy.keyring.R
import com.valnovel.app.internal.model.IncomingUserKeyModel
import com.valnovel.app.internal.model.keys.DuplicateSmartKeyModel
import com.valnovel.ui.screens.main.CompositeKeysViewModelInterface
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.backgroundDefault
import com.valnovel.ui.util.removeLinksUnderline
import app.facades.model.CompositeKey

/**
 * Draws one request card. The info icon calls the caller's navigateToInfo, and the two buttons
 * call into the view model with the key id and its encryption flag.
 */
@Composable
fun ItemRequest(
    compositeKey: CompositeKey,
    viewModel: CompositeKeysViewModelInterface,
    modifier: Modifier,
    navigateToInfo: () -> Unit,
) {
    // Taken once from the composition so that both the reject call and the TextView factory below
    // use the same Android context.
    val context = LocalContext.current
    // These flags are remembered across recompositions but start over as false if the card leaves
    // composition. loadingAccept and loadingReject each show the spinner on their own button and
    // disable the other button.
    var loading by remember { mutableStateOf(false) }
    var loadingAccept by remember { mutableStateOf(false) }
    var loadingReject by remember { mutableStateOf(false) }
    // Read here in composable scope because the AndroidView update lambda is not composable and
    // cannot read MaterialTheme itself.
    val colors = MaterialTheme.colors
    Surface {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, end = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The type badge shows typeDto as it is, on a small rounded patch of the
                // background color.
                DefaultText(
                    text = compositeKey.data.typeDto,
                    modifier = Modifier
                        .background(MaterialTheme.colors.background, RoundedCornerShape(6.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraLight,
                )
                // weight(1f) gives the name all the width left over, which pushes the info button
                // to the end of the row.
                DefaultText(
                    text = compositeKey.name(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                IconButton(
                    onClick = { navigateToInfo() },
                    modifier = Modifier.padding(end = 0.dp),
                ) {
                    Icon(imageVector = Icons.Rounded.Info, contentDescription = null)
                }
            }
            // Owner
            Row(
                modifier = Modifier.padding(start = 14.dp, end = 32.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DefaultText(
                    text = compositeKey.data.ownerName,
                    modifier = Modifier.padding(start = 7.dp),
                    fontSize = 14.sp,
                )
            }
            Row(
                modifier = Modifier.padding(start = 14.dp, top = 8.dp, end = 32.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // AndroidView is used because this phone line needs Linkify spans that a Compose
                // Text does not give. The factory creates the TextView once, and the update block
                // runs again on recomposition with the current values.
                AndroidView(
                    factory = { TextView(context) },
                    modifier = Modifier.padding(start = 7.dp),
                ) {
                    // A phone number is shown only for the two data types that carry one. Every
                    // other type gets an empty string, so the view does not keep text from an
                    // earlier key.
                    it.text = if (compositeKey.data is DuplicateSmartKeyModel || compositeKey.data is IncomingUserKeyModel) compositeKey.data.ownerPhone else ""
                    it.textSize = 14f

                    it.setTextColor(colors.onPrimary.toArgb())
                    it.setLinkTextColor(colors.primary.toArgb())
                    // addLinks scans the text set just above and marks phone-number runs as links.
                    // It therefore has to come after the text assignment. LinkMovementMethod is
                    // what makes taps on those spans act as link clicks.
                    Linkify.addLinks(it, Linkify.PHONE_NUMBERS)
                    it.movementMethod = LinkMovementMethod.getInstance()
                    it.removeLinksUnderline()
                }
            }
            // Each button stays disabled while the other one's request is running
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 10.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Reject is enabled only while accept is not loading. The click guard also ignores
                // taps while a reject is already running.
                DefaultButton(
                    modifier = Modifier.weight(1f),
                    enabled = !loadingAccept,
                    buttonTheme = ButtonDefaultsTypes.BackgroundWarning,
                    onClick = {
                        if (!loadingReject) {
                            // isEncrypted comes from casting the key data to IncomingUserKeyModel.
                            // The callback's boolean drives both flags, so the spinner and the
                            // disabled accept button follow whatever the view model reports. This
                            // flag is not set before the call, so the spinner appears only when
                            // the callback first passes true.
                            viewModel.rejectKey(
                                context,
                                compositeKey.idKey(),
                                (compositeKey.data as IncomingUserKeyModel).isEncrypted
                            ) { enabled ->
                                loading = enabled
                                // When the callback passes false, the accept button is enabled
                                // again and the reject spinner hides.
                                loadingReject = enabled
                            }
                        }
                    }
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.reject),
                            fontSize = 17.sp,
                            letterSpacing = 0.sp,
                        )
                        // AnimatedVisibility animates the spinner in and out whenever
                        // loadingReject changes, instead of popping it.
                        AnimatedVisibility(
                            visible = loadingReject,
                            modifier = Modifier.padding(start = 5.dp),
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
                // Accept mirrors reject: it is enabled only while reject is not loading, and its
                // click is guarded by its own flag.
                DefaultButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        if (!loadingAccept) {
                            // The flag is set before the call so that a second tap made before the
                            // callback arrives hits the guard, and so that reject is disabled at
                            // once.
                            loadingAccept = true
                            viewModel.acceptKey(
                                compositeKey.idKey(),
                                (compositeKey.data as IncomingUserKeyModel).isEncrypted
                            ) { enabled ->
                                loading = enabled
                                // When the view model passes false, the flag clears, the spinner
                                // hides and the reject button is enabled again.
                                loadingAccept = enabled
                            }
                        }
                    },
                    enabled = !loadingReject,
                    buttonTheme = ButtonDefaultsTypes.Background,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.accept),
                            fontSize = 17.sp,
                            letterSpacing = 0.sp,
                        )
                        AnimatedVisibility(
                            visible = loadingAccept,
                            modifier = Modifier.padding(start = 5.dp),
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
            // Adds bottom spacing under the buttons so cards stacked in a list do not touch.
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Shows the full details for a key. A null key renders nothing at all, with no placeholder.
 */
@Composable
fun RequestInfo(
    key: CompositeKey?,
) {
    if (key != null)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // The key section pairs the display name with the raw typeDto, both shown as plain
            // text.
            RequestInfoItem(
                stringResource(R.string.key),
                listOf(
                    RequestInfoField(
                        stringResource(R.string.nameField),
                        R.drawable.ic_user,
                        RequestInfoFieldType.TEXT,
                        key.name()
                    ),
                    RequestInfoField(
                        stringResource(R.string.Type),
                        R.drawable.ic_user,
                        RequestInfoFieldType.TEXT,
                        key.data.typeDto
                    ),
                )
            )
            // The owner phone uses the same type check as the card, and other data types get an
            // empty value. preview is false here, so the number is shown as a tappable link.
            RequestInfoItem(
                stringResource(R.string.Owner),
                listOf(
                    RequestInfoField(
                        stringResource(R.string.nameField),
                        R.drawable.ic_user,
                        RequestInfoFieldType.TEXT,
                        key.data.ownerName
                    ),
                    RequestInfoField(
                        stringResource(R.string.phoneField),
                        R.drawable.ic_phone,
                        RequestInfoFieldType.PHONE,
                        if (key.data is DuplicateSmartKeyModel || key.data is IncomingUserKeyModel) key.data.ownerPhone else "",
                        false,
                    )
                )
            )
            // Every company value falls back to an empty string when company is null. The phone
            // numbers are joined with joinToString's default ", " separator, so ["111", "222"]
            // becomes "111, 222", and Linkify then marks each number on its own.
            RequestInfoItem(
                stringResource(R.string.companyContacts),
                listOf(
                    RequestInfoField(
                        stringResource(R.string.nameField),
                        R.drawable.ic_user,
                        RequestInfoFieldType.TEXT,
                        key.data.maintenance.company?.displayName ?: ""
                    ),
                    RequestInfoField(
                        stringResource(R.string.phoneField),
                        R.drawable.ic_phone,
                        RequestInfoFieldType.PHONE,
                        key.data.maintenance.company?.phoneNumbers?.joinToString() ?: "",
                        false,
                    ),
                    RequestInfoField(
                        stringResource(R.string.addressField),
                        R.drawable.ic_address,
                        RequestInfoFieldType.ADDRESS,
                        key.data.maintenance.company?.address ?: ""
                    ),
                )
            )
            // The support fields fall back to empty strings when support is null. Phone and email
            // pass preview false, so both are shown as links that can be tapped.
            RequestInfoItem(
                stringResource(R.string.supportContacts),
                listOf(
                    RequestInfoField(
                        stringResource(R.string.nameField),
                        R.drawable.ic_user,
                        RequestInfoFieldType.TEXT,
                        key.data.maintenance.support?.displayName ?: "",
                        false,
                    ),
                    RequestInfoField(
                        stringResource(R.string.phoneField),
                        R.drawable.ic_phone,
                        RequestInfoFieldType.PHONE,
                        key.data.maintenance.support?.phoneNumber ?: "",
                        false,
                    ),
                    RequestInfoField(
                        stringResource(R.string.emailField),
                        R.drawable.ic_email,
                        RequestInfoFieldType.EMAIL,
                        key.data.maintenance.support?.email ?: "",
                        false,
                    ),
                )
            )
        }
}

/**
 * Draws a section: a bold title above a rounded surface card holding one row for each field,
 * spaced 8dp apart.
 */
@Composable
private fun RequestInfoItem(
    title: String,
    listInfo: List<RequestInfoField>
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 25.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        DefaultText(
            text = title,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The top padding separates the card from the title. The trailing vertical padding is
        // applied inside the background, so the rows get 16dp of space at the top and bottom of
        // the card.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .backgroundDefault(MaterialTheme.colors.surface)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The rows are drawn in list order, so the order in which RequestInfo builds each list
            // is the order on screen.
            listInfo.forEach { item ->
                RequestTypeField(item)
            }
        }
    }
}

/**
 * Draws one label and value row. The icon and value are chosen by the field's type and preview
 * flag.
 */
@Composable
private fun RequestTypeField(field: RequestInfoField) {
    // The context and colors are captured in composable scope for the same reason as in
    // ItemRequest: the TextView factory and the update block cannot read them from inside.
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weights 0.3 and 0.7, a row that is 280dp wide after its 8dp side padding gives 84dp
        // to the label and 196dp to the icon and value.
        DefaultText(
            text = field.title,
            modifier = Modifier.weight(0.3f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Row(
            modifier = Modifier.weight(0.7f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is fixed at 12dp, so each value starts at the same horizontal offset within
            // its column.
            Image(
                painter = painterResource(id = field.icon),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
            )
            // EMAIL and PHONE share one branch, and TEXT and ADDRESS share another. Any other type
            // shows only the label and the icon.
            when (field.type) {
                RequestInfoFieldType.EMAIL,
                RequestInfoFieldType.PHONE -> {
                    // When preview is false, the value goes into a TextView with clickable links.
                    // When it is true, the value is plain primary-colored text at 14sp with no
                    // link handling.
                    if (!field.preview)
                        // As in ItemRequest, update sets the text before calling Linkify. The link
                        // mask is EMAIL_ADDRESSES for email fields and PHONE_NUMBERS for phone
                        // fields.
                        AndroidView(
                            factory = { TextView(context) },
                            modifier = Modifier.padding(
                                start = 4.dp,
                            ),
                            update = {
                                it.text = field.value
                                it.textSize = 12f

                                it.setTextColor(colors.onPrimary.toArgb())
                                it.setLinkTextColor(colors.primary.toArgb())
                                Linkify.addLinks(
                                    it,
                                    if (field.type == RequestInfoFieldType.EMAIL) Linkify.EMAIL_ADDRESSES else Linkify.PHONE_NUMBERS
                                )
                                it.movementMethod = LinkMovementMethod.getInstance()
                                it.removeLinksUnderline()
                            }
                        )
                    else DefaultText(
                        text = field.value,
                        color = colors.primary,
                        fontSize = 14.sp,
                    )
                }

                // Addresses are shown as plain text at the same size and padding as TEXT fields,
                // with no link handling.
                RequestInfoFieldType.TEXT,
                RequestInfoFieldType.ADDRESS -> {
                    DefaultText(
                        text = field.value,
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp,
                    )
                }

                else -> {}
            }
        }
    }
}
