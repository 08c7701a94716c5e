package com.valnovel.ui.screens.keyCrypto

import com.openy.keyring.R
import events.MessageEvents

/**
 * A denied permission emits the attention message through emitKeepOpened. A granted one does
 * nothing.
 */
internal val PermissionResultHandler: (Boolean) -> Unit = { isGranted ->
    when {
        !isGranted -> MessageEvents.emitKeepOpened(R.string.attention_permission_desc)
    }
}
