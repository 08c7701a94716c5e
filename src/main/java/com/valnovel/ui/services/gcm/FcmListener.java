/*
 * Firebase messaging service that hands each received message, with no check of its contents, to
 * FlowFacade.handleRemoteMessage.
 */
package com.valnovel.ui.services.gcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import facades.FlowFacade;

public class FcmListener extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FlowFacade.handleRemoteMessage(remoteMessage);
    }
}
