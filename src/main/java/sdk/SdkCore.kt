package sdk

/**
 * The SDK's entry point as the permissions screen reads it: its lock device manager, the one the
 * app's locks worker holds.
 */
class SdkCore private constructor() {

    val manager get() = app.App.instance.locksWorker.lockDeviceManager

    companion object {
        val instance = SdkCore()
    }
}
