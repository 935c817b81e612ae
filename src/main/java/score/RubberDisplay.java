/*
 * Copies the rubber view model's score sheet into a flat Tally that the score screen reads, with
 * north-south columns becoming "we" and east-west columns "they"; each refresh replaces the
 * snapshot as a whole.
 */
package score;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.auction.RubberScore;
import app.bridge.sync.RubberViewModel;

/**
 * The rubber score pad as the rubber score screen shows it: "we" are north-south, "they" east-west.
 * score is the snapshot taken by the last refresh().
 */
public final class RubberDisplay {
    /**
     * Read on every refresh, so the display follows whatever scoreSheet the holder has at that
     * moment.
     */
    private final RubberViewModel holder;
    public Tally score = new Tally();

    public RubberDisplay(RubberViewModel holder) {
        this.holder = holder;
    }

    public void bindText(TextView view, LifecycleOwner owner, String text) {
        holder.bindText(view, owner, text);
    }

    /** Takes the holder's current score sheet. */
    public void refresh() {
        RubberScore sheet = holder.scoreSheet;
        // A new Tally each time, so refresh never changes a previous snapshot that another reader
        // kept.
        Tally tally = new Tally();
        // With no sheet yet, the Tally keeps Java's int defaults, so every row shows 0 for both
        // sides.
        if (sheet != null) {
            tally.weOvertricks = sheet.nsOverTricks;
            tally.theyOvertricks = sheet.ewOverTricks;
            tally.weUndertricks = sheet.nsUnderTricks;
            tally.theyUndertricks = sheet.ewUnderTricks;
            tally.weSlams = sheet.nsSlams;
            tally.theySlams = sheet.ewSlams;
            tally.weDoubles = sheet.nsDoubles;
            tally.theyDoubles = sheet.ewDoubles;
            tally.weHonors = sheet.nsHonors;
            tally.theyHonors = sheet.ewHonors;
            tally.weRubbers = sheet.nsRubber;
            tally.theyRubbers = sheet.ewRubber;
            // The three below-the-line game columns map one to one: BelowGame1 to Game1,
            // BelowGame2 to Game2, BelowGame3 to Game3.
            tally.weGame1 = sheet.nsBelowGame1;
            tally.theyGame1 = sheet.ewBelowGame1;
            tally.weGame2 = sheet.nsBelowGame2;
            tally.theyGame2 = sheet.ewBelowGame2;
            tally.weGame3 = sheet.nsBelowGame3;
            tally.theyGame3 = sheet.ewBelowGame3;
            tally.weTotal = sheet.nsTotal;
            tally.theyTotal = sheet.ewTotal;
        }
        score = tally;
    }

    /** One side-by-side line per row of the pad. */
    public static final class Tally {
        public int weOvertricks, theyOvertricks;
        public int weUndertricks, theyUndertricks;
        public int weSlams, theySlams;
        public int weDoubles, theyDoubles;
        public int weHonors, theyHonors;
        public int weRubbers, theyRubbers;
        public int weGame1, theyGame1;
        public int weGame2, theyGame2;
        public int weGame3, theyGame3;
        public int weTotal, theyTotal;
    }
}
