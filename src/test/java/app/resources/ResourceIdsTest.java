/*
 * Checks ResourceIds against the app's resources: each public field's int must be the id of a
 * resource whose entry name is the field's own name, and two of the ids, shown through
 * MessageToasts, must appear as toasts with their English text.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.util.MessageToasts;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void eachNumberResolvesToTheStringOfItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : ResourceIds.class.getFields()) {
            // getInt(null) reads the static field, and getResourceEntryName throws if no resource
            // has that id.
            assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
        }

        // the message pipe the network code feeds with these numbers shows the text of each
        MessageToasts.subscribe(context);
        MessageToasts.showStringRes(ResourceIds.offline_mode);
        // Runs the work queued on the main looper so the toast is up before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("No connection to the server", ShadowToast.getTextOfLatestToast());
        MessageToasts.showStringRes(ResourceIds.server_unavailable_error);
        ShadowLooper.idleMainLooper();
        assertEquals("The server is unavailable", ShadowToast.getTextOfLatestToast());
    }
}
