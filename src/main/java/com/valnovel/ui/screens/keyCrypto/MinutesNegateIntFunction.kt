/*
 * Negates the height, so MinutesTransitionSpec starts new minutes one full height above.
 */
package com.valnovel.ui.screens.keyCrypto

@Suppress("ktlint:standard:function-naming")
internal object MinutesNegateIntFunction : Function1<Int, Int> {
    override fun invoke(it: Int): Int = -it
}
