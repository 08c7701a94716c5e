/*
 * Shared navigation helpers that swap fragments using a tag built from the fragment's class, and
 * start activities for a result with the callback looked up later by request code.
 * startActivityForResult takes a code from nextHashCode, registers the listener under it in
 * LISTENERS, and then launches. The hosting activity must pass its results to onActivityResult,
 * which removes the listener and runs it. Listeners are held weakly, so the caller must keep its
 * own reference until the result arrives, or the result is silently dropped.
 */
package com.valnovel.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NavigationUtils {
    private static final Logger logger = LoggerFactory.getLogger(NavigationUtils.class);

    /**
     * Holds the last issued request code; nextHashCode increments it before returning, so the
     * first code handed out is 2.
     */
    private static final AtomicInteger REQUEST_COUNTER = new AtomicInteger(1);
    private static final ConcurrentHashMap<Integer, WeakReference<ActivityResultListener>> LISTENERS = new ConcurrentHashMap<Integer, WeakReference<ActivityResultListener>>();

    private static final Set<Integer> knownSkippedCodes = new HashSet<Integer>();

    /**
     * Change fragment in FragmentManager
     *
     * @param fragmentManager Target fm (fragmentManager)
     * @param viewId View id for new fragment
     * @param fragment New fragment
     * @param addToBackStack Add new fragment to back stack or not
     * @param useReplace Add the new fragment (true) or replace the container's content (false)
     */
    public static void changeFragment(FragmentManager fragmentManager, int viewId, Fragment fragment, boolean addToBackStack, boolean useReplace) {
        FragmentTransaction t = fragmentManager.beginTransaction();
        
        // An existing fragment of the same class is found by its canonical-name tag and removed in
        // its own committed transaction before the new one is attached.
        Fragment oldFragment = fragmentManager.findFragmentByTag(fragment.getClass().getCanonicalName());
        if (oldFragment != null) {
            t.remove(oldFragment);
            try {
                t.commit();
                t = fragmentManager.beginTransaction();
                // When the back stack is not used, the newest back-stack entry is popped as well;
                // when it is used, this path adds no entry.
                if (!addToBackStack) {
                    fragmentManager.popBackStack();
                }
            } catch (Exception e) {
                logger.error("Can't remove fragment", e);
                t = fragmentManager.beginTransaction().remove(oldFragment);
            }
        } else if (addToBackStack) {
            t.addToBackStack(null);
        }
        final String ftag = fragment.getClass().getCanonicalName();
        if (useReplace) {
            t.add(viewId, fragment, ftag);
        } else {
            t.replace(viewId, fragment, ftag);
        }
        t.commit();
    }

    /* Request codes stay within 16 bits; codes in knownSkippedCodes are skipped */
    public static int nextHashCode() {
        int rez;
        do {
            // Example: with the counter at 65535 it is reset to 1 and 2 is returned, so codes
            // cycle through 2 to 65535.
            REQUEST_COUNTER.compareAndSet(65535, 1);
            rez = REQUEST_COUNTER.incrementAndGet();
        } while (knownSkippedCodes.contains(rez));
        return rez;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Removing the entry means each code is answered once; a later result with the same code
        // finds nothing.
        WeakReference<ActivityResultListener> ref = LISTENERS.remove(requestCode);
        ActivityResultListener listener = ref == null ? null : ref.get();
        if (listener != null) {
            listener.processActivityResult(requestCode, resultCode, data);
        }
    }

    public static void startActivity(Activity from, Class<? extends Activity> to) {
        from.startActivity(new Intent(from, to));
    }

    public static void startActivity(Activity from, Class<? extends Activity> to, ActivityResultListener arl) {
        startActivityForResult(from, new Intent(from, to), arl);
    }

    public static void startActivityForResult(Activity from, Intent to, ActivityResultListener arl) {
        int requestCode = nextHashCode();
        // If the code is still registered from an earlier unanswered request, nothing is started
        // and arl is never called.
        if (LISTENERS.putIfAbsent(requestCode, new WeakReference<ActivityResultListener>(arl)) == null) {
            try {
                from.startActivityForResult(to, requestCode);
            } catch (ActivityNotFoundException anfe) {
                // The listener is unregistered and answered with a cancelled result.
                logger.error("Can't start activity", anfe);
                LISTENERS.remove(requestCode);
                if (arl != null) {
                    arl.processActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                }
            }
        }
    }
}
