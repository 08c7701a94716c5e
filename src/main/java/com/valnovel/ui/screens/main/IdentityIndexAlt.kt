/*
 * Returns its Int argument unchanged; TimerMinutesTransform uses it as the slide-out offset.
 */
package com.valnovel.ui.screens.main

import kotlin.jvm.internal.Lambda

internal object IdentityIndexAlt : Lambda<Int>(1), (Int) -> Int {
    override operator fun invoke(it: Int): Int = it
}
