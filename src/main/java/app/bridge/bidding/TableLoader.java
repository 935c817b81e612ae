/*
 * One class with many roles, picked by the int kind and all reached through c(). Kinds 0 to 17
 * build a LinkedHashMap of one enum's constants, keyed by each constant's key field or by its
 * ordinal. Kinds 22 and 26 return the readable database of the match-score or the systems helper,
 * and kinds 24 and 28 turn on SQLite foreign keys for the match-score or the tests database. Kinds
 * 18 to 21 only return ja.l_2.a. Kinds 23, 25 and 27, and every other value, forward to the shared
 * loader of kind 22, 24, 26 or 28 respectively. Checked exceptions leave c() unwrapped through
 * sneakyThrow.
 */
package app.bridge.bidding;

import app.db.cursor.MatchScoreBinding;
import app.db.cursor.SystemsDbHelper;
import app.db.cursor.TestsDbHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TableLoader extends wa.i_2 implements va.a_2 {
    /**
     * Kind 14: Seat constants keyed by their key field.
     */
    public static final TableLoader auctionCalls = new TableLoader(14);
    /**
     * Kind 15: Vulnerability constants keyed by key.
     */
    public static final TableLoader biddingPhases = new TableLoader(15);
    /**
     * Kind 1: BiddingConventions constants keyed by key.
     */
    public static final TableLoader bidSystems = new TableLoader(1);
    /**
     * Kind 25: c() runs the kind-24 loader, which turns on foreign keys for the MatchScoreBinding
     * database.
     */
    public static final TableLoader cardsByHand = new TableLoader(25);
    /**
     * Kind 10: HandOwner constants keyed by key.
     */
    public static final TableLoader contractLevels = new TableLoader(10);
    /**
     * Kind 2: TrickMapper constants keyed by key.
     */
    public static final TableLoader conventions = new TableLoader(2);
    /**
     * Kind 28: turns on foreign keys for the TestsDbHelper database; every kind without its own
     * case in c() is also forwarded here.
     */
    public static final TableLoader defaultTable = new TableLoader(28);
    /**
     * Kind 13: RelativeSeat constants keyed by ordinal.
     */
    public static final TableLoader doubles = new TableLoader(13);
    /**
     * Kind 24: turns on foreign keys on the MatchScoreBinding helper's readable database.
     */
    public static final TableLoader foreignKeysPragma = new TableLoader(24);
    /**
     * Kind 0: AnnouncementTypes constants keyed by key.
     */
    public static final TableLoader gameModes = new TableLoader(0);
    /**
     * Kind 17: falls to the default branch of buildLookupMap, which gives Position constants keyed
     * by ordinal.
     */
    public static final TableLoader handStates = new TableLoader(17);
    /**
     * Selects the role; any int is accepted, and a value without its own case falls to the default
     * branches of buildLookupMap, enableForeignKeys and c().
     */
    public final int kind;
    /**
     * Kind 19: c() does nothing but return ja.l_2.a, because enableForeignKeys skips kinds 18 to
     * 21.
     */
    public static final TableLoader lessonSteps = new TableLoader(19);
    /**
     * Kind 9: PlayerKind constants keyed by key.
     */
    public static final TableLoader playerRoles = new TableLoader(9);
    /**
     * Kind 21: does nothing, like kind 19.
     */
    public static final TableLoader practiceModes = new TableLoader(21);
    /**
     * Kind 20: does nothing, like kind 19.
     */
    public static final TableLoader quizModes = new TableLoader(20);
    /**
     * Kind 22: the MatchScoreBinding helper's readable database.
     */
    public static final TableLoader readableDatabase = new TableLoader(22);
    /**
     * Kind 27: forwards to systemsDatabase, so it returns the SystemsDbHelper readable database.
     */
    public static final TableLoader scoreTables = new TableLoader(27);
    /**
     * Kind 7: InsertAdapter constants keyed by key.
     */
    public static final TableLoader scoringRules = new TableLoader(7);
    /**
     * Kind 4: Suit2 constants keyed by key.
     */
    public static final TableLoader strains = new TableLoader(4);
    /**
     * Kind 3: Suit constants keyed by key.
     */
    public static final TableLoader suits = new TableLoader(3);
    /**
     * Kind 26: the SystemsDbHelper readable database; fails if no helper instance exists.
     */
    public static final TableLoader systemsDatabase = new TableLoader(26);
    /**
     * Kind 23: forwards to readableDatabase, so it returns the same database as kind 22.
     */
    public static final TableLoader tableColumns = new TableLoader(23);
    /**
     * Kind 29: has no case of its own in c(), so it runs defaultTable and turns on foreign keys
     * for the tests database.
     */
    public static final TableLoader testsDatabasePragma = new TableLoader(29);
    /**
     * Kind 12: Position2 constants keyed by key.
     */
    public static final TableLoader tricks = new TableLoader(12);
    /**
     * Kind 18: does nothing, like kind 19.
     */
    public static final TableLoader tutorialSteps = new TableLoader(18);
    /**
     * Kind 5: HandScores constants keyed by key.
     */
    public static final TableLoader vulnerabilities = new TableLoader(5);
    /** Run once at start (MainApplication): the foreign keys of the lessons database, by mode. */
    public static final TableLoader MODE_SEVEN_LOADER = foreignKeysPragma;
    /**
     * Static fields initialise in textual order, so this runs after defaultTable and holds that
     * kind-28 loader rather than null; the same holds for MODE_SEVEN_LOADER and foreignKeysPragma.
     */
    public static final TableLoader DEFAULT_LOADER = defaultTable;

    public TableLoader(int i) {
        super(0);
        this.kind = i;
    }

    public final void enableForeignKeys() throws Exception {
        // Kinds 18 to 21 return without touching any database; every other kind except 24, which
        // includes 28 when reached from c(), takes the tests-database branch.
        switch (this.kind) {
            case 18:
            case 19:
            case 20:
            case 21:
                break;
            case 24:
                // foreign_keys is a per-connection SQLite setting, so it applies to the connection
                // this helper returns.
                MatchScoreBinding.Companion.getHelper().getReadableDatabase().execSQL("PRAGMA foreign_keys=ON");
                break;
            default: {
                TestsDbHelper helper;
                // The shared instance is read while holding the lock on the Companion object; a
                // missing instance throws a checked Exception, which c() rethrows unchanged.
                synchronized (TestsDbHelper.Companion) {
                    helper = TestsDbHelper.instance;
                    if (helper == null) {
                        throw new Exception("Null instance of TestsDbHelper");
                    }
                }
                helper.getReadableDatabase().execSQL("PRAGMA foreign_keys=ON");
                return;
            }
        }
    }

    /**
     * Builds a fresh map on every call, with one branch per enum; kind 17 and any kind without its
     * own case take the Position branch.
     */
    public final Map buildLookupMap() {
        int kind = this.kind;
        int index = 0;
        // Floor for the map capacity: the value from ha.a_2.M is used only when it is at least 16,
        // so a result of 5, for example, becomes 16.
        int minCapacity = 16;
        switch (kind) {
            case 0: {
                AnnouncementTypes[] values = AnnouncementTypes.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                // LinkedHashMap keeps the enum's declaration order; if two constants share a key,
                // the later constant replaces the value but the key keeps its first position.
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    AnnouncementTypes announcementTypes = values[index];
                    map.put(announcementTypes.key, announcementTypes);
                }
                return map;
            }
            case 1: {
                BiddingConventions[] values = BiddingConventions.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    BiddingConventions biddingConventions = values[index];
                    map.put(biddingConventions.key, biddingConventions);
                }
                return map;
            }
            case 2: {
                TrickMapper[] values = TrickMapper.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    TrickMapper trickMapper = values[index];
                    map.put(trickMapper.key, trickMapper);
                }
                return map;
            }
            case 3: {
                Suit[] values = Suit.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Suit keyEventHandler = values[index];
                    map.put(keyEventHandler.key, keyEventHandler);
                }
                return map;
            }
            case 4: {
                Suit2[] values = Suit2.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Suit2 strain = values[index];
                    map.put(strain.key, strain);
                }
                return map;
            }
            case 5: {
                HandScores[] values = HandScores.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    HandScores handScores = values[index];
                    map.put(handScores.key, handScores);
                }
                return map;
            }
            case 6: {
                ScoringType[] values = ScoringType.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    ScoringType scoringType = values[index];
                    // Kinds 6, 8 and 13, and the default branch, key by ordinal boxed to Integer,
                    // so lookups in those maps need an Integer rather than a key field.
                    map.put(scoringType.ordinal(), scoringType);
                }
                return map;
            }
            case 7: {
                InsertAdapter[] values = InsertAdapter.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    InsertAdapter insertAdapter = values[index];
                    map.put(insertAdapter.key, insertAdapter);
                }
                return map;
            }
            case 8: {
                Card[] values = Card.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Card card = values[index];
                    map.put(card.ordinal(), card);
                }
                return map;
            }
            case 9: {
                PlayerKind[] values = PlayerKind.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    PlayerKind playerRole = values[index];
                    map.put(playerRole.key, playerRole);
                }
                return map;
            }
            case 10: {
                HandOwner[] values = HandOwner.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    HandOwner gameDatabase = values[index];
                    map.put(gameDatabase.key, gameDatabase);
                }
                return map;
            }
            case 11: {
                VncCategory[] values = VncCategory.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    VncCategory scoreLevel = values[index];
                    map.put(scoreLevel.key, scoreLevel);
                }
                return map;
            }
            case 12: {
                Position2[] values = Position2.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Position2 position2 = values[index];
                    map.put(position2.key, position2);
                }
                return map;
            }
            case 13: {
                RelativeSeat[] values = RelativeSeat.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    RelativeSeat relativeSeat = values[index];
                    map.put(relativeSeat.ordinal(), relativeSeat);
                }
                return map;
            }
            case 14: {
                Seat[] values = Seat.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Seat seat = values[index];
                    map.put(seat.key, seat);
                }
                return map;
            }
            case 15: {
                Vulnerability[] values = Vulnerability.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Vulnerability vulnerability = values[index];
                    map.put(vulnerability.key, vulnerability);
                }
                return map;
            }
            case 16: {
                Tricks[] values = Tricks.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Tricks declarer = values[index];
                    map.put(declarer.key, declarer);
                }
                return map;
            }
            default: {
                Position[] values = Position.values();
                int capacity = ha.a_2.M(values.length);
                int size = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(size);
                int length = values.length;
                for (; index < length; index++) {
                    Position position = values[index];
                    map.put(position.ordinal(), position);
                }
                return map;
            }
        }
    }

    /**
     * Dispatches on kind; the try covers every case, so checked exceptions from the database
     * helpers pass through sneakyThrow.
     */
    @Override
    public final Object c() {
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0 to 17 all call buildLookupMap, which switches on kind again.
                    return buildLookupMap();
                case 1:
                    return buildLookupMap();
                case 2:
                    return buildLookupMap();
                case 3:
                    return buildLookupMap();
                case 4:
                    return buildLookupMap();
                case 5:
                    return buildLookupMap();
                case 6:
                    return buildLookupMap();
                case 7:
                    return buildLookupMap();
                case 8:
                    return buildLookupMap();
                case 9:
                    return buildLookupMap();
                case 10:
                    return buildLookupMap();
                case 11:
                    return buildLookupMap();
                case 12:
                    return buildLookupMap();
                case 13:
                    return buildLookupMap();
                case 14:
                    return buildLookupMap();
                case 15:
                    return buildLookupMap();
                case 16:
                    return buildLookupMap();
                case 17:
                    return buildLookupMap();
                case 18:
                case 19:
                case 20:
                case 21:
                    enableForeignKeys();
                    // For kinds 18 to 21, enableForeignKeys does nothing, so only ja.l_2.a comes
                    // back.
                    return ja.l_2.a;
                case 22:
                    return MatchScoreBinding.Companion.getHelper().getReadableDatabase();
                case 23:
                    // Example: kind 23 calls the kind-22 loader, so both return the readable
                    // database of the same helper.
                    return readableDatabase.c();
                case 24:
                    enableForeignKeys();
                    return ja.l_2.a;
                case 25:
                    // Kind 25 takes the kind-24 path: foreign keys are turned on, then ja.l_2.a is
                    // returned.
                    return foreignKeysPragma.c();
                case 26: {
                    SystemsDbHelper helper;
                    // Reads the systems helper under its Companion lock, in the same way as the
                    // tests helper in enableForeignKeys; no instance means a checked Exception.
                    synchronized (SystemsDbHelper.Companion) {
                        helper = SystemsDbHelper.instance;
                        if (helper == null) {
                            throw new Exception("Null instance of SystemsDbHelper");
                        }
                    }
                    return helper.getReadableDatabase();
                }
                case 27:
                    return systemsDatabase.c();
                case 28:
                    enableForeignKeys();
                    return ja.l_2.a;
                default:
                    // Kind 29, or any value above 29 or below 0, runs defaultTable; its kind 28
                    // has its own case, so forwarding stops after one step.
                    return defaultTable.c();
            }
        } catch (Throwable thrown) {
            // Throwable also catches Errors; every one is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the database helpers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
