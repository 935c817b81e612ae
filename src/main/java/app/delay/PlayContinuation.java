/*
 * Kotlin coroutine continuation for PlayEngine.play. On resumption invokeSuspend stores the
 * resumed value, sets bit 31 of resumeFlags through the OR with Integer.MIN_VALUE and re-enters
 * play with this object as the last argument.
 */
package app.delay;

import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.Contract;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit2;
import app.bidding.viewmodel.TutorPlayViewModel;
import app.bridge.tricks.PlayerCardLists;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.TrickPlayPresenter;
import app.auction.PlayState;
import jalberix.PlayEngine;
import kotlin.coroutines.Continuation;
import pa.ContinuationImpl;

import java.util.List;

public final class PlayContinuation extends ContinuationImpl {
    /**
     * None of these slots is written or read in this class, so what each holds is decided by play,
     * whatever the field names suggest.
     */
    public PlayEngine playEngine;
    public Suit2 phase;
    public Contract contract;
    public Seat leader;
    public TrickPlayPresenter scoring;
    public List tricks;
    public AnnouncementTypes deal;
    public PlayerCardLists auction;
    public AuctionManager playState;
    public TutorPlayViewModel trickTable;
    public int trickIndex;
    public int cardIndex;
    public PlayState bidHistory;
    public int passCount;
    public Object resumeValue;
    public int resumeFlags;
    public final PlayEngine owner;

    public PlayContinuation(PlayEngine playEngine, Continuation continuation) {
        super(continuation);
        this.owner = playEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Eleven placeholder arguments (0, nine nulls, 0) come before this continuation. From this
        // call, play receives no real values besides the continuation and what it carries.
        return this.owner.play(0, null, null, null, null, null, null, null, null, null, 0, this);
    }
}
