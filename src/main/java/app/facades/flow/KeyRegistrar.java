/*
 * Registers new locks with the business-to-consumer manager by building JSON connector
 * descriptions and collecting the flow that createLock returns. Both entry points are compiled
 * coroutine bodies: they return COROUTINE_SUSPENDED when collection suspends and Unit otherwise.
 * The collector each one passes runs exactly one of two callbacks per emitted result. The
 * simple-lock path sends the shared default connectors plus a Bluetooth LE entry. The cylinder
 * path sends a single connector and can fall back to creating the key locally.
 */
package app.facades.flow;

import kotlin.collections.CollectionsKt;
import app.App;

import app.business.BusinessToConsumerManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeyRegistrar {
    /**
     * Built once in the static block; listOf over an array gives a fixed-size list. The
     * JsonObjects inside are shared by every caller, so editing one changes all later
     * registrations.
     */
    public static final List<com.google.gson.JsonObject> defaultConnectors;
    public BusinessToConsumerManager businessToConsumerManager = App.component.businessToConsumerManagerProvider.get();

    static {
        // Five connectors in fixed order: wiFiDirect, blueTooth, gsm, internet, nfc. Only nfc gets
        // TRUE as "enabled"; the rest get FALSE.
        final com.google.gson.JsonObject[] connectors = new com.google.gson.JsonObject[5];
        final com.google.gson.JsonObject wiFiDirect = new com.google.gson.JsonObject();
        wiFiDirect.addProperty("ssid", "smart124");
        wiFiDirect.addProperty("password", "WIFI_PASSWORD_PLACEHOLDER");
        wiFiDirect.addProperty("macAddress", "58:63:56:d1:fe:be");
        wiFiDirect.addProperty("host", "192.168.99.1");
        wiFiDirect.addProperty("type", "wiFiDirect");
        final Boolean disabled = Boolean.FALSE;
        wiFiDirect.addProperty("enabled", disabled);
        // Boxed zero, reused for both coordinate axes of the internet connector below.
        final Integer zero = 0;
        connectors[0] = wiFiDirect;
        final com.google.gson.JsonObject blueTooth = new com.google.gson.JsonObject();
        blueTooth.addProperty("deviceName", "smart124");
        blueTooth.addProperty("macAddress", "58:63:56:d1:fe:be");
        blueTooth.addProperty("secureUuid", "fa87c0d0-afac-11de-8a39-0800200c9a66");
        blueTooth.addProperty("insecureUuid", "8ce255c0-200a-11e0-ac64-0800200c9a66");
        blueTooth.addProperty("type", "blueTooth");
        blueTooth.addProperty("enabled", disabled);
        connectors[1] = blueTooth;
        final com.google.gson.JsonObject gsm = new com.google.gson.JsonObject();
        gsm.addProperty("type", "gsm");
        gsm.addProperty("phoneNumber", "");
        gsm.addProperty("enabled", disabled);
        connectors[2] = gsm;
        final com.google.gson.JsonObject internet = new com.google.gson.JsonObject();
        internet.addProperty("type", "internet");
        internet.addProperty("url", "123");
        final Integer radius = 100000;
        // The null checks on these boxed constants never fire, so the radius and both coordinates
        // are always written as JSON numbers.
        internet.add("radius", radius == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(radius));
        final com.google.gson.JsonObject coordinate = new com.google.gson.JsonObject();
        coordinate.add("x", zero == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(zero));
        coordinate.add("y", zero == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(zero));
        internet.add("coordinate", coordinate);
        internet.addProperty("enabled", disabled);
        connectors[3] = internet;
        final com.google.gson.JsonObject nfc = new com.google.gson.JsonObject();
        nfc.addProperty("type", "nfc");
        nfc.addProperty("enabled", Boolean.TRUE);
        connectors[4] = nfc;
        defaultConnectors = CollectionsKt.listOf(connectors);
    }

    // Default-argument entry: mask bit 8 defaults temporary to false, bit 0x20 defaults the failure action to storing the key locally
    public static Object addRayonicsLock(final KeyRegistrar registrar, final String deviceName, final String registerCode, final String ivCode, final boolean temporary, final Function0 onSuccess, final Function0 onFailure, final Continuation continuation, final int mask) {
        Function0 failureAction = onFailure;
        final boolean isTemporary = (mask & 8) != 0 ? false : temporary;
        if ((mask & 0x20) != 0) {
            // With this default, a failed server registration saves a key locally and then runs
            // onSuccess, so the caller sees success either way; for example, mask 0x28 gives a
            // permanent local key.
            failureAction = new RayonicsKeyCreator(registrar, deviceName, registerCode, ivCode, onSuccess, isTemporary);
        }
        final com.google.gson.JsonObject connector = new com.google.gson.JsonObject();
        connector.addProperty("deviceName", deviceName);
        connector.addProperty("registerCode", registerCode);
        connector.addProperty("ivCode", ivCode);
        // Only the device name, register code and IV code describe the lock, and this connector
        // carries no enabled flag.
        connector.addProperty("type", "blueToothLeRayonicsCylinder");
        final List connectors = CollectionsKt.listOf(connector);
        if (registrar.businessToConsumerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessToConsumerManager");
            throw null;
        }
        // The lock code argument is null here, and the lock takes the device name as its name.
        final Object result = BusinessToConsumerManager.createLock(deviceName, null, "RayonicsCylinder", connectors).collect(new ResultBranchCollector<>(onSuccess, failureAction), continuation);
        // Returns Unit when collection finished without suspending; otherwise it returns the
        // suspension marker so the caller can resume later.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final Object registerSimpleLock(final String lockName, final String deviceName, final String lockCode, final Function0<Unit> onSuccess, final Function0<Unit> onFailure,
            final Continuation<? super Unit> continuation) {
        // Copies into a mutable list because the shared default list is fixed-size and must not
        // grow with each call; each request ends up with six connectors.
        final List connectors = kotlin.collections.CollectionsKt.toMutableList(defaultConnectors);
        final com.google.gson.JsonObject bleConnector = new com.google.gson.JsonObject();
        bleConnector.addProperty("deviceName", deviceName);
        bleConnector.addProperty("macAddress", "58:63:56:D2:25:CE");
        bleConnector.addProperty("serviceUuid", "0bd51666-e7cb-469b-8e4d-2742f1ba77cc");
        bleConnector.addProperty("charDataUuid", "e7add780-b042-4876-aae1-112855353cc1");
        bleConnector.addProperty("charRssiUuid", "9de0d5aa-d747-4bb1-aa64-c2c5f8ffdfdc");
        // Unlike the defaults, this connector is enabled. Its device name comes from deviceName,
        // while lockName names the lock itself.
        bleConnector.addProperty("type", "blueToothLe");
        bleConnector.addProperty("enabled", Boolean.TRUE);
        connectors.add(bleConnector);
        if (businessToConsumerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessToConsumerManager");
            throw null;
        }
        // Success or failure is decided for each emitted MessageResult by isSucceeded, and
        // createLock receives the lock code only on this path.
        final Object result = BusinessToConsumerManager.createLock(lockName, lockCode, "SimpleLock", connectors).collect(new LockResultBranchCollector<>(onSuccess, onFailure), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
