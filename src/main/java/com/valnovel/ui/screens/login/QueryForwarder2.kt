package com.valnovel.ui.screens.login

import app.util.SearchDebouncer

object QueryForwarder2 : (String) -> Unit {
    /**
     * Error callback for the SMS request; passes the message to SearchDebouncer.
     */
    override fun invoke(it: String) {
        SearchDebouncer.emitQuery(it)
    }
}
