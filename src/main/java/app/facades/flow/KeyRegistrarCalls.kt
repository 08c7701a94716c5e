package app.facades.flow

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The names Kotlin callers use for KeyRegistrar's lock registrations: a door (PrisaNo) lock
 * registers as a simple lock, a Rayonics cylinder through addRayonicsLock with all arguments given
 * (its continuation is not its last argument, so it is handed over here).
 */
suspend fun KeyRegistrar.connectPrisaNo(
    lockName: String,
    deviceName: String,
    lockCode: String,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    registerSimpleLock(lockName, deviceName, lockCode, onSuccess, onFailure)
}

suspend fun KeyRegistrar.connectRayonicsCylinder(
    deviceName: String,
    registerCode: String,
    ivCode: String,
    temporary: Boolean,
    onSuccess: () -> Unit,
    onFailure: (() -> Unit)? = null,
) {
    // Without onFailure, addRayonicsLock's default (mask 0x20) keeps the key locally on a server failure.
    suspendCoroutineUninterceptedOrReturn<Unit> {
        KeyRegistrar.addRayonicsLock(this, deviceName, registerCode, ivCode, temporary, onSuccess, onFailure, it, if (onFailure == null) 0x20 else 0)
    }
}
