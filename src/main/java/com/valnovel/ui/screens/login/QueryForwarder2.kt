package com.valnovel.ui.screens.login

import app.util.MessageToasts

object QueryForwarder2 : (String) -> Unit {
    /**
     * Error callback for the SMS request; passes the message to MessageToasts.
     */
    override fun invoke(it: String) {
        MessageToasts.showMessage(it)
    }
}
