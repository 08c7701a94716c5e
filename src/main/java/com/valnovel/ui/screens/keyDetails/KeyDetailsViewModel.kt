/*
 * Backs a key-details screen: it holds the shown composite key as a state flow and runs removal,
 * renaming and cover changes on background dispatchers. subscribeProfileChanges must run first
 * with the key's id to fill that state from the key manager's keys flow, because removeKey reads
 * the state rather than its keyId argument. Removal branches by key type: prisaNo and rayonics
 * keys are deleted locally and the profile is refreshed, while other types go through a server
 * command wrapped in a delete flow. Cover changes either store the image URI locally or upload a
 * compressed copy, then set the URI on the key model.
 */
package com.valnovel.ui.screens.keyDetails

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import com.valnovel.app.internal.database.ImageRepository
import com.valnovel.app.internal.database.RayonicsKeysRepository
import com.valnovel.app.internal.database.PrisaNoKeysRepository
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.app.private_.network.messages.commands.RemoveEncryptedKeyCommand
import com.valnovel.app.private_.network.messages.commands.RemoveKeyCommand
import com.valnovel.app.internal.network.messages.image_commands.UploadBinaryPictureCompositeKeyCommand
import app.facades.flow.CompositeKeyDeleteFlow
import app.facades.flow.CompositeKeysMapper
import app.facades.flow.DeleteKeyFlow
import app.App
import app.facades.model.CompositeKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

class KeyDetailsViewModel : ViewModel(), KeyDetailsViewModelInterface {
    private companion object {
        /**
         * Byte limit passed to getCompressedImageData for uploaded covers.
         */
        val MAX_IMAGE_SIZE = 512000
    }

    /**
     * Stays null until subscribeProfileChanges finds a key with the requested id, and clear sets
     * it back to null.
     */
    private val _compositeKey: MutableStateFlow<CompositeKey?> = MutableStateFlow(null)
    override fun getCompositeKey(): Flow<CompositeKey?> = _compositeKey
    private val compositeKeysWorker = App.instance.compositeKeysWorker

