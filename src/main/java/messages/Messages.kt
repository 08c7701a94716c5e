package messages

import app.util.MessageToasts

/*
 * Short user messages by string resource id; they go through the app's message pipe.
 */
object Messages {
    fun show(resId: Int) = MessageToasts.showStringRes(resId)
}
