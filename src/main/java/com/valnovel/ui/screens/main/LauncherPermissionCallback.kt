/*
 * Handles a permission result by showing the attention permission toast when access is denied; a
 * grant does nothing.
 */
package com.valnovel.ui.screens.main

import com.openy.keyring.R
import app.util.MessageToasts
import kotlin.jvm.internal.Lambda

internal object LauncherPermissionCallback : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            MessageToasts.showStringRes(R.string.attention_permission_desc)
        }
    }
}
