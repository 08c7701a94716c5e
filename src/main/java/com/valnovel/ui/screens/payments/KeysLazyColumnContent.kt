package com.valnovel.ui.screens.payments

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.UUID

internal class KeysLazyColumnContent(
    private val listKeys: MutableState<List<CompositeKeyModel>>,
    private val context: Context,
    private val listAdded: MutableState<List<UUID>>,
    private val valuePeriod: MutableState<PeriodType>,
    private val valueDate: MutableState<Int>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Read the list once, so the count and the item content use the same snapshot.
        val items = listKeys.value
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = ItemContentTypeMapper(NullItemKey, items),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                ItemContent(items, context, listAdded, valuePeriod, valueDate)
            )
        )
    }
}
