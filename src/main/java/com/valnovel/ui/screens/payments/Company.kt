/*
 * Payment row for one company with its monthly and yearly price.
 */
package com.valnovel.ui.screens.payments

import java.util.UUID

data class Company(
    var name: String,
    var id: UUID,
    var priceMonth: Double,
    var priceYear: Double
)
