package com.quamelio.bridgetutor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (run-app.sh): launches MainApplication and MainActivity under Robolectric, prints what the
 * screen shows and draws it to target/screenshots/screen-N.png, then does the taps given in the system
 * property "taps" (comma separated: a view id name, a visible text, "menu:ITEM" for an options menu item
 * id, or "back"), printing and drawing the screen after each. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> main;
        try {
            main = Class.forName("com.quamelio.bridgetutor.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: MainActivity is not in the build yet (" + e.getMessage() + ")");
            return;
        }
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup().visible()) {
            Activity activity = controller.get();
            idle();
            show(activity, dir, 0, "start");
            String taps = System.getProperty("taps", "");
            int n = 0;
            for (String tap : taps.split(",")) {
                tap = tap.trim();
                if (tap.isEmpty()) continue;
                n++;
                if (!tap(activity, tap)) System.out.println("TAP: nothing to tap for '" + tap + "'");
                idle();
                show(activity, dir, n, tap);
            }
        }
        idle();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean tap(Activity activity, String tap) {
        // A second passes between taps, as for a user (the buttons ignore clicks that come too fast).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        if (tap.equals("back")) {
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (tap.startsWith("menu:")) {
            int id = activity.getResources().getIdentifier(tap.substring(5), "id", activity.getPackageName());
            return id != 0 && shadowOf(activity).clickMenuItem(id);
        }
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) view = findText(root, tap);
        if (view != null) return view.performClick();
        return ViewTreeDump.clickText(root, tap);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void show(Activity activity, File dir, int n, String what) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== SCREEN " + n + " (" + what + ") title: " + activity.getTitle());
        System.out.print(ViewTreeDump.dump(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, "screen-" + n + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== PNG: " + file);
    }
}
