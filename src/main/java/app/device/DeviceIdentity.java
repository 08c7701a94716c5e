/*
 * Returns a device id that stays fixed across runs. It uses the value saved under
 * encryptionDeviceId in the default shared preferences, otherwise the platform android_id,
 * otherwise a random UUID, and it saves the chosen value so later calls return it.
 */
package app.device;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceIdentity {
  public static String deviceId;
  public static PendingIntent alarmIntent;
  public static AlarmManager alarmManager;

  public static String getDeviceId(Context context) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

    deviceId = sharedPreferences.getString("encryptionDeviceId", "");

    if (TextUtils.isEmpty(deviceId)) {
      deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      if (TextUtils.isEmpty(deviceId)) {
        deviceId = UUID.randomUUID().toString();
      }
      // commit() writes synchronously, so the id is stored before the method returns.
      sharedPreferences.edit().putString("encryptionDeviceId", deviceId).commit();
    }
    return deviceId;
  }
}
