/*
 * Composable block that lists a key's monthly and yearly prices. Each price sits in a full-width
 * row, with a small secondary-coloured label at the start and the slightly larger price value at
 * the end.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.ui.util.components.DefaultText
import com.openy.keyring.R

/**
 * The key whose priceMonthly and priceYearly strings are displayed.
 */
class PaymentPricesContent(
    private val compositeKey: CompositeKeyModel
) {

    @Suppress("SpellCheckingInspection")
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The Column stacks the monthly row above the yearly row in that fixed order.
        Column {
            // SpaceBetween pushes the label to the start edge and the value to the end edge. The
            // 8dp top padding also separates the first row from whatever sits above the block.
            Row(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label uses the theme's secondary colour at 12sp, so it reads as secondary to
                // the 14sp value beside it.
                DefaultText(
                    stringResource(R.string.per_month),
                    color = MaterialTheme.colors.secondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // priceMonthly is passed straight to DefaultText, so it appears exactly as stored
                // on the key, with no formatting here.
                DefaultText(compositeKey.priceMonthly, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
            // This row repeats the monthly row's modifier and arrangement, so labels and values
            // line up in two columns.
            Row(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    stringResource(R.string.per_year),
                    color = MaterialTheme.colors.secondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The yearly value is shown as-is, in the same style as the monthly value.
                DefaultText(compositeKey.priceYearly, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

}
