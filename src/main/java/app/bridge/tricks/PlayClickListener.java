/*
 * Plays the card currently selected in the play state when the play control is tapped. Once
 * ClickGuard allows the click, the fragment's active hand is reset. The selected card name is
 * turned into a Card and sent as a user play to the primary TrickPlayPresenter. Only after the
 * presenter has processed it is the card applied to the fragment and its buttons refreshed.
 */
package app.bridge.tricks;

import android.view.View;

import app.auction.PlayState;
import app.bridge.bidding.Card;
import app.bridge.bidding.SelectionReason;
import app.bridge2.BridgeHelper;
import app.delay.CardSelectionResult;
import guard.ClickGuard;
import app.navigation2.PlayBaseFragment;
import runtime.Checks;
import app.bridge.sync.GameController;
import app.bridge.sync.TrickPlayPresenter;

public final class PlayClickListener implements View.OnClickListener {
    public static final int $stable;
    public final PlayBaseFragment _playBOFragment;

    static {
        $stable = 0;
        int fragmentStable = PlayBaseFragment.$stable;
    }

    public PlayClickListener(PlayBaseFragment _playBOFragment) {
        Checks.checkParameter("_playBOFragment", _playBOFragment);
        this._playBOFragment = _playBOFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Null views and clicks refused by ClickGuard are ignored.
        if (view != null) {
            PlayBaseFragment fragment = this._playBOFragment;
            if (ClickGuard.canHandle(view, fragment)) {
                PlayBaseFragment.setActiveHandDefault(fragment, null, 3);
                GameController playViewDataPack = fragment.getPlayViewModel().playViewDataPack;
                Checks.checkExpression("playViewDataPack", playViewDataPack);
                TrickPlayPresenter trickPlayPresenter = playViewDataPack.primaryQueue;
                Object state = trickPlayPresenter.getPlayState();
                Checks.checkNotNull(state);
                PlayState playState = (PlayState) state;
                BridgeHelper bridgeHelper = app.bridge.bidding.TableCache.DEFAULT_SPEC;
                String str = playState.cardSelected;
                // The result is unused; the call throws NullPointerException when DEFAULT_SPEC is
                // null, before the static lookup runs.
                bridgeHelper.getClass();
                Card card = BridgeHelper.getCardByName(str);
                CardSelectionResult cardSelectionResult = new CardSelectionResult(card, SelectionReason.CSR_USER_PLAY);
                trickPlayPresenter.processCardPlay(cardSelectionResult);
                PlayBaseFragment.applyCardResultDefault(fragment, cardSelectionResult.card, 2);
                PlayBaseFragment.refreshButtons(fragment);
            }
        }
    }
}
