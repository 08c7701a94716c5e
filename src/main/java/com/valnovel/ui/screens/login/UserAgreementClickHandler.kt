package com.valnovel.ui.screens.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import o1.b_2

fun userAgreementClickHandler(
    annotatedString: MutableState<b_2>,
    uriHandler: UriHandler
): (Int) -> Unit {
    return {
        // If the lookup finds nothing, the click is ignored; only the first match is opened.
        annotatedString.value.a(it, it, "User Agreement").firstOrNull()?.let {
            uriHandler.openUri(it.a as String)
        }
    }
}
