/*
 * Checks and requests Android runtime permissions for the app. Every check goes through
 * permissionIsGranted, which compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 * Some request methods call ActivityCompat.requestPermissions with a fixed array and request code,
 * so the answer comes back to the activity. Others register an AndroidX result launcher on a
 * fragment and pass the answer to a callback supplied by the caller. Some entry points are static
 * and others are instance methods reached through INSTANCE; the class keeps no state beyond its
 * fixed permission arrays.
 */
package com.valnovel.ui.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;
import kotlin.Unit;

import java.util.Map;

public final class PermissionManager {

    public static final PermissionManager INSTANCE = new PermissionManager();

    /**
     * Used as the request code by the camera, contacts and call-phone requests alike; only
     * location requests use LOCATION_PERMISSIONS_REQUEST.
     */
    public static final int INIT_PERMISSIONS_REQUESTS = 1;

    public static final int LOCATION_PERMISSIONS_REQUEST = 2;

    public static final int $stable = 8;

    /**
     * This is the set launched by requestInitPermissions, and it differs from what
     * hasInitPermissions checks: it adds BLUETOOTH_PRIVILEGED, SYSTEM_ALERT_WINDOW and
     * POST_NOTIFICATIONS and lacks INTERNET.
     */
    private static final String[] initPermissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_PRIVILEGED,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.POST_NOTIFICATIONS
    };

    private static final String[] locationPerm = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    private static final String[] phoneBookPermissions = {
            Manifest.permission.READ_CONTACTS
    };

    private PermissionManager() {}

    public static final boolean hasCameraPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return INSTANCE.permissionIsGranted(context, Manifest.permission.CAMERA);
    }

    public static final boolean hasContactsPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return INSTANCE.permissionIsGranted(context, Manifest.permission.READ_CONTACTS);
    }

    /**
     * True only if all twelve permissions are granted (nine below Android 12, where ADVERTISE,
     * CONNECT and SCAN do not exist). Evaluation stops at the first one missing.
     */
    public static final boolean hasInitPermissions(Context context) {
        // Each term is one checkSelfPermission call. From API 31 (S) the three Bluetooth runtime
        // checks sit in the middle of the chain; below S that group counts as passed.
        Intrinsics.checkNotNullParameter(context, "context");
        PermissionManager manager = INSTANCE;
        return manager.permissionIsGranted(context, Manifest.permission.INTERNET)
                && manager.permissionIsGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)
                && manager.permissionIsGranted(context, Manifest.permission.BLUETOOTH)
                && manager.permissionIsGranted(context, Manifest.permission.BLUETOOTH_ADMIN)
                && manager.permissionIsGranted(context, Manifest.permission.ACCESS_WIFI_STATE)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || (manager.permissionIsGranted(context, Manifest.permission.BLUETOOTH_ADVERTISE)
                && manager.permissionIsGranted(context, Manifest.permission.BLUETOOTH_CONNECT)
                && manager.permissionIsGranted(context, Manifest.permission.BLUETOOTH_SCAN)))
                && manager.permissionIsGranted(context, Manifest.permission.CHANGE_WIFI_STATE)
                && manager.permissionIsGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && manager.permissionIsGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && manager.permissionIsGranted(context, Manifest.permission.RECEIVE_BOOT_COMPLETED);
    }

    /**
     * True only for PERMISSION_GRANTED; any other result counts as missing.
     */
    private boolean permissionIsGranted(Context context, String typePerm) {
        return ContextCompat.checkSelfPermission(context, typePerm)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static final void requestCameraPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The answer arrives in the activity's onRequestPermissionsResult with request code
        // INIT_PERMISSIONS_REQUESTS.
        ActivityCompat.requestPermissions(
                activity,
                cameraPermissions,
                INIT_PERMISSIONS_REQUESTS
        );
    }

    public static final void requestContactsPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCompat.requestPermissions(
                activity,
                phoneBookPermissions,
                INIT_PERMISSIONS_REQUESTS
        );
    }

    public static final void requestIgnoreDoze(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 23 (M) nothing happens. The URI names a fixed package instead of reading one
        // from activity, and no result is returned to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent batteryIntent = new Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:com.valnovel.keyring")
            );
            activity.startActivity(batteryIntent);
        }
    }

    /**
     * Returns the shared array itself, not a copy, so writing into it changes what
     * requestInitPermissions launches.
     */
    public final String[] getInitPermissions() {
        return initPermissions;
    }

    public final boolean hasBluetoothPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // From API 31 (S) the three newer Bluetooth runtime permissions are required as well;
        // below it only BLUETOOTH and BLUETOOTH_ADMIN count.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return permissionIsGranted(context, Manifest.permission.BLUETOOTH) &&
                    permissionIsGranted(context, Manifest.permission.BLUETOOTH_ADMIN) &&
                    permissionIsGranted(context, Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    permissionIsGranted(context, Manifest.permission.BLUETOOTH_CONNECT) &&
                    permissionIsGranted(context, Manifest.permission.BLUETOOTH_SCAN);
        } else {
            return permissionIsGranted(context, Manifest.permission.BLUETOOTH) &&
                    permissionIsGranted(context, Manifest.permission.BLUETOOTH_ADMIN);
        }
    }

    public final boolean hasCall(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return permissionIsGranted(context, Manifest.permission.CALL_PHONE);
    }

    public final boolean hasLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both must be granted, so coarse location alone gives false.
        return permissionIsGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                permissionIsGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public final void requestCallPhonePermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CALL_PHONE},
                INIT_PERMISSIONS_REQUESTS
        );
    }

    public final void requestInitPermissions(
            Fragment fragment,
            Function2<? super String, ? super Boolean, Unit> doInResult
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(doInResult, "doInResult");
        // AndroidX only allows registerForActivityResult before the fragment reaches STARTED, so
        // this belongs in early setup such as onCreate. Each call registers a new launcher and
        // launches it at once.
        fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    public final void onActivityResult(Map<String, Boolean> map) {
                        // Called once per map entry with the permission name and whether it was
                        // granted, such as (ACCESS_FINE_LOCATION, false); an empty map calls
                        // nothing.
                        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                            doInResult.invoke(entry.getKey(), entry.getValue());
                        }
                    }
                }
        ).launch(initPermissions);
    }

    public final void requestLocationPermissions(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses LOCATION_PERMISSIONS_REQUEST, so the activity can tell this result apart from the
        // others.
        ActivityCompat.requestPermissions(
                activity,
                locationPerm,
                LOCATION_PERMISSIONS_REQUEST
        );
    }

    public final void requestScheduleExactAlarms(
            Fragment fragment,
            Function1<? super Integer, Unit> doInResult
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(doInResult, "doInResult");
        // Callers must check the version first: below API 31 (S) this throws NotImplementedError,
        // a Kotlin Error that catch (Exception) does not catch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            fragment.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        public final void onActivityResult(ActivityResult activityResult) {
                            // Only the result code is passed on; whether exact alarms are now
                            // allowed is not checked here.
                            doInResult.invoke(activityResult.getResultCode());
                        }
                    }
            ).launch(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
        } else {
            throw new NotImplementedError("An operation is not implemented: VERSION.SDK_INT < S");
        }
    }
}
