/*
 * Builds a tabbed screen for sending a key, where each tab is one of the key's share types and the
 * pager below shows that type's own sub-screen. The tab list starts empty, is filled once from the
 * composite key when the screen enters composition, and is cleared along with the view model when
 * it leaves. The tab row and the pager both read that single list, so a tab index is also a page
 * index. The file also turns a phone-book pick into a digits-only number and a name, and provides
 * small rows for a keys-left counter and a date/time pair.
 */
package com.valnovel.ui.screens.duplicateSent

import android.annotation.SuppressLint
import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.valnovel.ui.screens.duplicateSent.sentScreens.DuplicateScreen
import com.valnovel.ui.screens.duplicateSent.sentScreens.OnlineOpenApplicationScreen
import com.valnovel.ui.screens.duplicateSent.sentScreens.PermanentScreen
import com.valnovel.ui.screens.duplicateSent.sentScreens.SecurityApplicationScreen
import com.valnovel.ui.screens.duplicateSent.sentScreens.TemporaryScreen
import com.valnovel.ui.util.dateFormat
import com.valnovel.ui.util.timeFormat
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.SelectTabRow
import com.openy.keyring.R
import kotlinx.coroutines.launch
import app.facades.model.CompositeKey
import app.facades.model.SentKeyItem
import java.util.Calendar
import java.util.UUID
import java.util.regex.Pattern

/**
 * Keys, tab labels and pages all come from the same listSentType state. Each page gets the same
 * viewModelStoreOwner, so sub-screens that request view models through it can share them with this
 * screen's DuplicateSentViewModel.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SendKeyScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    keyId: UUID,
    compositeKey: CompositeKey,
    goBack: () -> Unit,
    navigateToCountryPicker: () -> Unit,
    navBackStackEntry: NavBackStackEntry,
    viewModel: DuplicateSentViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner),
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Starts empty, so on the first frame the pager has zero pages and the tab row is hidden until
    // the launched load below assigns the list.
    var listSentType by remember { mutableStateOf(listOf<SentKeyItem.ShareType>()) }

    // The page count is a lambda over listSentType, so the pager picks up the new size when the
    // list is replaced.
    val pagerState = rememberPagerState(
        pageCount = { listSentType.size }
    )

    // Keyed on a constant, so the load runs once per entry into composition and not on
    // recomposition.
    DisposableEffect(true) {
        // On the main thread: the pager measures with the list's size, which a write from another
        // thread could change between its composition and its measure.
        scope.launch {
            // The tab list is assigned before viewModel.setKey(keyId) is called inside the same
            // coroutine.
            listSentType = getListSentType(compositeKey)
            viewModel.setKey(keyId)
        }

        // Leaving the screen clears the view model and empties the list, which drops the pager
        // back to zero pages.
        onDispose {
            viewModel.clear()
            listSentType = emptyList()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(bottom = 16.dp)
    ) {
        // Hidden while the list is empty, since there are no tabs to select.
        if (listSentType.isNotEmpty()) {
            SelectTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier,
                list = listSentType.map {
                    // Only Permanent and Temporary use string resources. Duplicate shows the enum
                    // constant's name, Security and Link are fixed text, and any other type falls
                    // back to the temporary title.
                    when (it) {
                        SentKeyItem.ShareType.Permanent -> context.getString(R.string.permanent_title)
                        SentKeyItem.ShareType.Temporary -> context.getString(R.string.temporary_title)
                        SentKeyItem.ShareType.Duplicate -> it.name
                        SentKeyItem.ShareType.Security -> "Security"
                        SentKeyItem.ShareType.OnlineOpening -> "Link"
                        else -> context.getString(R.string.temporary_title)
                    }
                },
                onClick = {
                    scope.launch {
                        // The list can be emptied by onDispose before this coroutine runs, and
                        // then there is no page to scroll to.
                        if (listSentType.isNotEmpty()) {
                            // animateScrollToPage suspends until the animation ends, so focus is
                            // cleared only after the page has changed.
                            pagerState.animateScrollToPage(it)
                            focusManager.clearFocus()
                        }
                    }
                },
            )
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 16.dp)
                .imePadding(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 32.dp,
            verticalAlignment = Alignment.Top,
        ) {
            // Page index it is a position in listSentType. Types with no branch here, such as
            // OneDay, show an empty page, although getListSentType already filters OneDay out.
            when (listSentType[it]) {
                SentKeyItem.ShareType.Permanent -> {
                    // Keys left is includedKeys minus givenKeys, passed as text. For example, 5
                    // included and 2 given gives "3".
                    PermanentScreen(
                        compositeKeyTitle = compositeKey.name,
                        compositeKeyId = compositeKey.id,
                        carsAllowed = compositeKey.key.carsAllowed(),
                        keysLeft = (compositeKey.key.includedKeys - compositeKey.key.givenKeys).toString(),
                        goBack = goBack,
                        navigateToCountryPicker = navigateToCountryPicker,
                        navBackStackEntry = navBackStackEntry,
                        viewModelStoreOwner = viewModelStoreOwner,
                    )
                }

                SentKeyItem.ShareType.Duplicate -> DuplicateScreen(
                    keyId = keyId,
                    navigateToCountryPicker = navigateToCountryPicker,
                    navBackStackEntry = navBackStackEntry,
                    viewModelStoreOwner = viewModelStoreOwner,
                )

                SentKeyItem.ShareType.Temporary -> {
                    TemporaryScreen(
                        compositeKeyTitle = compositeKey.name,
                        compositeKeyId = compositeKey.id,
                        carsAllowed = compositeKey.key.carsAllowed(),
                        compositeKey = compositeKey,
                        goBack = goBack,
                        navigateToCountryPicker = navigateToCountryPicker,
                        navBackStackEntry = navBackStackEntry,
                        viewModelStoreOwner = viewModelStoreOwner,
                    )
                }

                SentKeyItem.ShareType.Security -> {
                    SecurityApplicationScreen(
                        compositeKey = compositeKey,
                        viewModelStoreOwner = viewModelStoreOwner,
                    )
                }

                SentKeyItem.ShareType.OnlineOpening -> OnlineOpenApplicationScreen(
                    viewModelStoreOwner = viewModelStoreOwner,
                )

                else -> Unit
            }
        }
    }
}

/**
 * Drops OneDay, turns TempDuplicate into Duplicate, then orders by enum ordinal, so the tab order
 * follows the declaration order of ShareType rather than the order the key reports.
 */
