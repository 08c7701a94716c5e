package com.valnovel.ui.screens.login

import errors.ErrorReporter

object QueryForwarder2 : (String) -> Unit {
    /**
     * Error callback for the SMS request; passes the message to ErrorReporter.
     */
    override fun invoke(it: String) {
        ErrorReporter.report(it)
    }
}
