/*
 * Returns its input unchanged; SecondsTransitionSpec uses it as the slide-out offset.
 */
package com.valnovel.ui.screens.keyCrypto

@Suppress("ktlint:standard:function-naming")
internal object IdentityIntFunction : Function1<Int, Int> {
    override fun invoke(it: Int): Int = it
}
