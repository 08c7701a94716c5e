package com.valnovel.ui.screens.main

import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private val unlockedKeyIds: MutableSet<UUID> = ConcurrentHashMap.newKeySet()

/**
 * Ids of keys to be opened once by the next key list update (CompositeKeysViewModel.update), which
 * empties the set afterwards.
 */
internal val Context.unlockedKeys: MutableSet<UUID>
    get() = unlockedKeyIds
