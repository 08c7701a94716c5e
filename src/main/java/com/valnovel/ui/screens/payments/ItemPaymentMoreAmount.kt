/*
 * Renders a payment summary block from preformatted strings: a row with the localized amount
 * label, the amount and the period price, then a divider, then a total row that repeats the period
 * price. Nothing is computed here. The colour of the total label and value depends on
 * compositeKey.isPaid(): primary when it returns true, secondary otherwise.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.openy.keyring.R
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.ui.util.components.DefaultText


@Composable
internal fun ItemPaymentMoreAmount(
    amount: String,
    periodPrice: String,
    compositeKey: CompositeKeyModel
) {
    // Colours are read once from the current Material theme, so both rows and the divider use the
    // same palette.
    val colors = MaterialTheme.colors
    Column {
        // SpaceBetween with fillMaxWidth puts the first text at the start edge and the last at the
        // end, with the middle text spaced between them.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            DefaultText(
                text = stringResource(id = R.string.amountField),
                color = colors.primary,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp
            )
            DefaultText(
                text = amount,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp
            )
            // The period price uses 14.sp, which makes it larger than the 12.sp label and amount.
            DefaultText(
                text = periodPrice,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp
            )
        }
        // The rule is 1.dp thick in onSurface colour, with no indent and an 8.dp gap above it.
        Divider(
            modifier = Modifier.padding(top = 8.dp),
            thickness = 1.dp,
            startIndent = 0.dp,
            color = colors.onSurface
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            // The colon is added to the localized total string here, not taken from the resource.
            DefaultText(
                text = "${stringResource(id = R.string.total)}:",
                modifier = Modifier,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                color = if (compositeKey.isPaid()) colors.primary else colors.secondary,
            )
            // This uses the same isPaid check as the label, so both parts of the total row always
            // share a colour.
            DefaultText(
                text = periodPrice,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                color = if (compositeKey.isPaid()) colors.primary else colors.secondary,
            )
        }
    }
}
