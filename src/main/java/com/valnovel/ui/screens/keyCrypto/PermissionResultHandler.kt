package com.valnovel.ui.screens.keyCrypto

import com.openy.keyring.R
import app.util.SearchDebouncer

/**
 * A denied permission emits the attention message through emitKeepOpened. A granted one does
 * nothing.
 */
internal val PermissionResultHandler: (Boolean) -> Unit = { isGranted ->
    when {
        !isGranted -> SearchDebouncer.emitKeepOpened(R.string.attention_permission_desc)
    }
}
