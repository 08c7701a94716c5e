package app.events2

import com.valnovel.app.internal.model.CryptoKeyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The crypto keys with their settings (LockDeviceManager updates its devices from them): as each
 * profile the UserProfileMonitor emits lists them, and again from the current profile whenever a
 * lock's settings were saved locally (lockIdFlow, LocksWorker.updateLock).
 */
class KeySettingsManager {

    private val userProfileMonitor = app.App.component.userProfileMonitorProvider.get()

    val lockIdFlow = MutableSharedFlow<String?>()

    // Snapshots: the profile monitor goes on replacing keys in the profile's own list.
    val keySettings: Flow<List<CryptoKeyModel>> = merge(
        userProfileMonitor.profileFlow.map { ArrayList(it.allCryptoKeys) },
        lockIdFlow.mapNotNull { userProfileMonitor.getCurrentProfile()?.allCryptoKeys?.let { ArrayList(it) } }
    )
}
