/*
 * Renders the lock item's open-method icon as a composable lambda scoped to
 * AnimatedVisibilityScope. It reads the current LockTypeOpen from shared state and maps it to a
 * drawable id. AnimatedContent swaps the icon when that id changes, using the instant transition.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.openy.keyring.R

internal class MainScreenLockItemIconAnimation(
    private val lockTypeOpen: MutableState<LockTypeOpen>,
) : (
    AnimatedVisibilityScope.(Composer, Int) -> Unit
) {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) = AnimatedContent(
        targetState = when (lockTypeOpen.value) {
            LockTypeOpen.BLUETOOTH -> R.drawable.ic_bluetooth
            LockTypeOpen.REMOTE -> R.drawable.ic_internet
            LockTypeOpen.CALL -> R.drawable.ic_call
            LockTypeOpen.SWITCH_BOT -> R.drawable.ic_bug
        },
        transitionSpec = MainScreenLockItemContentTransition
    ) {
        // The icon is tinted white at 24 dp. Its content description is null, so accessibility
        // services treat it as decorative.
        Icon(
            painter = painterResource(id = it),
            modifier = Modifier.size(24.dp),
            tint = Color.White,
            contentDescription = null
        )
    }
}
