/*
 * Handles an uncaught exception from the main activity. It starts an ErrorToastThread to show the
 * failure message. It then wraps the throwable in a new Throwable whose message is the view
 * model's summary of the activity's hand map, and reports it only when the availability check
 * passes. Finally it waits four seconds and ends the process with exit status 2.
 */
package app.bridge.bidding;

import android.content.ContextWrapper;

import com.quamelio.bridgetutor.MainActivity;
import com.quamelio.bridgetutor.MainApplication;

import java.util.LinkedHashMap;

import app.bridge.sync.GameController;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MainActivity activity;
    public final MainActivity context;

    public CrashHandler(MainActivity activity, MainActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        MainActivity.Companion.getClass();
        MainActivity mainActivity = this.activity;
        x9.b_2.s("this$0", mainActivity);
        x9.b_2.s("$context", this.context);
        // The toast thread is started first, so the message can show while the report and the wait
        // below run on this thread.
        new ErrorToastThread(this.context, mainActivity).start();
        GameController controller;
        try {
            controller = mainActivity.viewModel;
            if (controller == null) {
                throw null;
            }
            LinkedHashMap map = mainActivity.handsByKey;
            if (map == null) {
                throw null;
            }
            Throwable wrapped = new Throwable(controller.buildSummary(map), throwable);
            a7.f_2 instance = a7.f_2.b;
            x9.b_2.q("getInstance(...)", instance);
            ContextWrapper appContext = MainApplication.bootstrapHelper.getContext();
            int available = 0;
            // Only report when Play services are usable on this device
            if (appContext != null && instance.b(appContext, a7.f_2.a) == 0) {
                available = 1;
            }
            if (available != 0) {
                b9.c_2.a().b(wrapped);
                // Keeps the process alive for four seconds after the report is handed on; an
                // interrupt ends the wait early and still reaches the exit below.
                Thread.sleep(4000);
            }
        } catch (InterruptedException ignored) {
        }
        System.exit(2);
        // System.exit does not return, so this line runs only if it does.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
