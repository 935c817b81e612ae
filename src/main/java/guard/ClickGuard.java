package guard;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.CardImageView;

/**
 * Click debounce of the play screen's cards: a click counts only while the fragment is added
 * and at least INTERVAL_MS after the last click that counted (taps that come faster would play
 * the same card twice); a counted tap on a card selects that card.
 */
public final class ClickGuard {
    public static final long INTERVAL_MS = 500L;

    private static long lastClickTime = -INTERVAL_MS;

    private ClickGuard() {
    }

    public static boolean canHandle(View view, Fragment fragment) {
        if (!fragment.isAdded()) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        // A tapped card becomes the play state's selected card, which the click then plays.
        if (view instanceof CardImageView && fragment instanceof PlayBaseFragment) {
            ((PlayBaseFragment) fragment).selectTappedCard((CardImageView) view);
        }
        return true;
    }
}
