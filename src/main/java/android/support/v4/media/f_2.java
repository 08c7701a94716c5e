/*
 * Requests drag-and-drop permissions for an event from the activity and discards the returned
 * object.
 */
package android.support.v4.media;

import android.app.Activity;
import android.view.DragEvent;

public final class f_2 {
   public static void b(Activity activity, DragEvent event) {
      activity.requestDragAndDropPermissions(event);
   }
}
