/*
 * Gives the UI key-creation actions for one smart door by forwarding to the process-wide
 * DoorKeyComponents from App.instance. All shared state lives on PrisaNoKeyManager and
 * PrisaNoSession (demoSubscription, sessionSubscription, connectionHandler, subscriptions), so
 * every instance of this view model acts on the same objects. createPrisaNoKey does nothing until
 * a connectionHandler exists, and saveNewPrisaNoKey does nothing until the manager's profile is
 * set. retry and the release methods tear that state down again.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import app.App;

import app.locks.CommunicationsKit;

import commands.OpenLockAction;

import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.GetPublicKey_RequestEnvelopePayload_1;
import com.valnovel.app.internal.CallbackAdapter;
import com.valnovel.app.internal.ConnectionCallbackAdapter;
import com.valnovel.app.internal.FunctionCallbackAdapter;
import com.valnovel.app.internal.model.profiles.PrisaNoProfile;
import com.valnovel.app.internal.network.contracts.locks.transports.BluetoothLeLockTransportDto;
import com.valnovel.transport.sources.connections.BaseConnection;

import kotlin.coroutines.Continuation;

import app.model.DeviceEntry;
import locks.LockState;
import app.prisano.manager.SmartDoorCreationState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lock.PrisaNoKeyExchange;

import app.facades.flow.DoorKeyComponents;
import app.facades.flow.KeyRegistrar;

import kotlinx.coroutines.flow.FlowKt;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.Schedulers;

import app.comms.PrisaNoSession;

import app.prisano.manager.CreatePrisaNoKeyAction;
import app.prisano.manager.DeviceMatcher;
import app.prisano.manager.DeviceSender;
import app.prisano.manager.ProfileLauncher;
import app.prisano.manager.SaveProfileAction;
import app.prisano.manager.PrisaNoKeyManager;

import kotlin.Unit;

public final class PrisaNoCreateNewKeyViewModel extends ViewModel {
    public static final int $stable = 8;
    /**
     * Read once at construction, so this view model keeps the components object it saw at that
     * moment.
     */
    private final DoorKeyComponents prisaNoWorker = App.instance.doorKeyComponents;

    public final StateFlow<SmartDoorCreationState> getPrisaNoCreateState() {
        return this.prisaNoWorker.getPrisaNoKeyManager().keyStateFlow;
    }

    /**
     * Each call unsubscribes the previous demo listener before it creates a new one, so repeated
     * calls keep one listener rather than stacking them.
     */
    public final StateFlow<LockState> getPrisaNoDemoState() {
        PrisaNoKeyManager prisaNoKeyManager = this.prisaNoWorker.getPrisaNoKeyManager();
        Subscription lockStateSubscription = prisaNoKeyManager.demoSubscription;
        if (lockStateSubscription != null) {
            lockStateSubscription.unsubscribe();
        }
        Observable deviceStateChanged = prisaNoKeyManager.communication.getCommunicationManager().deviceUpdates;
        Intrinsics.checkNotNullExpressionValue(deviceStateChanged, "deviceStateChanged");
        // Updates are handled on new threads rather than the caller's. onBackpressureLatest keeps
        // only the newest update when the downstream falls behind.
        Observable scheduled = deviceStateChanged.subscribeOn(Schedulers.newThread()).onBackpressureLatest().observeOn(Schedulers.newThread());
        DeviceMatcher deviceMatcher = new DeviceMatcher(prisaNoKeyManager);
        // DeviceMatcher acts as the filter predicate, so only the updates it accepts reach
        // DeviceSender.
        Observable matched = scheduled.filter(new FunctionCallbackAdapter(deviceMatcher, 2)::apply);
        DeviceSender deviceSender = new DeviceSender(prisaNoKeyManager);
        prisaNoKeyManager.demoSubscription = matched.subscribe(new CallbackAdapter(deviceSender, 2));
        // asStateFlow hands the UI a read-only view of doorStateFlow.
        return FlowKt.asStateFlow(prisaNoKeyManager.doorStateFlow);
    }

    /**
     * Works in continuation-passing form. It returns COROUTINE_SUSPENDED if registerSimpleLock
     * suspended, and otherwise returns Unit.
     */
    public final Object saveNewPrisaNoKey(Continuation<? super Unit> $completion) {
        Object registerSimpleLock;
        PrisaNoKeyManager prisaNoKeyManager = this.prisaNoWorker.getPrisaNoKeyManager();
        PrisaNoProfile profilePasser = prisaNoKeyManager.profile;
        // With no profile yet, it completes at once with Unit and registers nothing.
        if (profilePasser == null) {
            registerSimpleLock = Unit.INSTANCE;
        } else {
            KeyRegistrar keyRegistrar = App.instance.keyRegistrar;
            String id = profilePasser.getCryptoKey().getLock().id;
            // Throws if the lock has no id.
            Intrinsics.checkNotNullExpressionValue(id, "id");
            BluetoothLeLockTransportDto ble = profilePasser.getCryptoKey().getLock().transports.getBluetoothLe();
            String deviceName = ble == null ? null : ble.deviceName;
            String mk = profilePasser.getCryptoKey().getMk();
            // A missing BLE transport or device name becomes "", and a null mk becomes "".
            // ProfileLauncher and SaveProfileAction are passed to registerSimpleLock as its
            // callbacks.
            registerSimpleLock = keyRegistrar.registerSimpleLock(id, deviceName == null ? "" : deviceName, mk == null ? "" : mk, new ProfileLauncher(prisaNoKeyManager), new SaveProfileAction(profilePasser, prisaNoKeyManager), $completion);
            if (registerSimpleLock != CoroutineSingletons.COROUTINE_SUSPENDED) {
                registerSimpleLock = Unit.INSTANCE;
            }
        }
        // Pass the suspension marker through, otherwise complete with Unit
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (registerSimpleLock != coroutineSuspended) {
            registerSimpleLock = Unit.INSTANCE;
        }
        if (registerSimpleLock == coroutineSuspended) {
            return registerSimpleLock;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only tears the session down. It disconnects any pending exchange and drops the session's
     * subscriptions, but it starts no new search.
     */
    public final void retry() {
        CommunicationsKit communicationFace = this.prisaNoWorker.communicationFace;
        // communicationFace must be set before this is called; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (communicationFace == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communicationFace");
            throw null;
        }
        PrisaNoSession prisaNoSession = communicationFace.getPrisaNoSession();
        // Drop the pending key exchange and all session subscriptions
        PrisaNoKeyExchange keyExchange = prisaNoSession.connectionHandler;
        if (keyExchange != null) {
            keyExchange.getConnection().disconnect("cancel prisaNo");
        }
        // Cleared even when there was no handler, so createPrisaNoKey is a no-op until a new
        // handler is set.
        prisaNoSession.connectionHandler = null;
        for (Subscription subscription : (ArrayList<Subscription>) prisaNoSession.subscriptions) {
            subscription.unsubscribe();
        }
        // The list is emptied after unsubscribing, so a second retry finds nothing left to
        // unsubscribe.
        prisaNoSession.subscriptions.clear();
    }

    public final void openDemoLock() {
        PrisaNoKeyManager prisaNoKeyManager = this.prisaNoWorker.getPrisaNoKeyManager();
        DeviceEntry device = prisaNoKeyManager.currentDoor;
        // Without a current door, no open command is sent.
        if (device != null) {
            prisaNoKeyManager.communication.send(new OpenLockAction(device.getId(), 3000));
        }
    }

    /**
     * Asks the door for its public key over the pending connection. It encodes a new
     * GetPublicKey_RequestEnvelopePayload_1 with the exchange's kit and sends the bytes under the
     * name "GetPublicKey".
     */
    public final void createPrisaNoKey() {
        PrisaNoKeyExchange keyExchange = this.prisaNoWorker.getPrisaNoKeyManager().communication.getPrisaNoSession().connectionHandler;
        // With no pending exchange, nothing is sent and no error is reported.
        if (keyExchange != null) {
            GetPublicKey_RequestEnvelopePayload_1 payload = new GetPublicKey_RequestEnvelopePayload_1();
            byte[] bytes = keyExchange.getKit().encode(payload);
            BaseConnection connection = keyExchange.getConnection();
            // Throws if encode returned null, so nothing is sent in that case.
            Intrinsics.checkNotNull(bytes);
            connection.send("GetPublicKey", bytes);
        }
    }

    public final void subscribeSearchPrisaNo() {
        PrisaNoKeyManager prisaNoKeyManager = this.prisaNoWorker.getPrisaNoKeyManager();
        CommunicationsKit communication = prisaNoKeyManager.communication;
        Observable prisaNoCreateKeyRequest = communication.getPrisaNoSession().createKeyRequests;
        Intrinsics.checkNotNullExpressionValue(prisaNoCreateKeyRequest, "prisaNoCreateKeyRequest");
        // Both subscription and delivery happen on new threads, so CreatePrisaNoKeyAction runs off
        // the caller's thread.
        Observable scheduled = prisaNoCreateKeyRequest.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread());
        CreatePrisaNoKeyAction createPrisaNoKeyAction = new CreatePrisaNoKeyAction(prisaNoKeyManager);
        // Each create-key request from the session is handled by CreatePrisaNoKeyAction; the
        // subscription is kept in sessionSubscription.
        prisaNoKeyManager.sessionSubscription = scheduled.subscribe(new ConnectionCallbackAdapter(createPrisaNoKeyAction, 1));
    }

    /**
     * Has the same effect as disablePrisaNoCreateMode: both only call release.
     */
    public final void unsubscribeSearchPrisaNo() {
        this.prisaNoWorker.getPrisaNoKeyManager().release();
    }

    public final void disablePrisaNoCreateMode() {
        this.prisaNoWorker.getPrisaNoKeyManager().release();
    }
}
