package com.valnovel.ui.services.fcm;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.push2.RegisterPushTokenCoroutineKt;

import facades.FlowFacade;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives Firebase token refreshes and incoming messages for the app.
 */
public final class FcmService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onNewToken$lambda$0(task));
    }

    public static void handleTokenTask(Task task) {
        onNewToken$lambda$0(task);
    }

    /**
     * Runs when the token request completes. The result is read only when the task succeeded, so a
     * failed request never reaches getResult; a token read is registered with the key server.
     */
    private static final void onNewToken$lambda$0(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            RegisterPushTokenCoroutineKt.registerPushToken(token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // Notification-only messages with an empty data map stop here. Only messages carrying data
        // reach FlowFacade.
        if (!data.isEmpty()) {
            FlowFacade.handleRemoteMessage(remoteMessage);
        }
    }
}
