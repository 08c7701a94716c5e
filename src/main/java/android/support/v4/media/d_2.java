/*
 * Wraps two platform calls: checking the camera permission for an activity and enabling
 * resource-mismatch detection on a StrictMode builder.
 */
package android.support.v4.media;

import android.os.StrictMode;

import androidx.activity.ComponentActivity;

public final class d_2 {
   public static int b(ComponentActivity activity) {
      return activity.checkSelfPermission("android.permission.CAMERA");
   }

   public static void i(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectResourceMismatches();
   }
}
