package com.valnovel.ui.screens.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun CompositeKeysViewModel.updateKeysRoutine(context: Context) {
    val preferences = context.getSharedPreferences("first_launch", Context.MODE_PRIVATE)
    preferences.getBoolean("first_update", true)

    _refreshing.emit(true)

    preferences.edit().putBoolean("first_update", false).apply()

    // _refreshing stays true until the worker's callback resets it. A fast update goes straight
    // to the server; a forced one only retries keys that did not decrypt, so a pull would skip it.
    _compositeKeysWorker.refreshProfile(silent = true) {
        viewModelScope.launch {
            _refreshing.emit(false)
        }
    }
    updateLockRequest()
}
