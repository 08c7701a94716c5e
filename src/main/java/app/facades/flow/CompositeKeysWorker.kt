/*
 * Gives app screens one entry point for composite keys: renaming a key, looking up its model,
 * starting the Bluetooth scan and sending server commands. Its collaborators are taken from the
 * app DI component when it is constructed. changeTitle sends either an encrypted or a plain server
 * update, depending on the key, and always stores the title in CompositeKeyTitleRepository.
 * startTransport works on the transport layer reached through compositeKeyManager.
 */
package app.facades.flow

import app.facades.model.CompositeKey
import com.valnovel.app.private_.LockDeviceManager
import com.valnovel.app.internal.database.CompositeKeyTitleRepository
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto
import com.valnovel.app.private_.network.contracts.keys.DecryptedKeyDto
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto
import com.valnovel.app.private_.network.messages.CommandDto
import com.valnovel.app.private_.network.messages.commands.UpdateCompositeKeyCommand
import com.valnovel.app.private_.network.messages.commands.UpdateEncryptedCompositeKeyCommand
import com.valnovel.app.private_.profiles.UserProfileMonitor
import app.events2.CompositeKeyManager
import app.locks.CommunicationsKit
import app.session.KeyEncryptor
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID

class CompositeKeysWorker  {

    internal lateinit var userProfileMonitor: UserProfileMonitor

    internal lateinit var lockDeviceManager: LockDeviceManager

    internal lateinit var compositeKeyManager: CompositeKeyManager

    private lateinit var rsaKeyManager: KeyEncryptor

    lateinit var communicationsKit: CommunicationsKit

    init {

        // App.component must be ready before this class is constructed, because every dependency
        // is fetched here once and kept for the worker's lifetime.
        val appDiContainer = app.App.component

        userProfileMonitor = appDiContainer.userProfileProvider.get()
        lockDeviceManager = appDiContainer.lockDeviceManagerProvider.get()
        compositeKeyManager = appDiContainer.compositeKeyManagerProvider.get()
        rsaKeyManager = appDiContainer.rsaKeyManager.get()
        communicationsKit = appDiContainer.communicationsKitProvider.get()
    }

    suspend fun refreshProfile(force: Boolean = false, silent: Boolean = false, onFinished: () -> Unit = {}) {
        userProfileMonitor.scheduleUpdate(force, silent, onFinished)
    }

    /**
     * The title is saved locally on every path, so a key with no profile, no key list or an
     * unknown id still keeps its new name on this device.
     */
    suspend fun changeTitle(newTitle: String, keyId: UUID) {
        val profile = userProfileMonitor.getCurrentProfile()
        if (profile == null) {
            CompositeKeyTitleRepository.save(newTitle, keyId)
            return
        }

        val keys = profile.allKeys
        if (keys == null) {
            CompositeKeyTitleRepository.save(newTitle, keyId)
            return
        }

        val key = keys.firstOrNull { it.id == keyId }
        if (key == null) {
            CompositeKeyTitleRepository.save(newTitle, keyId)
            return
        }

        // Encrypted and PrisaNo keys are renamed locally at once and sent again as a re-encrypted
        // key; other keys change locally only after the server confirms a plain title update.
        if (key.isEncrypted || key.type == SmartKeyType.prisaNo || key.type == SmartKeyType.prisaNoDuplicate) {
            key.setTitle(newTitle)
            key.setNewTitle(newTitle)

            val cryptoKeys = ArrayList<CryptoKeyDto>()
            // Collects the private crypto DTO of each known device whose id is listed in the key's
            // keyIds; a key that lists two of three known devices yields two entries.
            lockDeviceManager.getDeviceList().forEach { device ->
                if (key.dto.keyIds.contains(device.id.toString())) {
                    cryptoKeys.add(device.key.privateDto)
                }
            }

            val decryptedKey = DecryptedKeyDto(key.dto, cryptoKeys)
            val encryptedKey = KeyEncryptor.encryptKey(decryptedKey)

            val command = UpdateEncryptedCompositeKeyCommand(encryptedKey, keyId)
            // The response is ignored, so a server failure leaves the local rename in place.
            KeyServerGateway.getExecutor()
                .Execute(command)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { }
        } else {
            KeyServerGateway.getExecutor()
                .Execute(UpdateCompositeKeyCommand(newTitle, keyId))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isSucceeded) {
                        key.setTitle(newTitle)

                        // setNewTitle runs in a throwaway scope on Dispatchers.Default, and
                        // cancel() ends that scope once the call returns.
                        CoroutineScope(Dispatchers.Default).launch {
                            key.setNewTitle(newTitle)
                            cancel()
                        }
                    }
                }
        }

        // Reached after both branches whatever the server replies.
        CompositeKeyTitleRepository.save(newTitle, keyId)
    }

    /**
     * Never returns null: an unknown id yields a CompositeKey wrapping a model built from an empty
     * KeyDto.
     */
    fun getKeyModel(keyId: UUID): CompositeKey {
        val keyModel = compositeKeyManager.keysById[keyId]
        return CompositeKey(keyModel ?: CompositeKeyModel(KeyDto()))
    }

    /**
     * Running scans and the transport's connections are stopped before any start. Every available
     * smart door must be a BluetoothTransportModel, or the cast throws. Devices of type PrisaNo
     * are left out of the new scan.
     */
    fun startTransport() {
        val smartDoorsManager = compositeKeyManager.communicationFace.transportLayer
        smartDoorsManager.bluetoothTransport.scanner.stopScan()

        smartDoorsManager.bluetoothTransport.stopScan()

        val transportManager = smartDoorsManager.bluetoothTransport

        val devices =
            smartDoorsManager.bluetoothTransport.transports.filter { d -> (d as BluetoothTransportModel).type != DeviceTransportType.PrisaNo }

        // the transport is started only once
        if (!transportManager.scanning) {
            // The flag is set before the scan starts, so a later call that finds it still true
            // skips both the scan and unregisterAll.
            transportManager.scanning = true
            transportManager.scanner.scanForDevices(devices)
            transportManager.unregisterAll("transport start")
        }
    }

    /**
     * Each MessageResult from the executor's flow becomes one KeyOperationResult, which carries
     * the error message on failure.
     */
    fun executeCommand(command: CommandDto) = MessageResultFlow(KeyServerGateway.getExecutorFlow().executeFlow(command))
}
