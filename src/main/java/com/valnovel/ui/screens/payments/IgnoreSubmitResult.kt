package com.valnovel.ui.screens.payments

import app.facades.model.KeyOperationResult

/**
 * A single shared instance serves every submit.
 */
internal object IgnoreSubmitResult : Function1<KeyOperationResult, Unit> {
    // The payment result is not handled here
    override fun invoke(result: KeyOperationResult) {
    }
}
