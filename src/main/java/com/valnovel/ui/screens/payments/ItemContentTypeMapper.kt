/*
 * Adapts a per-item content-type function to the index-based form that lazy list items take.
 */
package com.valnovel.ui.screens.payments

class ItemContentTypeMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
