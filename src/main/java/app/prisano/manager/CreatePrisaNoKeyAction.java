/*
 * Builds a new PrisaNo lock key from a PrisaNoCreateKeyRequest, registers it with the owner's
 * communication manager, and makes it the owner's current door and profile. The request supplies
 * the lock id, Bluetooth name and MAC, signature token and algorithm, access token and master key.
 * The settings, restrictions and validity period are fixed. A KeyDto composite is built alongside
 * and linked to the CryptoKeyDto through ids. Every device already in the manager's map is then
 * re-put together with the new one, and the Bluetooth transports of all of them are handed to the
 * system in one call. The owner's currentDoor, which DeviceMatcher compares ids against, is
 * written last.
 */
package app.prisano.manager;



import kotlin.collections.CollectionsKt;
import com.valnovel.app.internal.LockDevice;
import com.valnovel.app.internal.model.CryptoKeyModel;
import com.valnovel.app.internal.model.profiles.PrisaNoProfile;
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.KeySettingsDto;
import com.valnovel.app.private_.network.contracts.keys.PayloadDto;
import com.valnovel.app.private_.network.contracts.keys.RestrictionDto;
import com.valnovel.app.private_.network.contracts.keys.SignatureKeyDto;
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType;
import com.valnovel.app.private_.network.contracts.keys.UsageDto;
import com.valnovel.app.private_.network.contracts.keys.family.CompanyContactDto;
import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto;
import com.valnovel.app.private_.network.contracts.keys.family.SupportContactDto;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.keys.original.MaintenanceDto;
import com.valnovel.app.internal.network.contracts.locks.LockDto;
import com.valnovel.app.internal.network.contracts.locks.transports.BluetoothLeLockTransportDto;
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;
import com.valnovel.communication.locks.system.managers.CommunicationManager;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;
import com.valnovel.transport.sources.transports.models.PrisaNoCreateKeyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.locks.CommunicationsKit;

import app.model.DeviceEntry;

import kotlin.Unit;

