/*
 * Keeps the user's profile current by running three server queries in parallel and merging the
 * profile, the approved encrypted keys and the incoming key requests into one UserProfileModel.
 * scheduleUpdate starts the queries and feeds their combined results to mergeResults. mergeResults
 * decrypts keys with the device RSA private key, adds locally stored keys and hands a new model to
 * applyProfile. applyProfile saves the profile, rebuilds the two request maps and calls
 * notifyUpdated, which enriches keys, sets profile, restarts one availability coroutine per
 * scheduled key and emits on profileFlow. updateRunning lets only one sync run at a time.
 */
package com.valnovel.app.private_.profiles

import android.util.Base64
import android.util.Log
import app.App
import app.facades.flow.connectPrisaNo
import app.facades.flow.connectRayonicsCylinder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.valnovel.app.internal.UpdateProfileEvent
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.internal.database.KeySettingsRepository
import com.valnovel.app.internal.database.RayonicsKeysRepository
import com.valnovel.app.internal.database.RsaRepository
import com.valnovel.app.internal.database.PrisaNoKeysRepository
import com.valnovel.app.internal.database.UserProfileRepository
import com.valnovel.app.internal.model.CryptoKeyModel
import com.valnovel.app.internal.model.IncomingUserKeyModel
import com.valnovel.app.internal.model.RestrictionModel
import com.valnovel.app.internal.model.profiles.UserProfileModel
import com.valnovel.app.internal.network.ErrorMessage
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.private_.network.contracts.keys.DecryptedKeyDto
import com.valnovel.app.private_.network.contracts.keys.EncryptedKeysDto
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeysDto
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto
import com.valnovel.app.private_.network.contracts.users.UserProfileDto
import com.valnovel.app.private_.network.messages.QueryDto
import com.valnovel.app.internal.network.messages.queries.GetApprovedEncryptedKeysQuery
import com.valnovel.app.internal.network.messages.queries.GetIncomingEncryptedKeyRequestsQuery
import com.valnovel.app.internal.network.messages.queries.GetUserProfileQuery
import app.session.KeyEncryptor
import app.events.EventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.dmfs.rfc5545.recur.RecurrenceRule
import java.security.MessageDigest
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher

class UserProfileMonitor() {
        /**
         * Cancelled and replaced on every notifyUpdated call, so only the latest profile's key
         * schedules get set up.
         */
        private var updateJob: Job? = null

    /**
     * Returns the result flow of a silent gateway executor with a read timeout of 4000 and a
     * connect timeout of 5000.
     */
    private fun queryFlow(query: QueryDto) =
        KeyServerGateway.getExecutorFlow()
            .withSilence()
            .withReadTimeout(4000)
            .withConnectTimeout(5000)
            .queryFlow(query)

    private var rsaKeyManager: KeyEncryptor = App.component.i.get()
    /**
     * A MutableSharedFlow with no replay, so collectors see only profiles emitted after they
     * subscribe, and emit waits until current collectors receive the value.
     */
    val profileFlow = MutableSharedFlow<UserProfileModel>()
    /**
     * Null until applyProfile or notifyUpdated first sets it; getCurrentProfile then falls back to
     * the stored copy.
     */
    val profile = AtomicReference<UserProfileModel>()

    /**
     * scheduleUpdate claims this with compareAndSet; it is cleared when the combined flow yields a
     * value or the sync coroutine ends with a cause.
     */
    val updateRunning = AtomicBoolean(false)
    /**
     * Starts at Int.MIN_VALUE, which is never 0, so a forced update is not skipped until a merge
     * has stored a real count.
     */
    val failedKeyCount = AtomicInteger(Int.MIN_VALUE)

    /**
     * Both maps are cleared and refilled from the profile by applyProfile; removeIncomingRequest
     * removes an id from both.
     */
    @JvmField val incomingKeyRequests = ConcurrentHashMap<UUID, IncomingUserKeyModel>()
    @JvmField val incomingEncryptedKeyRequests = ConcurrentHashMap<UUID, IncomingUserKeyModel>()

