/*
 * Returns null for every item, whatever it is, typed as Void?.
 */
package com.valnovel.ui.screens.main

object DefaultItemsNullKey : Function1<Any?, Void?> {
	override fun invoke(item: Any?): Void? = null
}
