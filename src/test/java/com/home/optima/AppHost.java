package com.home.optima;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.home.optima.auth.LoginActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiClient;
import app.util.UiHelper;
import server.HomeServer;

/**
 * The host's part, for the start example and the tests: the server stand-in on the port of base_url, the
 * device's id and position, and the app followed from the screen it shows to the next one it starts; and the steps
 * the tests share: a new account, its sign-in, the next alert.
 */
public final class AppHost {

    public static final double LATITUDE = 43.648019;
    public static final double LONGITUDE = -79.378395;

    private AppHost() {
    }

    public static HomeServer startServer() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        HomeServer server = new HomeServer();
        server.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        return server;
    }

    /**
     * Closes the loader, which UiHelper keeps in a static field that outlives the test's screens, stops the
     * server, then runs the replies still on their way, so that none reaches the next test's app.
     */
    public static void stop(HomeServer server) {
        UiHelper.dismissProgressLoader();
        server.stop();
        await(() -> false, 500);
    }

    /** Each test's host: the server stand-in and the device before the test, {@link #stop} after it. */
    public static final class Host extends ExternalResource {
        public HomeServer server;

        @Override
        protected void before() throws IOException {
            server = startServer();
            setUpDevice();
        }

        @Override
        protected void after() {
            stop(server);
        }
    }

    /**
     * A phone has an id, a location fix and, once the user allowed it, the location permission. Its screen
     * draws a frame every 16 ms of the clock, so an endless animation (a loader) does not hold the main thread.
     */
    public static void setUpDevice() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "host-device-1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    }

    /** Runs the main thread, as a device would, until the condition holds; false when it times out. */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next screen the app starts, or null when it starts none within the time. */
    public static Intent nextScreen(long timeoutMillis) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A new account made by the app's own sign-up and phone requests; returns the password the server sends. */
    public static String newAccount(String email, String phone) throws IOException {
        Map<String, String> form = new HashMap<>();
        form.put("FirstName", "Ann");
        form.put("Email", email);
        form.put("UserId", ApiClient.getService().signUp(form).execute().body().getData().getUserID());
        form.put("CountryCode", "+1");
        form.put("Phone", phone);
        return passwordIn(ApiClient.getService().forgotPassword(form).execute().body().getMessage());
    }

    /** The password a message of the server gives. */
    public static String passwordIn(CharSequence text) {
        Matcher password = Pattern.compile("password is ([a-z0-9]+)").matcher(text);
        assertTrue("no password in: " + text, password.find());
        return password.group(1);
    }

    /** A new user signs in on the login screen (StartTest covers the sign-up screens); returns the screen it opens. */
    public static Activity logIn(String email) throws Exception {
        String password = newAccount(email, "4165550123");
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();
        return open(nextScreen(10_000));
    }

    /** The alert the app shows next (its progress loader is no alert). */
    public static AlertDialog awaitAlert() {
        assertTrue("no alert shown", await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text of the alert the app shows next, closed with its OK button. */
    public static String message() {
        AlertDialog alert = awaitAlert();
        String text = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !alert.isShowing(), 1_000);
        return text;
    }

    /** Prints the screen: its activity and the texts and controls it shows; a PNG too under native graphics. */
    public static void show(Activity activity, String png) throws IOException {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(png);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  -> " + file.getAbsolutePath());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            String hint = view instanceof EditText && text.getHint() != null ? " hint=\"" + text.getHint() + "\"" : "";
            if (text.length() > 0 || !hint.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + id + " \"" + text.getText() + "\"" + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
