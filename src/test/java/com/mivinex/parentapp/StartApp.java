/*
 * Lets a developer run the app by hand inside Robolectric against the sample data. start() brings
 * up the stub server and points the app's server root at it, and it can store a sign-in first. It
 * then builds the first intent with firstIntent, adds extras with withExtras, and hands it to run.
 * run launches each activity the app starts in turn, and report prints and draws whichever one is
 * left on top. The server is stopped in a finally block whatever happens.
 */
package com.mivinex.parentapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start command (not a test: surefire's *Test pattern skips it). Under Robolectric it serves
 * stubs/server/data on 127.0.0.1:8080, launches the manifest's launcher (or the declared activity
 * named by -Dstart.activity) and lets the app run its own flow, following each activity it
 * starts. It then prints the activity reached and the texts on its screen, and saves a PNG of the
 * window as target/start-<activity>.png.
 *
 *   mvn -q test -Dtest=StartApp [-Dstart.activity=ProfileActivity] [-Dstart.login=true] [-Dstart.extra.NAME=value ...]
 *
 * -Dstart.login=true stores a signed-in parent first (the stand-in's sign-in answer, as the app
 * stores it after signing in), so the app starts as for a returning parent. Each
 * -Dstart.extra.NAME=value gives the first activity the string extra NAME; NAME is URL-decoded,
 * so %20 stands for a space (Maven trims the names of -D properties).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final String DATA = "stubs/server/data";
    /**
     * The sample sign-in answer, which storeLogin parses into the same model the app stores after
     * signing in.
     */
    private static final String LOGIN_ANSWER = DATA + "/school_lms/public/api/v1.4/tabletregistration/login.json";
    /**
     * Prefix of the system properties that become string extras; the rest of the property name is
     * the extra's name.
     */
    private static final String EXTRA = "start.extra.";

    @Test
    public void start() throws Exception {
        // A fixed port, unlike the free port StubServerRule takes, so the app runs against a known
        // address.
        StubServer server = StubServer.start(8080, new File(DATA));
        // Set before any activity is created so that every request the app makes goes to this
        // server.
        PPUConstants.setServerRoot(server.url());
        try {
            // parseBoolean accepts only true in any letter case; any other value, or no property,
            // skips the stored sign-in.
            if (Boolean.parseBoolean(System.getProperty("start.login", "false"))) {
                storeLogin();
            }
            // run returns null when the first activity cannot be launched, and then there is
            // nothing to report.
            Activity current = run(withExtras(firstIntent()));
            if (current != null) {
                report(current);
            }
        } finally {
            // Stopping in finally frees port 8080 even when launching or reporting throws.
            server.stop();
        }
    }

    private static void storeLogin() throws Exception {
        String json = new String(Files.readAllBytes(new File(LOGIN_ANSWER).toPath()), StandardCharsets.UTF_8);
        UserDataItem user = new Gson().fromJson(json, UserDataItem.class);
        SharedPreferenceHelper.saveUserData(RuntimeEnvironment.getApplication(), user);
        // When the answer lists no children, no current child is saved.
        if (user.getChildDetails() != null && !user.getChildDetails().isEmpty()) {
            SharedPreferenceHelper.saveCurrentChildItem(RuntimeEnvironment.getApplication(), user.getChildDetails().get(0));
        }
    }

    private static Intent firstIntent() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String wanted = System.getProperty("start.activity", "").trim();
        // With no start.activity, the manifest's launcher intent is used.
        if (wanted.isEmpty()) {
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : declared) {
            // Matches the full class name or a suffix that follows a dot, after dropping one
            // leading dot. So DashboardActivity and .activity.DashboardActivity both match
            // com.mivinex.parentapp.activity.DashboardActivity, while Activity alone does not. The
            // first declared match wins.
            if (info.name.equals(wanted) || info.name.endsWith("." + wanted.replaceFirst("^\\.", ""))) {
                return new Intent().setClassName(context, info.name);
            }
        }
        throw new IllegalArgumentException("No declared activity named " + wanted);
    }

    private static Intent withExtras(Intent intent) throws Exception {
        for (String property : System.getProperties().stringPropertyNames()) {
            if (property.startsWith(EXTRA)) {
                // For -Dstart.extra.chapter%20name=Light the extra is named "chapter name" with
                // the value Light; only the name is decoded, the value is passed as given.
                String name = URLDecoder.decode(property.substring(EXTRA.length()), "UTF-8");
                System.out.println("extra: \"" + name + "\" = " + System.getProperty(property));
                intent.putExtra(name, System.getProperty(property));
            }
        }
        return intent;
    }

    /** Runs the app, following every started activity, until nothing new happens for 3 s (60 s at most). */
    private static Activity run(Intent intent) throws Exception {
        // Every activity launched, in order; the last one that is not finishing is the one
        // reported.
        List<Activity> stack = new ArrayList<>();
        Activity first = launch(intent);
        if (first == null) {
            return null;
        }
        stack.add(first);
        // quietSince restarts at each newly launched activity, while end caps the whole run at 60
        // s.
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            // Idling runs the work posted to the main looper, which is where callbacks may start
            // the next activity.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the next recorded startActivity intent; an intent without a component, such as
            // an implicit one, is taken and ignored.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("start: " + next.getComponent().getShortClassName());
                Activity started = launch(next);
                // A failed launch ends the run, and the activities launched so far are still
                // searched below.
                if (started == null) {
                    break;
                }
                stack.add(started);
                quietSince = System.currentTimeMillis();
            }
            // The sleep lets background threads, such as network calls to the stub server, make
            // progress between idles.
            Thread.sleep(20);
        }
        // Searching from the top skips activities that finished after starting the next one, such
        // as a splash screen; if all are finishing, the last launched is returned.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isFinishing()) {
                return stack.get(i);
            }
        }
        return stack.get(stack.size() - 1);
    }

    /** Creates, starts and resumes the activity; null (after printing why) when it fails to. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // Loads the class named by the intent's component; an unknown name throws
        // ClassNotFoundException, which the catch below does not handle.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        try {
            // setup() drives the activity through create, start, resume and making its window
            // visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (RuntimeException e) {
            // Robolectric wraps exceptions thrown by the activity, so the chain is followed to its
            // deepest cause, and that cause is what gets printed.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("could not start " + type.getName() + ": " + cause);
            return null;
        }
    }

    private static void report(Activity activity) throws Exception {
        // Idles first so work posted during the last wait is reflected on screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("reached: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        // The most recent dialog is listed after a [dialog] marker only while it is still showing,
        // since its window is separate from the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // A window that was never laid out has zero size, so a 720 by 1280 bitmap is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group skips its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("(" + textView.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited by index, so texts come out depth first in the order the
            // hierarchy holds them.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
