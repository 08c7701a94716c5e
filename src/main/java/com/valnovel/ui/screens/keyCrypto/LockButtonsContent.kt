/*
 * A composable that lays out one LockItem for each available button type in a padded row with 8 dp
 * gaps. The button list is read from state inside the row content, so a change to availableButtons
 * recomposes the row. Each item gets the shared lock subscription function and its own new
 * OpenRemoteLockAction, which wraps the tile and the remote-open callback.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.Flow
import locks.LockState

class LockButtonsContent(
    private val availableButtons: MutableState<List<ButtonType>>,
    private val subscribeLock: (ButtonType) -> Flow<LockState>,
    private val tileModel: TileModel,
    private val remoteOpen: (String, String, Int) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // The row has no bottom padding. Only the start, top and end sides get space.
        val columnModifier =
            Modifier
                .padding(
                    start = 8.dp,
                    top = 16.dp,
                    end = 8.dp
                )
        Row(
            modifier =
                columnModifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                val lockButtons = availableButtons.value
                for (type in lockButtons) {
                    // Each item has weight 1, so the items split the width equally. With three
                    // buttons, each gets a third of what is left after the two 8 dp gaps.
                    val lockItemModifier = Modifier.weight(1f)
                    LockItem(
                        modifier = lockItemModifier,
                        subscribeLock = subscribeLock,
                        type = type,
                        tileModel = tileModel,
                        remoteOpen = OpenRemoteLockAction(
                            tileModel,
                            remoteOpen
                        )
                    )
                }
            }
        )
    }
}
