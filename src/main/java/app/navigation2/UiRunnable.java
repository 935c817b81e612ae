package app.navigation2;

import com.quamelio.bridgetutor.MainActivity;

/** Run on the UI thread around a long import: kind 0 locks the game controls, any other kind unlocks them. */
public final class UiRunnable implements Runnable {
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = MainActivity.Companion.getInstance();
        if (activity != null) {
            activity.setGameControlsEnabled(kind != 0);
        }
    }
}
