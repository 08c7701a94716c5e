/*
 * Callback that receives one MessageResult from the key server.
 */
package com.valnovel.app.internal.network;

public interface KeyServerHandler {
    void handle(MessageResult result);
}
