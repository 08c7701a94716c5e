package app.facades.flow;

import androidx.activity.o_2;
import androidx.activity.q_2;

import app.actions.RegisterAction;
import app.business.BusinessToConsumerManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates locks through BusinessToConsumerManager.createLock, describing each transport as a
 * connector object with a "type" field.
 */
public final class KeyRegistrar {
    public static final List<e7.r_2> defaultConnectors;
    public BusinessToConsumerManager businessToConsumerManager = o_2.c.businessToConsumerManagerProvider.get();

    static {
        // Five connectors in fixed order: wiFiDirect, blueTooth, gsm, internet, nfc. Only nfc gets
        // TRUE through j; the rest get FALSE.
        final e7.r_2[] connectors = new e7.r_2[5];
        final e7.r_2 wiFiDirect = new e7.r_2();
        wiFiDirect.n("ssid", "smart124");
        wiFiDirect.n("password", "WIFI_PASSWORD_PLACEHOLDER");
        wiFiDirect.n("macAddress", "58:63:56:d1:fe:be");
        wiFiDirect.n("host", "192.168.99.1");
        wiFiDirect.n("type", "wiFiDirect");
        final Boolean disabled = Boolean.FALSE;
        wiFiDirect.j(disabled);
        final Integer zero = 0;
        connectors[0] = wiFiDirect;
        final e7.r_2 blueTooth = new e7.r_2();
        blueTooth.n("deviceName", "smart124");
        blueTooth.n("macAddress", "58:63:56:d1:fe:be");
        blueTooth.n("secureUuid", "fa87c0d0-afac-11de-8a39-0800200c9a66");
        blueTooth.n("insecureUuid", "8ce255c0-200a-11e0-ac64-0800200c9a66");
        blueTooth.n("type", "blueTooth");
        blueTooth.j(disabled);
        connectors[1] = blueTooth;
        final e7.r_2 gsm = new e7.r_2();
        gsm.n("type", "gsm");
        gsm.n("phoneNumber", "");
        gsm.j(disabled);
        connectors[2] = gsm;
        final e7.r_2 internet = new e7.r_2();
        internet.n("type", "internet");
        internet.n("url", "123");
        final Integer radius = 100000;
        internet.h("radius", radius == null ? e7.q_2.a : new e7.t_2(radius));
        final e7.r_2 coordinate = new e7.r_2();
        coordinate.h("x", zero == null ? e7.q_2.a : new e7.t_2(zero));
        coordinate.h("y", zero == null ? e7.q_2.a : new e7.t_2(zero));
        internet.h("coordinate", coordinate);
        internet.j(disabled);
        connectors[3] = internet;
        final e7.r_2 nfc = new e7.r_2();
        nfc.n("type", "nfc");
        nfc.j(Boolean.TRUE);
        connectors[4] = nfc;
        defaultConnectors = q_2.N(connectors);
    }

    // Default-argument entry: mask bit 8 defaults temporary to false, bit 0x20 defaults the failure action to storing the key locally
    public static Object addRayonicsLock(final KeyRegistrar registrar, final String deviceName, final String registerCode, final String ivCode, final boolean temporary, final Function0 onSuccess, final RegisterAction onFailure, final Continuation continuation, final int mask) {
        Function0 failureAction = onFailure;
        final boolean isTemporary = (mask & 8) != 0 ? false : temporary;
        if ((mask & 0x20) != 0) {
            // With the default, a server failure saves the key locally and then runs onSuccess.
            // Callers see onSuccess on both paths.
            failureAction = new RayonicsKeyCreator(registrar, deviceName, registerCode, ivCode, onSuccess, isTemporary);
        }
        final e7.r_2 connector = new e7.r_2();
        connector.n("deviceName", deviceName);
        connector.n("registerCode", registerCode);
        connector.n("ivCode", ivCode);
        connector.n("type", "blueToothLeRayonicsCylinder");
        // Only the Rayonics connector is sent. The default connectors are not included here.
        final List connectors = q_2.M(connector);
        // Checked before createLock, so nothing is sent while the manager is uninitialized.
        if (registrar.businessToConsumerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessToConsumerManager");
            throw null;
        }
        final Object result = BusinessToConsumerManager.createLock(deviceName, null, "RayonicsCylinder", connectors).collect(new ResultBranchCollector<>(onSuccess, failureAction), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any finished result
        // is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final Object addSimpleLock(final String lockName, final String deviceName, final String lockCode, final Function0<Unit> onSuccess, final Function0<Unit> onFailure,
            final Continuation<? super Unit> continuation) {
        // A simple lock gets the five defaults plus a BLE connector with a fixed MAC and UUIDs,
        // six in all, with BLE last.
        final ArrayList connectors = ab.t_2.P0(defaultConnectors);
        final e7.r_2 bleConnector = new e7.r_2();
        bleConnector.n("deviceName", deviceName);
        bleConnector.n("macAddress", "58:63:56:D2:25:CE");
        bleConnector.n("serviceUuid", "0bd51666-e7cb-469b-8e4d-2742f1ba77cc");
        bleConnector.n("charDataUuid", "e7add780-b042-4876-aae1-112855353cc1");
        bleConnector.n("charRssiUuid", "9de0d5aa-d747-4bb1-aa64-c2c5f8ffdfdc");
        bleConnector.n("type", "blueToothLe");
        bleConnector.j(Boolean.TRUE);
        connectors.add(bleConnector);
        if (businessToConsumerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessToConsumerManager");
            throw null;
        }
        // The lock code goes in the second argument, where the Rayonics path passes null.
        final Object result = BusinessToConsumerManager.createLock(lockName, lockCode, "SimpleLock", connectors).collect(new LockResultBranchCollector<>(onSuccess, onFailure), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
