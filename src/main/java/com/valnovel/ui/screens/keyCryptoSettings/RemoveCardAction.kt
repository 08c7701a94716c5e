/*
 * A click callback that asks the view model to remove the single card id it was built with.
 */
package com.valnovel.ui.screens.keyCryptoSettings

internal class RemoveCardAction(
    private val viewModel: RayonicsSettingsViewModel,
    private val cardId: String
) : Function0<Unit> {
    override operator fun invoke() {
        this.viewModel.removeCard(this.cardId)
    }
}
