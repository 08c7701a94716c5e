package com.valnovel.ui;

import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.valnovel.app.internal.network.KeyServerGateway;

import keyserver.KeyServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: Robolectric makes the Application the manifest names, this launches the
 * manifest's launcher activity, lets the UI settle past the splash and writes what shows to
 * target/start (screen.png, screen.txt with the shown texts, app.log with the app's log).
 * The key server stand-in (stubs/keyserver) runs meanwhile on the address the app's base_url names.
 * Run with: mvn -B test -Dtest=ProgramStart
 * Other tests call {@link #launch()}, {@link #settle(Duration)}, {@link #shownTexts(Activity)},
 * {@link #click(Activity, String)}, {@link #clickTab(Activity, int)}, {@link #type(Activity, String, String)},
 * {@link #typeFocused(Activity, String)}, {@link #waitFor}, {@link #awaitShown}, {@link #logIn},
 * {@link #clickAfter(Activity, String)}, {@link #openRoute(Activity, String)}, {@link #clickIcon},
 * {@link #isEnabled}, {@link #pullDown}, {@link #scroll} and {@link #slide}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    /** Time the UI gets after launch: past the splash and the first navigation. */
    public static final Duration SPLASH = Duration.ofSeconds(5);

    public static final File OUT = new File("target/start");

    @Test
    public void start() throws IOException {
        OUT.mkdirs();
        Activity activity = null;
        Throwable failure = null;
        KeyServerStandIn server = startServer();
        try {
            activity = launch().get();
            settle(SPLASH);
        } catch (Throwable t) {
            failure = t;
            Log.e("ProgramStart", "start failed", t);
        } finally {
            server.stop();
        }
        if (activity != null) {
            writeScreen(activity, new File(OUT, "screen.png"), new File(OUT, "screen.txt"));
        }
        writeLog(new File(OUT, "app.log"));
        if (failure != null) {
            throw new AssertionError("start failed, see target/start/app.log", failure);
        }
        assertNotNull(activity);
    }

    /**
     * Starts the key server stand-in and points the app's serverUrl preference at it, and the
     * support host the app reads the server's clock from (system property support.url).
     */
    public static KeyServerStandIn startServer() throws IOException {
        KeyServerStandIn server = KeyServerStandIn.start();
        System.setProperty("support.url", server.supportUrl());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("serverUrl", server.baseUrl()).commit();
        KeyServerGateway.init(app);
        return server;
    }

    /**
     * A phone with Bluetooth and location on and the app's permissions given, so no permissions
     * sheet covers the screens.
     */
    public static void readyPhone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * A fresh install on a ready phone (no database left open by an earlier test in this JVM):
     * starts the key server stand-in and returns it.
     */
    public static KeyServerStandIn freshInstall() throws IOException {
        com.valnovel.app.private_.database.realm.Database.release();
        readyPhone();
        return startServer();
    }

    /**
     * Ends a run from the start: the activity destroyed, the app's last requests answered, the
     * stand-in stopped, the app let go.
     */
    public static void end(ActivityController<? extends Activity> controller, KeyServerStandIn server) {
        controller.pause().stop().destroy();
        settle(Duration.ofMillis(500));
        awaitQuiet(server);
        server.stop();
        com.valnovel.app.private_.database.realm.Database.release();
        app.App.instance = null;
    }

    /**
     * Waits, in real time, until the stand-in has had no request for a second (10 s at most). An
     * ended process takes its threads with it, but here they stay in the JVM: the push registration
     * a login starts posts 500 ms later, and at the next test's stand-in it would be refused (401)
     * and log out that test's new login.
     */
    private static void awaitQuiet(KeyServerStandIn server) {
        AtomicLong lastRequest = new AtomicLong(System.nanoTime());
        server.setLog(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                lastRequest.set(System.nanoTime());
                super.println(line);
            }
        });
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() - lastRequest.get() < 1_000_000_000L && System.nanoTime() < end) {
            settle(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The process ends and Android starts the app again: the activity destroyed, a new Application
     * object with the class state a new process has (no open database, no App, the PIN held back to
     * its default, no context given to the message pipe), then the launcher activity, returned.
     */
    public static ActivityController<? extends Activity> newStart(ActivityController<? extends Activity> ended)
            throws ClassNotFoundException {
        ended.pause().stop().destroy();
        com.valnovel.app.private_.database.realm.Database.release();
        app.App.instance = null;
        app.session.Preferences.defaultPincode = "default";
        try {
            Field toastsContext = app.util.MessageToasts.class.getDeclaredField("context");
            toastsContext.setAccessible(true);
            toastsContext.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((SmartKeyApplication) RuntimeEnvironment.getApplication()).onCreate();
        return launch();
    }

    /** Starts the manifest's launcher activity (create, start, resume, visible) and returns it. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        return launch(null);
    }

    /**
     * As {@link #launch()}, with a link to a navigation route in the intent, as a notification's
     * link opens one: the app's navigation shows that route (for a route no screen navigates to).
     */
    public static ActivityController<? extends Activity> launch(String route) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers with the process, Robolectric only on first use:
        // FirebaseInitProvider sets up FirebaseApp, which the start path's FirebaseMessaging needs.
        app.getContentResolver().acquireContentProviderClient("com.openy.keyring.firebaseinitprovider").close();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        intent.setComponent(new ComponentName(app.getPackageName(), info.activityInfo.name));
        if (route != null) {
            // the destinations a link into the navigation carries (as NavDeepLinkBuilder's): the
            // root graph (a NavHost's graph has no route, so id 0), then the route's destination
            intent.putExtra(androidx.navigation.NavController.KEY_DEEP_LINK_IDS,
                    new int[] {0, androidx.navigation.NavDestination.Companion.createRoute(route).hashCode()});
        }
        // Frames follow the clock that settle() advances, so an endless animation (a progress
        // indicator) can't keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        unstickComposeDispatcher();
        unstickEventBus();
        Class<? extends Activity> type =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Robolectric empties the main looper between tests; a test that ended with UI work queued
     * leaves Compose's main dispatcher (one per JVM) waiting for a message that is gone, so no
     * later composition would run. Its "already scheduled" marks are cleared so it posts again.
     */
    private static void unstickComposeDispatcher() {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            for (String mark : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field field = AndroidUiDispatcher.class.getDeclaredField(mark);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The same for the EventBus's main-thread poster (one per JVM): a test that ended with an event
     * queued for the main thread leaves it marked active with its message gone, so no later
     * main-thread event would be delivered. It starts empty and idle, as in a new process.
     */
    private static void unstickEventBus() {
        try {
            Field posterField = de.greenrobot.event.EventBus.class.getDeclaredField("mainThreadPoster");
            posterField.setAccessible(true);
            Object poster = posterField.get(de.greenrobot.event.EventBus.getDefault());
            Field active = poster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(poster, false);
            Field queueField = poster.getClass().getDeclaredField("queue");
            queueField.setAccessible(true);
            Object queue = queueField.get(poster);
            for (String end : new String[] {"head", "tail"}) {
                Field field = queue.getClass().getDeclaredField(end);
                field.setAccessible(true);
                field.set(queue, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given time in small steps, so frames and delays get their turn. */
    public static void settle(Duration time) {
        Duration step = Duration.ofMillis(50);
        for (long done = 0; done < time.toMillis(); done += step.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the UI and the app's own threads (network, stand-ins) run until done holds, for up to
     * 30 s of real time (a busy machine slows those threads, not the looper's clock).
     */
    public static void waitFor(Activity activity, java.util.function.BooleanSupplier done) {
        for (long end = System.nanoTime() + 30_000_000_000L; System.nanoTime() < end; ) {
            settle(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; shown: " + shownTexts(activity));
    }

    /** Waits until a shown node's text, input, description or tag holds text. */
    public static void awaitShown(Activity activity, String text) {
        waitFor(activity, () -> shownTexts(activity).stream().anyMatch(line -> line.contains(text)));
    }

    /**
     * Logs in from the login screen as a user does: the phone, Continue, the used-device warning
     * accepted, the SMS code the stand-in "sent", Confirm; returns when the main screen's Keys
     * title shows.
     */
    public static void logIn(Activity activity, KeyServerStandIn server, String phone) {
        awaitShown(activity, activity.getString(com.openy.keyring.R.string.prompt_phone_num));
        type(activity, activity.getString(com.openy.keyring.R.string.prompt_phone_num), phone);
        settle(Duration.ofSeconds(1));
        click(activity, activity.getString(com.openy.keyring.R.string.continue_done));
        awaitShown(activity, activity.getString(com.openy.keyring.R.string.used_device_warning));
        click(activity, activity.getString(com.openy.keyring.R.string.accept));
        String confirm = activity.getString(com.openy.keyring.R.string.action_confirm);
        awaitShown(activity, confirm);
        typeFocused(activity, server.lastCode(phone));
        settle(Duration.ofMillis(500));
        click(activity, confirm);
        awaitShown(activity, activity.getString(com.openy.keyring.R.string.title_section_keys));
    }

    /** The texts, content descriptions and test tags of every Compose node shown in the activity. */
    public static List<String> shownTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(activity)) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), 0, out);
        }
        return out;
    }

    /**
     * Clicks the shown node (merged, as a user sees it) whose text or description holds label; a
     * disabled one takes no click, as on a phone.
     */
    public static void click(Activity activity, String label) {
        SemanticsNode node = find(activity, label, SemanticsActions.INSTANCE.getOnClick());
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            return;
        }
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
    }

    /** Types text into the shown text field whose label, text or description holds label. */
    public static void type(Activity activity, String label, String text) {
        SemanticsNode node = find(activity, label, SemanticsActions.INSTANCE.getSetText());
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
    }

    /** Clicks the index-th shown tab (a bottom navigation item, shown as an icon without text). */
    public static void clickTab(Activity activity, int index) {
        List<SemanticsNode> tabs = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(activity)) {
            tabs(root.getSemanticsOwner().getRootSemanticsNode(), tabs);
        }
        if (index >= tabs.size()) {
            throw new AssertionError("no tab " + index + " shown; shown: " + shownTexts(activity));
        }
        ((AccessibilityAction<Function0<Boolean>>) tabs.get(index).getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
    }

    private static void tabs(SemanticsNode node, List<SemanticsNode> out) {
        // Role is a Kotlin value class, shown by its name
        if ("Tab".equals(String.valueOf(value(node.getConfig(), SemanticsProperties.INSTANCE.getRole())))
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            tabs(child, out);
        }
    }

    /** Types text into the shown text field that has the focus (a field showing no label of its own). */
    public static void typeFocused(Activity activity, String text) {
        SemanticsNode node = find(activity, null, SemanticsActions.INSTANCE.getSetText());
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
    }

    /** label null: the focused node. */
    private static SemanticsNode find(Activity activity, String label, SemanticsPropertyKey<?> action) {
        // A node whose text is exactly the label goes before one whose text only holds it.
        for (boolean exact : new boolean[] {true, false}) {
            for (ViewRootForTest root : composeRoots(activity)) {
                SemanticsNode found = find(root.getSemanticsOwner().getRootSemanticsNode(), label, action, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("nothing shown with '" + label + "' to act on; shown: " + shownTexts(activity));
    }

    private static SemanticsNode find(SemanticsNode node, String label, SemanticsPropertyKey<?> action, boolean exact) {
        SemanticsConfiguration config = node.getConfig();
        // a node scrolled out of its list or pager is clipped to nothing: not shown
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        if (config.contains(action) && bounds.getWidth() > 0 && bounds.getHeight() > 0) {
            StringBuilder line = new StringBuilder();
            append(line, "", value(config, SemanticsProperties.INSTANCE.getText()));
            append(line, "", value(config, SemanticsProperties.INSTANCE.getEditableText()));
            append(line, "", value(config, SemanticsProperties.INSTANCE.getContentDescription()));
            if (label == null ? Boolean.TRUE.equals(value(config, SemanticsProperties.INSTANCE.getFocused()))
                    : exact ? line.toString().equals(label) : line.toString().contains(label)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label, action, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The Compose roots in the activity's window and in the dialogs shown over it (Compose Dialog),
     * measured and laid out as a drawn frame would (Robolectric's frames don't draw, and Compose
     * lays out e.g. lazy list items only when drawing), so their semantics are up to date.
     */
    private static List<ViewRootForTest> composeRoots(Activity activity) {
        List<ViewRootForTest> found = composeRoots(activity.getWindow().getDecorView(), new ArrayList<>());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                composeRoots(dialog.getWindow().getDecorView(), found);
            }
        }
        for (ViewRootForTest root : found) {
            root.measureAndLayoutForTest();
        }
        return found;
    }

    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> found) {
        if (view instanceof ViewRootForTest) {
            found.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                composeRoots(group.getChildAt(i), found);
            }
        }
        return found;
    }

    private static void collect(SemanticsNode node, int depth, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        append(line, "tag", value(config, SemanticsProperties.INSTANCE.getTestTag()));
        append(line, "text", value(config, SemanticsProperties.INSTANCE.getText()));
        append(line, "input", value(config, SemanticsProperties.INSTANCE.getEditableText()));
        append(line, "desc", value(config, SemanticsProperties.INSTANCE.getContentDescription()));
        if (line.length() > 0) {
            out.add("  ".repeat(depth) + line);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, depth + 1, out);
        }
    }

    private static Object value(SemanticsConfiguration config, SemanticsPropertyKey<?> key) {
        return config.contains(key) ? config.get(key) : null;
    }

    private static void append(StringBuilder line, String name, Object value) {
        if (value == null) {
            return;
        }
        String text;
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object part : (List<?>) value) {
                parts.add(part instanceof AnnotatedString ? ((AnnotatedString) part).getText() : String.valueOf(part));
            }
            text = String.join(" | ", parts);
        } else if (value instanceof AnnotatedString) {
            text = ((AnnotatedString) value).getText();
        } else {
            text = String.valueOf(value);
        }
        // a value without a name (find's label) is shown bare, so it can equal the label
        line.append(line.length() > 0 ? " " : "").append(name).append(name.isEmpty() ? "" : "=").append(text);
    }

    /** Draws the activity's window into a PNG and writes the shown texts next to it. */
    public static void writeScreen(Activity activity, File png, File txt) throws IOException {
        View decor = activity.getWindow().getDecorView();
        try (PrintWriter w = new PrintWriter(txt, "UTF-8")) {
            w.println("activity: " + activity.getClass().getName());
            for (String line : shownTexts(activity)) {
                w.println(line);
            }
        }
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            decor.draw(new Canvas(bitmap));
        } catch (RuntimeException e) {
            Log.e("ProgramStart", "drawing the window failed; screen.txt holds what shows", e);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Writes every log line the app made (logcat as Robolectric keeps it). */
    public static void writeLog(File file) throws IOException {
        try (PrintWriter w = new PrintWriter(file, "UTF-8")) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                w.println("??VDIWEA".charAt(Math.max(0, Math.min(7, item.type))) + "/" + item.tag + ": " + item.msg);
                if (item.throwable != null) {
                    item.throwable.printStackTrace(w);
                }
            }
        }
    }

    /**
     * Starts the services the app asked Android to start since the last call (Robolectric only
     * records the requests), as the system does: create, then the start command.
     */
    public static List<ServiceController<? extends Service>> startRequestedServices() throws ClassNotFoundException {
        List<ServiceController<? extends Service>> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                Log.i("ProgramStart", "not an app service (no component): " + intent);
                continue;
            }
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            started.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
        }
        return started;
    }

    /** Whether the shown clickable node whose text or description holds label is enabled. */
    public static boolean isEnabled(Activity activity, String label) {
        return !find(activity, label, SemanticsActions.INSTANCE.getOnClick()).getConfig()
                .contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /**
     * Clicks the index-th shown button that has no text or description of its own (an icon
     * button) after the node that shows near, in the order the screen lists them.
     */
    public static void clickIcon(Activity activity, String near, int index) {
        for (ViewRootForTest root : composeRoots(activity)) {
            List<SemanticsNode> nodes = new ArrayList<>();
            inOrder(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            int count = -1;
            for (SemanticsNode node : nodes) {
                StringBuilder text = new StringBuilder();
                append(text, "", value(node.getConfig(), SemanticsProperties.INSTANCE.getText()));
                if (count < 0 && text.toString().contains(near)) {
                    count = 0;
                } else if (count >= 0 && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && label(node).isBlank() && count++ == index) {
                    ((AccessibilityAction<Function0<Boolean>>) node.getConfig()
                            .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    return;
                }
            }
        }
        throw new AssertionError("no icon " + index + " after '" + near + "'; shown: " + shownTexts(activity));
    }

    private static void inOrder(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            inOrder(child, out);
        }
    }

    private static SemanticsNode showing(SemanticsNode node, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        inOrder(node, nodes);
        for (SemanticsNode each : nodes) {
            StringBuilder line = new StringBuilder();
            append(line, "", value(each.getConfig(), SemanticsProperties.INSTANCE.getText()));
            if (line.toString().contains(text)) {
                return each;
            }
        }
        return null;
    }

    private static String label(SemanticsNode node) {
        StringBuilder line = new StringBuilder();
        append(line, "", value(node.getConfig(), SemanticsProperties.INSTANCE.getText()));
        append(line, "", value(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText()));
        append(line, "", value(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription()));
        for (SemanticsNode child : node.getChildren()) {
            line.append(label(child));
        }
        return line.toString().trim();
    }

    /** Drags the shown node that shows text down by a thumb's length and lets go, as a pull to refresh. */
    public static void pullDown(Activity activity, String text) {
        for (ViewRootForTest root : composeRoots(activity)) {
            SemanticsNode node = showing(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node == null) {
                continue;
            }
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            float x = (bounds.getLeft() + bounds.getRight()) / 2;
            float y = (bounds.getTop() + bounds.getBottom()) / 2;
            View view = root.getView();
            long down = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 20; step++) {
                settle(Duration.ofMillis(16));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                        android.view.MotionEvent.ACTION_MOVE, x, y + step * 30, 0));
            }
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_UP, x, y + 600, 0));
            return;
        }
        throw new AssertionError("nothing shown with '" + text + "' to pull; shown: " + shownTexts(activity));
    }

    /**
     * Clicks the first clickable node shown after the one whose text or description holds label,
     * in the screen's order: a button without a text of its own beside or below a labelled one.
     */
    public static void clickAfter(Activity activity, String label) {
        SemanticsPropertyKey<?> onClick = SemanticsActions.INSTANCE.getOnClick();
        int labelled = find(activity, label, onClick).getId();
        List<SemanticsNode> clickable = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(activity)) {
            clickable(root.getSemanticsOwner().getRootSemanticsNode(), clickable);
        }
        for (int i = 0; i + 1 < clickable.size(); i++) {
            if (clickable.get(i).getId() == labelled) {
                ((AccessibilityAction<Function0<Boolean>>) clickable.get(i + 1).getConfig().get(onClick)).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing clickable after '" + label + "'; shown: " + shownTexts(activity));
    }

    private static void clickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            clickable(child, out);
        }
    }

    /**
     * Opens a route that the app registers but no screen of the first commit navigates to: the
     * navigation (NavHost) whose graph holds it goes there, as a navigate call of the app would.
     * The navigations are found as the lifecycle observers they register on their hosts (the
     * activity, a host screen's back-stack entry).
     */
    public static void openRoute(Activity activity, String route) {
        NavHostController navigation = navigationHolding(((LifecycleOwner) activity).getLifecycle(), route, new HashSet<>());
        if (navigation == null) {
            throw new AssertionError("no navigation shown registers " + route);
        }
        navigation.navigate(route);
        settle(Duration.ofSeconds(1));
    }

    private static NavHostController navigationHolding(Lifecycle lifecycle, String route, Set<Object> seen) {
        try {
            Field observers = LifecycleRegistry.class.getDeclaredField("observerMap");
            observers.setAccessible(true);
            for (Map.Entry<?, ?> observer : (Iterable<Map.Entry<?, ?>>) observers.get(lifecycle)) {
                for (Field field : observer.getKey().getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    Object value = field.get(observer.getKey());
                    if (!(value instanceof NavHostController) || !seen.add(value)) {
                        continue;
                    }
                    NavHostController navigation = (NavHostController) value;
                    if (navigation.getGraph().findNode(route) != null) {
                        return navigation;
                    }
                    for (NavBackStackEntry entry : navigation.getCurrentBackStack().getValue()) {
                        NavHostController inner = navigationHolding(entry.getLifecycle(), route, seen);
                        if (inner != null) {
                            return inner;
                        }
                    }
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The colour drawn at the shown clickable node whose text holds label (a button's background,
     * a little inside its left edge, halfway down), as the window draws it.
     */
    public static int colorOf(Activity activity, String label) {
        androidx.compose.ui.geometry.Rect bounds =
                find(activity, label, SemanticsActions.INSTANCE.getOnClick()).getBoundsInWindow();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) (bounds.getLeft() + bounds.getWidth() * 0.04f), (int) (bounds.getTop() + bounds.getBottom()) / 2);
    }

    /** Scrolls the shown list that holds a node showing inside by dy pixels (down when positive), as a swipe does. */
    public static void scroll(Activity activity, String inside, float dy) {
        for (ViewRootForTest root : composeRoots(activity)) {
            List<SemanticsNode> nodes = new ArrayList<>();
            inOrder(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            for (SemanticsNode node : nodes) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                        && showing(node, inside) != null) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) node.getConfig()
                            .get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, dy);
                    settle(Duration.ofMillis(200));
                    return;
                }
            }
        }
        throw new AssertionError("no list shown with '" + inside + "' to scroll; shown: " + shownTexts(activity));
    }

    /** Sets the index-th shown slider to value, as a drag that ends there does. */
    public static void slide(Activity activity, int index, float value) {
        List<SemanticsNode> sliders = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(activity)) {
            sliders(root.getSemanticsOwner().getRootSemanticsNode(), sliders);
        }
        if (index >= sliders.size()) {
            throw new AssertionError("no slider " + index + " shown; shown: " + shownTexts(activity));
        }
        ((AccessibilityAction<Function1<Float, Boolean>>) sliders.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetProgress()))
                .getAction().invoke(value);
        settle(Duration.ofMillis(200));
    }

    private static void sliders(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            sliders(child, out);
        }
    }

    /**
     * Clicks the first clickable node without a text or description (an icon button) in the
     * group of the shown node whose text is label: the button that stands beside that text.
     */
    public static void clickBeside(Activity activity, String label) {
        for (ViewRootForTest root : composeRoots(activity)) {
            SemanticsNode text = withText(root.getSemanticsOwner().getRootSemanticsNode(), label);
            SemanticsNode button = text == null || text.getParent() == null ? null : unlabelledButton(text.getParent());
            if (button != null) {
                ((AccessibilityAction<Function0<Boolean>>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                        .getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no button beside '" + label + "'; shown: " + shownTexts(activity));
    }

    private static SemanticsNode withText(SemanticsNode node, String label) {
        StringBuilder line = new StringBuilder();
        append(line, "", value(node.getConfig(), SemanticsProperties.INSTANCE.getText()));
        if (line.toString().equals(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode unlabelledButton(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
            StringBuilder line = new StringBuilder();
            append(line, "", value(config, SemanticsProperties.INSTANCE.getText()));
            append(line, "", value(config, SemanticsProperties.INSTANCE.getContentDescription()));
            if (line.toString().trim().isEmpty()) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = unlabelledButton(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
