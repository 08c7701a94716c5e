/*
 * A lock state callback that accepts any state and ignores it.
 */
package com.valnovel.ui.screens.keyCrypto

import locks.LockState

internal val EmptyLockStateConsumer: (LockState) -> Unit = { _: LockState -> }
