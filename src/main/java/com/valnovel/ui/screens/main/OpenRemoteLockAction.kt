/*
 * Asks the view model to open a lock remotely, passing the lock id as text, the internet
 * transport's URL and the keep-door-opened setting.
 */
package com.valnovel.ui.screens.main

import com.valnovel.ui.models.TileModel

internal class OpenRemoteLockAction(
	private val tileModel: TileModel,
	private val viewModel: CompositeKeysViewModelInterface,
) : Function0<Unit> {
	override fun invoke() {
		// Nothing happens unless both the V3 access token and the internet transport are present.
		if (tileModel.lock.device.key.privateDto.accessTokenV3 != null) {
			if (tileModel.lock.device.key.privateDto.lock.transports.internet != null) {
				viewModel.openRemoteLock(
					tileModel.lock.device.key.lock.id.toString(),
					tileModel.lock.device.key.privateDto.lock.transports.internet?.url!!,
					tileModel.lock.settings.settings.keepDoorOpened.value,
				)
			}
		}
	}
}