    /**
     * Running scheduleKeyAvailability jobs keyed by crypto key id, emptied and refilled inside
     * updateJob.
     */
    private var keyUpdateJobs = ConcurrentHashMap<UUID, Job>()

    /**
     * Each UpdateProfileEvent starts a non-forced, non-silent update in a new Default-dispatcher
     * scope, so the cached profile is re-notified before a sync is tried.
     */
    val bus = object : EventSubscriber() {
        fun onEventAsync(event: UpdateProfileEvent) {
            CoroutineScope(Dispatchers.Default).launch {
                scheduleUpdate(false, false) {}
            }
        }
    }

    /**
     * A missing profile DTO skips every profile change through the null checks, so only
     * failedKeyCount is updated and applyProfile is not called.
     */
    suspend fun mergeResults(
        connectorResult: MessageResult,
        coreResult: MessageResult,
        tempResult: MessageResult
    ) {
        val profile = connectorResult.getValue(UserProfileDto::class.java)

        tempResult.getValue(IncomingUserKeysDto::class.java)?.let {
            // Requests from the third query replace whatever list the profile DTO carried.
            profile?.incomingEncryptedKeysRequests = it.items.toMutableList()
        }
        val encryptedKeysDto = coreResult.getValue(EncryptedKeysDto::class.java)
        if (encryptedKeysDto != null) {
            // Keys are addressed by the SHA-256 hex hash of the own public key
            val digest = MessageDigest.getInstance("SHA-256")
            digest.reset()
            val hashBytes = digest.digest(RsaRepository.getPublic().toByteArray(Charsets.UTF_8))
            val hashBuilder = StringBuilder()
            for (b in hashBytes) {
                // Each byte becomes two lowercase hex digits, so the 32-byte digest gives a
                // 64-character string to compare with pkh.
                hashBuilder.append(String.format("%02x", b))
            }
            val keyHash = hashBuilder.toString()

            // Only keys addressed to this device are decrypted; any exception while decoding,
            // decrypting or parsing is logged and the key is dropped by mapNotNull.
            val decrypted = encryptedKeysDto.items.filter { it.pkh == keyHash }.mapNotNull { encrypted ->
                try {
                    val data = Base64.decode(encrypted.key, Base64.DEFAULT)
                    // The payload is encrypted in 256 byte RSA blocks
                    val blocks = ArrayList<ByteArray>()
                    var offset = 0
                    // Example: 512 decoded bytes give two blocks, bytes 0 to 255 and 256 to 511,
                    // and the loop stops when offset equals 512.
                    while (true) {
                        if (offset > data.size) {
                            blocks.add(data.copyOfRange(offset, data.size))
                            break
                        }
                        if (offset == data.size) {
                            break
                        }
                        val end = offset + 256
                        blocks.add(data.copyOfRange(offset, end))
                        offset = end
                    }
                    val privateKey = RsaRepository.get()?.private
                    // Each block is decrypted on its own and the UTF-8 pieces are concatenated
                    // into one JSON text.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.DECRYPT_MODE, privateKey)
                    var json = ""
                    for (block in blocks) {
                        json += String(cipher.doFinal(block), Charsets.UTF_8)
                    }
                    // The adapters for ErrorMessage and TransportDto are tried first; on a syntax
                    // error a plain Gson retries the same text, and if that throws too the outer
                    // catch drops the key.
                    val parser = GsonBuilder()
                    parser.registerTypeAdapter(ErrorMessage::class.java, ErrorMessage.Deserializer())
                    parser.registerTypeAdapter(TransportDto::class.java, TransportDto.Deserializer())
                    parser.create()
                    try {
                        parser.create().fromJson(json, DecryptedKeyDto::class.java)
                    } catch (e: JsonSyntaxException) {
                        Gson().fromJson(json, DecryptedKeyDto::class.java)
                    }
                } catch (e: Exception) {
                    Log.e("Decode error:", e.toString())
                    null
                }
            }
            // Keys addressed to another pkh count here too: 5 items, 2 for another device and 1
            // failing to decrypt leave 2 decrypted, so 5 - 2 = 3 is stored.
            failedKeyCount.set(encryptedKeysDto.items.size - decrypted.size)

            // Every key and crypto key that came from the server is flagged isEncrypted.
            val decryptedKeys = decrypted.map { it.key }.also {
                it.forEach { key ->
                    key.isEncrypted = true
                }
            }
            val decryptedCryptoKeys = decrypted.flatMap { it.cryptoKeys }.also {
                it.forEach { key ->
                    key.isEncrypted = true
                }
            }

            // Settings are copied onto the decrypted crypto key with the same id; ids that were
            // not decrypted are ignored.
            encryptedKeysDto.items.forEach { encKey ->
                encKey.cryptoKeySettings.forEach { cks ->
                    decryptedCryptoKeys.firstOrNull { it.id == cks.id }
                        ?.apply { settings = cks.settings }
                }
            }

            // Locally stored keys are added when the profile has no key for their lock yet
            for (prisaNo in PrisaNoKeysRepository.get()) {
                // The stored key is used only while the profile has neither this key, this crypto
                // key nor any crypto key for the same lock; otherwise it is deleted from the
                // repository.
                if (profile == null) continue
                if (!profile.keys.contains(prisaNo.key) && !profile.cryptoKeys.contains(prisaNo.cryptoKey)
                    && profile.cryptoKeys.firstOrNull { prisaNo.cryptoKey.lock.id == it.lock.id } == null
                ) {
                    val bluetoothLe = prisaNo.cryptoKey.lock.transports.bluetoothLe
                    if (bluetoothLe != null) {
                        // Here the key enters the profile only in the first callback and leaves it
                        // in the second, so its presence depends on which one connectPrisaNo
                        // calls; a null mk is passed as an empty string.
                        App.instance.businessToConsumerWorker.connectPrisaNo(
                            prisaNo.cryptoKey.lock.id,
                            bluetoothLe.deviceName,
                            prisaNo.cryptoKey.mk ?: "",
                            {
                                profile.keys.add(prisaNo.key)
                                profile.cryptoKeys.add(prisaNo.cryptoKey)
                            },
                            {
                                profile.keys.remove(prisaNo.key)
                                profile.cryptoKeys.remove(prisaNo.cryptoKey)
                            }
                        )
                    } else {
                        // A lock without a Bluetooth LE transport gets the key at once.
                        profile.keys.add(prisaNo.key)
                        profile.cryptoKeys.add(prisaNo.cryptoKey)
                    }
                    continue
                }
                PrisaNoKeysRepository.remove(prisaNo.key.id)
            }
            // Stored Rayonics keys follow the same rule, using the cylinder's device name,
            // register code and iv code.
            for (rayonics in RayonicsKeysRepository.get()) {
                if (profile == null) continue
                if (!profile.keys.contains(rayonics.key) && !profile.cryptoKeys.contains(rayonics.cryptoKey)
                    && profile.cryptoKeys.firstOrNull { rayonics.cryptoKey.lock.id == it.lock.id } == null
                ) {
                    val bleRayonicsCylinder = rayonics.cryptoKey.lock.transports.bleRayonicsCylinder
                    if (bleRayonicsCylinder != null) {
                        App.instance.businessToConsumerWorker.connectRayonicsCylinder(
                            bleRayonicsCylinder.deviceName,
                            bleRayonicsCylinder.registerCode,
                            bleRayonicsCylinder.ivCode,
                            false,
                            {
                                profile.keys.add(rayonics.key)
                                profile.cryptoKeys.add(rayonics.cryptoKey)
                            },
                            {
                                profile.keys.remove(rayonics.key)
                                profile.cryptoKeys.remove(rayonics.cryptoKey)
                            }
                        )
                    } else {
                        profile.keys.add(rayonics.key)
                        profile.cryptoKeys.add(rayonics.cryptoKey)
                    }
                    continue
                }
                RayonicsKeysRepository.remove(rayonics.key.id)
            }

            // Decrypted server keys are appended after any local keys added above.
            profile?.keys?.addAll(decryptedKeys)
            profile?.cryptoKeys?.addAll(decryptedCryptoKeys)
        }

        profile?.let {
            // applyProfile gets a new UserProfileModel built from the merged DTO.
            applyProfile(UserProfileModel(it))
        }
    }

