package com.valnovel.ui.screens.payments

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.openy.keyring.R
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import java.util.UUID
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText

/**
 * The payments menu: one row per company serving the user's keys (see PaymentsViewModel), each
 * with its monthly and yearly pay buttons. Tapping a company opens its PaymentMore sheet through
 * openBottomSheet (OpenPaymentMoreAction).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentsMenuScreen(
    openBottomSheet: (path: String) -> Unit,
    viewModel: PaymentsViewModel = viewModel(),
) {
    val companies by viewModel.listCompany.collectAsState(listOf())
    val refreshing by viewModel.refreshing.collectAsState()
    // The recommendations are asked for once when the screen enters composition; pulling down asks
    // again.
    LaunchedEffect(true) {
        viewModel.subscribeToPaymentRecommendations()
    }
    val refreshState = rememberPullRefreshState(refreshing, {
        viewModel.subscribeToPaymentRecommendations()
    })
    Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Items carry no key, so rows are matched by position.
            items(companies.size) { index ->
                PaymentsMenuItemContent(companies, index, openBottomSheet)
            }
        }
        PullRefreshIndicator(refreshing, refreshState, Modifier.align(Alignment.TopCenter), scale = true)
    }
}

/**
 * One company: its name (tapping it runs onClick) and a pay button for each period, which starts
 * the payment for all of the company's keys (MonthlyPaymentAction, YearlyPaymentAction).
 */
@Composable
fun ItemCompany(company: Company, onClick: () -> Unit) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            DefaultText(
                company.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            DefaultButton(
                onClick = MonthlyPaymentAction(context, company),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                MonthlyPriceContent(company)(this)
            }
            DefaultButton(
                onClick = YearlyPaymentAction(context, company),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                YearlyPriceContent(context, company)(this)
            }
        }
    }
}

/**
 * The payment sheet of one company (route "mainMenuScreen/PaymentMore/{id}"): the company's keys,
 * each of which can be picked for payment, then the chosen period and count (set with two number
 * pickers in a bottom sheet), the total for the picked keys and the pay button (SubmitAction).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMore(companyName: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listKeys = remember { mutableStateOf<List<CompositeKeyModel>>(emptyList()) }
    val listAdded = remember { mutableStateOf<List<UUID>>(emptyList()) }
    val valuePeriod = remember { PaymentMoreValuePeriod() }
    val valueDate = remember { PaymentMoreValueDate() }
    val totalValue = remember { PaymentMoreTotalValue() }
    val currentCurrency = remember { PaymentMoreCurrentCurrency() }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    LaunchedEffect(companyName) {
        loadCompanyKeys(listKeys, companyName)
    }
    // The total is worked out again whenever the keys, the picked keys, the period or the count
    // change.
    LaunchedEffect(listKeys.value, listAdded.value, valuePeriod.value, valueDate.value) {
        loadSelectedKeyTotals(listKeys, listAdded, currentCurrency, valuePeriod, valueDate, totalValue)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            // Period (month or year) on the left, count (1 to 12) on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AndroidView(factory = PeriodPickerFactory(context, valuePeriod), update = NoOpPickerCallback)
                AndroidView(factory = MonthPickerFactory(valueDate), update = NoOpPickerCallbackAlt)
            }
        },
        sheetState = sheetState
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                KeysLazyColumnContent(listKeys, context, listAdded, valuePeriod, valueDate)
            }
            PaymentMoreSheetContent(
                scope,
                sheetState,
                valuePeriod,
                valueDate,
                totalValue,
                currentCurrency,
                listAdded,
                context
            )
        }
    }
}

/**
 * One key of the payment sheet. Tapping it picks it for payment (addToListAdded) or drops it
 * again (removeFromListAdded); a picked key shows its amount for the period and its total.
 */
@Composable
fun ItemPaymentMore(
    compositeKey: CompositeKeyModel,
    price: String,
    period: String,
    removeFromListAdded: (UUID) -> Unit,
    addToListAdded: (UUID) -> Unit,
) {
    var checked by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                checked = !checked
                if (checked) addToListAdded(compositeKey.id) else removeFromListAdded(compositeKey.id)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DefaultText(compositeKey.title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // The check mark cross-fades (PaymentMoreTransform) between picked and not picked.
            AnimatedContent(
                targetState = if (checked) R.drawable.ic_check else R.drawable.ic_uncheck,
                transitionSpec = PaymentMoreTransform()
            ) {
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier.animateEnterExit(
                        enter = fadeIn() + scaleIn(),
                        exit = fadeOut() + scaleOut()
                    )
                )
            }
        }
        AnimatedVisibility(visible = checked) {
            ItemPaymentMoreAmount(period, price, compositeKey)
        }
    }
}
