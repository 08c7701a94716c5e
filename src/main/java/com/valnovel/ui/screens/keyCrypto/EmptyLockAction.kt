/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.valnovel.ui.screens.keyCrypto

internal val EmptyLockAction = {}
