/*
 * Shows a payment history as a scrolling list grouped under sticky date headers, and opens a
 * bottom sheet with the full details of whichever entry is tapped. HistoryPaymentScreen asks the
 * view model to load the list once, collects its listPayments flow and builds one PaymentItem per
 * entry. Tapping an item stores it in currentPayment and then shows the sheet, which renders
 * PaymentDetails for that entry. The list row and the sheet both take the sign of the amount from
 * the payment type: a plus for a recharge and a minus for either maintenance type.
 */
package com.valnovel.ui.screens.paymentsHistory

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.openy.keyring.R
import com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto
import com.valnovel.ui.theme.good
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText

import app.util.DateUtils.parseDate

import kotlinx.coroutines.launch

import com.valnovel.ui.screens.paymentsHistory.HistoryPaymentItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Short day-and-month pattern, used for the sticky date headers; both formatters read the device's
 * default locale once, when they are initialized.
 */
var dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
/**
 * Full date-and-time pattern, used only in the details sheet.
 */
var dateFormat2 = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault())

/**
 * The modal bottom sheet needs ExperimentalMaterialApi and stickyHeader needs
 * ExperimentalFoundationApi.
 */
@ExperimentalMaterialApi
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryPaymentScreen(
    viewModel: HistoryPaymentsViewModel = viewModel(),
) {
    // Starts as an empty list so the screen can compose before the flow emits; each emission
    // recomposes the screen and rebuilds the rows.
    val list by viewModel.listPayments.collectAsState(initial = emptyList())
    // Reset to the current time on each recomposition, then reassigned to the date of the last
    // entry that got a header, so gaps are measured from that entry rather than from the row just
    // before.
    var previousDate = Calendar.getInstance().time
    val scope = rememberCoroutineScope()

    // Keyed on a constant, so getList runs once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(true) {
        viewModel.getList()
    }

    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Kept across recompositions; it stays null until the first row is tapped and then holds the
    // last tapped payment.
    var currentPayment by remember { mutableStateOf<HistoryPaymentItem?>(null) }

    ModalBottomSheetLayout(
        sheetContent = {
            if (currentPayment != null) {
                // The !! is needed because a property delegated to state cannot be smart-cast
                // after the null check.
                PaymentDetails(currentPayment!!)
            } else {
                // A placeholder at 30 percent of the height, so the sheet has content before
                // anything is selected.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(0.3f)
                ) {
                }
            }
        },
        modifier = Modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(32.dp, 32.dp),
    ) {
        Column {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                list.forEachIndexed { index, historyPayment ->
                    val date = parseDate(historyPayment.date)

                    // A date header goes before the first item and wherever more than two days have passed
                    if (list.size > 1 && index > 0) {
                        // DAYS.convert drops the fractional part, so a gap of 3 days and 1 hour
                        // counts as 3 and adds a header, while a gap of exactly 2 days counts as 2
                        // and adds none.
                        if (TimeUnit.DAYS.convert(previousDate.time - date.time, TimeUnit.MILLISECONDS) > 2L) {
                            previousDate = parseDate(historyPayment.date)
                            stickyHeader {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .padding(top = 8.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    DefaultText(
                                        text = dateFormat.format(parseDate(historyPayment.date)),
                                        modifier = Modifier.padding(vertical = 8.dp)
                                    )
                                }
                            }
                        }
                    } else {
                        // The first entry always gets a header and becomes the reference date for
                        // the gaps that follow.
                        previousDate = parseDate(list[index].date)
                        stickyHeader {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                DefaultText(
                                    text = dateFormat.format(parseDate(historyPayment.date)),
                                    modifier = Modifier.padding(vertical = 8.dp)
                                )
                            }
                        }
                    }

                    item {
                        PaymentItem(itemPayment = historyPayment, onClick = {
                            currentPayment = it
                            scope.launch {
                                // show() is a suspend function, so it runs in the composition's
                                // scope; currentPayment is set first so the sheet already has its
                                // content when it opens.
                                sheetState.show()
                            }
                        })
                    }
                }
            }
        }
    }
}


/**
 * Lays out the sheet for one payment, top to bottom: title, type label, full timestamp, signed
 * amount and description.
 */
@Composable
fun PaymentDetails(itemPayment: HistoryPaymentItem) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        DefaultText(
            text = itemPayment.title,
            modifier = Modifier
                .padding(top = 16.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp
        )

        DefaultText(
            text = stringResource(
                when (itemPayment.type) {
                    // The when has no else, so adding a Type constant stops compilation until it
                    // is mapped here; both maintenance periods share one label.
                    HistoryPaymentDto.Type.recharge -> R.string.maintence_recharge
                    HistoryPaymentDto.Type.lockMaintenancePerMonth, HistoryPaymentDto.Type.lockMaintenancePerYear ->
                        R.string.maintence_take
                }
            ),
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 14.sp
        )

        DefaultText(
            text = dateFormat2.format(parseDate(itemPayment.date)),
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 14.sp
        )

        // A recharge of 10 in EUR reads "+10 EUR" in the good colour, and any maintenance charge
        // reads with a minus in the theme's primary colour.
        DefaultText(
            text = "${
                when (itemPayment.type) {
                    HistoryPaymentDto.Type.recharge -> '+'
                    HistoryPaymentDto.Type.lockMaintenancePerMonth, HistoryPaymentDto.Type.lockMaintenancePerYear -> '-'
                }
            }${itemPayment.amount} ${itemPayment.currency}",
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 16.dp
            ),
            fontSize = 32.sp,
            fontWeight = FontWeight.ExtraBold,
            color = if (itemPayment.type == HistoryPaymentDto.Type.recharge) good else MaterialTheme.colors.primary
        )

        DefaultText(
            text = itemPayment.description,
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
            fontSize = 14.sp
        )
    }
}

/**
 * Draws one full-width row with the title and signed amount, and passes its own item to onClick so
 * the caller knows which payment was tapped.
 */
@Composable
fun PaymentItem(itemPayment: HistoryPaymentItem, onClick: (HistoryPaymentItem) -> Unit) {
    // A content padding of zero leaves the inner Row's 16 dp padding as the only inset.
    DefaultButton(
        onClick = {
            onClick(itemPayment)
        },
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DefaultText(text = itemPayment.title, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            // Builds the same sign-and-currency text as the details sheet, so the two views match.
            DefaultText(
                text = "${
                    when (itemPayment.type) {
                        HistoryPaymentDto.Type.recharge -> '+'
                        HistoryPaymentDto.Type.lockMaintenancePerMonth, HistoryPaymentDto.Type.lockMaintenancePerYear -> '-'
                    }
                }${itemPayment.amount} ${itemPayment.currency}",
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        }
    }
}
