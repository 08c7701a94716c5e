/*
 * Shows a form for sending a permanent copy of a key to a recipient, asking for phone number, name
 * and title, plus car number and car model when carsAllowed is true. The field values live in
 * remembered Compose state inside PermanentScreen, while the loading and success flags come from
 * DuplicateSentViewModel as state flows. The phone number can be typed, or filled together with
 * the name from a contact picked in the phone book once contacts permission is granted. The save
 * button passes the fields to sendPermanent, and when the model later reports success the screen
 * clears the progress and navigates back.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.openy.keyring.R
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.screens.duplicateSent.DuplicateSentViewModel
import com.valnovel.ui.screens.duplicateSent.KeysLeft
import com.valnovel.ui.screens.duplicateSent.doOnPhoneBookResult
import com.valnovel.ui.util.components.DefaultLoadingButton
import com.valnovel.ui.util.components.DefaultPhoneTextField
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.components.Size
import java.util.UUID

/**
 * The model defaults to the ViewModel scoped to viewModelStoreOwner, so any screen that passes the
 * same owner shares this instance and its loading and success flows.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PermanentScreen(
    compositeKeyTitle: String,
    compositeKeyId: UUID,
    carsAllowed: Boolean,
    keysLeft: String,

    goBack: () -> Unit,
    navigateToCountryPicker: () -> Unit,
    navBackStackEntry: NavBackStackEntry,
    viewModelStoreOwner: ViewModelStoreOwner,
    model: DuplicateSentViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner)
) {
    // The number is kept as a TextFieldValue so the field keeps its cursor and selection, but only
    // its text is sent or checked for emptiness.
    var number by remember { mutableStateOf(TextFieldValue("")) }
    var name by remember { mutableStateOf("") }
    // The title field starts with compositeKeyTitle, so the button can be enabled without editing
    // the title, but clearing the field disables it.
    var description by remember { mutableStateOf(compositeKeyTitle) }
    var carNumber by remember { mutableStateOf("") }
    var carModel by remember { mutableStateOf("") }

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both flows are collected as Compose state, so each change recomposes the screen and updates
    // the button's loading state.
    val loadingSuccess by model.loadingSuccess.collectAsState()
    val loading by model.loading.collectAsState()

    // The picker result is used only on RESULT_OK, so a cancelled pick leaves the number and name
    // fields as they were.
    val launcherPhoneBook = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful pick replaces the number and the name together, overwriting anything
            // already typed. The cast requires the composition's context to be an Activity.
            doOnPhoneBookResult(
                result = result,
                doOnComplete = { numberResult, nameResult ->
                        number = TextFieldValue(numberResult)
                        name = nameResult
                },
                activity = (context as Activity),
            )
        }
    }

    // The effect is keyed on loadingSuccess, so it runs again each time the flag changes, and it
    // leaves the screen only when the new value is true.
    LaunchedEffect(loadingSuccess) {
        if (loadingSuccess) {
            model.clearProgress()
            goBack()
        }
    }

    // verticalScroll and imePadding keep every field and the button reachable when the keyboard
    // takes part of the screen. SpaceEvenly spreads the spare height around the field group and
    // the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column {
            Row(){
                // The country code comes from the back stack entry's saved state under
                // "country_code" and is an empty string until something stores a value there.
                DefaultPhoneTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    phoneNumber = number,
                    onValueChange = { number = it },
                    navBackStackEntry.savedStateHandle.getStateFlow("country_code", ""),
                    navigateToCountryPicker = navigateToCountryPicker,
                    trailingIcon = {
                        IconButton(
                            onClick = {

                                var i = Intent(
                                    Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI
                                )

                                if (!PermissionManager.hasContactsPermission(context)) {
                                    // Without contacts permission a tap only requests it, and the
                                    // picker does not open. The user has to tap again after
                                    // granting permission.
                                    PermissionManager.requestContactsPermission(context as Activity)
                                } else {
                                    // ACTION_PICK on the contacts URI opens the system contact
                                    // picker, and its result is delivered to launcherPhoneBook
                                    // above.
                                    launcherPhoneBook.launch(i)
                                }
                            }
                        ) {
                            Text("")
                        }
                    },
                    placeholderText = R.string.recipients_phone
                )
            }
            Row(){
                DefaultTextField(
                    placeholderText = R.string.recipients_name,
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )
            }

            // The title field is the last one when cars are not allowed, so its Done action hides
            // the keyboard and clears focus.
            Row {
                DefaultTextField(
                    placeholderText = R.string.key_info_title_hint,
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
            }
            // The car fields are added only when carsAllowed is true. This matches both the
            // enabled rule and which sendPermanent call the button makes.
            if (carsAllowed) {
                DefaultTextField(
                    placeholderText = R.string.car_number,
                    value = carNumber,
                    onValueChange = { carNumber = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
                DefaultTextField(
                    placeholderText = R.string.car_model,
                    value = carModel,
                    onValueChange = { carModel = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
            }
            KeysLeft(keysLeft,false)
        }

        // Each press first calls clearProgress, so a success flag left from an earlier send does
        // not trigger the navigation effect before the new request finishes.
        DefaultLoadingButton(
            onClick = {
                model.clearProgress()
                if (carsAllowed) {
                    // Only this call passes the car number and car model, and only when the car
                    // fields were shown.
                    model.sendPermanent(
                        keyId = compositeKeyId,
                        number = number.text,
                        name = name,
                        title = description,
                        carNumber = carNumber,
                        carModel = carModel
                    )
                } else {
                    // When cars are not allowed, the car values are left out of the call even if
                    // they were set earlier.
                    model.sendPermanent(
                        keyId = compositeKeyId,
                        number = number.text,
                        name = name,
                        title = description
                    )
                }
            },
            enabled = number.text.isNotEmpty() && name.isNotEmpty() && description.isNotEmpty()
                    && if (carsAllowed) {
                // With carsAllowed true, filling the phone, name, title and car number but leaving
                // the car model empty keeps the button disabled. With carsAllowed false, this term
                // is always true.
                carNumber.isNotEmpty() && carModel.isNotEmpty()
            } else true,
            size = Size.MEDIUM,
            title = R.string.key_action_save_send,
            loading = loading
        )
    }


}
