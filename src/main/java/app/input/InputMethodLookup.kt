/*
 * Resolves the input method manager from the host fragment's context on every invocation, as a
 * no-argument function.
 */
package app.input

import android.content.Context
import android.view.inputmethod.InputMethodManager

class InputMethodLookup(private val host: SessionDetails) : () -> InputMethodManager {
    override fun invoke(): InputMethodManager =
        host.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
