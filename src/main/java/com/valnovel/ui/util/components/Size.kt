package com.valnovel.ui.util.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Button sizes read by Modifier.buttonDefaultSize: the first five set the height, the two square
 * ones both sides, UNSPECIFIED sets none. The decompiled code names the type and reads size through
 * getSize, but holds no values; those with a number in their name use it, MEDIUM uses the 52 of the
 * app's full-width buttons, and SMALL, LARGE and SQUARE_MEDIUM are chosen around them.
 */
enum class Size(val size: Dp) {
    SMALL(40.dp),
    MEDIUM(52.dp),
    LARGE(60.dp),
    SMALL_30(30.dp),
    LARGE_71(71.dp),
    SQUARE_MEDIUM(88.dp),
    SQUARE_MEDIUM_108(108.dp),
    UNSPECIFIED(Dp.Unspecified)
}
