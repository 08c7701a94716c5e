/*
 * Lays out the body of a success dialog, with a 64 dp approved icon, a bold success text and a
 * small OK button centered in one padded column.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.openy.keyring.R
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size

@Composable
internal fun SuccessDialogContent(
    dismissDialog: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.ic_approved),
            "",
            modifier = Modifier.size(64.dp)
        )
        // The 16 dp top padding on the text and the button spaces the three items apart, because
        // the centered Column adds no spacing between its children.
        DefaultText(
            text = stringResource(R.string.success),
            modifier = Modifier.padding(top = 16.dp),
            fontWeight = FontWeight.Bold
        )
        // The button closes nothing itself; it only calls dismissDialog, so the caller must change
        // its own dialog state there for the dialog to go away.
        ButtonWithText(
            modifier = Modifier.padding(top = 16.dp),
            onClick = dismissDialog,
            title = R.string.key_state_ok,
            size = Size.SMALL
        )
    }
}
