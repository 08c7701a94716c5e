/*
 * Drives the first refresh after launch: a polling loop keeps a background profile refresh running
 * until every key decrypts or 30 seconds pass, then clears the first_update flag and lowers the
 * refreshing flows.
 */
package com.valnovel.ui.screens.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Re-runs the worker every 2 seconds for at most 30 seconds, or until the last update decrypted every key.
private suspend fun CompositeKeysViewModel.refreshLoop(context: Context) {
    val deadline = System.currentTimeMillis() + 30000
    var scanJob: Job? = null
    while (true) {
        if (System.currentTimeMillis() > deadline) {
            context.getSharedPreferences("first_launch", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("first_update", false)
                .apply()
            _firstRefreshing.emit(false)
            break
        }
        // On success, cancellation ends the loop at the next delay, so the final emit after the
        // loop never runs and both flows are lowered here instead.
        if (_compositeKeysWorker.userProfileMonitor.failedKeyCount.get() == 0) {
            context.getSharedPreferences("first_launch", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("first_update", false)
                .apply()
            _firstRefreshing.emit(false)
            _refreshing.emit(false)
            // Cancels the running coroutine; the next suspension point throws.
            currentCoroutineContext().cancel()
        }
        // A new refresh starts only after the previous job has finished, because the job cancels
        // itself at the end.
        if (scanJob == null || scanJob.isCancelled) {
            scanJob = viewModelScope.launch(Dispatchers.IO) {
                _compositeKeysWorker.refreshProfile(true, true)
                updateLockRequest()
                cancel()
            }
            scanJob.start()
        }
        delay(2000)
    }
    _refreshing.emit(false)
}
