/*
 * Sets the media URI on a MediaDescription builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class h_2 {
   public static void g(MediaDescription.Builder builder, Uri uri) {
      builder.setMediaUri(uri);
   }
}