    override fun removeKey(keyId: UUID, onBackPressed: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            // If no key has been emitted yet, nothing is removed and onBackPressed is never
            // called.
            val compositeKey = _compositeKey.value ?: return@launch
            when (compositeKey.type) {
                // Both prisaNo variants drop the key from the key manager, the profile monitor and
                // the local repository before refreshing the profile.
                SmartKeyType.prisaNo, SmartKeyType.prisaNoDuplicate -> {
                    val keysWorker = App.instance.compositeKeysWorker
                    keysWorker.compositeKeyManager.removeKey(compositeKey.id.toString())
                    keysWorker.userProfileMonitor.removeKey(compositeKey.id.toString())
                    val prisaNoKeysWorker = App.instance.compositeKeysWorker
                    PrisaNoKeysRepository.remove(compositeKey.id.toString())
                    prisaNoKeysWorker.refreshProfile()
                    // The navigation callback is launched on Main because this coroutine runs on
                    // Default.
                    viewModelScope.launch(Dispatchers.Main) {
                        onBackPressed()
                    }
                }

                // Same removal steps as the prisaNo branch, with RayonicsKeysRepository as the
                // local store.
                SmartKeyType.rayonics -> {
                    val keysWorker = App.instance.compositeKeysWorker
                    keysWorker.compositeKeyManager.removeKey(compositeKey.id.toString())
                    keysWorker.userProfileMonitor.removeKey(compositeKey.id.toString())
                    RayonicsKeysRepository.remove(compositeKey.id.toString())
                    keysWorker.refreshProfile()
                    viewModelScope.launch(Dispatchers.Main) {
                        onBackPressed()
                    }
                }

                else -> {
                    val keysWorker = App.instance.compositeKeysWorker
                    val encrypted = compositeKey.model.isEncrypted
                    val id = compositeKey.id.toString()
                    // Encrypted keys send RemoveEncryptedKeyCommand and the others send
                    // RemoveKeyCommand; both wrap the server executor's flow together with the
                    // worker and the id.
                    val removeFlow = if (encrypted) {
                        CompositeKeyDeleteFlow(
                            KeyServerGateway.getExecutorFlow().executeFlow(RemoveEncryptedKeyCommand(id)),
                            keysWorker,
                            id
                        )
                    } else {
                        DeleteKeyFlow(
                            KeyServerGateway.getExecutorFlow().executeFlow(RemoveKeyCommand(id)),
                            keysWorker,
                            id
                        )
                    }
                    // onBackPressed is launched once per value the delete flow emits, so a flow
                    // that emits nothing never navigates back.
                    removeFlow.collectLatest {
                        viewModelScope.launch(Dispatchers.Main) {
                            onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override fun subscribeProfileChanges(keyId: UUID) {
        viewModelScope.launch(Dispatchers.Default) {
            // Each keys list is mapped and searched for the matching id; if none matches, null is
            // emitted, so a removed key clears the state. Collection lasts until viewModelScope is
            // cancelled, and each further call adds another collector.
            compositeKeysWorker
                .compositeKeyManager
                .keysFlow
                .collect(CompositeKeysMapper() { keys ->
                    _compositeKey.emit(keys.firstOrNull { keyId == it.id })
                })
        }
    }

    override fun changeKeyTitle(newTitle: String, keyId: UUID) {
        viewModelScope.launch(Dispatchers.Default) {
            compositeKeysWorker.changeTitle(newTitle = newTitle, keyId = keyId)
            // Sync the user profile after the title change
            val userProfileMonitor = compositeKeysWorker.userProfileMonitor
            // Read before getCurrentProfile so notifyUpdated gets the previous profile; if
            // getCurrentProfile returns null, no update is sent.
            val currentProfile = userProfileMonitor.profile.get()
            userProfileMonitor.getCurrentProfile()?.let {
                userProfileMonitor.notifyUpdated(it, currentProfile)
            }
        }
    }

    override fun changeKeyCover(imageUri: Uri, context: Context, keyId: UUID) {
        viewModelScope.launch(Dispatchers.IO) {
            // The model is looked up by id from the worker, not from _compositeKey, so this works
            // before the state flow has a value.
            val keyModel = compositeKeysWorker.getKeyModel(keyId).model
            // Encrypted and prisaNo keys keep the cover locally; other keys upload it.
            if (keyModel.isEncrypted || keyModel.type == SmartKeyType.prisaNo) {
                changeKeyCoverLocal(imageUri, keyId)
            } else {
                changeKeyCoverRemote(imageUri, context, keyId)
            }
            // Runs after either branch, including when changeKeyCoverRemote returned early without
            // uploading.
            compositeKeysWorker.getKeyModel(keyId).model.setNewImage(imageUri.toString())
        }
    }

    /**
     * Only the state is reset; a collector started by subscribeProfileChanges keeps running and
     * emits again on the next keys change.
     */
    override fun clear() {
        _compositeKey.value = null
    }

    private fun changeKeyCoverLocal(uri: Uri, keyId: UUID) {
        // Stores the URI string under keyId; nothing is uploaded.
        ImageRepository.save(uri.toString(), keyId)
    }

    private suspend fun changeKeyCoverRemote(uri: Uri, context: Context, keyId: UUID) {
        // allowHardware(false) makes Coil return a software bitmap, which Bitmap.compress can
        // read.
        val request = ImageRequest.Builder(context)
            .data(uri)
            .allowHardware(false)
            .build()

        val sourceBitmap =
            (context.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap ?: return
        val compressedImageData = getCompressedImageData(sourceBitmap, MAX_IMAGE_SIZE)
        // The compressed JPEG bytes are decoded back into a Bitmap because Upload takes a bitmap.
        val bitmap = BitmapFactory.decodeByteArray(
            compressedImageData,
            0,
            compressedImageData.size
        )
        // The subscription's handler is empty, so nothing here waits for or reacts to the upload
        // result.
        KeyServerGateway.getExecutor()
            .Upload(
                bitmap,
                UploadBinaryPictureCompositeKeyCommand(keyId.toString())
            )
            .subscribe { }
    }

    // Lowers the JPEG quality step by step until the data is below the given size
    private fun getCompressedImageData(bitmap: Bitmap, size: Int): ByteArray {
        // Starting at size makes the loop condition true on the first pass.
        var streamLength = size
        var compressQuality = 100
        var byteArray: ByteArray = ByteArray(0)
        val bmpStream = ByteArrayOutputStream()
        // Quality steps through 90, 80 and so on down to 10, at most nine passes. For example, if
        // quality 90 gives 600000 bytes and 80 gives 450000, the loop stops and the 80 output is
        // returned. If even quality 10 is still too large, that output is returned anyway.
        while (streamLength >= size && compressQuality > 10) {
            try {
                bmpStream.flush()
                // reset discards the previous pass's output, so toByteArray holds only this pass's
                // JPEG.
                bmpStream.reset()
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }
            compressQuality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bmpStream)
            byteArray = bmpStream.toByteArray()
            streamLength = byteArray.size
        }
        return byteArray
    }
}
