/*
 * Starts a payment for the selected keys on a background dispatcher: it passes the app's payment
 * launcher their ids as strings, the period as "Monthly" or "Yearly", the count and the activity,
 * then drops the result.
 */
package com.valnovel.ui.screens.payments

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.App
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class SubmitAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val listAdded: MutableState<List<UUID>>,
    private val valuePeriod: MutableState<PeriodType>,
    private val valueDate: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // The state is read inside the coroutine, so the values are those current when it starts
        // running, not at the click.
        scope.launch(Dispatchers.Default) {
            // context must be an Activity, or the cast throws ClassCastException.
            App.instance.paymentLauncher
                .startPayment(
                    listAdded.value.map(UUID::toString),
                    when (valuePeriod.value) {
                        PeriodType.MONTH -> "Monthly"
                        PeriodType.YEAR -> "Yearly"
                    },
                    valueDate.value,
                    context as Activity
                ).subscribe(IgnoreSubmitResult)
        }
    }

}