    /**
     * Runs until cancelled or until the rule has no more occurrences. Occurrences start now in
     * UTC; each gives month and day, while the rest of the date and time comes from the schedule's
     * open and close times. Inside a window the key is enabled until close, then disabled; before
     * one the key is disabled, the next available date is reported and a per-second countdown runs
     * before the key is enabled.
     */
    suspend fun scheduleKeyAvailability(
        cryptoKeyModel: CryptoKeyModel,
        updateCountdown: (Int) -> Unit,
        setAvailableDate: (Long) -> Unit,
        keyEnabledUpdate: (Boolean) -> Unit
    ) {
        val schedule = cryptoKeyModel.privateDto.schedule ?: return
        val occurrences = schedule.getRRUle()?.let {
            RecurrenceRule(it).iterator(Calendar.getInstance().timeInMillis, TimeZone.getTimeZone("UTC"))
        } ?: return
        // No callback is called when the rule has no future occurrence.
        if (!occurrences.hasNext()) return
        var occurrence = occurrences.nextDateTime()

        // After a countdown the inner loop breaks and this loop restarts it with the same
        // occurrence, so the window is checked again.
        while (true) {
            var waitMillis = 0L
            var nextOccurrence = false

            while (true) {
                // Example: waitMillis 3500 gives seconds 0 to 3, each reported after a one second
                // delay as 3, 2, 1 and 0, so the key is enabled after about four seconds.
                if (waitMillis > 0L) {
                    // Count the seconds down until the key becomes available
                    (0L..waitMillis / 1000).asSequence().asFlow()
                        .onEach { delay(1000L) }
                        .collect { second ->
                            updateCountdown((waitMillis / 1000 - second).toInt())
                        }
                    updateCountdown(0)
                    keyEnabledUpdate(true)
                    break
                }

                val currentCalendar = Calendar.getInstance()
                currentCalendar.timeZone = TimeZone.getTimeZone("UTC")

                // Moves on only when the previous pass found nothing to wait for; running out of
                // occurrences ends the method.
                if (nextOccurrence) {
                    if (!occurrences.hasNext()) return
                    occurrence = occurrences.nextDateTime()
                    nextOccurrence = false
                }

                val openCalendar = Calendar.getInstance()
                // Only month and day are replaced by the occurrence's; a missing open or close
                // time ends the method.
                openCalendar.time = schedule.openTime() ?: return
                openCalendar.set(Calendar.MONTH, occurrence.month)
                openCalendar.set(Calendar.DAY_OF_MONTH, occurrence.dayOfMonth)

                val closeCalendar = Calendar.getInstance()
                closeCalendar.time = schedule.closeTime() ?: return
                closeCalendar.set(Calendar.MONTH, occurrence.month)
                closeCalendar.set(Calendar.DAY_OF_MONTH, occurrence.dayOfMonth)

                // Strictly inside the window: after the wait until close the loop re-evaluates
                // with the same occurrence, now after close.
                if (currentCalendar.after(openCalendar) && currentCalendar.before(closeCalendar)) {
                    keyEnabledUpdate(true)

                    delay(
                        closeCalendar.timeInMillis - currentCalendar.timeInMillis
                    )

                    keyEnabledUpdate(false)
                    continue
                }

                keyEnabledUpdate(false)

                val timeUntilOpen = openCalendar.timeInMillis - currentCalendar.timeInMillis
                var timeUntilClose =
                    closeCalendar.timeInMillis - currentCalendar.timeInMillis

                setAvailableDate(closeCalendar.timeInMillis)

                // The target becomes the opening when the close has passed or the opening comes
                // first. Example: open in 60000 ms and close in 120000 ms wait 60000 ms with the
                // open time reported; both in the past give 0, which selects the next occurrence.
                if (timeUntilClose <= 0L || timeUntilOpen < timeUntilClose) {
                    setAvailableDate(openCalendar.timeInMillis)
                    timeUntilClose = if (timeUntilOpen <= 0L) 0L else timeUntilOpen
                }

                waitMillis = timeUntilClose
                // Nothing to wait for: move on to the next occurrence
                if (timeUntilClose == 0L) {
                    nextOccurrence = true
                }
            }
        }
    }

