/*
 * Adds one row per key to a lazy list, using positional keys and a null content type for every row
 * through NullItemKey.
 */
package com.valnovel.ui.screens.payments

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import java.util.UUID

internal fun LazyListScope.KeysLazyColumnContent(
    listKeys: MutableState<List<CompositeKeyModel>>,
    context: Context,
    listAdded: MutableState<List<UUID>>,
    valuePeriod: MutableState<PeriodType>,
    valueDate: MutableState<Int>,
) {
    // Read once per call, so a new list set in listKeys rebuilds the rows on recomposition.
    val items = listKeys.value
    items(
        count = items.size,
        key = null,
        contentType = ItemContentTypeMapper(NullItemKey, items)
    ) { index ->
        ItemContent(items, index, context, listAdded, valuePeriod, valueDate)
    }
}
