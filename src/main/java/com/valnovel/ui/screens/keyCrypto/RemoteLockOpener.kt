/*
 * Passes the lock id, URL and keep-open value unchanged to the view model's remote open.
 */
package com.valnovel.ui.screens.keyCrypto

class RemoteLockOpener(
    private val viewModel: CryptoKeysViewModelInterface
) : (String, String, Int) -> Unit {

    override fun invoke(id: String, url: String, keepOpen: Int) {
        viewModel.openRemoteLock(id, url, keepOpen)
    }
}
