/*
 * Extends a lazy list with one rounded, surface-coloured row per string, showing the string in
 * bold on the left and two square buttons on the right. The copy button puts that exact string on
 * the clipboard as an AnnotatedString. The remove button passes the string to the view model's
 * removeCard, so removal is by value, not by position.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.SquareButton

/**
 * Must be called inside a lazy list builder such as a LazyColumn content block, because it only
 * emits items into that scope. It adds no rows when items is empty.
 */
fun LazyListScope.CryptoSettingsItem(
    items: List<String>,
    clipboardManager: ClipboardManager,
    viewModel: RayonicsSettingsViewModel,
) {
    // No key is given, so each row is identified by its index, and removing an entry moves later
    // rows to new indices. The text has weight 1 and the button row weight 0.4, so the text gets
    // about 1/1.4, roughly five sevenths, of the width left over. A long string therefore wraps
    // onto more lines instead of pushing the buttons off the row.
    items(items = items, itemContent = {
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(16))
                        .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    DefaultText(
                            text = it,
                            modifier = Modifier
                                    .weight(1f, true)
                                    .padding(start = 8.dp),
                            fontWeight = FontWeight.Bold,
                            singleLine = false
                    )
                    Row(
                            modifier = Modifier.weight(0.4f, true),
                            horizontalArrangement = Arrangement.End,
                            content = {
                                SquareButton(
                                        icon = R.drawable.ic_copy,
                                        tint = MaterialTheme.colors.onSurface,
                                        iconSize = 44.dp,
                                        onClick = { clipboardManager.setText(AnnotatedString(it)) }
                                )
                                SquareButton(
                                        icon = R.drawable.ic_remove,
                                        tint = MaterialTheme.colors.error,
                                        iconSize = 44.dp,
                                        onClick = { viewModel.removeCard(it) }
                                )
                            }
                    )
                }
        )
    })
}
