package messages

import android.widget.Toast
import com.valnovel.ui.SmartKeyApplication

/*
 * Short user messages by string resource id (the screens call Messages.show(R.string.x) from the
 * main thread after an action finishes).
 */
object Messages {
    fun show(resId: Int) {
        Toast.makeText(SmartKeyApplication.instance, resId, Toast.LENGTH_SHORT).show()
    }
}
