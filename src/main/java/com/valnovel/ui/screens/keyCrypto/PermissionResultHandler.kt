package com.valnovel.ui.screens.keyCrypto

import com.openy.keyring.R
import app.util.MessageToasts

/**
 * A denied permission emits the attention message through showStringRes. A granted one does
 * nothing.
 */
internal val PermissionResultHandler: (Boolean) -> Unit = { isGranted ->
    when {
        !isGranted -> MessageToasts.showStringRes(R.string.attention_permission_desc)
    }
}
