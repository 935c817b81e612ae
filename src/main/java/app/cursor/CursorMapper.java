/*
 * Turns one database cursor row into a lesson, slide, quiz, auction, play, deal, team or similar
 * record, or handles a key event, depending on a kind number fixed at construction. The
 * constructor gives the superclass a receiver plus an owner class, function name and JVM signature
 * looked up from that kind, so one class can stand in for the kinds 0 to 29. invoke switches on
 * the same kind. Some kinds read columns by fixed index and call the record's constructor
 * directly. Others go through a helper method here, which either reads inline or calls a static
 * fromCursor on the owner. For each kind, the receiver type, the owner class and the column layout
 * of the cursor must all agree, or the casts and column reads fail.
 */
package app.cursor;

import android.database.Cursor;
import android.view.KeyEvent;

import androidx.compose.ui.input.key.a_2;

import app.auction.AuctionDefaults;
import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidInfoFactory;
import app.auction.DealScore;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.GameStateCompanion;
import app.auction.GameStateMapper;
import app.auction.PerceivedDistributions;
import app.auction.PerceivedDistributionsCompanion;
import app.auction.PerceivedPoints;
import app.auction.PerceivedPointsReader;
import app.auction.PlayState;
import app.auction.PlayStateReader;
import app.auction.PlayStateReader2;
import app.auction.PlayStateRowReader;
import app.auction.RubberCursorMapper;
import app.auction.Team;
import app.auction.TeamCompanion;
import app.auction.TrickCursorMapper;
import app.bridge.ui.BidRepository;
import app.checks.NullChecks;
import app.db.MethodReference;
import app.function.ValueSink;
import app.bridge.ui.KeyEventHandler;
import app.lesson.Lesson;
import app.lesson.LessonBundle;
import app.lesson.LessonBundleMapper;
import app.lesson.LessonMapper;
import app.lesson.LessonRaw;
import app.lesson.LessonRawReader;
import app.lesson.QuizAnswer;
import app.lesson.QuizAnswerRaw;
import app.lesson.QuizAnswerRawReader;
import app.lesson.QuizAnswerReader;
import app.lesson.QuizQuestion;
import app.lesson.QuizQuestionRawReader;
import app.lesson.QuizQuestionRawRow;
import app.lesson.QuizQuestionReader;
import app.lesson.RestrictedPlayerView;
import app.lesson.RestrictedPlayerViewReader;
import app.lesson.Slide;
import app.lesson.SlideCreator;
import app.lesson.SlideRaw;
import app.lesson.SlideRawCreator;
import app.util.HashCombiner;

import java.util.ArrayList;

/**
 * Each instance acts as a one-argument function: invoke takes and returns Object. Callers must
 * pass a Cursor already positioned on a row for kinds 1 to 29. For kind 0 they pass an object from
 * which KeyEvents.nativeEvent can extract an Android KeyEvent.
 */
public final class CursorMapper extends MethodReference implements ValueSink {
    // Selects which referenced function this instance stands for.
    public final int kind;

    /**
     * n must match the receiver's type as listed in referenceOwner: kind 5 expects a
     * LessonRawReader, kind 12 an AuctionDefaults, and so on. Nothing here compares the two, so a
     * mismatch shows up as a ClassCastException once invoke runs.
     */
    public CursorMapper(int n, Object receiver) {
        // The three lookups are static and run on n before the field is set, because the call to
        // super has to come first in a constructor.
        super(1, receiver, referenceOwner(n), referenceName(n), referenceSignature(n));
        // Kept so that invoke, auctionStateFromCursor and playStateFromCursor can branch on it
        // after construction.
        this.kind = n;
    }

    /**
     * Kinds 1 to 29 each have a case; kind 0 and any other value fall to KeyEventHandler. Several
     * kinds share an owner: 1, 3 and 4 all name LessonBundleMapper, and 17 and 18 both name
     * TrickCursorMapper.
     */
    private static Class<?> referenceOwner(int n) {
        switch (n) {
            case 1:  return LessonBundleMapper.class;
            case 2:  return LessonMapper.class;
            case 3:  return LessonBundleMapper.class;
            case 4:  return LessonBundleMapper.class;
            case 5:  return LessonRawReader.class;
            case 6:  return LessonMapper.class;
            case 7:  return SlideCreator.class;
            case 8:  return SlideRawCreator.class;
            case 9:  return QuizAnswerReader.class;
            case 10: return QuizAnswerRawReader.class;
            case 11: return PlayStateReader2.class;
            case 12: return AuctionDefaults.class;
            case 13: return PlayStateReader2.class;
            case 14: return GameStateMapper.class;
            case 15: return BidInfoFactory.class;
            case 16: return GameStateMapper.class;
            case 17: return TrickCursorMapper.class;
            case 18: return TrickCursorMapper.class;
            case 19: return RubberCursorMapper.class;
            case 20: return RubberCursorMapper.class;
            case 21: return GameStateCompanion.class;
            case 22: return PerceivedDistributionsCompanion.class;
            case 23: return PerceivedPointsReader.class;
            case 24: return PlayStateReader.class;
            case 25: return PlayStateRowReader.class;
            case 26: return QuizQuestionReader.class;
            case 27: return QuizQuestionRawReader.class;
            case 28: return RestrictedPlayerViewReader.class;
            case 29: return TeamCompanion.class;
            default: return KeyEventHandler.class;
        }
    }