public final class CreatePrisaNoKeyAction extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Manager whose communication kit is used and whose currentDoor and profile fields this action
     * overwrites.
     */
    public final PrisaNoKeyManager owner;

    public CreatePrisaNoKeyAction(PrisaNoKeyManager prisaNoKeyManager) {
        super(1);
        this.owner = prisaNoKeyManager;
    }

    /**
     * Builds a PrisaNo key and its composite key from the request, registers it with the
     * communication manager, and makes it the owner's current door and profile.
     */
    @Override
    public final Object invoke(Object o) {
        PrisaNoCreateKeyRequest request = (PrisaNoCreateKeyRequest) o;
        PrisaNoKeyManager prisaNoKeyManager = this.owner;
        // A null request fails here, before any key object is built.
        Intrinsics.checkNotNull(request);
        // Dereferencing the owner makes a null owner fail at this point.
        prisaNoKeyManager.getClass();
        // Six restrictions, each a string key, string value and type tag, go into the key's usage
        // in the order listed. Note that keepDoorOpened below is 3000, the same value as
        // MinOpenedTime. The activeDistance of 30 lies inside the 0 to 100 range given here.
        RestrictionDto restriction = new RestrictionDto();
        restriction.key = "AutoOpenEnabled";
        restriction.value = "True";
        restriction.type = "boolean";
        RestrictionDto restriction2 = new RestrictionDto();
        restriction2.key = "KeepOpenedEnabled";
        restriction2.value = "True";
        restriction2.type = "boolean";
        RestrictionDto restriction3 = new RestrictionDto();
        restriction3.key = "MaxOpenedTime";
        restriction3.value = "60000";
        restriction3.type = "timeSpan";
        RestrictionDto restriction4 = new RestrictionDto();
        restriction4.key = "MinOpenedTime";
        restriction4.value = "3000";
        restriction4.type = "timeSpan";
        RestrictionDto restriction5 = new RestrictionDto();
        restriction5.key = "MaxActiveDistance";
        restriction5.value = "100";
        restriction5.type = "int";
        RestrictionDto restriction6 = new RestrictionDto();
        restriction6.key = "MinActiveDistance";
        restriction6.value = "0";
        restriction6.type = "int";
        List restrictionList = CollectionsKt.listOf(new RestrictionDto[]{restriction, restriction2, restriction3, restriction4, restriction5, restriction6});
        CryptoKeyDto prisaNo = new CryptoKeyDto();
        // Two independent random UUIDs are used: this one is the key id, and the composite key id
        // comes from the one set further down. The KeyDto takes the composite id as its own id and
        // lists this key id in keyIds, which links the two objects.
        prisaNo.setId(UUID.randomUUID().toString());
        prisaNo.setTitle("PrisaNo");
        LockDto lock = new LockDto();
        // The request's secure id becomes the lock id, and its public id becomes the Bluetooth LE
        // device name.
        lock.id = request.getSecureId();
        TransportDto transports = new TransportDto();
        BluetoothLeLockTransportDto bleTransport = new BluetoothLeLockTransportDto();
        bleTransport.deviceName = request.getPublicId();
        bleTransport.macAddress = request.getMacAddress();
        bleTransport.type = TransportDto.TransportsType.blueTooth;
        transports.setBluetoothLe(bleTransport);
        lock.transports = transports;
        prisaNo.setLock(lock);
        SignatureKeyDto signatureKey = new SignatureKeyDto();
        signatureKey.token = request.getSignatureToken();
        signatureKey.algorithm = request.getSignatureAlgorithm();
        prisaNo.setSignatureKey(signatureKey);
        prisaNo.setAccessToken(request.getAccessToken());
        KeySettingsDto keySettings = new KeySettingsDto();
        keySettings.keepDoorOpened = 3000;
        keySettings.useMethod1 = false;
        keySettings.useMethod2 = false;
        keySettings.activeDistance = 30;
        keySettings.autoOpen = true;
        keySettings.autoClose = false;
        keySettings.keepOpenedWhileStayingNear = true;
        prisaNo.setSettings(keySettings);
        UsageDto usage = new UsageDto();
        usage.restrictions = restrictionList;
        prisaNo.setUsage(usage);
        // The validity period runs from epoch millisecond 0 to 2147483647000, formatted in the
        // default time zone. SSSS pads milliseconds to four digits, so 5 ms prints as 0005.
        prisaNo.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(0).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(2147483647000L).toString()));
        // Created and modified each read the clock separately, so they can differ if a millisecond
        // passes between the two calls.
        prisaNo.setCreated(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(Long.valueOf(new Date().getTime())).toString());
        prisaNo.setModified(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(Long.valueOf(new Date().getTime())).toString());
        prisaNo.setCompositeKeyId(UUID.randomUUID().toString());
        prisaNo.setMk(request.getMasterKey());
        prisaNo.setPrisaNo(true);
        KeyDto originalKey = new KeyDto();
        String compositeKeyId = prisaNo.getCompositeKeyId();
        // If the composite key id getter returns null, the KeyDto id falls back to an empty
        // string.
        originalKey.setId(compositeKeyId == null ? "" : compositeKeyId);
        originalKey.setTitle("PrisaNo");
        originalKey.setType(SmartKeyType.prisaNo);
        originalKey.setCreated(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(Long.valueOf(new Date().getTime())).toString());
        originalKey.setModified(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(Long.valueOf(new Date().getTime())).toString());
        String id = prisaNo.getId();
        originalKey.setKeyIds(CollectionsKt.listOf(id == null ? "" : id));
        originalKey.setShare(CollectionsKt.arrayListOf(new String[]{"prisaNo"}));
        PayloadDto payload = new PayloadDto();
        payload.setType("administrator");
        payload.setValue("{\"isAdmin\":true}");
        // One administrator payload whose value is a JSON string with isAdmin true.
        originalKey.setPayload(CollectionsKt.arrayListOf(new PayloadDto[]{payload}));
        MaintenanceDto maintenance = new MaintenanceDto();
        maintenance.setCompanyContact(new CompanyContactDto());
        // Maintenance gets the same 0 to 2147483647000 period as the key, plus empty company and
        // support contacts.
        maintenance.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(0).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(2147483647000L).toString()));
        maintenance.setSupportContact(new SupportContactDto());
        originalKey.setMaintenance(maintenance);
        // This instance becomes the owner's currentDoor, but the map below receives a DeviceEntry
        // built from it rather than this object. DeviceMatcher compares getId values, not
        // identity.
        DeviceEntry newDevice = new DeviceEntry(new LockDevice(new CryptoKeyModel(prisaNo)));
        CommunicationsKit communicationsKit = this.owner.communication;
        // These calls dereference the kit and the manager, so a null one fails before the device
        // map is touched.
        communicationsKit.getClass();
        CommunicationManager communicationManager = communicationsKit.getCommunicationManager();
        communicationManager.getClass();
        // re-register every known device plus the new one and hand their Bluetooth transports over
        ArrayList btDevices = new ArrayList();
        // Takes a snapshot of the map's current values and appends the new device last. Putting
        // each rebuilt entry under its id replaces an entry with the same id and adds the new one.
        List devices = kotlin.collections.CollectionsKt.toMutableList(communicationManager.devices.values());
        devices.add(newDevice);
        for (DeviceEntry deviceEntry : (ArrayList<DeviceEntry>) devices) {
            DeviceEntry deviceClone = new DeviceEntry(deviceEntry);
            ConcurrentHashMap deviceMap = communicationManager.devices;
            UUID deviceId = deviceClone.getId();
            Intrinsics.checkNotNullExpressionValue(deviceId, "getId(...)");
            deviceMap.put(deviceId, deviceClone);
            BluetoothTransportModel bluetoothTransport = deviceClone.getBluetooth();
            // rruleValid comes from the source entry, not the rebuilt copy, and a null result
            // counts as valid.
            Boolean rruleValid = deviceEntry.rruleValid();
            bluetoothTransport.rruleValid = rruleValid != null ? rruleValid.booleanValue() : true;
            bluetoothTransport.validFrom = deviceClone.getValidFrom();
            bluetoothTransport.validTill = deviceClone.getValidTill();
            btDevices.add(bluetoothTransport);
        }
        // A single call receives the transports of every device in loop order, with the new
        // device's transport last.
        communicationManager.system.updateTransports(btDevices);
        PrisaNoKeyManager manager = this.owner;
        // currentDoor and profile are set only after the transports are updated; an exception
        // earlier in the method leaves both unchanged.
        manager.currentDoor = newDevice;
        manager.profile = new PrisaNoProfile(originalKey, prisaNo);
        return Unit.INSTANCE;
    }
}
