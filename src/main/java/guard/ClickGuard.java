package guard;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.CardImageView;
import jalberix.PlayEngine;
import app.bridge.sync.TrickPlayPresenter;
import app.navigation2.ActionButtonNamesKt;

/**
 * Click debounce of the play screen's cards: a click counts only while the fragment is added
 * and at least INTERVAL_MS after the last click that counted (taps that come faster would play
 * the same card twice); a counted tap on a legal card selects that card.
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
        // A tapped card becomes the play state's selected card, which the click then plays; a card
        // the play engine finds illegal (not following suit when the hand can) is refused.
        if (view instanceof CardImageView && fragment instanceof PlayBaseFragment) {
            PlayBaseFragment play = (PlayBaseFragment) fragment;
            TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
            // A card selected before goes back to the hand, which the tapped card must follow suit from.
            ActionButtonNamesKt.returnCardInPlay(play);
            if (!PlayEngine.isLegalPlay(table, ((CardImageView) view).getCard())) {
                return false;
            }
            play.selectTappedCard((CardImageView) view);
        }
        return true;
    }
}
