package com.valnovel.ui.screens.countryCodePicker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.openy.keyring.R
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.toFlagEmoji

import java.util.Locale

/*
 * Written in Kotlin from the decompiled CountryCodePickerScreenKt.java, which reads the composer's
 * internal state and calls JVM-mangled composables, so it can't be compiled from Java.
 */

/**
 * Shows the searchable country list inside a sheet that animateTo drives. Focusing the search
 * field asks for Expanded, and picking a row asks for Hidden. Without a view model one is
 * resolved from the composition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryCodePickerScreen(
    animateTo: (ModalBottomSheetValue) -> Unit,
    navBackStack: NavBackStackEntry,
    viewModel: CountryCodePickerViewModel = viewModel()
) {
    // listCountry follows the view model's grouped list, so filtering in the view model redraws
    // the rows below.
    val listCountry by viewModel.listCountry.collectAsState()
    val focusRequester by remember { mutableStateOf(FocusRequester()) }
    var search by remember { mutableStateOf("") }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Divider(
            Modifier.padding(top = 8.dp).width(48.dp).clip(RoundedCornerShape(12.dp)),
            color = MaterialTheme.colors.secondaryVariant,
            thickness = 5.dp
        )
        DefaultTextField(
            value = search,
            onValueChange = {
                // The shown text is updated first and the filter second, and both get the same
                // string.
                search = it
                viewModel.setFilterList(it)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .onFocusChanged {
                    // Only gaining focus asks for Expanded; this never collapses the sheet.
                    if (it.isFocused) {
                        animateTo(ModalBottomSheetValue.Expanded)
                    }
                },
            placeholder = {
                // Row with a search icon followed by the search hint text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.ic_search),
                        "",
                        Modifier.padding(start = 5.dp),
                        MaterialTheme.colors.onBackground
                    )
                    Text(
                        stringResource(R.string.search),
                        Modifier.padding(start = 8.dp),
                        MaterialTheme.colors.onBackground
                    )
                }
            }
        )
        LazyColumn(Modifier.navigationBarsPadding().fillMaxWidth().imePadding()) {
            // One sticky header per map entry, each followed by that entry's codes. An entry with
            // an empty list still gets its header.
            listCountry.forEach { entry ->
                stickyHeader {
                    // The surface fills the full width so the header covers the rows scrolling
                    // under it.
                    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colors.background, elevation = 1.dp) {
                        Text(
                            entry.key.toString(),
                            Modifier.padding(vertical = 4.dp).padding(start = 8.dp),
                            MaterialTheme.colors.onSurface
                        )
                    }
                }
                items(entry.value) { country ->
                    DefaultButton(
                        onClick = {
                            // The code is stored under "country_code" before the sheet is hidden.
                            // The screen reading the result must use the same key.
                            navBackStack.savedStateHandle["country_code"] = country
                            animateTo(ModalBottomSheetValue.Hidden)
                        },
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(0.dp),
                        buttonTheme = ButtonDefaultsTypes.Transparent
                    ) {
                        Column(Modifier.padding(top = 16.dp).padding(horizontal = 28.dp)) {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    DefaultText(country.toFlagEmoji(), Modifier.width(32.dp).height(16.dp))
                                    // The name is localized into the device's default language.
                                    DefaultText(
                                        Locale(Locale.getDefault().language, country).displayCountry,
                                        Modifier.padding(start = 8.dp),
                                        MaterialTheme.colors.onBackground,
                                        14.sp
                                    )
                                }
                                DefaultText(
                                    "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(country),
                                    color = MaterialTheme.colors.onSurface,
                                    fontSize = 14.sp
                                )
                            }
                            // The divider runs under every row, including the last one in a group.
                            Divider(
                                Modifier.fillMaxWidth().padding(top = 16.dp),
                                color = MaterialTheme.colors.background,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }
        }
    }
}