    /**
     * Each crypto key gets its stored title, the previous profile's auth cookie for the same lock
     * when it has none, and the stored settings only if they fit its usage restrictions.
     */
    suspend fun notifyUpdated(profileModel: UserProfileModel, previousProfile: UserProfileModel?) {
        val allCryptoKeys = profileModel.allCryptoKeys
        for (i in allCryptoKeys.indices) {
            val settingsData =
                KeySettingsRepository.get(allCryptoKeys[i].lockId)

            settingsData?.let { ks ->
                allCryptoKeys[i].title = ks.title
            }

            // A null previousProfile, as passed by scheduleUpdate, carries no cookies over.
            if ((allCryptoKeys[i].privateDto.authCookie == null) && (previousProfile != null)) {
                val k = ArrayList(previousProfile.allCryptoKeys).firstOrNull { that ->
                    allCryptoKeys[i].lockId == that.lockId
                }
                k?.let { crypto ->
                    allCryptoKeys[i].privateDto.authCookie =
                        crypto.privateDto.authCookie
                }

            }

            val usage = allCryptoKeys[i].usage
            // Settings apply only if keep-open and auto-open are off or allowed, keepDoorOpened
            // lies between MinOpenedTime and MaxOpenedTime, and activeDistance does not exceed
            // MaxActiveDistance; with limits 5 to 30, a keepDoorOpened of 10 passes and 40 does
            // not.
            if ((settingsData != null) &&
                (
                    (!settingsData.keepOpenedWhileStayingNear
                        || usage.getRestriction(RestrictionModel.Type.KeepOpenedEnabled).boolValue)
                    && (
                        !settingsData.autoOpen
                        || usage.getRestriction(RestrictionModel.Type.AutoOpenEnabled).boolValue
                        )
                    && (
                        settingsData.keepDoorOpened.value
                            <= usage.getRestriction(RestrictionModel.Type.MaxOpenedTime).timeSpan
                        )
                    && (
                        settingsData.keepDoorOpened.value
                            >= usage.getRestriction(RestrictionModel.Type.MinOpenedTime).timeSpan
                        )
                    && (
                        (settingsData.activeDistance
                            <= usage.getRestriction(RestrictionModel.Type.MaxActiveDistance).intValue)
                        && (settingsData.activeDistance
                            <= usage.getRestriction(RestrictionModel.Type.MaxActiveDistance).intValue)
                        )
                    )
            ) {
                allCryptoKeys[i].settings = settingsData
            }
            profileModel.updateKey(allCryptoKeys[i])
        }

        profile.set(profileModel)

        updateJob?.cancel()
        // The job and every per-key job get their own SupervisorJob scopes, so cancelling
        // updateJob does not stop the per-key jobs; that is why each run cancels the entries in
        // keyUpdateJobs first.
        updateJob = CoroutineScope(SupervisorJob()).launch(Dispatchers.Default) {
            // Cancel the availability schedules of the previous profile
            keyUpdateJobs.entries.forEach { entry ->
                entry.value.cancel()
            }
            keyUpdateJobs.clear()

            // Only keys whose rruleValid() is not null get a schedule, and their callbacks are
            // empty.
            val allKeys = profileModel.allCryptoKeys.filter { crypto ->
                crypto.rruleValid() != null
            }

            allKeys.forEach { key ->
                keyUpdateJobs[key.id] = CoroutineScope(SupervisorJob()).launch(Dispatchers.Default) {
                    scheduleKeyAvailability(
                        cryptoKeyModel = key,
                        updateCountdown = { },
                        setAvailableDate = { },
                        keyEnabledUpdate = { }
                    )
                }

                keyUpdateJobs[key.id]?.start()
            }
        }
        updateJob?.start()

        // Emitted after profile is set, so a collector reading profile sees this same model.
        profileFlow.emit(profileModel)
    }

