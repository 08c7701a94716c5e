/*
 * Movement settings: two Int distances and four open/close flags, with no range checks.
 */
package com.valnovel.app.private_.network.messages.b2cDto

data class OnMoving(
    val activeDistance: Int,
    val autoClose: Boolean,
    val autoOpen: Boolean,
    val keepOpenedWhileStayingNear: Boolean,
    val openWhileTooCloseToLock: Boolean,
    val tooCloseToLockDistance: Int
)
