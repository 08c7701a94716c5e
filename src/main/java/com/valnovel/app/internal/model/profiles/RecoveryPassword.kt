/*
 * Holds a single email value, whose default lets the class be built with no arguments.
 */
package com.valnovel.app.internal.model.profiles

data class RecoveryPassword(
    val email: String = ""
)
