/*
 * Renders a form that sends a duplicate of the key identified by keyId to a phone number and shows
 * how many duplicates remain. The view model's flows supply the remaining count and the loading
 * states, while the typed number lives in local Compose state. The person icon checks the contacts
 * permission, then opens the system contact picker. doOnPhoneBookResult turns the picked contact
 * into a digits-only number that replaces the field text. Submitting resets the model's progress
 * and then passes it the raw field text and keyId.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.openy.keyring.R
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.screens.duplicateSent.DuplicateSentViewModel
import com.valnovel.ui.screens.duplicateSent.KeysLeft
import com.valnovel.ui.util.components.DefaultLoadingButton
import com.valnovel.ui.util.components.DefaultPhoneTextField
import com.valnovel.ui.util.components.Size
import java.util.UUID
import java.util.regex.Pattern

/**
 * The model is scoped to the given ViewModelStoreOwner, so other screens using the same owner
 * share its state.
 */
@Composable
fun DuplicateScreen(keyId: UUID,
                    navigateToCountryPicker: () -> Unit,
                    navBackStackEntry: NavBackStackEntry,
                    viewModelStoreOwner: ViewModelStoreOwner,
                    model: DuplicateSentViewModel = viewModel(viewModelStoreOwner)
) {
    val context = LocalContext.current
    // Held with remember, so the typed number survives recomposition but not recreation of the
    // composition.
    val number = remember { mutableStateOf(TextFieldValue("")) }
    val loadingAvailableKeys by model.loadingAvailableKeys.collectAsState()
    val loading by model.loading.collectAsState()
    val availableKeys by model.availableKeys.collectAsState()
    // The keys left are asked of the server when the tab shows
    LaunchedEffect(keyId) { model.getAvailableKeys(keyId) }
    // Only a RESULT_OK result is handled, so a cancelled pick leaves the field unchanged. Requires
    // LocalContext to be an Activity, because of the cast below.
    val launcherPhoneBook = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The contact name is ignored here, and only the number replaces the field.
            doOnPhoneBookResult(result, { numberResult, _ ->
                number.value = TextFieldValue(numberResult)
            }, context as Activity)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column {
            Row {
                val modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 18.dp)
                // The country code is read from the back stack entry's saved state under
                // "country_code" and starts as an empty string.
                DefaultPhoneTextField(
                    modifier,
                    number.value,
                    { number.value = it },
                    navBackStackEntry.savedStateHandle.getStateFlow("country_code", ""),
                    navigateToCountryPicker,
                    trailingIcon = {
                        IconButton(onClick = {
                            val pickContactIntent = Intent(
                                Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI
                            )
                            if (!PermissionManager.hasContactsPermission(context)) {
                                // Without the permission this tap only requests it and does not
                                // open the picker, so the user must tap again after granting it.
                                PermissionManager.requestContactsPermission(context as Activity)
                            } else {
                                launcherPhoneBook.launch(pickContactIntent)
                            }
                        }) {
                            Icon(Icons.Default.Person, contentDescription = null)
                        }
                    },
                    placeholderText = R.string.recipients_phone
                )
            }

            // The remaining count is total minus used, so total 5 and used 2 shows "3".
            KeysLeft((availableKeys.total - availableKeys.used).toString(), loadingAvailableKeys)
        }

        // Enabled only when the text has at least two characters and a key is left. "5" drops to
        // "" and stays disabled, while "55" passes. With total 3 and used 3 the difference is 0,
        // which also disables the button.
        DefaultLoadingButton(
            onClick = {
                model.clearProgress()
                model.submitDuplicateEncryptedComposite(number.value.text, keyId)
            },
            loading = loading,
            enabled = number.value.text.drop(1).isNotEmpty() && availableKeys.total - availableKeys.used > 0,
            size = Size.MEDIUM,
            title = R.string.key_action_save_send,
        )
    }
}

/**
 * Reads the picked contact's first phone number and display name, then calls onResult with the
 * digits-only number and the name. Nothing is called if the contact has no number.
 */
@SuppressLint("Range", "Recycle")
private fun doOnPhoneBookResult(result: ActivityResult, onResult: (String, String) -> Unit, activity: Activity) {
    val contactData = result.data?.data
    // managedQuery leaves the cursor's lifecycle to the activity, which is why only the phone
    // cursor is closed here.
    val cursor = activity.managedQuery(contactData, null, null, null, null)
    if (cursor.moveToFirst()) {
        val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
        val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
        // HAS_PHONE_NUMBER holds "1" when the contact has at least one number.
        if (hasPhone == "1") {
            val phones =
                activity.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null)!!
            // Only the first phone row is used, even when the contact has several numbers.
            phones.moveToFirst()
            val phoneNumber =
                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))!!
            phones.close()
            val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))!!
            // Keep only the digits of the picked number
            val matcher = Pattern.compile("[^0-9]").matcher(phoneNumber)
            // Every non-digit is removed, so "+7 (900) 12-34" becomes "79001234" and the plus sign
            // is lost.
            val number = matcher.replaceAll("")
            onResult(number, name)
        }
    }
}
