/*
 * Lays out the payment sheet's bottom panel from state the caller owns: it reads valuePeriod,
 * valueDate, totalValue, currentCurrency and listAdded, and the layout itself writes none of them.
 * The period button only shows the sheet through sheetState, in a coroutine launched on scope. The
 * pay button passes scope, context, listAdded and the two period values to SubmitAction, which
 * runs on click. Because the layout reads the MutableState values directly, any change made to
 * them elsewhere makes Compose redraw the labels, the total and the pay button's enabled state.
 */
package com.valnovel.ui.screens.payments

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.openy.keyring.R
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bottom panel of the payment sheet: the chosen period and count (tapping it brings up the
 * pickers), the total for the picked keys and the pay button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PaymentMoreSheetContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    valuePeriod: MutableState<PeriodType>,
    valueDate: MutableState<Int>,
    totalValue: MutableState<String>,
    currentCurrency: MutableState<String>,
    listAdded: MutableState<List<UUID>>,
    context: Context,
) {
    // The outer column spans the full width with 16dp padding, and the summary block and the pay
    // button stack inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(16.dp)
    ) {
        // Modifier order matters here: the bottom padding comes before the clip, so the 16dp gap
        // below lies outside the rounded 12dp shape, while the 8dp horizontal padding applies
        // inside it.
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceEvenly gives the period label and its button equal gaps around each.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    text = stringResource(id = R.string.period),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Tapping the period selector brings up the pickers of the sheet through scope and
                // sheetState. The label comes from valuePeriod and valueDate.
                DefaultButton(
                    onClick = { scope.launch { sheetState.show() } },
                    size = Size.UNSPECIFIED,
                    buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary,
                    content = { PeriodButtonContent(valuePeriod, valueDate) },
                    contentPadding = PaddingValues(0.dp)
                )
            }
            // The second row pairs the total label with the amount and has no click handling, so
            // it only mirrors state.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    text = stringResource(id = R.string.total),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Joins total and currency with one space, so a total of 120 with currency USD
                // reads "120 USD".
                DefaultText(
                    text = "${totalValue.value} ${currentCurrency.value}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // A new SubmitAction is built on each recomposition and receives the MutableState holders
        // themselves, not snapshots of their values.
        DefaultButton(
            modifier = Modifier
                .fillMaxWidth(1f),
            onClick = SubmitAction(
                scope,
                context,
                listAdded,
                valuePeriod,
                valueDate
            ),
            enabled = listAdded.value.isNotEmpty() // check if there is something added in list
        ) {
            // Pay button content: the pay text first and the card icon after it.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    stringResource(R.string.pay),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    painter = painterResource(R.drawable.ic_card),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}
