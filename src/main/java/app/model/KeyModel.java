package app.model;

import com.valnovel.amaterasu.envelopes.sources.SignatureKey;
import com.valnovel.transport.sources.transports.models.BleRayonicsCylinderTransportModel;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;

import java.util.Date;
import java.util.UUID;

import locks.LockState;

/**
 * A key that opens one lock: its id, lock id, transports, validity, tokens and signature, and the
 * sinks for the states its online opening and its SwitchBot report.
 */
public interface KeyModel {

    UUID getId();

    String getTitle();

    String getLockId();

    SignatureKey getSignature();

    String getInternetUrl();

    BluetoothTransportModel getBluetooth();

    BleRayonicsCylinderTransportModel getBleRayonicsCylinder();

    Date getValidFrom();

    Date getValidTill();

    String getAccessToken();

    String getAccessTokenV3();

    String getSignatureKeyV3();

    boolean internetValid();

    Boolean rruleValid();

    boolean notifyWhenClosed();

    void setOnlineOpenState(LockState state);

    void setSwitchBotState(LockState state);

    /** The states are only pushed into the key; a key keeps none to read back. */
    default LockState getOnlineOpenState() {
        return LockState.Unavailable;
    }

    default LockState getSwitchBotState() {
        return LockState.Unavailable;
    }
}
