/*
 * Identity height mapping, so MinutesTransitionSpec slides old minutes a full height downward.
 */
package com.valnovel.ui.screens.keyCrypto

@Suppress("ktlint:standard:function-naming")
internal object MinutesIdentityIntFunction : Function1<Int, Int> {
    override fun invoke(it: Int): Int = it
}
