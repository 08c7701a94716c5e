/*
 * Immutable value holding two Int fields, an optional String value and an InfoLockType; data-class
 * equality compares all four.
 */
package com.valnovel.ui.screens.keyCrypto

data class InfoLockItem(val title: Int, val icon: Int, val value: String?, val type: InfoLockType)
