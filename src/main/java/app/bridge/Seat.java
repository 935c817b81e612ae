package app.bridge;

/**
 * A tag of the PBN format, by its index in the tag table: the 60 tags in alphabetical order
 * (ignoring case), then the sections Auction (60), Play (61) and Note (62), then the eight
 * tables (63-70). The table has room for 78 names; the last ones are unused.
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
        "", "", "", "", "", "", ""
    };

    /** The number of tags in use. */
    private static final int TAG_COUNT = 71;

    /** The tags every PBN version the parser checks knows: all of the table. */
    public static final int[] version10Seats = range(TAG_COUNT);
    public static final int[] version21Seats = {};
    public static final int[] version21AltSeats = {};
    /** The tags that may appear more than once in a game: Note. */
    public static final int[] version21xSeats = {62};

    public int index;

    public Seat(int index) {
        this.index = index;
    }

    /** True for a tag of the table (index 0 to 70). */
    public boolean isVersion20() {
        return index >= 0 && index < TAG_COUNT;
    }

    private static int[] range(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
