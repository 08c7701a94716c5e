/*
 * Detailed lock status nested in each Item, covering door and lock state, battery, power, group
 * and slave flags, and overtime warnings.
 */
package com.valnovel.app.internal.model.locks

import androidx.annotation.Keep

@Keep
data class Status(
    val battery: Int,
    val doorOpenedOvertimeWarning: Boolean,
    val doorState: String,
    val doorStateSource: String,
    val isCalibrate: Boolean,
    val isGroup: Boolean,
    val isMasterUnlockManually: Boolean,
    val isSlave: Boolean,
    val isSlaveOnline: Boolean,
    val isSlaveUnlockManually: Boolean,
    val lastActionSource: String,
    val lockState: String,
    val lockType: String,
    val pauseAutoLock: Boolean,
    val power: String,
    val unlockedOvertimeWarning: Boolean
)
