/*
 * Keeps the country-code picker's list of supported phone regions, grouped into sections keyed by
 * the first letter of each country name in the device language and exposed as a StateFlow.
 * setFilterList rebuilds that grouping on a background dispatcher, keeping only regions whose
 * localized name contains the search text. It cancels any filter still running first, so an older
 * search cannot emit after a newer one.
 */
package com.valnovel.ui.screens.countryCodePicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.i18n.phonenumbers.PhoneNumberUtil

class CountryCodePickerViewModel : ViewModel() {
    /**
     * Sorted by region code, not by name, and groupBy keeps that order within each letter section.
     */
    private val mainList = PhoneNumberUtil.getInstance().supportedRegions.sorted()

    // Region codes grouped by the first letter of their localized country name
    private val _listCountry: MutableStateFlow<Map<Char, List<String>>> = MutableStateFlow(
        mainList.groupBy { region ->
            Locale(Locale.getDefault().language, region).displayCountry.uppercase().first()
        }.toSortedMap()
    )

    val listCountry: StateFlow<Map<Char, List<String>>> = _listCountry

    private var filterJob: Job? = null

    fun setFilterList(search: String) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            _listCountry.emit(
                withContext(Dispatchers.Default) {
                mainList.map { Locale(Locale.getDefault().language, it) }.filter { locale ->
                    when {
                        // Case-insensitive substring match, so "ger" keeps a region shown as
                        // "Germany"; an empty search keeps every region and reproduces the initial
                        // map.
                        search.isNotEmpty() -> locale.displayCountry.lowercase()
                            .contains(search.lowercase())
                        else -> {
                            true
                        }
                    }
                }.map { it.country }.groupBy { locale ->
                    Locale(Locale.getDefault().language, locale).displayCountry.uppercase().first()
                }.toSortedMap()
                }
            )
        }
    }
}
