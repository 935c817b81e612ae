/*
 * Turns the current row of an Android Cursor into one of several entity types, with the conversion
 * chosen by the integer kind fixed at construction. The constructor passes the receiver object to
 * the BoundMethodRef superclass, together with an owner class, a method name and a signature
 * string, each picked by kind. invoke casts its argument to a Cursor and then does one of two
 * things: it builds the entity inline from positional columns, or it delegates to a typed helper.
 * The kind must agree across ownerFor, nameFor, signatureFor and invoke, so a new kind needs a
 * branch in all four.
 */
package app.db.cursor;

import android.database.Cursor;

import checks.NullChecks;
import app.auction.BidInfoFactory;
import app.auction.BoardScoreMapper;
import app.auction.PairSummaryFactory;
import app.auction.TableRowReader;
import app.auction.TeamPair;
import app.auction.TeamPlayer;
import app.auction.Trick;
import functions.UnaryFunction;
import references.BoundMethodRef;
import bid.storage.BidRowMapper;
import bid.storage.LineRowMapper;
import bid.storage.SubtopicNameMapper;
import bid.storage.SystemsBid;
import bid.storage.SystemsCard;
import bid.storage.SystemsCardCompanion;
import bid.storage.SystemsCardLoc;
import bid.storage.SystemsCardLocCompanion;
import bid.storage.SystemsConvention;
import bid.storage.SystemsConventionCompanion;
import bid.storage.SystemsExpectedContractValue;
import bid.storage.SystemsExpectedContractValueCompanion;
import bid.storage.SystemsHelpSubtopic;
import bid.storage.SystemsHelpText;
import text.StringChecks;

public final class CursorEntityMapper extends BoundMethodRef implements UnaryFunction {
    /**
     * Selects the conversion. Values 0 to 16 have their own branches, and any other value falls to
     * the defaults, which read a TeamPair.
     */
    public final int kind;

    public CursorEntityMapper(int i, Object obj) {
        // The three helpers run before the superclass constructor, so they are static and take the
        // kind as an argument instead of reading the field.
        super(1, obj, ownerFor(i), nameFor(i), signatureFor(i));
        this.kind = i;
    }

    // Declaring class of the referenced cursor reader for each kind.
    private static Class<?> ownerFor(int i) {
        // Kinds that share a reader share an owner; for example, 3, 4 and 5 all give
        // PairSummaryFactory. The default matches invoke's default, which reads through
        // TableRowReader.
        switch (i) {
            case 0:
            case 1:
            case 2:
                return TableRowReader.class;
            case 5:
            case 4:
            case 3:
                return PairSummaryFactory.class;
            case 7:
            case 6:
                return BoardScoreMapper.class;
            case 8:
                return SystemsCardLocCompanion.class;
            case 9:
                return SubtopicNameMapper.class;
            case 10:
                return LineRowMapper.class;
            case 11:
            case 13:
                return BidRowMapper.class;
            case 12:
                return SystemsCardCompanion.class;
            case 14:
                return BidInfoFactory.class;
            case 15:
                return SystemsConventionCompanion.class;
            case 16:
                return SystemsExpectedContractValueCompanion.class;
            default:
                return TableRowReader.class;
        }
    }

    // Name of the referenced cursor reader for each kind.
    private static String nameFor(int i) {
        // Only kind 14 names a different reader. Every other value, including an unknown one such
        // as 99, gives getFromCursor.
        if (i != 14) {
            return "getFromCursor";
        }
        return "getFromCursorWithType";
    }

