/*
 * A form for sending a composite key to a recipient, built with Jetpack Compose. The phone, name,
 * description and optional car fields live in local remembered state. The begin and end dates,
 * plus the loading and success flags, come from a DuplicateSentViewModel that also opens the date
 * and time pickers. A contacts button fills the phone and name, but only once contacts permission
 * has been granted. The submit button calls sendTemporary, and when the view model reports success
 * the screen clears progress and calls goBack.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens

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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import com.valnovel.ui.screens.duplicateSent.DateTimeItem
import com.valnovel.ui.screens.duplicateSent.DuplicateSentViewModel
import com.valnovel.ui.screens.duplicateSent.doOnPhoneBookResult
import com.valnovel.ui.util.components.DefaultLoadingButton
import com.valnovel.ui.util.components.DefaultPhoneTextField
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.components.backgroundDefault
import app.facades.model.CompositeKey
import java.util.UUID

/**
 * The default viewModel is scoped to viewModelStoreOwner, so every screen using the same owner
 * shares one DuplicateSentViewModel and its date and progress flows.
 */
@Composable
fun TemporaryScreen(
    compositeKeyTitle: String,
    compositeKeyId: UUID,
    compositeKey: CompositeKey,
    carsAllowed: Boolean,
    goBack: () -> Unit,
    navigateToCountryPicker: () -> Unit,
    navBackStackEntry: NavBackStackEntry,
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: DuplicateSentViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner),
) {
    // These fields use remember, not rememberSaveable, so their text is lost if the activity is
    // recreated; the phone is held as a TextFieldValue because DefaultPhoneTextField takes one.
    var phoneNumber by remember { mutableStateOf(TextFieldValue()) }
    var name by remember { mutableStateOf("") }
    // Description starts as the key title, so it already counts as filled for the validity check
    // unless compositeKeyTitle is empty.
    var description by remember { mutableStateOf(compositeKeyTitle) }
    // Car fields are kept as MutableState objects and read through .value, unlike the delegated
    // fields above; both kinds trigger recomposition on change.
    val carNumber = remember { mutableStateOf("") }
    // Begin and end dates are owned by the view model, and its picker dialogs update these flows.
    val beginDate = viewModel.beginDate.collectAsState()
    val endDate = viewModel.endDate.collectAsState()
    val carModel = remember { mutableStateOf("") }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val loadingSuccess = viewModel.loadingSuccess.collectAsState()
    val loading = viewModel.loading.collectAsState()

    // A cancelled or failed pick leaves the phone and name untouched; on RESULT_OK,
    // doOnPhoneBookResult hands back a number and a name, which replace both fields.
    val launcherPhoneBook =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                doOnPhoneBookResult(result, { numberResult, nameResult ->
                    phoneNumber = TextFieldValue(numberResult)
                    name = nameResult },
                    context as Activity
                )
            }
        }
    // The key true never changes, so this runs once each time the screen enters composition,
    // resetting the shared dates before the user picks new ones.
    LaunchedEffect(true) {
        viewModel.resetDate()
    }
    // Keyed on the success flag, so it reruns whenever the flag changes; it acts only on true,
    // clearing the shared progress state and then leaving the screen.
    LaunchedEffect(loadingSuccess.value) {
        if (loadingSuccess.value) {
            viewModel.clearProgress()
            goBack.invoke()
        }
    }
    // SpaceBetween pushes the save button to the bottom when the content is short; verticalScroll
    // together with imePadding keeps the fields reachable above the soft keyboard.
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
                // The country code is read as a flow from this back stack entry's saved state
                // under "country_code", defaulting to empty, so a value stored there by another
                // destination reaches the field.
                DefaultPhoneTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    phoneNumber = phoneNumber,
                    onValueChange = { phoneNumber = it },
                    navBackStackEntry.savedStateHandle.getStateFlow("country_code", ""),
                    navigateToCountryPicker,
                    trailingIcon = {
                        IconButton(onClick = {
                            val uri = ContactsContract.Contacts.CONTENT_URI
                            val intentContacts = Intent(Intent.ACTION_PICK, uri)
                            if (!PermissionManager.hasContactsPermission(context)) {
                                // Without permission a tap only requests it and does not open the
                                // picker, so the user has to tap again after granting.
                                PermissionManager.requestContactsPermission(context as Activity)
                            } else {
                                launcherPhoneBook.launch(intentContacts)
                            }
                        }) {
                            // No content description is given, so screen readers announce nothing
                            // for this icon.
                            Icon(Icons.Default.Person, contentDescription = null)
                        }
                    },
                    placeholderText = R.string.recipients_phone
                )
            }

            Row {
                // The name can be typed here, and a contact pick overwrites it.
                DefaultTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    placeholderText = R.string.recipients_name,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )
            }

            Row {
                // Done on this field hides the keyboard and clears focus instead of moving on.
                DefaultTextField(
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    placeholderText = R.string.key_info_title_hint,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
            }
            // The car number and car model fields appear only when carsAllowed is true, and the
            // same flag decides whether they count toward validity and are sent.
            if (carsAllowed) {
                DefaultTextField(
                    value = carNumber.value,
                    onValueChange = { carNumber.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    placeholderText = R.string.car_number,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
                DefaultTextField(
                    value = carModel.value,
                    onValueChange = { carModel.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp),
                    placeholderText = R.string.car_model,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
            }
            // The date block is spaced 44dp below the fields and drawn with the theme background.
            Column(
                modifier = Modifier
                    .padding(top = 44.dp)
                    .fillMaxWidth()
                    .backgroundDefault(MaterialTheme.colors.background)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The boolean tells the view model which date to edit: true for begin, false for
                // end; each row opens separate date and time dialogs.
                DateTimeItem(beginDate.value, R.string.beginField,
                    { viewModel.showDialogDatePicker(context, true) },
                    { viewModel.showDialogTimePicker(context, true) }
                )

                DateTimeItem(endDate.value, R.string.endField,
                    { viewModel.showDialogDatePicker(context, false) },
                    { viewModel.showDialogTimePicker(context, false) }
                )
            }
        }

        // A field counts as filled when it holds any text; whitespace is not trimmed. For example,
        // with carsAllowed true and every field filled except the car model, valid is false and
        // the button stays disabled.
        val valid = if (carsAllowed)
            phoneNumber.text.isNotEmpty() && name.isNotEmpty()
                && description.isNotEmpty()
                && carNumber.value.isNotEmpty() && carModel.value.isNotEmpty()
        else
            phoneNumber.text.isNotEmpty() && name.isNotEmpty()
                && description.isNotEmpty()
        // The click clears progress before sending, so a success left over from an earlier send
        // does not fire the navigation effect. The car values go to the six-argument sendTemporary
        // only when carsAllowed is true; otherwise the four-argument form is called. The loading
        // flow drives the button's busy state.
        DefaultLoadingButton(
            onClick = {
                viewModel.clearProgress()
                if (carsAllowed) {
                    viewModel.sendTemporary(
                        compositeKey, phoneNumber.text, name,
                        description, carNumber.value, carModel.value
                    )
                } else viewModel.sendTemporary(
                    compositeKey, phoneNumber.text, name,
                    description
                )
            },
            loading = loading.value,
            enabled = valid,
            size = Size.MEDIUM,
            title = R.string.key_action_save_send,
        )
    }
}
