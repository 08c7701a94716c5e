/*
 * Composable row that shows a localized yearly label, the company's yearly price and a card icon,
 * spanning the full width. It matches MonthlyPriceContent, except that the label comes from the
 * Context passed to the constructor.
 */
package com.valnovel.ui.screens.payments

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnovel.ui.util.components.DefaultText
import com.openy.keyring.R

/**
 * The constructor Context supplies the label string, so its resources decide which language is
 * shown.
 */
class YearlyPriceContent(
    private val context: Context, private val company: Company
) {

    @Suppress("SpellCheckingInspection")
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // context.getString reads the constructor Context rather than the composition's
            // resources. The label and priceYear are joined by one space, so a label L and a price
            // 50 give "L 50".
            DefaultText(
                context.getString(R.string.yearField) + " " + (company.priceYear),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The empty description marks the card icon as decorative, and the 8dp start padding
            // separates it from the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_card),
                contentDescription = "",
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }

}
