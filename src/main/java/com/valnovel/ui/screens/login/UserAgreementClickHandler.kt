/*
 * Builds a click callback for annotated text that takes a character offset and opens the URI from
 * the first "User Agreement" annotation at that offset.
 */
package com.valnovel.ui.screens.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
fun userAgreementClickHandler(
    annotatedString: MutableState<AnnotatedString>,
    uriHandler: UriHandler
): (Int) -> Unit {
    return {
        // A click with no such annotation at that offset does nothing.
        annotatedString.value.getStringAnnotations("User Agreement", it, it).firstOrNull()?.let {
            uriHandler.openUri(it.item as String)
        }
    }
}