    /**
     * Only kinds 12, 25 and 28 get a name of their own. Trace n = 7: no named case matches, and 7
     * lies in 1..29, so the result is getFromCursor. Trace n = 0: it fails the range test, so the
     * result is process.
     */
    private static String referenceName(int n) {
        return switch (n) {
            case 12 -> "getAuctionStateFromCursor";
            case 25 -> "getPlayStateFromCursor";
            case 28 -> "getRestrictedPlayerViewFromCursor";
            default -> {
                if (n >= 1 && n <= 29) yield "getFromCursor";
                yield "process";
            }
        };
    }

    /**
     * Each signature begins with the name from referenceName, takes an android.database.Cursor and
     * returns the entity type built for that kind. The default takes a KeyEvent and returns a
     * boolean, matching the Boolean that kind 0 returns in invoke. When adding a kind, keep this
     * switch, referenceOwner, referenceName and invoke in step.
     */
    private static String referenceSignature(int n) {
        return switch (n) {
            case 1  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/LessonBundle;";
            case 2  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/Lesson;";
            case 3  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/LessonBundle;";
            case 4  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/LessonBundle;";
            case 5  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/LessonRaw;";
            case 6  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/Lesson;";
            case 7  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/Slide;";
            case 8  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/SlideRaw;";
            case 9  -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/QuizAnswer;";
            case 10 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/QuizAnswerRaw;";
            case 11 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/AuctionState;";
            case 12 -> "getAuctionStateFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/AuctionState;";
            case 13 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/AuctionState;";
            case 14 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/Bid;";
            case 15 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/BidSystem;";
            case 16 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/Bid;";
            case 17 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/DealScore;";
            case 18 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/DealScore;";
            case 19 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/DealState;";
            case 20 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/DealState;";
            case 21 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/GameState;";
            case 22 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/PerceivedDistributions;";
            case 23 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/PerceivedPoints;";
            case 24 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/PlayState;";
            case 25 -> "getPlayStateFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/PlayState;";
            case 26 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/QuizQuestion;";
            case 27 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/QuizQuestionRaw;";
            case 28 -> "getRestrictedPlayerViewFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/lessons/db/RestrictedPlayerView;";
            case 29 -> "getFromCursor(Landroid/database/Cursor;)Lcom/quamelio/bridgetutor/db/entity/Team;";
            default -> "process-ZmokQxo(Landroid/view/KeyEvent;)Z";
        };
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 handles a key event. Kinds that share one function reuse a helper method below.
        // The default branch serves kind 29.
        switch (this.kind) {
            case 0: {
                // Casting the receiver to this kind's owner type ties the constructor argument to
                // the branch; every branch below starts the same way.
                KeyEventHandler handler = (KeyEventHandler) this.receiver;
                // Unwraps the generic argument into the platform KeyEvent whose action and
                // character are tested next.
                KeyEvent event = app.input.KeyEvents.nativeEvent(obj);
                // getClass() is called only to dereference the receiver, so a null receiver throws
                // NullPointerException before any work. The same idiom appears in every branch and
                // helper.
                handler.getClass();
                // Action 0 is KeyEvent.ACTION_DOWN, so the first part matches a key-down whose
                // Unicode character is not an ISO control character. Because && binds tighter than
                // ||, the a_2.b test is a separate alternative.
                if (event.getAction() == 0 && !Character.isISOControl(
                        event.getUnicodeChar()) || a_2.b(event) == 2) {
                    handler.getClass();
                    throw null;
                }
                handler.getClass();
                // Events that fail the test yield Boolean.FALSE, the boxed form of the boolean in
                // the default signature.
                return Boolean.FALSE;
            }
            // Kinds 1, 3 and 4 have the same owner and signature, so all three share
            // lessonBundleFromCursor.
            case 1:
                return lessonBundleFromCursor((Cursor) obj);
            // Kinds 2 and 6 share lessonFromCursor.
            case 2:
                return lessonFromCursor((Cursor) obj);
            case 3:
                return lessonBundleFromCursor((Cursor) obj);
            case 4:
                return lessonBundleFromCursor((Cursor) obj);
            case 5: {
                LessonRawReader lessonRawReader = (LessonRawReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                lessonRawReader.getClass();
                Object mapper = LessonRaw.MAPPER;
                // Columns 0 to 4 are ints and columns 5 to 11 are strings, read in the order the
                // LessonRaw constructor takes them.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                int col3 = cursor.getInt(3);
                int col4 = cursor.getInt(4);
                String col5 = cursor.getString(5);
                // Each string pair follows one pattern: column 5 is read directly, then passed
                // with the next index 6 to checkThenGetString, whose return value becomes the
                // column 6 string. The pairs here are (5,6), (7,8) and (9,10).
                String col6 = HashCombiner.checkThenGetString("getString(...)", col5, cursor, 6, "getString(...)");
                String col7 = cursor.getString(7);
                String col8 = HashCombiner.checkThenGetString("getString(...)", col7, cursor, 8, "getString(...)");
                String col9 = cursor.getString(9);
                String col10 = HashCombiner.checkThenGetString("getString(...)", col9, cursor, 10, "getString(...)");
                String col11 = cursor.getString(11);
                // Column 11 has no partner, so it gets its own value check after being read.
                NullChecks.checkValue("getString(...)", col11);
                // Twelve arguments, one per column from 0 to 11, in column order.
                return new LessonRaw(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11);
            }
            case 6:
                return lessonFromCursor((Cursor) obj);
            case 7: {
                SlideCreator slideCreator = (SlideCreator) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                slideCreator.getClass();
                Object mapper = Slide.MAPPER;
                // A slide row has 12 columns: ints 0 to 2, the string pair (3,4), string 5, blob
                // 6, string 7, and ints 8 to 11 read inline in the constructor call.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                String col3 = cursor.getString(3);
                String col4 = HashCombiner.checkThenGetString("getString(...)", col3, cursor, 4, "getString(...)");
                String col5 = cursor.getString(5);
                NullChecks.checkValue("getString(...)", col5);
                // The blob comes back as raw bytes and gets no check here, unlike the strings in
                // columns 5 and 7.
                byte[] blob = cursor.getBlob(6);
                String col7 = cursor.getString(7);
                NullChecks.checkValue("getString(...)", col7);
                return new Slide(col0, col1, col2, col3, col4, col5, blob, col7, cursor.getInt(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11));
            }
            case 8: {
                SlideRawCreator slideRawCreator = (SlideRawCreator) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                slideRawCreator.getClass();
                Object mapper = SlideRaw.MAPPER;
                // A raw slide row has 14 columns: ints 0 to 2 and 5 to 7, string pairs (3,4),
                // (8,9) and (10,11), and blobs 12 and 13.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                String col3 = cursor.getString(3);
                String col4 = HashCombiner.checkThenGetString("getString(...)", col3, cursor, 4, "getString(...)");
                int col5 = cursor.getInt(5);
                int col6 = cursor.getInt(6);
                int col7 = cursor.getInt(7);
                String col8 = cursor.getString(8);
                String col9 = HashCombiner.checkThenGetString("getString(...)", col8, cursor, 9, "getString(...)");
                String col10 = cursor.getString(10);
                String col11 = HashCombiner.checkThenGetString("getString(...)", col10, cursor, 11, "getString(...)");
                byte[] blob12 = cursor.getBlob(12);
                byte[] blob13 = cursor.getBlob(13);
                return new SlideRaw(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, blob12, blob13);
            }
            case 9: {
                QuizAnswerReader quizAnswerReader = (QuizAnswerReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                quizAnswerReader.getClass();
                Object mapper = QuizAnswer.MAPPER;
                // A quiz answer row has 7 columns: five ints, then the string pair (5,6).
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                int col3 = cursor.getInt(3);
                int col4 = cursor.getInt(4);
                String col5 = cursor.getString(5);
                String col6 = HashCombiner.checkThenGetString("getString(...)", col5, cursor, 6, "getString(...)");
                return new QuizAnswer(col0, col1, col2, col3, col4, col5, col6);
            }
            case 10: {
                QuizAnswerRawReader quizAnswerRawReader = (QuizAnswerRawReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                quizAnswerRawReader.getClass();
                Object mapper = QuizAnswerRaw.MAPPER;
                // Same start as the quiz answer layout, plus a second string pair (7,8), for 9
                // columns in all.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                int col3 = cursor.getInt(3);
                int col4 = cursor.getInt(4);
                String col5 = cursor.getString(5);
                String col6 = HashCombiner.checkThenGetString("getString(...)", col5, cursor, 6, "getString(...)");
                String col7 = cursor.getString(7);
                String col8 = HashCombiner.checkThenGetString("getString(...)", col7, cursor, 8, "getString(...)");
                return new QuizAnswerRaw(col0, col1, col2, col3, col4, col5, col6, col7, col8);
            }
            // Kinds 11, 12 and 13 all produce an AuctionState. auctionStateFromCursor switches on
            // kind again: 12 reads inline, while 11 and 13 delegate.
            case 11:
                return auctionStateFromCursor((Cursor) obj);
            case 12:
                return auctionStateFromCursor((Cursor) obj);
            case 13:
                return auctionStateFromCursor((Cursor) obj);
            // Kinds 14 and 16 share bidFromCursor.
            case 14:
                return bidFromCursor((Cursor) obj);
            case 15: {
                BidInfoFactory bidInfoFactory = (BidInfoFactory) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                bidInfoFactory.getClass();
                // Delegates with both flags false; the signature for this kind names a BidSystem
                // result, which is returned as Object.
                return BidInfoFactory.fromCursor(cursor, false, false);
            }
            case 16:
                return bidFromCursor((Cursor) obj);
            // Kinds 17 and 18 share dealScoreFromCursor.
            case 17:
                return dealScoreFromCursor((Cursor) obj);
            case 18:
                return dealScoreFromCursor((Cursor) obj);
            // Kinds 19 and 20 share dealStateFromCursor.
            case 19:
                return dealStateFromCursor((Cursor) obj);
            case 20:
                return dealStateFromCursor((Cursor) obj);
            case 21: {
                GameStateCompanion gameStateCompanion = (GameStateCompanion) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                gameStateCompanion.getClass();
                Object companion = GameState.Companion;
                // A game state row has 20 columns (0 to 19). Booleans sit at 8, 11 and 19, strings
                // 2, 7, 10 and 18 are checked one by one, and 4 and 5 form a pair.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                String col2 = cursor.getString(2);
                NullChecks.checkValue("getString(...)", col2);
                int col3 = cursor.getInt(3);
                String col4 = cursor.getString(4);
                String col5 = HashCombiner.checkThenGetString("getString(...)", col4, cursor, 5, "getString(...)");
                int col6 = cursor.getInt(6);
                String col7 = cursor.getString(7);
                NullChecks.checkValue("getString(...)", col7);
                // Booleans go through BidRepository.getBooleanValue because
                // android.database.Cursor has no boolean getter.
                boolean col8 = BidRepository.getBooleanValue(cursor, 8);
                int col9 = cursor.getInt(9);
                String col10 = cursor.getString(10);
                NullChecks.checkValue("getString(...)", col10);
                boolean col11 = BidRepository.getBooleanValue(cursor, 11);
                int col12 = cursor.getInt(12);
                int col13 = cursor.getInt(13);
                int col14 = cursor.getInt(14);
                int col15 = cursor.getInt(15);
                int col16 = cursor.getInt(16);
                int col17 = cursor.getInt(17);
                String col18 = cursor.getString(18);
                NullChecks.checkValue("getString(...)", col18);
                boolean col19 = BidRepository.getBooleanValue(cursor, 19);
                // Twenty arguments in column order, 0 through 19.
                return new GameState(col0, col1, col2, col3, col4, col5,
                        col6, col7, col8, col9, col10, col11, col12, col13, col14, col15, col16, col17, col18, col19);
            }
            case 22: {
                PerceivedDistributionsCompanion perceivedDistributionsCompanion = (PerceivedDistributionsCompanion) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                perceivedDistributionsCompanion.getClass();
                Object companion = PerceivedDistributions.Companion;
                // A perceived distributions row has 16 columns: ints 0 to 2, the pair (3,4),
                // string 5, and ints 6 to 15.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                String col3 = cursor.getString(3);
                String col4 = HashCombiner.checkThenGetString("getString(...)", col3, cursor, 4, "getString(...)");
                String col5 = cursor.getString(5);
                NullChecks.checkValue("getString(...)", col5);
                // Java evaluates arguments left to right, so the inline getInt calls for columns 6
                // to 15 still run in index order after the locals.
                return new PerceivedDistributions(col0, col1, col2, col3, col4,
                        col5, cursor.getInt(6), cursor.getInt(7), cursor.getInt(8),
                        cursor.getInt(9), cursor.getInt(10), cursor.getInt(11), cursor.getInt(12),
                        cursor.getInt(13), cursor.getInt(14), cursor.getInt(15));
            }
            case 23: {
                PerceivedPointsReader perceivedPointsReader = (PerceivedPointsReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                perceivedPointsReader.getClass();
                Object companion = PerceivedPoints.Companion;
                // A perceived points row has 18 columns. Strings come in pairs (3,4), (14,15) and
                // (16,17), with column 8 checked alone; the rest are ints.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                String col3 = cursor.getString(3);
                String col4 = HashCombiner.checkThenGetString("getString(...)", col3, cursor, 4, "getString(...)");
                int col5 = cursor.getInt(5);
                int col6 = cursor.getInt(6);
                int col7 = cursor.getInt(7);
                String col8 = cursor.getString(8);
                NullChecks.checkValue("getString(...)", col8);
                int col9 = cursor.getInt(9);
                int col10 = cursor.getInt(10);
                int col11 = cursor.getInt(11);
                int col12 = cursor.getInt(12);
                int col13 = cursor.getInt(13);
                String col14 = cursor.getString(14);
                String col15 = HashCombiner.checkThenGetString("getString(...)", col14, cursor, 15, "getString(...)");
                String col16 = cursor.getString(16);
                String col17 = HashCombiner.checkThenGetString("getString(...)", col16, cursor, 17, "getString(...)");
                return new PerceivedPoints(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13,
                        col14, col15, col16, col17);
            }
            // Kinds 24 and 25 share playStateFromCursor, which picks the full or reduced layout by
            // kind.
            case 24:
                return playStateFromCursor((Cursor) obj);
            case 25:
                return playStateFromCursor((Cursor) obj);
            case 26: {
                QuizQuestionReader quizQuestionReader = (QuizQuestionReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                quizQuestionReader.getClass();
                Object mapper = QuizQuestion.MAPPER;
                // A quiz question row has 5 columns: four ints and one checked string.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                int col3 = cursor.getInt(3);
                String col4 = cursor.getString(4);
                NullChecks.checkValue("getString(...)", col4);
                return new QuizQuestion(col0, col1, col2, col3, col4);
            }
            case 27: {
                QuizQuestionRawReader quizQuestionRawReader = (QuizQuestionRawReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                quizQuestionRawReader.getClass();
                Object mapper = QuizQuestionRawRow.MAPPER;
                // The raw quiz question layout has four ints and the string pair (4,5), for 6
                // columns.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                int col3 = cursor.getInt(3);
                String col4 = cursor.getString(4);
                String col5 = HashCombiner.checkThenGetString("getString(...)", col4, cursor, 5, "getString(...)");
                return new QuizQuestionRawRow(col0, col1, col2, col3, col4, col5);
            }
            case 28: {
                RestrictedPlayerViewReader restrictedPlayerViewReader = (RestrictedPlayerViewReader) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                restrictedPlayerViewReader.getClass();
                // Column 3 is never read. The constructor gets columns 0, 1, 2, then 4 onward,
                // with 7 and 9 turned into lists.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                String col4 = cursor.getString(4);
                NullChecks.checkValue("getString(...)", col4);
                int col5 = cursor.getInt(5);
                String col6 = cursor.getString(6);
                NullChecks.checkValue("getString(...)", col6);
                String col7 = cursor.getString(7);
                NullChecks.checkValue("getString(...)", col7);
                // Columns 7 and 9 hold text that RestrictedPlayerViewReader.parseList turns into
                // an ArrayList. Each is value-checked before parsing, and the column 9 list is
                // built inline in the constructor call.
                ArrayList list = RestrictedPlayerViewReader.parseList(col7);
                int col8 = cursor.getInt(8);
                String col9 = cursor.getString(9);
                NullChecks.checkValue("getString(...)", col9);
                return new RestrictedPlayerView(col0, col1, col2, col4, col5, col6, list, col8, RestrictedPlayerViewReader.parseList(col9));
            }
            // Reached for kind 29. It reads a team row of two ints and one checked string.
            default: {
                TeamCompanion teamCompanion = (TeamCompanion) this.receiver;
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter("p0", cursor);
                teamCompanion.getClass();
                Object companion = Team.companion;
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                String col2 = cursor.getString(2);
                NullChecks.checkValue("getString(...)", col2);
                return new Team(col0, col1, col2);
            }
        }
    }

    /**
     * Serves kinds 2 and 6. The receiver is cast to LessonMapper only so that it is dereferenced;
     * the mapping itself runs in the static LessonMapper.fromCursor. Calling this on an instance
     * with another receiver type fails the cast.
     */
    public final Lesson lessonFromCursor(Cursor cursor) {
        NullChecks.checkParameter("p0", cursor);
        ((LessonMapper) this.receiver).getClass();
        return LessonMapper.fromCursor(cursor);
    }

    /**
     * Serves kinds 1, 3 and 4, with the same cast-then-static-call pattern as lessonFromCursor.
     */
    public final LessonBundle lessonBundleFromCursor(Cursor cursor) {
        NullChecks.checkParameter("p0", cursor);
        ((LessonBundleMapper) this.receiver).getClass();
        return LessonBundleMapper.fromCursor(cursor);
    }

    /**
     * Reached from invoke only for kinds 11, 12 and 13. Kind 12 has its own inline layout; every
     * other kind falls to the default, which requires a PlayStateReader2 receiver.
     */
    public final AuctionState auctionStateFromCursor(Cursor cursor) {
        switch (this.kind) {
            case 12: {
                NullChecks.checkParameter("p0", cursor);
                ((AuctionDefaults) this.receiver).getClass();
                Object creator = AuctionState.CREATOR;
                // Column 2 is skipped, so the constructor gets columns 0 and 1, then 3 to 56: 56
                // values in all.
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col3 = cursor.getInt(3);
                int col4 = cursor.getInt(4);
                int col5 = cursor.getInt(5);
                String col6 = cursor.getString(6);
                // String pairs here are (6,7), (8,9), (12,13), (21,22) through (35,36) in steps of
                // two, (39,40), (43,44), (49,50) and (51,52). Strings 10, 16 and 54 are checked
                // alone.
                String col7 = HashCombiner.checkThenGetString("getString(...)", col6, cursor, 7, "getString(...)");
                String col8 = cursor.getString(8);
                String col9 = HashCombiner.checkThenGetString("getString(...)", col8, cursor, 9, "getString(...)");
                String col10 = cursor.getString(10);
                NullChecks.checkValue("getString(...)", col10);
                int col11 = cursor.getInt(11);
                String col12 = cursor.getString(12);
                String col13 = HashCombiner.checkThenGetString("getString(...)", col12, cursor, 13, "getString(...)");
                int col14 = cursor.getInt(14);
                int col15 = cursor.getInt(15);
                String col16 = cursor.getString(16);
                NullChecks.checkValue("getString(...)", col16);
                // Booleans in this layout sit at columns 17, 18, 38, 41, 42, 53 and 56; all other
                // non-string columns are ints.
                boolean col17 = BidRepository.getBooleanValue(cursor, 17);
                boolean col18 = BidRepository.getBooleanValue(cursor, 18);
                int col19 = cursor.getInt(19);
                int col20 = cursor.getInt(20);
                String col21 = cursor.getString(21);
                String col22 = HashCombiner.checkThenGetString("getString(...)", col21, cursor, 22, "getString(...)");
                String col23 = cursor.getString(23);
                String col24 = HashCombiner.checkThenGetString("getString(...)", col23, cursor, 24, "getString(...)");
                String col25 = cursor.getString(25);
                String col26 = HashCombiner.checkThenGetString("getString(...)", col25, cursor, 26, "getString(...)");
                String col27 = cursor.getString(27);
                String col28 = HashCombiner.checkThenGetString("getString(...)", col27, cursor, 28, "getString(...)");
                String col29 = cursor.getString(29);
                String col30 = HashCombiner.checkThenGetString("getString(...)", col29, cursor, 30, "getString(...)");
                String col31 = cursor.getString(31);
                String col32 = HashCombiner.checkThenGetString("getString(...)", col31, cursor, 32, "getString(...)");
                String col33 = cursor.getString(33);
                String col34 = HashCombiner.checkThenGetString("getString(...)", col33, cursor, 34, "getString(...)");
                String col35 = cursor.getString(35);
                String col36 = HashCombiner.checkThenGetString("getString(...)", col35, cursor, 36, "getString(...)");
                int col37 = cursor.getInt(37);
                boolean col38 = BidRepository.getBooleanValue(cursor, 38);
                String col39 = cursor.getString(39);
                String col40 = HashCombiner.checkThenGetString("getString(...)", col39, cursor, 40, "getString(...)");
                boolean col41 = BidRepository.getBooleanValue(cursor, 41);
                boolean col42 = BidRepository.getBooleanValue(cursor, 42);
                String col43 = cursor.getString(43);
                String col44 = HashCombiner.checkThenGetString("getString(...)", col43, cursor, 44, "getString(...)");
                int col45 = cursor.getInt(45);
                int col46 = cursor.getInt(46);
                int col47 = cursor.getInt(47);
                int col48 = cursor.getInt(48);
                String col49 = cursor.getString(49);
                String col50 = HashCombiner.checkThenGetString("getString(...)", col49, cursor, 50, "getString(...)");
                String col51 = cursor.getString(51);
                String col52 = HashCombiner.checkThenGetString("getString(...)", col51, cursor, 52, "getString(...)");
                boolean col53 = BidRepository.getBooleanValue(cursor, 53);
                String col54 = cursor.getString(54);
                NullChecks.checkValue("getString(...)", col54);
                int col55 = cursor.getInt(55);
                boolean col56 = BidRepository.getBooleanValue(cursor, 56);
                // Arguments follow column order exactly, minus the skipped column 2. Inserting a
                // column means shifting every later index and constructor position together.
                return new AuctionState(col0, col1, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14, col15,
                        col16, col17, col18, col19, col20, col21, col22, col23, col24, col25, col26, col27, col28, col29, col30,
                        col31, col32, col33, col34, col35, col36, col37, col38, col39, col40, col41, col42, col43, col44,
                        col45, col46, col47, col48, col49, col50, col51, col52, col53, col54, col55, col56);
            }
            // Kinds 11 and 13 both arrive here and delegate to the static
            // PlayStateReader2.fromCursor, which returns an AuctionState.
            default: {
                NullChecks.checkParameter("p0", cursor);
                ((PlayStateReader2) this.receiver).getClass();
                return PlayStateReader2.fromCursor(cursor);
            }
        }
    }

    /**
     * Serves kinds 14 and 16. The Bid comes from the static GameStateMapper.fromCursor, and the
     * receiver is only dereferenced.
     */
    public final Bid bidFromCursor(Cursor cursor) {
        NullChecks.checkParameter("p0", cursor);
        ((GameStateMapper) this.receiver).getClass();
        return GameStateMapper.fromCursor(cursor);
    }

    /**
     * Serves kinds 17 and 18 through the static TrickCursorMapper.fromCursor.
     */
    public final DealScore dealScoreFromCursor(Cursor cursor) {
        NullChecks.checkParameter("p0", cursor);
        ((TrickCursorMapper) this.receiver).getClass();
        return TrickCursorMapper.fromCursor(cursor);
    }

    /**
     * Serves kinds 19 and 20 through the static RubberCursorMapper.fromCursor.
     */
    public final DealState dealStateFromCursor(Cursor cursor) {
        NullChecks.checkParameter("p0", cursor);
        ((RubberCursorMapper) this.receiver).getClass();
        return RubberCursorMapper.fromCursor(cursor);
    }

    /**
     * Kind 24 reads a full 41-column play state row. The default, reached for kind 25, reads a
     * 39-column row and fills the two missing positions itself.
     */
    public final PlayState playStateFromCursor(Cursor cursor) {
        switch (this.kind) {
            case 24: {
                NullChecks.checkParameter("p0", cursor);
                ((PlayStateReader) this.receiver).getClass();
                Object defaultInstance = PlayState.DEFAULT_INSTANCE;
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                int col3 = cursor.getInt(3);
                int col4 = cursor.getInt(4);
                int col5 = cursor.getInt(5);
                int col6 = cursor.getInt(6);
                int col7 = cursor.getInt(7);
                // Booleans in the full layout are at columns 8, 15, 16, 19, 24, 25, 28, 29 and 35
                // to 40. String pairs are (12,13), (17,18) and (22,23); strings 14, 20, 30 and 33
                // are checked alone.
                boolean col8 = BidRepository.getBooleanValue(cursor, 8);
                int col9 = cursor.getInt(9);
                int col10 = cursor.getInt(10);
                int col11 = cursor.getInt(11);
                String col12 = cursor.getString(12);
                String col13 = HashCombiner.checkThenGetString("getString(...)", col12, cursor, 13, "getString(...)");
                String col14 = cursor.getString(14);
                NullChecks.checkValue("getString(...)", col14);
                boolean col15 = BidRepository.getBooleanValue(cursor, 15);
                boolean col16 = BidRepository.getBooleanValue(cursor, 16);
                String col17 = cursor.getString(17);
                String col18 = HashCombiner.checkThenGetString("getString(...)", col17, cursor, 18, "getString(...)");
                boolean col19 = BidRepository.getBooleanValue(cursor, 19);
                String col20 = cursor.getString(20);
                NullChecks.checkValue("getString(...)", col20);
                int col21 = cursor.getInt(21);
                String col22 = cursor.getString(22);
                String col23 = HashCombiner.checkThenGetString("getString(...)", col22, cursor, 23, "getString(...)");
                boolean col24 = BidRepository.getBooleanValue(cursor, 24);
                boolean col25 = BidRepository.getBooleanValue(cursor, 25);
                int col26 = cursor.getInt(26);
                // Column 27 is the only one read with getLong, so it keeps values beyond the int
                // range.
                long col27 = cursor.getLong(27);
                boolean col28 = BidRepository.getBooleanValue(cursor, 28);
                boolean col29 = BidRepository.getBooleanValue(cursor, 29);
                String col30 = cursor.getString(30);
                NullChecks.checkValue("getString(...)", col30);
                // Column 31 is held as a boxed Integer, unlike every other numeric column here, so
                // the constructor receives it as an object.
                Integer col31 = BidRepository.getNullableInt(cursor, 31);
                int col32 = cursor.getInt(32);
                String col33 = cursor.getString(33);
                NullChecks.checkValue("getString(...)", col33);
                int col34 = cursor.getInt(34);
                boolean col35 = BidRepository.getBooleanValue(cursor, 35);
                boolean col36 = BidRepository.getBooleanValue(cursor, 36);
                boolean col37 = BidRepository.getBooleanValue(cursor, 37);
                boolean col38 = BidRepository.getBooleanValue(cursor, 38);
                boolean col39 = BidRepository.getBooleanValue(cursor, 39);
                boolean col40 = BidRepository.getBooleanValue(cursor, 40);
                // Forty-one arguments in column order, 0 through 40.
                return new PlayState(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14,
                        col15, col16, col17, col18, col19, col20, col21, col22, col23, col24, col25, col26, col27, col28, col29,
                        col30, col31, col32, col33, col34, col35, col36, col37, col38, col39, col40);
            }
            default: {
                NullChecks.checkParameter("p0", cursor);
                ((PlayStateRowReader) this.receiver).getClass();
                Object defaultInstance = PlayState.DEFAULT_INSTANCE;
                int col0 = cursor.getInt(0);
                int col1 = cursor.getInt(1);
                int col2 = cursor.getInt(2);
                // Column 3 is not read yet; it is read after column 8 because its value belongs
                // further along in the constructor's argument list.
                int col4 = cursor.getInt(4);
                int col5 = cursor.getInt(5);
                int col6 = cursor.getInt(6);
                boolean col7 = BidRepository.getBooleanValue(cursor, 7);
                int col8 = cursor.getInt(8);
                // Cursor getters take the column index directly, so reading out of order is
                // harmless. Trace a row whose column 3 holds 7: the PlayState gets 0 at positions
                // 3 and 4, and 7 at position 10. Row columns 4 to 8 land at positions 5 to 9, and
                // from column 9 on, row column k lands at position k+2, so column 38 fills
                // position 40.
                int col3 = cursor.getInt(3);
                int col9 = cursor.getInt(9);
                String col10 = cursor.getString(10);
                String col11 = HashCombiner.checkThenGetString("getString(...)", col10, cursor, 11, "getString(...)");
                String col12 = cursor.getString(12);
                NullChecks.checkValue("getString(...)", col12);
                boolean col13 = BidRepository.getBooleanValue(cursor, 13);
                boolean col14 = BidRepository.getBooleanValue(cursor, 14);
                String col15 = cursor.getString(15);
                String col16 = HashCombiner.checkThenGetString("getString(...)", col15, cursor, 16, "getString(...)");
                boolean col17 = BidRepository.getBooleanValue(cursor, 17);
                String col18 = cursor.getString(18);
                NullChecks.checkValue("getString(...)", col18);
                int col19 = cursor.getInt(19);
                String col20 = cursor.getString(20);
                String col21 = HashCombiner.checkThenGetString("getString(...)", col20, cursor, 21, "getString(...)");
                boolean col22 = BidRepository.getBooleanValue(cursor, 22);
                boolean col23 = BidRepository.getBooleanValue(cursor, 23);
                int col24 = cursor.getInt(24);
                // Column 25 of this layout is the long value that sits at position 27 of the full
                // layout.
                long col25 = cursor.getLong(25);
                boolean col26 = BidRepository.getBooleanValue(cursor, 26);
                boolean col27 = BidRepository.getBooleanValue(cursor, 27);
                String col28 = cursor.getString(28);
                NullChecks.checkValue("getString(...)", col28);
                // Column 29 is the boxed Integer that fills position 31 of the full layout.
                Integer col29 = BidRepository.getNullableInt(cursor, 29);
                int col30 = cursor.getInt(30);
                String col31 = cursor.getString(31);
                NullChecks.checkValue("getString(...)", col31);
                int col32 = cursor.getInt(32);
                boolean col33 = BidRepository.getBooleanValue(cursor, 33);
                boolean col34 = BidRepository.getBooleanValue(cursor, 34);
                boolean col35 = BidRepository.getBooleanValue(cursor, 35);
                boolean col36 = BidRepository.getBooleanValue(cursor, 36);
                boolean col37 = BidRepository.getBooleanValue(cursor, 37);
                // The booleans at columns 33 to 38 fill positions 35 to 40, the last six of the
                // constructor.
                boolean col38 = BidRepository.getBooleanValue(cursor, 38);
                // This row layout lacks two columns of the full play state; they are filled with 0.
                return new PlayState(col0, col1, col2, 0, 0, col4, col5, col6, col7, col8, col3, col9, col10, col11, col12, col13,
                        col14, col15, col16, col17, col18, col19, col20, col21, col22, col23, col24, col25, col26, col27,
                        col28, col29, col30, col31, col32, col33, col34, col35, col36, col37, col38);
            }
        }
    }
}
