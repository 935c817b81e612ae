package com.quamelio.bridgetutor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (run-app.sh): launches MainApplication and MainActivity under Robolectric, prints what the
 * screen shows and draws it to target/screenshots/screen-N.png, then does the taps given in the system
 * property "taps" (comma separated, a text's comma written "\,": a view id name, a visible text, "TEXT#N" for the Nth
 * control showing TEXT, "swipe:up:TEXT" / "swipe:down:TEXT", "menu:ITEM" for an options menu item id, "back",
 * "wait:SECONDS", or "file:PATH" / "cancel" to answer a document picker), printing and drawing
 * the screen after each, with the dialog in front, toasts, an open popup window (a dropdown menu) and an open picker. A tap reaches only what a
 * finger can: what is shown, enabled and on screen, and only the popup window or dialog in front while one is shown; otherwise it
 * says why and does nothing. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class AppStart {

    private static int toasts;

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
        File[] old = dir.listFiles((d, name) -> name.startsWith("screen-") && name.endsWith(".png"));
        if (old != null) for (File f : old) f.delete();
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup().visible()) {
            Activity activity = controller.get();
            idle();
            show(activity, dir, 0, "start");
            String taps = System.getProperty("taps", "");
            int n = 0;
            for (String tap : taps.split("(?<!\\\\),")) {
                tap = tap.trim().replace("\\,", ",");
                if (tap.isEmpty()) continue;
                n++;
                ViewTreeDump.framesTakeTime(true); // the tap may open a popup window
                if (!tap(activity, tap)) System.out.println("TAP: nothing to tap for '" + tap + "'");
                for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                if (ViewTreeDump.frontPopup() == null) ViewTreeDump.framesTakeTime(false);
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
        Dialog dialog = frontDialog();
        View popup = ViewTreeDump.frontPopup();
        if (tap.equals("back")) {
            if (popup != null) {
                popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (dialog != null) dialog.onBackPressed();
            else ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (tap.startsWith("file:") || tap.equals("cancel")) return answerPicker(activity, tap);
        if (tap.startsWith("wait:")) {
            ViewTreeDump.waitFor(Long.parseLong(tap.substring(5)));
            return true;
        }
        if (shadowOf(activity).peekNextStartedActivityForResult() != null) {
            System.out.println("TAP: the document picker is in front: answer it with file:PATH or cancel");
            return false;
        }
        if (tap.startsWith("menu:")) {
            int id = activity.getResources().getIdentifier(tap.substring(5), "id", activity.getPackageName());
            if (dialog != null) System.out.println("TAP: a dialog is in front: the options menu is behind it");
            return dialog == null && id != 0 && ViewTreeDump.clickMenuItem(activity, id);
        }
        // While a popup window or a dialog is shown only it can be tapped.
        View root = popup != null ? popup : dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // swipe:up:TEXT / swipe:down:TEXT: a finger on TEXT moves to the top / bottom of the list or page holding it
        boolean swipe = tap.startsWith("swipe:up:") || tap.startsWith("swipe:down:");
        boolean up = tap.startsWith("swipe:up:");
        if (swipe) tap = tap.substring(up ? 9 : 11);
        // TEXT#N: the Nth of the controls showing TEXT that a finger can reach, in the printed screen's order
        int nth = 1;
        if (tap.matches(".+#[1-9][0-9]*")) {
            nth = Integer.parseInt(tap.substring(tap.lastIndexOf('#') + 1));
            tap = tap.substring(0, tap.lastIndexOf('#'));
        }
        int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        if (id != 0) findId(root, id, views);
        if (views.isEmpty()) findText(root, tap, views);
        List<View> reached = new ArrayList<>();
        for (View view : views) {
            String why = ViewTreeDump.whyNot(view);
            if (why == null || swipe && why.equals("disabled")) reached.add(view); // a disabled control still moves its list
        }
        if (reached.size() >= nth) {
            View view = reached.get(nth - 1);
            if (!swipe) return ViewTreeDump.tap(view);
            View list = view;
            while (!list.canScrollVertically(up ? 1 : -1) && list.getParent() instanceof View) list = (View) list.getParent();
            if (!list.canScrollVertically(up ? 1 : -1)) {
                System.out.println("TAP: not scrolled, nothing holding '" + tap + "' scrolls " + (up ? "up" : "down"));
                return false;
            }
            android.graphics.Rect at = new android.graphics.Rect();
            android.graphics.Rect to = new android.graphics.Rect();
            view.getGlobalVisibleRect(at);
            list.getGlobalVisibleRect(to);
            return ViewTreeDump.swipe(root, at.exactCenterX(), at.exactCenterY(), up ? to.top : to.bottom - 1);
        }
        for (View view : views) if (!reached.contains(view)) ViewTreeDump.tap(view); // prints why each is not tapped
        if (!views.isEmpty()) return false;
        if (swipe) return ViewTreeDump.swipeText(root, tap, nth - 1, up);
        return ViewTreeDump.clickText(root, tap, nth - 1) || ViewTreeDump.clickIcon(root, tap, nth - 1);
    }

    /** The dialog in front, if one is shown. */
    private static Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /**
     * Answers the document picker the last tap opened, as the system's picker does: with a document that reads or
     * (for a new document) writes the file PATH, or cancelled.
     */
    private static boolean answerPicker(Activity activity, String tap) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null) {
            System.out.println("TAP: no document picker is open");
            return false;
        }
        if (tap.equals("cancel")) {
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
            return true;
        }
        File file = new File(tap.substring(5)).getAbsoluteFile();
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode(file.getPath()));
        // a chooser (the options menu's Save) asks for what the intent it wraps asks for
        Intent asked = Intent.ACTION_CHOOSER.equals(picker.intent.getAction()) ? picker.intent.getParcelableExtra(Intent.EXTRA_INTENT) : picker.intent;
        if (Intent.ACTION_CREATE_DOCUMENT.equals(asked.getAction())) {
            shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } else {
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return true;
    }

    /** The views with the id, shown or not (a screen may hold one for each orientation, one of them hidden). */
    private static void findId(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findId(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The views showing text, each as the clickable view a finger on it reaches (the text or a row holding it). */
    private static void findText(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View target = v;
            while (!target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            found.add(target.isClickable() || target.getParent() instanceof AdapterView ? target : v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findText(g.getChildAt(i), text, found);
            }
        }
    }

    private static void show(Activity activity, File dir, int n, String what) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== SCREEN " + n + " (" + what + ") title: " + activity.getTitle());
        System.out.print(ViewTreeDump.dump(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        showOver(activity, canvas);
        File file = new File(dir, "screen-" + n + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== PNG: " + file);
    }

    /** Prints the toasts shown since the last screen, the dialog in front and an open document picker. */
    private static void showOver(Activity activity, Canvas canvas) {
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("=== TOAST: " + ShadowToast.getTextOfLatestToast()
                    + (ShadowToast.shownToastCount() - toasts > 1 ? " (the last of " + (ShadowToast.shownToastCount() - toasts) + ")" : ""));
            toasts = ShadowToast.shownToastCount();
        }
        Dialog dialog = frontDialog();
        if (dialog != null) {
            View decor = dialog.getWindow().getDecorView();
            System.out.println("=== DIALOG in front:");
            System.out.print(ViewTreeDump.dump(decor));
            canvas.save();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((canvas.getWidth() - decor.getWidth()) / 2f, (canvas.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        View popup = ViewTreeDump.frontPopup();
        if (popup != null) {
            System.out.println("=== POPUP in front:");
            System.out.print(ViewTreeDump.dump(popup));
            WindowManager.LayoutParams at = (WindowManager.LayoutParams) popup.getLayoutParams();
            canvas.save();
            canvas.translate(at.x, at.y);
            popup.draw(canvas);
            canvas.restore();
        }
        ShadowActivity.IntentForResult picker = shadowOf(activity).peekNextStartedActivityForResult();
        if (picker != null) {
            System.out.println("=== DOCUMENT PICKER in front (" + picker.intent.getAction() + "): answer file:PATH or cancel");
        }
    }
}
