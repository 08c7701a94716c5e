/*
 * Builds the content of each page of the lock settings pager. Page 0 shows the lock settings with
 * the current open time in seconds, the ground floor and the lock, and it wires in two handlers.
 * The save handler saves through the view model and then hides the bottom sheet. The selection
 * handler records which wheel sheet type was chosen and opens the sheet. Page 1 shows the key
 * configuration screen.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import android.content.Context

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.valnovel.app.internal.model.keys.KeepDoorOpenedModel
import com.valnovel.ui.screens.configuration.KeyConfigurationScreen

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import lock.settings.LockDeviceWrapper

@OptIn(ExperimentalFoundationApi::class)
class LockSettingsPagerContent(
    private val lockId: UUID,
    private val valueOpen: MutableState<KeepDoorOpenedModel>,
    private val groundFloor: MutableState<Int>,
    private val lock: MutableState<LockDeviceWrapper>,
    private val viewModel: LockSettingsViewModel,
    private val keyId: UUID,
    private val context: Context,
    private val hideBottomSheet: () -> Unit,
    private val scope: CoroutineScope,
    private val wheelSheetType: MutableState<WheelSheetType>,
    private val sheetState: ModalBottomSheetState,
) {

    /**
     * Invoke the pager content lambda.
     *
     * @param scope the scope of the pager
     * @param page the index of the page to draw
     */
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // Page indices other than 0 and 1 draw nothing.
        when (page) {
            // The coroutine scope is read as this.scope because the invoke parameter named scope
            // is the pager scope, not a coroutine scope.
            0 -> LockSettingsCompose(
                valueOpen.value.valueSec,
                groundFloor.value,
                lock.value,
                WheelSheetSaveHandler(viewModel, lockId, keyId, context, hideBottomSheet),
                WheelSheetSelectionHandler(this.scope, wheelSheetType, sheetState),
            )

            1 -> {
                KeyConfigurationScreen(
                    keyId = lockId
                )
            }
        }
    }
}
