/*
 * Builds a key's detail screen in Compose, with a name row, a replaceable cover image, a list of
 * information sections and, for non-personal keys, a delete button. getListInfoItems turns a
 * CompositeKey into InfoItem sections for the owner, paid period, company, support and tariff.
 * InfoItem draws one section as a header above a card, and InfoRow draws one labelled line whose
 * look depends on its TypeRow. To change the cover, the code first checks the camera permission,
 * asking for it when missing, then opens the image cropper. The cropped result is handed to the
 * changeKeyCover callback.
 */
package com.valnovel.ui.screens.keyDetailsInfo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.openy.keyring.R
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.dateFormat
import com.valnovel.ui.util.timeFormat
import com.valnovel.ui.util.removeLinksUnderline
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.backgroundDefault
import app.facades.model.CompositeKey
import app.util.MessageToasts
import java.util.Date
import java.util.Locale

/**
 * The tariffType values are compared with these strings in getListInfoItems. Any other non-null
 * value still adds the tariff section, but its name and price cells are empty strings.
 */
private const val MONTHLY_TARIFF_TYPE = "monthly"
private const val YEARLY_TARIFF_TYPE = "yearly"

/**
 * Holds no key data of its own. Name editing, cover changes and removal are all passed up through
 * the callbacks, and the screen only shows what it receives in key and image.
 */
@Composable
fun InfoDetailsScreen(
    key: CompositeKey,
    changeKeyCover: (uri: Uri) -> Unit,
    image: String,
    showEditName: () -> Unit,
    removeKey: () -> Unit,
) {

    val context = LocalContext.current
    // The list is kept by remember and built again only when the key or context passed in
    // changes.
    val listInfoItems = remember(key, context) { getListInfoItems(key, context) }
    // Only read, to choose the label of the name button between done and change.
    var enabledNameField by remember { mutableStateOf(false) }

    // The crop launcher calls changeKeyCover only when the crop succeeded. A cancelled or failed
    // crop does nothing, so the cover stays as it was.
    val changeCoverActivityResult =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                changeKeyCover(result.uriContent!!)
            }
        }
    // Registered after the crop launcher because its callback launches that launcher once the
    // permission is granted. A refusal only shows a toast, and the permission is asked again on
    // the next tap.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Uses the same options as the direct launch at 176, so the cropper looks the same
            // whether or not the permission had to be requested first.
            changeCoverActivityResult.launch(
                CropImageContractOptions(
                    null, CropImageOptions(guidelines = CropImageView.Guidelines.ON)
                )
            )
        } else {
            MessageToasts.showStringRes(R.string.attention_permission_desc)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        contentColor = MaterialTheme.colors.onSurface,
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        LazyColumn {
            // The first lazy item holds the name row and cover together, so they scroll away as
            // one block above the sections.
            item {
                Column {
                    // The Scaffold insets are applied only to this first row, which pushes the
                    // whole list content down from the top. The later items rely on their own
                    // padding.
                    Row(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                            .height(40.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface, RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp)),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The name takes weight 0.5 against the button's 0.1, so about five sixths
                        // of the row's free width goes to the text.
                        DefaultText(
                            text = key.name,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(0.5f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600
                        )
                        // The click only calls showEditName. Any renaming UI is opened by whoever
                        // supplies that callback, not by this screen.
                        TextButton(
                            onClick = { showEditName() },
                            modifier = Modifier.weight(0.1f),
                            shape = RoundedCornerShape(6.dp),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            DefaultText(
                                text = context.getString(
                                    if (enabledNameField) R.string.done else R.string.change
                                ),
                                fontSize = 12.sp
                            )
                        }
                    }
                    // Key cover with a button for picking a new one
                    Box(
                        modifier = Modifier
                            .height(120.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .clip(RoundedCornerShape(12.dp))
                    ) {
                        // Both placeholder and error use the default cover. An empty or failing
                        // image string therefore shows the same picture as an image that is still
                        // loading.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(image)
                                .crossfade(100)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = painterResource(R.drawable.ic_default_key_cover),
                            error = painterResource(R.drawable.ic_default_key_cover)
                        )
                        // Aligned to the top end of the Box, so the edit icon sits over the
                        // top-right corner of the cover.
                        IconButton(
                            onClick = {
                                // Cropping needs the camera permission, ask for it first
                                if (ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.CAMERA
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                                } else {
                                    changeCoverActivityResult.launch(
                                        CropImageContractOptions(
                                            null, CropImageOptions(guidelines = CropImageView.Guidelines.ON)
                                        )
                                    )
                                }
                            },
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 0.dp, end = 0.dp)
                        ) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                        }
                    }
                }
            }
            // Renders one InfoItem per section built by getListInfoItems, in the order they were
            // added there.
            items(listInfoItems.size) { index ->
                InfoItem(infoItem = listInfoItems[index])
            }
            item {
                // Personal keys get an empty last item with no delete button. Every other type
                // asks for confirmation in a dialog, and removeKey runs only from that dialog's
                // button.
                if (key.type != SmartKeyType.personal) {
                    ButtonWithText(
                        modifier = Modifier.padding(top = 18.dp, bottom = 32.dp),
                        onClick = {
                            InformationDialog(context = context).showWithButton(
                                title = context.getString(R.string.delete_key_title),
                                message = context.getString(R.string.delete_key_text),
                                onClickListener = removeKey,
                                false
                            )
                        },
                        title = R.string.delete,
                        buttonTheme = ButtonDefaultsTypes.WarningTransparent
                    )
                }
            }
        }
    }
}

