package pbnjava;

import java.util.Enumeration;
import java.util.Vector;

/** A PBN tag, numbered by its place in the tag table (standard tags in name order, then the sections). */
public final class PbnTagId {
    public static final String[] NAMES = {
        "Annotator", "AnnotatorNA", "Application", "BidSystemEW", "BidSystemNS", "Board", "Competition", "Contract",
        "Date", "Deal", "Dealer", "DealId", "Declarer", "Description", "East", "EastNA", "EastType", "Event",
        "EventDate", "EventSponsor", "FrenchMP", "Generator", "Hidden", "HomeTeam", "Mode", "North", "NorthNA",
        "NorthType", "OptimumScore", "PairEW", "PairNS", "Result", "Room", "Round", "Score", "ScoreIMP", "ScoreMP",
        "ScorePercentage", "ScoreRubber", "ScoreRubberHistory", "Scoring", "Section", "Site", "South", "SouthNA",
        "SouthType", "Stage", "Table", "Termination", "Time", "TimeCall", "TimeCard", "TimeControl", "UTCDate",
        "UTCTime", "VisitTeam", "Vulnerable", "West", "WestNA", "WestType",
        "Auction", "Play", "Note", "ActionTable", "AuctionTimeTable", "InstantScoreTable", "OptimumPlayTable",
        "OptimumResultTable", "PlayTimeTable", "ScoreTable", "TotalScoreTable",
        "Score_Start", "Lesson_Start", "Slide_Start", "Question_Start", "Answer_Start", "Lesson_End", ""};
    public static final int BOARD = 5, CONTRACT = 7, DATE = 8, DEAL = 9, DEALER = 10, DECLARER = 12, EAST = 14,
            EVENT = 17, NORTH = 25, RESULT = 31, SCORING = 40, SITE = 42, SOUTH = 43, VULNERABLE = 56, WEST = 57,
            AUCTION = 60, PLAY = 61, NOTE = 62, FIRST_TABLE = 63, SCORE_START = 71, FIRST_LESSON = 72, COUNT = 78;
    /** The mandatory tag set, in export order. */
    static final int[] MTS = {EVENT, SITE, DATE, BOARD, WEST, NORTH, EAST, SOUTH, DEALER, VULNERABLE, DEAL, SCORING,
            DECLARER, CONTRACT, RESULT};

    public int index;

    public PbnTagId(int index) {
        this.index = index;
    }

    /** The index of a tag name, -1 when it is not a known tag. */
    public static int indexOf(String name) {
        for (int i = 0; i < COUNT - 1; i++) {
            if (NAMES[i].equals(name)) return i;
        }
        return -1;
    }

    public String name() {
        return NAMES[index];
    }

    public boolean isMts() {
        for (int i : MTS) if (i == index) return true;
        return false;
    }

    /** Tags whose value is followed by a section of lines. */
    public boolean hasSection() {
        return index >= AUCTION && index != NOTE && index < COUNT - 1;
    }

    public static Enumeration<PbnTagId> GetMtsTags() {
        Vector<PbnTagId> tags = new Vector<>();
        for (int i : MTS) tags.add(new PbnTagId(i));
        return tags.elements();
    }

    /** The standard tags that are not mandatory (export order: by name). */
    public static Enumeration<PbnTagId> GetOptionalTags() {
        Vector<PbnTagId> tags = new Vector<>();
        for (int i = 0; i < AUCTION; i++) {
            if (!new PbnTagId(i).isMts()) tags.add(new PbnTagId(i));
        }
        return tags.elements();
    }

    /** The tags with sections: auction, play, notes, tables and the lesson sections. */
    public static Enumeration<PbnTagId> GetSupplementalTags() {
        Vector<PbnTagId> tags = new Vector<>();
        for (int i = AUCTION; i < COUNT - 1; i++) tags.add(new PbnTagId(i));
        return tags.elements();
    }
}
