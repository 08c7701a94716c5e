/*
 * Creates a cylinder-lock key, saves it through the keys repository and then runs the completion
 * callback. invoke builds a CryptoKeyDto that describes the lock, its transport, settings and
 * usage restrictions, plus a KeyDto that wraps it. It links the two by id and stores them together
 * as one profile. The temporary flag changes only the validity period of the two keys; maintenance
 * is always unbounded. KeyRegistrar uses an instance as its default failure action and passes its
 * own success callback as onComplete.
 */
package app.facades.flow;


import kotlin.collections.CollectionsKt;
import com.valnovel.app.internal.database.RayonicsKeysRepository;
import com.valnovel.app.internal.model.profiles.RayonicsProfile;
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.KeySettingsDto;
import com.valnovel.app.private_.network.contracts.keys.RestrictionDto;
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType;
import com.valnovel.app.private_.network.contracts.keys.UsageDto;
import com.valnovel.app.private_.network.contracts.keys.family.CompanyContactDto;
import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto;
import com.valnovel.app.private_.network.contracts.keys.family.SupportContactDto;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.keys.original.MaintenanceDto;
import com.valnovel.app.internal.network.contracts.locks.LockDto;
import com.valnovel.app.internal.network.contracts.locks.transports.BleRayonicsCylinder;
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RayonicsKeyCreator extends Lambda implements Function0 {
    public final KeyRegistrar registrar;
    public final String deviceName;
    public final String ivCode;
    public final Function0<Unit> onComplete;
    public final String registerCode;
    public final boolean temporary;

    public RayonicsKeyCreator(final KeyRegistrar registrar, final String deviceName, final String registerCode, final String ivCode, final Function0<Unit> onComplete, final boolean temporary) {
        super(0);
        this.registrar = registrar;
        this.deviceName = deviceName;
        this.registerCode = registerCode;
        this.ivCode = ivCode;
        this.onComplete = onComplete;
        this.temporary = temporary;
    }

    @Override
    public final Object invoke() {
        final KeyRegistrar registrar = this.registrar;
        final String deviceName = this.deviceName;
        final String registerCode = this.registerCode;
        final String ivCode = this.ivCode;
        final Function0<Unit> onComplete = this.onComplete;
        final boolean temporary = this.temporary;
        registrar.getClass();
        // Six usage restrictions, each with a key, a string value and a type tag; the values stay
        // strings whatever their type tag says.
        final RestrictionDto autoOpenEnabled = new RestrictionDto();
        autoOpenEnabled.key = "AutoOpenEnabled";
        autoOpenEnabled.value = "True";
        autoOpenEnabled.type = "boolean";
        final RestrictionDto keepOpenedEnabled = new RestrictionDto();
        keepOpenedEnabled.key = "KeepOpenedEnabled";
        keepOpenedEnabled.value = "True";
        keepOpenedEnabled.type = "boolean";
        final RestrictionDto maxOpenedTime = new RestrictionDto();
        maxOpenedTime.key = "MaxOpenedTime";
        // The two timeSpan entries bound the opened time between 3000 and 60000, and the two int
        // entries bound the distance between 0 and 100.
        maxOpenedTime.value = "60000";
        maxOpenedTime.type = "timeSpan";
        final RestrictionDto minOpenedTime = new RestrictionDto();
        minOpenedTime.key = "MinOpenedTime";
        minOpenedTime.value = "3000";
        minOpenedTime.type = "timeSpan";
        final RestrictionDto maxActiveDistance = new RestrictionDto();
        maxActiveDistance.key = "MaxActiveDistance";
        maxActiveDistance.value = "100";
        maxActiveDistance.type = "int";
        final RestrictionDto minActiveDistance = new RestrictionDto();
        minActiveDistance.key = "MinActiveDistance";
        minActiveDistance.value = "0";
        minActiveDistance.type = "int";
        final List<RestrictionDto> restrictions = CollectionsKt.listOf(new RestrictionDto[]{autoOpenEnabled, keepOpenedEnabled, maxOpenedTime, minOpenedTime, maxActiveDistance, minActiveDistance});
        final CryptoKeyDto cryptoKeyDto = new CryptoKeyDto();
        // Random id for the crypto key, which later becomes the single entry of the KeyDto's
        // keyIds.
        cryptoKeyDto.setId(UUID.randomUUID().toString());
        cryptoKeyDto.setTitle("RayonicsLock");
        final LockDto lockDto = new LockDto();
        // The lock is identified by the device name, and its transport carries that same name
        // together with the register and IV codes.
        lockDto.id = deviceName;
        final TransportDto transportDto = new TransportDto();
        transportDto.setBleRayonicsCylinder(new BleRayonicsCylinder(deviceName, registerCode, ivCode));
        lockDto.transports = transportDto;
        cryptoKeyDto.setLock(lockDto);
        final KeySettingsDto keySettingsDto = new KeySettingsDto();
        // keepDoorOpened matches the MinOpenedTime value of 3000, and the activeDistance of 30
        // falls inside the 0 to 100 range above.
        keySettingsDto.keepDoorOpened = 3000;
        keySettingsDto.useMethod1 = false;
        keySettingsDto.useMethod2 = false;
        keySettingsDto.activeDistance = 30;
        keySettingsDto.autoOpen = true;
        keySettingsDto.autoClose = false;
        keySettingsDto.keepOpenedWhileStayingNear = true;
        cryptoKeyDto.setSettings(keySettingsDto);
        final UsageDto usageDto = new UsageDto();
        usageDto.restrictions = restrictions;
        cryptoKeyDto.setUsage(usageDto);
        if (temporary) {
            final Calendar instance = Calendar.getInstance();
            // Calendar field 5 is Calendar.DATE, so a temporary key runs from now until the same
            // time one day later.
            instance.add(5, 1);
            // Start and end come from separate clock reads. The pattern pads milliseconds to four
            // digits, so 7 ms prints as 0007, and Z adds a signed four-digit zone offset;
            // Locale.US keeps the output independent of the device locale.
            cryptoKeyDto.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(Calendar.getInstance().getTime()).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(instance.getTime()).toString()));
        } else {
            // A permanent key spans from the epoch instant to Integer.MAX_VALUE seconds expressed
            // in milliseconds (2147483647 × 1000).
            cryptoKeyDto.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(0).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(2147483647000L).toString()));
        }
        // Created and modified come from two separate clock reads, so they can differ by a
        // millisecond.
        cryptoKeyDto.setCreated(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(new Date().getTime()).toString());
        cryptoKeyDto.setModified(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(new Date().getTime()).toString());
        UUID randomUUID = UUID.randomUUID();
        // A second random UUID becomes the composite id, which the KeyDto below takes as its own
        // id.
        cryptoKeyDto.setCompositeKeyId(randomUUID.toString());
        cryptoKeyDto.setRayonics(true);
        final KeyDto keyDto = new KeyDto();
        final String s = cryptoKeyDto.getCompositeKeyId();
        String value;
        // Falls back to an empty id only if the getter returns null.
        if (s == null) {
            value = "";
        } else {
            value = s;
        }
        keyDto.setId(value);
        keyDto.setTitle("RayonicsKey");
        keyDto.setType(SmartKeyType.rayonics);
        keyDto.setCreated(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(new Date().getTime()).toString());
        keyDto.setModified(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(new Date().getTime()).toString());
        final String s2 = cryptoKeyDto.getId();
        // keyIds points back at the crypto key's id, so KeyDto.id pairs with compositeKeyId and
        // keyIds pairs with CryptoKeyDto.id.
        keyDto.setKeyIds(CollectionsKt.listOf(s2 != null ? s2 : ""));
        // This period is computed separately from the crypto key's period, so the two can differ
        // by the time between the reads.
        if (temporary) {
            final Calendar instance2 = Calendar.getInstance();
            instance2.add(5, 1);
            keyDto.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(Calendar.getInstance().getTime()).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(instance2.getTime()).toString()));
        } else {
            keyDto.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(0).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(2147483647000L).toString()));
        }
        final MaintenanceDto maintenanceDto = new MaintenanceDto();
        maintenanceDto.setCompanyContact(new CompanyContactDto());
        // Maintenance always gets the unbounded period and empty contact objects, whatever the
        // temporary flag says.
        maintenanceDto.setPeriod(new PeriodDto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(0).toString(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ", Locale.US).format(2147483647000L).toString()));
        maintenanceDto.setSupportContact(new SupportContactDto());
        keyDto.setMaintenance(maintenanceDto);
        final RayonicsProfile rayonicsProfile = new RayonicsProfile(keyDto, cryptoKeyDto);
        // Saving comes before onComplete so the callback finds the key already stored; if saving
        // throws, onComplete never runs.
        RayonicsKeysRepository.Companion.save(rayonicsProfile);
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
