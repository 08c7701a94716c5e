/*
 * Starts a remote open for a tile's lock only when the key has a v3 access token and an internet
 * transport. It passes the lock id, the internet URL and the keep-door-opened setting.
 */
package com.valnovel.ui.screens.keyCrypto

import com.valnovel.ui.models.TileModel

class OpenRemoteLockAction(
    private val tileModel: TileModel,
    private val remoteOpen: (String, String, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val connection = tileModel.lock.device.key
        val shouldOpen =
            connection.privateDto.accessTokenV3 != null &&
                    connection.privateDto.lock.transports.internet != null
        if (shouldOpen) {
            remoteOpen(
                connection.lock.id.toString(),
                connection.privateDto.lock.transports.internet?.url!!,
                tileModel.lock.settings.settings.keepDoorOpened.value
            )
        }
    }
}
