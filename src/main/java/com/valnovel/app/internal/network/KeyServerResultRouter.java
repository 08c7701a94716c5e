/*
 * Passes a key server result to one of two static KeyServerGatewayExecutor methods, together with
 * a stored rx Subscriber. The int mode, fixed in the constructor, chooses which of the two methods
 * is called.
 */
package com.valnovel.app.internal.network;

import rx.Subscriber;

public final class KeyServerResultRouter implements KeyServerHandler {
    /**
     * 0 selects emitResult; every other value selects emitMessageResult.
     */
    public final int mode;
    /**
     * Subscriber handed to the executor method along with each result.
     */
    public final Subscriber target;

    public KeyServerResultRouter(Subscriber emitter, int mode) {
        this.mode = mode;
        this.target = emitter;
    }

    // The mode selects which executor callback receives the result.
    @Override // com.valnovel.app.internal.network.KeyServerHandler
    public final void handle(MessageResult messageResult) {
        switch (this.mode) {
            case 0:
                KeyServerGatewayExecutor.emitResult(this.target, messageResult);
                return;
            default:
                KeyServerGatewayExecutor.emitMessageResult(this.target, messageResult);
                return;
        }
    }
}
