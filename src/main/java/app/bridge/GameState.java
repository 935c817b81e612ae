/*
 * Holds the mutable state of one deal in progress: phase, declarer and lead seats, seat-indexed
 * arrays of four, and direction values that start unset at -1. PlaySender reads phase,
 * declarerSeat, leadSeat and vulnerable to choose where each message goes, so these fields must
 * hold valid indices before a send in phases 1 and 2. Flag queries test bits with
 * DbHelper.hasFlag, either on mask or on one seat's tricks entry.
 */
package app.bridge;

import app.common.HashCombiner;
import app.db.DbHelper;
import app.dalnobex.ProfileMessageWriter;

import com.google.android.gms.internal.measurement.i3_2;

public final class GameState {
    public int phase;
    public int declarerSeat;
    public int leadSeat;
    public int maxSeat;
    public final BridgeValue trumps;
    public BridgeValue vulnerable;
    public final BridgeValue bidder;
    public final BridgeValue dummy;
    public i3_2 knownHands;
    public final boolean[] seatDone;
    public final ProfileMessageWriter cards;
    public final int[] tricks;
    public final int[] scores;
    public boolean ready;
    public final BridgeValue rubberVulnerability;
    public boolean finished;
    public int score;
    public final BridgeValue buffer;
    public int mask;
    public int scoring;
    public int count;

    public GameState() {
        this.phase = 0;
        this.declarerSeat = -1;
        this.leadSeat = -1;
        this.maxSeat = 3;
        this.trumps = new BridgeValue(3, (HashCombiner) null);
        this.vulnerable = new BridgeValue(3, (HashCombiner) null);
        this.bidder = new BridgeValue(3, (HashCombiner) null);
        this.dummy = new BridgeValue(3, (HashCombiner) null);
        this.knownHands = new i3_2(18);
        this.seatDone = new boolean[4];
        this.cards = new ProfileMessageWriter(7);
        this.tricks = new int[4];
        this.scores = new int[4];
        this.ready = false;
        this.rubberVulnerability = new BridgeValue();
        this.finished = false;
        this.score = -2;
        this.buffer = new BridgeValue(3, (HashCombiner) null);
        for (int i = 0; i < 4; i++) {
            this.seatDone[i] = false;
            this.scores[i] = 0;
        }
        // Sets elements 0 to 3 of the cards array to 16382; i2 stops growing at 3, so the loop
        // touches four elements and needs the array to hold at least four.
        int i2 = 0;
        int i3 = 0;
        while (i3 < 4) {
            BridgeValue bridgeValue = ((BridgeValue[]) this.cards.value)[i2];
            bridgeValue.value = 16382;
            if (i2 < 3) {
                i2++;
            }
            i3++;
        }
        this.ready = false;
    }

    /**
     * With the initial declarerSeat of -1 this is false, because Java's % keeps the sign: -1 % 4
     * is -1.
     */
    public final boolean isLastSeat() {
        return this.declarerSeat % 4 == 3;
    }

    public final boolean hasFlag(int i) {
        return DbHelper.hasFlag(this.mask, i);
    }

    /**
     * Indexes tricks by the value's number, so that number must be 0 to 3; an unset value of -1
     * throws ArrayIndexOutOfBoundsException.
     */
    public final boolean isFlagged(BridgeValue bridgeValue) {
        return DbHelper.hasFlag(this.tricks[bridgeValue.getValue()], 4);
    }
}
