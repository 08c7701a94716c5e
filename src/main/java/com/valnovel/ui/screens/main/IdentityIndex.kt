/*
 * Returns its Int argument unchanged; TimerSlideTransform uses it as the slide-out offset.
 */
package com.valnovel.ui.screens.main

import kotlin.jvm.internal.Lambda

internal object IdentityIndex : Lambda<Int>(1), (Int) -> Int {
    override operator fun invoke(it: Int): Int = it
}
