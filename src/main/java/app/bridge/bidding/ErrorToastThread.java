/*
 * Shows the long app_failure toast from a new thread, so the message can appear while another
 * thread handles the crash.
 */
package app.bridge.bidding;

import android.os.Looper;
import android.widget.Toast;

import com.quamelio.bridgetutor.MainActivity;
import com.quamelio.bridgetutor.R;

public final class ErrorToastThread extends Thread {
    public final MainActivity context;
    public final MainActivity activity;

    public ErrorToastThread(MainActivity context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Toast needs a Looper on the thread that shows it; loop() then keeps this thread serving
        // it.
        Looper.prepare();
        Toast.makeText(this.context, this.activity.getString(R.string.app_failure), Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
