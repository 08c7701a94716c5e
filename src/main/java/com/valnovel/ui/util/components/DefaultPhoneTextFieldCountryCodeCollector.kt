/*
 * Stores each string a flow emits into a Compose MutableState, so readers of that state see the
 * latest value.
 */
package com.valnovel.ui.util.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPhoneTextFieldCountryCodeCollector(
    val countryCodeState: MutableState<String>
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        countryCodeState.value = value
    }
}
