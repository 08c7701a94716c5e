/*
 * Negates its Int argument, so TimerSlideTransform slides new content in from above.
 */
package com.valnovel.ui.screens.main

import kotlin.jvm.internal.Lambda

internal object NegativeIndex : Lambda<Int>(1), (Int) -> Int {
    override operator fun invoke(it: Int): Int = -it
}
