/*
 * Adapts a per-company key function to index lookups; the index must lie within items.
 */
package com.valnovel.ui.screens.payments

class PaymentsMenuItemKey(
    private val key: Function1<Company, Any>,
    private val items: List<Company>,
) : kotlin.jvm.functions.Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key(items[p1])
}
