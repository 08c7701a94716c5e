package com.valnovel.ui.screens.login

import errors.ErrorReporter

object QueryForwarder1 : (String) -> Unit {
    /**
     * Error callback for the flashcall request; passes the message to ErrorReporter.
     */
    override fun invoke(it: String) {
        ErrorReporter.report(it)
    }
}
