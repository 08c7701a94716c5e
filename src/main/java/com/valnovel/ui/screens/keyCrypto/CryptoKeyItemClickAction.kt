/*
 * Handles a tap on a key item in three steps: it throttles repeated taps, picks a settings route
 * from the lock's transports and the composite key type, and opens a bottom sheet at that route
 * with the lock id and key id appended. The last-click time lives in a MutableState passed in by
 * the caller, so all items given the same state share one throttle.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.runtime.MutableState
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.ui.models.TileModel
import java.util.UUID

class CryptoKeyItemClickAction(
    private val tileModel: TileModel,
    private val openBottomSheet: (String) -> Unit,
    private val keyId: UUID,
    private val getCompositeKeyType: () -> SmartKeyType?,
    private val timeLastClick: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        // Ignore clicks that follow the previous one within a second
        if (System.currentTimeMillis() - timeLastClick.value > 1000) {
            // The time is stamped before the route checks, so a tap that returns early still
            // starts the window. For example, after a tap at 5000 ms, a tap at 6000 ms is ignored
            // because the difference is not above 1000, but a tap at 6001 ms goes through.
            timeLastClick.value = System.currentTimeMillis()
            val screenPrefix: String = if (tileModel.lock.device.key.lock.transports.bleRayonicsCylinder != null) {
                // If the key type is null, the tap ends here and nothing opens.
                val compositeKeyType = getCompositeKeyType() ?: return
                when (compositeKeyType) {
                    // Only the listed key types use this route. Any other type drops the tap.
                    SmartKeyType.permanent, SmartKeyType.personal,
                    SmartKeyType.family, SmartKeyType.prisaNo, SmartKeyType.rayonics,
                    SmartKeyType.familyMember -> "RayonicsSettings/"

                    else -> return
                }
            } else {
                "LockSettings/"
            }

            // For example, the prefix LockSettings/ with lock id 7 and key id k gives
            // LockSettings/7/k.
            openBottomSheet(
                screenPrefix + tileModel.lock.id + "/" + keyId
            )
        }
    }
}
