/*
 * Negates the slide height, so incoming seconds start one full height above.
 */
package com.valnovel.ui.screens.keyCrypto

@Suppress("ktlint:standard:function-naming")
internal object TimerTextTransitionSpecAlt : Function1<Int, Int> {
    override fun invoke(it: Int): Int = -it
}
