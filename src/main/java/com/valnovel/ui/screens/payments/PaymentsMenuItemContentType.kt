/*
 * Adapts a per-company content-type function to index lookups; the index must lie within items.
 */
package com.valnovel.ui.screens.payments

import kotlin.jvm.functions.Function1

class PaymentsMenuItemContentType(
    private val contentType: Function1<Company, Any?>,
    private val items: List<Company>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