    /**
     * Removes the id from both maps, then runs a non-forced update that re-notifies the cached
     * profile and tries a sync.
     */
    suspend fun removeIncomingRequest(id: UUID) {
        incomingKeyRequests.remove(id)
        incomingEncryptedKeyRequests.remove(id)

        scheduleUpdate(
            false,
            false
        ) {}
    }

    /**
     * With forced and silent both false the cached or stored profile is re-notified first. A
     * forced call returns when the last merge had no failed keys, and any call returns while
     * another sync holds updateRunning.
     */
    suspend fun scheduleUpdate(forced: Boolean, silent: Boolean, update: () -> Unit) {

        if (!(forced || silent)) {
            getCurrentProfile()?.let {
                notifyUpdated(it, null)
            }
        }

        if (forced && failedKeyCount.get() == 0) return
        if (!updateRunning.compareAndSet(false, true)) return

        updateRunning.set(true)
        KeyServerGateway.setCredentials(CredentialsRepository.get())

        coroutineScope {
            // A sync cancelled on its way (the screen that asked for it has gone) clears the flag too,
            // or no later sync would run.
            coroutineContext.job.invokeOnCompletion { cause -> if (cause != null) updateRunning.set(false) }
            // awaitAll returns the three flows in this order, and combine passes them to the
            // lambda in the same order.
            val profileObservable = async { queryFlow(GetUserProfileQuery()) }
            val encryptedKeysObservable = async { queryFlow(GetApprovedEncryptedKeysQuery()) }
            val encryptedKeyRequestsObservable = async { queryFlow(GetIncomingEncryptedKeyRequestsQuery()) }
            profileObservable.start()
            encryptedKeysObservable.start()
            encryptedKeyRequestsObservable.start()

            val executorFlow = awaitAll(profileObservable, encryptedKeysObservable, encryptedKeyRequestsObservable)

            launch {
                // combine waits for a first value from each flow, then runs the lambda again on
                // every later emission.
                combine(executorFlow[0], executorFlow[1], executorFlow[2]) { updUserProfile, updKeys, updTempKeys ->
                    if (updUserProfile.isSucceeded || updKeys.isSucceeded || updTempKeys.isSucceeded) {
                        mergeResults(
                            connectorResult = updUserProfile,
                            coreResult = updKeys,
                            tempResult = updTempKeys
                        )
                    } else {
                        // Nothing could be fetched: fall back to the stored profile
                        reloadProfile()
                        update()
                    }
                }.collectLatest {
                    // Clears the flag once a combined value is handled, so the next scheduleUpdate
                    // can start a sync.
                    updateRunning.set(false)
                }
            }
        }
    }