private fun getListSentType(compositeKey: CompositeKey): List<SentKeyItem.ShareType> {
    val listSentType =
        compositeKey.key.shareTypes().filterNot { it == SentKeyItem.ShareType.OneDay }
    // Temporary duplicates share the Duplicate tab
    return listSentType
        .map {
            // Nothing removes repeats, so a key reporting both Duplicate and TempDuplicate yields
            // two Duplicate entries, and therefore two tabs.
            if (it == SentKeyItem.ShareType.TempDuplicate) SentKeyItem.ShareType.Duplicate else it
        }
        .sortedWith { item1, item2 -> compareValues(item1.ordinal, item2.ordinal) }
}

/**
 * Reads the contact picked in the phone book and calls doOnComplete with the digits of its first
 * phone number and its display name. It returns without calling doOnComplete when the contact row
 * is missing or HAS_PHONE_NUMBER is not "1".
 */
@SuppressLint("Range", "Recycle")
fun doOnPhoneBookResult(
    result: ActivityResult,
    doOnComplete: (number: String, name: String) -> Unit,
    activity: Activity,
) {
    val contactData: Uri? = result.data?.data
    // managedQuery returns a cursor whose lifecycle the activity manages, which is why this cursor
    // is not closed here.
    val cursor: Cursor = activity.managedQuery(contactData, null, null, null, null)
    if (cursor.moveToFirst()) {
        val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
        val hasPhone: String? =
            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

        // The Kotlin equals call on a nullable String is false for null, so a null column value
        // counts as no phone.
        if (hasPhone.equals("1")) {
            val phones = activity.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                null,
                null
            )
            // Only the first phone row is used. phones!! throws if the query returns null.
            phones!!.moveToFirst()
            val number =
                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            // The phone cursor is closed before the name is read, and the name comes from the
            // outer contact cursor.
            phones.close()
            val name =
                (cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)))

            // Keep only the digits of the phone number
            val pattern: Pattern = Pattern.compile("[^0-9]")
            // Every non-digit is removed, including a leading plus. For example, "+1 (555)
            // 123-4567" becomes "15551234567".
            val matcher = pattern.matcher(number!!)
            val num = matcher.replaceAll("")

            // name!! throws if the contact has no display name.
            doOnComplete(num, name!!)
        }
    }
}

/**
 * A label followed by either a small spinner while loading is true, or the keysLeft text once it
 * is false.
 */
@Composable
fun KeysLeft(keysLeft: String, loading: Boolean) {
    Row(
        modifier = Modifier
            .padding(top = 44.dp)
            .height(37.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DefaultText(
            text = stringResource(R.string.keys_left),
        )
        // The container transition is None both ways, so the swap between spinner and text is
        // animated only by each child's own fade via animateEnterExit.
        AnimatedContent(
            modifier = Modifier.padding(start = 7.dp),
            targetState = loading,
            transitionSpec = {
                EnterTransition.None togetherWith ExitTransition.None
            },
        ) {
            if (it) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp)
                        .animateEnterExit(enter = fadeIn(), exit = fadeOut()),
                    color = MaterialTheme.colors.primary,
                    strokeWidth = 1.dp,
                )
            } else {
                DefaultText(
                    text = keysLeft,
                    modifier = Modifier.animateEnterExit(enter = fadeIn(), exit = fadeOut())
                )
            }
        }
    }
}

/**
 * A titled row with two buttons showing the same Calendar instant, one formatted as a date and one
 * as a time. Each button opens its own picker through showDate or showTime.
 */
@Composable
fun DateTimeItem(
    date: Calendar,
    @StringRes titleId: Int,
    showDate: () -> Unit,
    showTime: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DefaultText(
            text = stringResource(id = titleId),
        )
        Row(
            modifier = Modifier.padding(end = 1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // dateFormat and timeFormat are applied to the same date.time, so both buttons always
            // show one instant.
            val targetDate = dateFormat.format(date.time)
            DateTimePickerField(
                value = targetDate,
                showDialog = showDate,
            )
            Spacer(modifier = Modifier.width(10.dp))

            val targetTime = timeFormat.format(date.time)
            DateTimePickerField(
                value = targetTime,
                showDialog = showTime
            )
        }
    }
}

@Composable
fun DateTimePickerField(
    value: String,
    showDialog: () -> Unit
) {
    // Empty content padding and a 1dp minimum size let the button shrink to its text plus the
    // text's 6dp padding, instead of the usual minimum button size.
    DefaultButton(
        modifier = Modifier
            .padding(start = 4.dp)
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
        contentPadding = PaddingValues(),
        buttonTheme = ButtonDefaultsTypes.Surface,
        onClick = { showDialog() },
    ) {
        DefaultText(
            text = value,
            modifier = Modifier.padding(6.dp),
            fontWeight = FontWeight.Medium,
        )
    }
}
