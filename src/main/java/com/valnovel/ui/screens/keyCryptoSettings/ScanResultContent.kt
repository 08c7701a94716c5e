/*
 * Shows a centered scanning screen: a fixed label near the top and, in the same Box, a countdown
 * number that animates with ScanResultTransform each time scanCountDown changes.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText

@Composable
internal fun ScanResultContent(
    scanCountDown: Int
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box stacks both children in one area, so the full-size counter is drawn over the label
        // column rather than below it.
        Box {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DefaultText(stringResource(R.string.scanning_card))
            }
            // A new scanCountDown, for example 3 then 2, starts a transition in which 2 slides in
            // from below while 3 slides up and fades out; an unchanged value animates nothing.
            AnimatedContent(
                targetState = scanCountDown,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = ScanResultTransform,
                label = ""
            ) { countDown ->
                DefaultText(text = countDown.toString())
            }
        }
    }
}