    /**
     * The former profile is captured before the swap so notifyUpdated can carry auth cookies over
     * from it; the maps are refilled, so a removed request reappears if the new profile still
     * lists it.
     */
    suspend fun applyProfile(profileModel: UserProfileModel) {
        val old = profile.get()
        profile.set(profileModel)

        UserProfileRepository.INSTANCE.save(profileModel.dto)
        incomingKeyRequests.clear()

        for (request in profileModel.incomingKeyRequests) {
            incomingKeyRequests[request.id] = request
        }

        incomingEncryptedKeyRequests.clear()

        for (request in profileModel.incomingEncryptedKeyRequests) {
            incomingEncryptedKeyRequests[request.id] = request
        }

        notifyUpdated(profileModel, old)
    }

    fun getCurrentProfile(): UserProfileModel? {
        // The repository copy is returned without being stored into profile.
        return profile.get() ?: UserProfileRepository.INSTANCE.get()

    }

    /**
     * Keys are matched by the string form of their id; a null id does nothing. applyProfile runs
     * whenever a profile exists, even when no key matched, so it is saved and re-notified.
     */
    suspend fun removeKey(id: String?) {
        id?.let {
            profile.get()?.let {
                it.allKeys?.firstOrNull { k ->
                    k.id.toString() == id
                }?.apply {
                    it.removeKey(this)
                    profile.set(it)
                }

            }
            profile.get()?.let {
                applyProfile(it)
            }
        }
    }

    /**
     * Does nothing when no profile is stored; scheduleUpdate calls this when every query failed.
     */
    suspend fun reloadProfile() {
        UserProfileRepository.INSTANCE.get()?.let {
            applyProfile(it)
        }
    }
}
