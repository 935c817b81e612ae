package app.bridge;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A tag of the PBN format, by its index in the tag table: the 60 tags in alphabetical order
 * (ignoring case), then the sections Auction (60), Play (61) and Note (62), the eight tables
 * (63-70), the unknown tag (71, a tag name the table does not hold), and the sections of the app's
 * own PBN 2.1x lessons: Score_Start (72), Lesson_Start (73), Slide_Start (74), Question_Start (75),
 * Answer_Start (76) and Lesson_End (77).
 */
public final class Seat {
    public static final String[] names = {
        "Annotator", "AnnotatorNA", "Application", "BidSystemEW", "BidSystemNS", "Board", "Competition", "Contract",
        "Date", "Deal", "Dealer", "DealId", "Declarer", "Description", "East", "EastNA", "EastType", "Event",
        "EventDate", "EventSponsor", "FrenchMP", "Generator", "Hidden", "HomeTeam", "Mode", "North", "NorthNA",
        "NorthType", "OptimumScore", "PairEW", "PairNS", "Result", "Room", "Round", "Score", "ScoreIMP", "ScoreMP",
        "ScorePercentage", "ScoreRubber", "ScoreRubberHistory", "Scoring", "Section", "Site", "South", "SouthNA",
        "SouthType", "Stage", "Table", "Termination", "Time", "TimeCall", "TimeCard", "TimeControl", "UTCDate",
        "UTCTime", "VisitTeam", "Vulnerable", "West", "WestNA", "WestType",
        "Auction", "Play", "Note",
        "ActionTable", "AuctionTimeTable", "InstantScoreTable", "OptimumPlayTable", "OptimumResultTable",
        "PlayTimeTable", "ScoreTable", "TotalScoreTable",
        "", "Score_Start", "Lesson_Start", "Slide_Start", "Question_Start", "Answer_Start", "Lesson_End"
    };

    /** The number of tags in use. */
    private static final int TAG_COUNT = 71;

    /** The tags every PBN version the parser checks knows: all of the table. */
    public static final int[] version10Seats = range(TAG_COUNT);
    public static final int[] version21Seats = {};
    public static final int[] version21AltSeats = {};
    /** The tags of PBN 2.1x, the lesson sections; they may appear more than once in a game. */
    public static final int[] version21xSeats = {72, 73, 74, 75, 76, 77};

    /** The unknown tag. */
    private static final int UNKNOWN = 71;

    public int index;

    public Seat(int index) {
        this.index = index;
    }

    /** The unknown tag, until a name is looked up. */
    public Seat() {
        this(UNKNOWN);
    }

    public void reset() {
        index = UNKNOWN;
    }

    public int getIndex() {
        return index;
    }

    /** True for the eight tables (63-70), whose rows follow the tag. */
    public boolean isTable() {
        return index >= 63 && index < TAG_COUNT;
    }

    /** True for a table of a section; the lesson sections are read by states of their own. */
    public boolean isSectionTable() {
        return false;
    }

    /** True for a tag of the table (index 0 to 70). */
    public boolean isVersion20() {
        return index >= 0 && index < TAG_COUNT;
    }

    /** The mandatory tag set, in the order it is written. */
    private static final int[] MTS = {17, 42, 8, 5, 57, 25, 14, 43, 10, 56, 9, 40, 12, 7, 31};

    public static Enumeration<Seat> GetMtsTags() {
        Vector<Seat> tags = new Vector<>();
        for (int index : MTS) {
            tags.add(new Seat(index));
        }
        return tags.elements();
    }

    /** The other tags of a game (before the auction), in the order of the table. */
    public static Enumeration<Seat> GetOptionalTags() {
        Vector<Seat> tags = new Vector<>();
        for (int index = 0; index < 60; index++) {
            boolean mandatory = false;
            for (int mts : MTS) {
                mandatory |= mts == index;
            }
            if (!mandatory) {
                tags.add(new Seat(index));
            }
        }
        return tags.elements();
    }

    /** The tables (63-70), written after the play. */
    public static Enumeration<Seat> GetSupplementalTags() {
        Vector<Seat> tags = new Vector<>();
        for (int index = 63; index < TAG_COUNT; index++) {
            tags.add(new Seat(index));
        }
        return tags.elements();
    }

    private static int[] range(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