@Composable
fun InfoItem(infoItem: InfoItem, preview: Boolean = false) {
    // The top padding of 18.dp separates consecutive sections, and the spacedBy(18.dp) below
    // separates the rows inside one card.
    Column(
        modifier = Modifier.padding(8.dp, 18.dp, 8.dp, 0.dp),
        verticalArrangement = Arrangement.Center
    ) {
        DefaultText(
            text = infoItem.header,
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.W700
        )
        // The background is drawn before the clip, and the padding comes last. The padding
        // therefore insets the rows inside the coloured card rather than around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .backgroundDefault()
                .clip(RoundedCornerShape(12.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // Every row gets the section's shared period. Only FROM_DATE and TILL_DATE rows read
            // it.
            infoItem.listInfo.forEach {
                InfoRow(infoItem.period, it.first, it.second, it.third, preview)
            }
        }
    }
}

@Composable
fun InfoRow(
    period: Pair<Date?, Date?>?,
    nameInfo: String,
    info: List<String>,
    type: TypeRow,
    preview: Boolean = false
) {
    val context = LocalContext.current
    // The colours are read here, in composable scope, because the AndroidView update lambda below
    // is not composable and cannot read MaterialTheme itself.
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultText(
            text = nameInfo,
            modifier = Modifier.weight(.2f),
            fontSize = 12.sp,
            fontWeight = FontWeight.W700
        )
        Column(modifier = Modifier.weight(.6f)) {
            // One visual line is drawn per string in info. Date rows are built with listOf(""), so
            // they draw exactly once and ignore the string. A company with two phone numbers gives
            // two PHONE lines under one label.
            info.forEach {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    when (type) {
                        // A date row shows the date and then the time of the same Date, taken from
                        // period.first for FROM_DATE and from period.second for TILL_DATE. A null
                        // period or date leaves both texts empty.
                        TypeRow.FROM_DATE, TypeRow.TILL_DATE -> {
                            val date =
                                if (type == TypeRow.FROM_DATE) period?.first else period?.second
                            DefaultText(
                                text = date?.let { dateFormat.format(it) }.orEmpty(),
                                modifier = Modifier.padding(start = 4.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400
                            )
                            DefaultText(
                                text = (if (type == TypeRow.FROM_DATE) period?.first else period?.second)
                                    ?.let { timeFormat.format(it) }
                                    ?: "",
                                modifier = Modifier.padding(start = 4.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400
                            )
                        }
                        // Plain text types print the string as given, with no formatting or
                        // linking.
                        TypeRow.TARIFF_NAME, TypeRow.TARIFF_PRICE, TypeRow.TARIFF_KEYS, TypeRow.NAME, TypeRow.ADDRESS -> DefaultText(
                            text = it,
                            modifier = Modifier.padding(start = 4.dp),
                            fontSize = 14.sp
                        )
                        // A platform TextView is used so that Linkify can turn the phone number or
                        // email into a tappable link, which the Compose text here does not do.
                        TypeRow.EMAIL, TypeRow.PHONE -> {
                            // The factory runs once, while update runs on first display and again
                            // when the values it reads change. Every property is therefore set
                            // inside update so that it follows changes.
                            AndroidView(
                                factory = { TextView(context) },
                                modifier = Modifier.padding(start = 7.dp),
                                update = { textView ->
                                    run {
                                        textView.text = it
                                        textView.textSize = 14f
                                        textView.maxLines = 1
                                        textView.setTextColor(colors.onPrimary.toArgb())
                                        textView.setLinkTextColor(colors.primary.toArgb())
                                        val flag =
                                            if (type == TypeRow.PHONE) Linkify.PHONE_NUMBERS else Linkify.EMAIL_ADDRESSES
                                        // In preview mode no links are added, so the text shows
                                        // with the link styling but cannot be tapped.
                                        if (!preview) {
                                            Linkify.addLinks(textView, flag)
                                        }
                                        // The movement method lets taps on the linkified spans
                                        // reach their handlers. removeLinksUnderline is called
                                        // after linking so that it acts on the spans just added.
                                        textView.movementMethod = LinkMovementMethod.getInstance()
                                        textView.removeLinksUnderline()
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sections are added in a fixed order: owner, period, company, support, tariff. Each appears only
 * when its data is present, so the list can come back empty.
 */
private fun getListInfoItems(key: CompositeKey, context: Context): List<InfoItem> {
    val infoItems = mutableListOf<InfoItem>()
    // Only keys that are not shared by an owner show the tariff block
    var isNeedTariff = false
    // The trailing comma after family is allowed in Kotlin, so the three types share one branch.
    // Only the else branch can switch on the tariff block.
    when (key.type) {
        SmartKeyType.permanent,
        SmartKeyType.duplicate,
        SmartKeyType.family,
        -> {
            // An empty ownerName skips the owner section completely rather than showing an empty
            // row.
            if (key.model.ownerName.isNotEmpty()) {
                // The header capitalises the first letter of the enum name and adds " key". For
                // example, family becomes "Family key" and permanent becomes "Permanent key".
                infoItems.add(
                    InfoItem(
                        listInfo = listOf(
                            Triple(
                                context.getString(R.string.from),
                                listOf(key.model.ownerName),
                                TypeRow.NAME
                            )
                        ),
                        header = "${
                            key.type.name.substring(0, 1).uppercase(Locale.getDefault())
                        }${key.type.name.substring(1)} key"
                    )
                )
            }
        }
        else -> {
            // A key outside the three owner types gets a tariff section exactly when tariffType is
            // non-null.
            isNeedTariff = key.model.tariffType != null
        }
    }

    // The section is gated on key.date, but the dates shown come from maintenance.paidFrom and
    // paidTill. A null value there shows as an empty date row.
    if (key.date != null) {
        infoItems.add(
            InfoItem(
                period = Pair(key.model.maintenance.paidFrom, key.model.maintenance.paidTill),
                header = context.getString(R.string.period),
                listInfo = listOf(
                    Triple(context.getString(R.string.beginField), listOf(""), TypeRow.FROM_DATE),
                    Triple(context.getString(R.string.endField), listOf(""), TypeRow.TILL_DATE)
                )
            )
        )
    }

    key.model.maintenance.company?.let { company ->
        if (company.displayName != null && company.displayName != null) {
            // Phone numbers are passed as the whole list, giving one line per number. The name and
            // address are wrapped into single-element lists.
            infoItems.add(
                InfoItem(
                    header = context.getString(R.string.companyContacts),
                    listInfo = listOf(
                        Triple(
                            context.getString(R.string.nameField),
                            listOf(company.displayName),
                            TypeRow.NAME
                        ),
                        Triple(
                            context.getString(R.string.phoneField),
                            company.phoneNumbers,
                            TypeRow.PHONE
                        ),
                        Triple(
                            context.getString(R.string.addressField),
                            listOf(company.address),
                            TypeRow.ADDRESS
                        )
                    )
                )
            )
        }
    }

    // The support section is added only when the name, phone and email are all non-null. If any
    // one is missing, the whole section is left out.
    key.model.maintenance.support?.let { support ->
        if (support.displayName != null && support.phoneNumber != null && support.email != null) {
            infoItems.add(
                InfoItem(
                    header = context.getString(R.string.supportContacts),
                    listInfo = listOf(
                        Triple(
                            context.getString(R.string.nameField),
                            listOf(support.displayName),
                            TypeRow.NAME
                        ),
                        Triple(
                            context.getString(R.string.phoneField),
                            listOf(support.phoneNumber),
                            TypeRow.PHONE
                        ),
                        Triple(
                            context.getString(R.string.emailField),
                            listOf(support.email),
                            TypeRow.EMAIL
                        )
                    )
                )
            )
        }
    }

    // includedKeys is shown through toString. The name and both prices depend on tariffType: with
    // "monthly" they use R.string.monthly, priceMonthly and additionalPriceMonthly, and with
    // "yearly" the yearly counterparts.
    if (isNeedTariff) {
        infoItems.add(
            InfoItem(
                header = context.getString(R.string.tariff),
                listInfo = listOf(
                    Triple(
                        context.getString(R.string.includedKeysField),
                        listOf(key.model.includedKeys.toString()),
                        TypeRow.TARIFF_KEYS
                    ),
                    Triple(
                        context.getString(R.string.nameField),
                        listOf(
                            when (key.model.tariffType) {
                                MONTHLY_TARIFF_TYPE -> context.getString(
                                    R.string.monthly
                                )
                                YEARLY_TARIFF_TYPE -> context.getString(R.string.yearly)
                                else -> ""
                            }
                        ),
                        TypeRow.TARIFF_NAME
                    ),
                    Triple(
                        context.getString(R.string.servicePriceField),
                        listOf(
                            when (key.model.tariffType) {
                                // For a tariffType other than the two constants, both price cells
                                // become "", while the included-keys row still shows a value.
                                MONTHLY_TARIFF_TYPE -> key.model.priceMonthly
                                YEARLY_TARIFF_TYPE -> key.model.priceYearly
                                else -> ""
                            }
                        ),
                        TypeRow.TARIFF_PRICE
                    ),
                    Triple(
                        context.getString(R.string.extraKeyPriceField),
                        listOf(
                            when (key.model.tariffType) {
                                MONTHLY_TARIFF_TYPE -> key.model.additionalPriceMonthly
                                YEARLY_TARIFF_TYPE -> key.model.additionalPriceYearly
                                else -> ""
                            }
                        ),
                        TypeRow.TARIFF_PRICE
                    )
                )
            )
        )
    }
    // A new list is returned on each call. The caller keeps it through remember, keyed on the key
    // and context.
    return infoItems
}
