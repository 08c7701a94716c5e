/*
 * Registers the destinations of a second navigation graph shown in a modal bottom sheet: an empty
 * "start" route and a "country_picker" route built with bottomSheetScaffold. The picker gets the
 * current back stack entry of secondNavController and a callback that drives the outer sheetState
 * from a coroutine in the given scope.
 */
package com.valnovel.ui.navigation

import androidx.compose.material.Colors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.valnovel.ui.screens.countryCodePicker.CountryCodePickerScreen
import com.valnovel.ui.util.components.bottomSheetScaffold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun NavGraphBuilder.secondBottomSheetNav(
    navController: NavHostController,
    secondNavController: NavHostController,
    scope: CoroutineScope,
    colors: Colors,
    sheetState: ModalBottomSheetState
) {
    // Empty start destination
    composable("start") {

    }
    bottomSheetScaffold(
        navController,
        "country_picker",
        background = colors.surface,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The key never changes, so the keyboard is hidden once when the destination enters
        // composition, not on every recomposition; a null controller skips the call.
        LaunchedEffect(true) {
            keyboardController?.hide()
        }
        // The state starts at null, so the picker is not composed until the flow emits its first
        // entry.
        secondNavController.currentBackStackEntryFlow.collectAsState(null).value
            ?.let { entry ->
                CountryCodePickerScreen(animateTo = { state ->
                    scope.launch {
                        // Any value other than Expanded, such as HalfExpanded, falls through to
                        // hide, so the sheet is only ever shown or hidden.
                        when (state) {
                            ModalBottomSheetValue.Expanded -> sheetState.show()
                            ModalBottomSheetValue.Hidden -> sheetState.hide()
                            else -> sheetState.hide()
                        }
                    }
                }, entry)
            }
    }
}
