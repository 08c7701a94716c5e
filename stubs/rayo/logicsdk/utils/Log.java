// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK) logger: debug lines go to the
// Android log.
package rayo.logicsdk.utils;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, String detail) {
        android.util.Log.d(tag, message + " " + detail);
    }
}