    // JVM signature of the referenced cursor reader for each kind.
    private static String signatureFor(int i) {
        // Each string holds the reader name and its descriptor: one Cursor parameter and the
        // returned entity type. Kinds 0 to 2 and the default share the TeamPair form because they
        // read through the same method.
        switch (i) {
            case 0:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/TeamPair;";
            case 1:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/TeamPair;";
            case 2:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/TeamPair;";
            case 3:
            case 4:
            case 5:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/TeamPlayer;";
            case 6:
            case 7:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/Trick;";
            case 8:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsCardLoc;";
            case 9:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsHelpSubtopic;";
            case 10:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsHelpText;";
            case 11:
            case 13:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsBid;";
            case 12:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsCard;";
            case 14:
                return "getFromCursorWithType(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/BidSystem;";
            case 15:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsConvention;";
            case 16:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/bid/systems/SystemsExpectedContractValue;";
            default:
                return "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/TeamPair;";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds that share a reader go to a typed helper: 0 to 2, 3 to 5, 6 and 7, and 11 and 13.
        // The rest build their entity here from column positions, so if the query's column order
        // changes while the types still match, fields get swapped without any error.
        switch (this.kind) {
            case 0:
                return getTeamPairFromCursor((Cursor) obj);
            case 1:
                return getTeamPairFromCursor((Cursor) obj);
            case 2:
                return getTeamPairFromCursor((Cursor) obj);
            case 3:
                return getTeamPlayerFromCursor((Cursor) obj);
            case 4:
                return getTeamPlayerFromCursor((Cursor) obj);
            case 5:
                return getTeamPlayerFromCursor((Cursor) obj);
            case 6:
                return getTrickFromCursor((Cursor) obj);
            case 7:
                return getTrickFromCursor((Cursor) obj);
            case 8: {
                Cursor cursor = (Cursor) obj;
                // Each inline branch first checks the cursor argument. It then casts the stored
                // target and calls getClass on it, which throws if the target is null or of
                // another type, before any column is read.
                NullChecks.checkParameter("p0", cursor);
                ((SystemsCardLocCompanion) this.target).getClass();
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                // Columns are read by zero-based position in the query's projection.
                // Cursor.getString yields null for a SQL NULL column, so each text value goes
                // through checkResult before it reaches the constructor.
                String col2 = cursor.getString(2);
                NullChecks.checkResult("getString(...)", col2);
                String col3 = cursor.getString(3);
                NullChecks.checkResult("getString(...)", col3);
                String col4 = cursor.getString(4);
                NullChecks.checkResult("getString(...)", col4);
                return new SystemsCardLoc(col0, col1, col2, col3, col4);
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                ((SubtopicNameMapper) this.target).getClass();
                int col0 = cursor.getInt(0);
                String col1 = cursor.getString(1);
                NullChecks.checkResult("getString(...)", col1);
                // The constructor takes the text first and the integer second, the reverse of the
                // column order, so a row (4, "Openings") becomes SystemsHelpSubtopic("Openings",
                // 4).
                return new SystemsHelpSubtopic(col1, col0);
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                ((LineRowMapper) this.target).getClass();
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                String col2 = cursor.getString(2);
                NullChecks.checkResult("getString(...)", col2);
                // Both integer columns keep their column order in the constructor, with the text
                // last.
                return new SystemsHelpText(col0, col1, col2);
            }
            case 11:
                return getBidFromCursor((Cursor) obj);
            case 12: {
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                ((SystemsCardCompanion) this.target).getClass();
                int col0 = cursor.getInt(0);
                String col1 = cursor.getString(1);
                NullChecks.checkResult("getString(...)", col1);
                // Column 2 is read inline and passed in the middle, so a row (1, "A", 7) becomes
                // SystemsCard(1, 7, "A").
                return new SystemsCard(col0, cursor.getInt(2), col1);
            }
            case 13:
                return getBidFromCursor((Cursor) obj);
            case 14: {
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                ((BidInfoFactory) this.target).getClass();
                // This is the one delegating branch that passes extra arguments; both flags are
                // fixed to true here.
                return BidInfoFactory.fromCursor(cursor, true, true);
            }
            case 15: {
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                ((SystemsConventionCompanion) this.target).getClass();
                int col0 = cursor.getInt(0);
                String col1 = cursor.getString(1);
                NullChecks.checkResult("getString(...)", col1);
                String col2 = cursor.getString(2);
                NullChecks.checkResult("getString(...)", col2);
                // Column 3 is the one text column in this branch read without checkResult, because
                // a missing value is accepted and normalized just below.
                String col3 = cursor.getString(3);
                // An empty value or the literal text "null" counts as no value.
                if (!(col3 != null && (col3.length() == 0 ? 1 : 0) == 0 && !StringChecks.sameText(col3, "null"))) {
                    col3 = null;
                }
                return new SystemsConvention(col0, col1, col2, col3);
            }
            case 16: {
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                ((SystemsExpectedContractValueCompanion) this.target).getClass();
                int col0 = cursor.getInt(0);
                String col1 = cursor.getString(1);
                NullChecks.checkResult("getString(...)", col1);
                int col3 = cursor.getInt(3);
                int col4 = cursor.getInt(4);
                String col5 = cursor.getString(5);
                NullChecks.checkResult("getString(...)", col5);
                float col6 = cursor.getFloat(6);
                // Column 2 is read last, after the numeric columns, yet still passed third. Read
                // order does not change the result, since each read names its own position.
                String col2 = cursor.getString(2);
                NullChecks.checkResult("getString(...)", col2);
                return new SystemsExpectedContractValue(col0, col1, col2, col3, col4, col5, col6);
            }
            default:
                // Unknown kinds read a TeamPair, which matches the default owner and signature.
                return getTeamPairFromCursor((Cursor) obj);
        }
    }

    /**
     * Both branches do the same work, so kinds 11 and 13 and any other kind get
     * BidRowMapper.fromCursor after the same argument and target checks.
     */
    public final SystemsBid getBidFromCursor(Cursor cursor) {
        switch (this.kind) {
            case 11:
                NullChecks.checkParameter("p0", cursor);
                ((BidRowMapper) this.target).getClass();
                return BidRowMapper.fromCursor(cursor);
            default:
                NullChecks.checkParameter("p0", cursor);
                ((BidRowMapper) this.target).getClass();
                return BidRowMapper.fromCursor(cursor);
        }
    }

    /**
     * Every branch is identical, so kinds 0, 1 and 2 and unknown kinds all get
     * TableRowReader.fromCursor after the same checks.
     */
    public final TeamPair getTeamPairFromCursor(Cursor cursor) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("p0", cursor);
                ((TableRowReader) this.target).getClass();
                return TableRowReader.fromCursor(cursor);
            case 1:
                NullChecks.checkParameter("p0", cursor);
                ((TableRowReader) this.target).getClass();
                return TableRowReader.fromCursor(cursor);
            default:
                NullChecks.checkParameter("p0", cursor);
                ((TableRowReader) this.target).getClass();
                return TableRowReader.fromCursor(cursor);
        }
    }

    /**
     * Every branch is identical, so kinds 3, 4 and 5 and any other kind get
     * PairSummaryFactory.fromCursor after the same checks.
     */
    public final TeamPlayer getTeamPlayerFromCursor(Cursor cursor) {
        switch (this.kind) {
            case 3:
                NullChecks.checkParameter("p0", cursor);
                ((PairSummaryFactory) this.target).getClass();
                return PairSummaryFactory.fromCursor(cursor);
            case 4:
                NullChecks.checkParameter("p0", cursor);
                ((PairSummaryFactory) this.target).getClass();
                return PairSummaryFactory.fromCursor(cursor);
            default:
                NullChecks.checkParameter("p0", cursor);
                ((PairSummaryFactory) this.target).getClass();
                return PairSummaryFactory.fromCursor(cursor);
        }
    }

    /**
     * Both branches are identical, so kinds 6 and 7 and any other kind get
     * BoardScoreMapper.fromCursor after the same checks.
     */
    public final Trick getTrickFromCursor(Cursor cursor) {
        switch (this.kind) {
            case 6:
                NullChecks.checkParameter("p0", cursor);
                ((BoardScoreMapper) this.target).getClass();
                return BoardScoreMapper.fromCursor(cursor);
            default:
                NullChecks.checkParameter("p0", cursor);
                ((BoardScoreMapper) this.target).getClass();
                return BoardScoreMapper.fromCursor(cursor);
        }
    }
}
