/*
 * Applies lock settings changes and answers lookups about lock devices and composite keys, using
 * managers taken from the app component at construction. updateLock saves settings locally and
 * signals the lock id. Unless the composite key is a prisaNo type, it then sends the settings to
 * the server. Unencrypted keys get a plain settings command. For encrypted keys, the settings are
 * saved, the whole composite key is rebuilt and re-encrypted, and lift locks also send their
 * ground floor. queryLock sends a request using the lock's cached client cookie.
 */
package app.facades.flow

import app.session.KeyEncryptor
import com.google.gson.Gson
import com.valnovel.app.internal.database.KeySettingsRepository
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto
import com.valnovel.app.private_.network.contracts.keys.DecryptedKeyDto
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.app.private_.network.messages.commands.SaveKeySettings
import com.valnovel.app.private_.network.messages.commands.UpdateEncryptedCompositeKeyCommand
import com.valnovel.app.private_.network.messages.commands.UpdateEncryptedKeySettingsCommand
import com.valnovel.app.private_.network.messages.commands.UpdateKeySettingsCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import lock.settings.CryptoKeySetting
import lock.settings.EncryptedSettings
import lock.settings.LockDeviceWrapper
import lock.settings.SettingsWrapper
import java.util.UUID

internal class LocksWorker {

    val compositeKeyManager = app.App.component.compositeKeyManagerProvider.get()

    /**
     * Kotlin runs this block between the property initialisers, so the profile monitor is obtained
     * after the composite key manager and before the other managers; the returned value is not
     * kept.
     */
    init {
        app.App.component.userProfileMonitor.get()
    }

    private val keySettingsManager = app.App.component.keySettingsManagerProvider.get()
    val lockDeviceManager = app.App.component.lockDeviceManagerProvider.get()
    private val rsaKeyManager = app.App.component.rsaKeyManager.get()


    /**
     * Returns null when the manager has no device with that id; otherwise wraps the device.
     */
    fun findLockDevice(lockDeviceId: UUID): LockDeviceWrapper? =
        lockDeviceManager.getDevice(lockDeviceId)?.let { LockDeviceWrapper(it) }

    suspend fun updateLock(
        lockDeviceId: UUID,
        lockSettings: SettingsWrapper,
    ) {
        // An unknown device ends the update before anything is saved.
        val lockDeviceWrapper = findLockDevice(lockDeviceId) ?: return
        val lockId = lockDeviceWrapper.device.lockId

        // The local save and the lock id emission happen before any type check, so they also run
        // for prisaNo keys that return below.
        KeySettingsRepository.save(lockSettings.settings, lockId)
        keySettingsManager.lockIdFlow.emit(lockId)


        val device = lockDeviceManager.getDevice(lockDeviceId)!!
        val cryptoKey = device.key.privateDto
        val compositeKey = compositeKeyManager.keysById[UUID.fromString(cryptoKey.compositeKeyId)]!!.dto

        // Composite keys of type prisaNo or prisaNoDuplicate get no server update.
        if (compositeKey.type == SmartKeyType.prisaNo || compositeKey.type == SmartKeyType.prisaNoDuplicate) return

        if (!cryptoKey.isEncrypted && compositeKey.type != SmartKeyType.prisaNo) {
            // Sends the settings in one silent command; the subscription ignores the result.
            KeyServerGateway.getExecutor().withSilence()
                .Execute(UpdateKeySettingsCommand(lockSettings.settings))
                .subscribe { }
        } else {
            // Encrypted keys: store the settings on the server, then re-encrypt the whole composite key.
            KeyServerGateway.getExecutorFlow()
                .executeFlow(
                    SaveKeySettings(
                        cryptoKey.id.toString(),
                        compositeKey.id,
                        lockSettings.settings.settingsDto.let { settings ->
                            settings.lockId = lockDeviceWrapper.device.lockId
                            // The DTO's lockId is set to the device's lock id before it is
                            // serialised to a JSON object.
                            Gson().toJsonTree(settings).asJsonObject
                        })).collect { }

            // collect above suspends until the save flow completes, so the payload below is built
            // only after the settings are stored.
            val keysCryptoDto = ArrayList<CryptoKeyDto>()
            // Gathers the private DTOs of every device whose id appears in the composite key's
            // keyIds.
            lockDeviceManager.getDeviceList().forEach { item ->
                if (compositeKey.keyIds.contains(item.id.toString())) {
                    // The key being updated gets the new settings written into its private DTO, so
                    // the encrypted payload carries them.
                    if (item.key.id == lockDeviceId) {
                        item.key.privateDto.settings =
                            lockSettings.settings.settingsDto
                    }
                    keysCryptoDto.add(item.key.privateDto)
                }
            }

            // The composite key and all gathered crypto keys are encrypted together and sent as
            // one update, observed on the Android main thread.
            val encryptedCompositeKey = KeyEncryptor.encryptKey(DecryptedKeyDto(compositeKey, keysCryptoDto))

            KeyServerGateway.getExecutor()
                .Execute(
                    UpdateEncryptedCompositeKeyCommand(
                        encryptedCompositeKey,
                        UUID.fromString(cryptoKey.compositeKeyId)
                    )
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { }

            // For locks whose metadata type is lift, a non-null ground floor is also sent as an
            // encrypted setting tied to the crypto key id.
            if (cryptoKey.lock.metadata.type == "lift") {
                lockSettings.settings.groundFloor?.let { ground ->
                    KeyServerGateway.getExecutor()
                        .Execute(
                            UpdateEncryptedKeySettingsCommand(
                                cryptoKey.compositeKeyId?.toString().orEmpty(),
                                EncryptedSettings(
                                    listOf(
                                        CryptoKeySetting(
                                            ground,
                                            cryptoKey.id.orEmpty()
                                        )
                                    )
                                )
                            )
                        )
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { }
                }
            }
        }
    }

    /**
     * False when the composite key is unknown or does not list the crypto key id.
     */
    fun isCryptoKeyInComposite(compositeKeyId: UUID, cryptoKeyId: UUID): Boolean {
        val compositeKey = compositeKeyManager.keysById[compositeKeyId]
        return compositeKey != null && compositeKey.cryptoKeysIds.contains(cryptoKeyId)
    }

    /**
     * Once the keys are collected, a started transport whose scan stopped scans again for the
     * locks' Bluetooth transports.
     */
    fun collectTransports() = lockDeviceManager.communicationFace.transportLayer.bluetoothTransport.resumeScanning()

    fun queryLock(url: String, lockId: String): Flow<MessageResult?> {
        // With no cached client for the lock id, a single NoConnection result is returned instead
        // of a query. With one, the query is silent, with a connect timeout of 5000 and a read
        // timeout of 4000.
        val cookie = lockDeviceManager.communicationFace.lockConnector.cache.clients.get(lockId)
        return cookie?.let { value ->
            KeyServerGateway.getExecutorFlow()
                .withSilence()
                .withReadTimeout(4000)
                .withConnectTimeout(5000)
                .queryWithCookie(url, value)
        } ?: flowOf(MessageResult.NoConnection())
    }
}
