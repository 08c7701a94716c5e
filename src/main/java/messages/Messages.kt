package messages

import app.util.SearchDebouncer

/*
 * Short user messages by string resource id; they go through the app's message pipe.
 */
object Messages {
    fun show(resId: Int) = SearchDebouncer.emitKeepOpened(resId)
}
