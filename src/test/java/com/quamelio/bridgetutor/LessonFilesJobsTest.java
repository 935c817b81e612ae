package com.quamelio.bridgetutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auction.DealState;
import app.db.DbHelper;
import app.lessons.dialog.PbnLessonIo;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.fragment.DealFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 21, 23 and 24: a PBN lesson imported into the user's bundle is shown slide by slide and deleted after Yes;
 * backup, restore (of an empty file too) and replace of that bundle; the lesson's bid-info, play and score slides and its deal played from the last slide.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonFilesJobsTest {

    private static MainActivity activity;

    private static void tap(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int lessonCount() {
        return ((RecyclerView) activity.findViewById(R.id.lessonsRecyclerView)).getAdapter().getItemCount();
    }

    private static void bundleRow(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(((RecyclerView) activity.findViewById(R.id.bundlesRecyclerView)).findViewHolderForAdapterPosition(position).itemView));
    }

    /** Taps the button whose file picker the test answers with [file]. */
    private static void pick(int button, Uri file) {
        tap(button);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Delete, Yes where it asks (it asks while a slide of the lessons is selected). */
    private static void deleteAfterYes() {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(R.id.lessonDeleteButton);
        if (ShadowDialog.getLatestDialog() != before) {
            assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean enabled(int... buttons) {
        for (int button : buttons) {
            if (!activity.findViewById(button).isEnabled()) return false;
        }
        return true;
    }

    private static String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows a lesson and its deal hold in the lessons database, all tables together. */
    private static int rowsOf(int lessonId) {
        String deal = "(SELECT deal_id FROM bt_lesson WHERE id = " + lessonId + ")";
        StringBuilder sql = new StringBuilder("SELECT (SELECT COUNT(*) FROM bt_slide WHERE lesson_id = " + lessonId
                + ") + (SELECT COUNT(*) FROM bt_quiz_question WHERE lesson_id = " + lessonId
                + ") + (SELECT COUNT(*) FROM bt_quiz_answer WHERE lesson_id = " + lessonId + ")");
        String[][] tables = {{"bt_game_state", "gsid"}, {"bt_deal_state", "dsid"}, {"bt_team_pair", "deal_id"},
                {"bt_team_player", "deal_id"}, {"bt_auction_state", "asid"}, {"bt_bid", "auction_state_id"},
                {"bt_bid_auction_state", "auction_state_id"}, {"bt_perceived_points", "auction_state_id"},
                {"bt_play_state", "psid"}, {"bt_trick", "play_state_id"}, {"bt_trick_play_state", "play_state_id"},
                {"bt_trick_player_view", "play_state_id"}, {"bt_deal_score", "game_state_id"}};
        for (String[] table : tables) {
            sql.append(" + (SELECT COUNT(*) FROM ").append(table[0]).append(" WHERE ").append(table[1]).append(" = ").append(deal).append(")");
        }
        return DbHelper.queryIntScalar(sql.toString(), null);
    }

    /** Main menu > lessons > "My lessons" > Select: the user's bundle, empty. */
    private static void openUserBundle() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.lessonsButton);
        // The user's bundle "My lessons" is the second row (bundle 2 is for sale).
        bundleRow(1);
        tap(R.id.selectLessonsButton);
        assertEquals(0, lessonCount());
    }

    /**
     * Import: a lesson of the user's bundle written in PBN (the shipped lesson as its export writes it, made lesson [id]
     * of bundle 3 under [name]; its slide, question and answer ids are the shipped lesson's); the buttons come back.
     */
    private static void importLesson(int id, String name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PbnLessonIo.exportLessonById(out, activity, 1, 1);
        String pbn = out.toString("UTF-8").replace("LessonId_Bundle_Deal_BidSystem 1 1 1 1", "LessonId_Bundle_Deal_BidSystem " + id + " 3 " + id + " 1")
                .replace("Name_en \"Opening 1NT\"", "Name_en \"" + name + "\"");
        Uri file = Uri.parse("content://lessons/" + name + ".pbn");
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(pbn.getBytes("UTF-8")));
        pick(R.id.lessonImportButton, file);
        assertTrue(enabled(R.id.lessonImportButton, R.id.lessonDeleteButton, R.id.selectLessonsButton));
    }

    /**
     * Jobs 23 and 24: the imported PBN lesson is listed and shown slide by slide with its texts, its play slides
     * with their trick; a cancelled import gives the buttons back; Delete keeps it after No and removes its rows,
     * and only them, after Yes.
     */
    @Test
    public void importedLessonIsShownAndDeletedAfterYes() throws Exception {
        openUserBundle();
        int shipped = rowsOf(1);
        // Help and back: the screen's view is made again, and its Import still opens the picker.
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.help));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // An empty file imports nothing and gives the buttons back (its read went on past the file's end: the app hung).
        Uri empty = Uri.parse("content://lessons/empty.pbn");
        shadowOf(activity.getContentResolver()).registerInputStream(empty, new ByteArrayInputStream(new byte[0]));
        pick(R.id.lessonImportButton, empty);
        assertTrue(enabled(R.id.lessonImportButton) && lessonCount() == 0);
        importLesson(2, "Imported 1NT");
        assertEquals(1, lessonCount());
        // The same lesson again: Yes replaces it.
        importLesson(2, "Imported 1NT");
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lessonCount());
        int lessonId = DbHelper.queryIntScalar("SELECT id FROM bt_lesson WHERE bundle_id = 3", null);
        assertTrue(rowsOf(lessonId) > 0);
        // Its deal is stored as shown, as the shipped lesson's: played from the last slide, the play menu's Bid is enabled.
        assertEquals(1, DbHelper.queryIntScalar("SELECT has_been_shown FROM bt_deal_state WHERE dsid = (SELECT deal_id FROM bt_lesson WHERE id = " + lessonId + ")", null));
        tap(R.id.selectLessonsButton);
        for (int slide = 1; slide <= 7; slide++) {
            assertTrue(text(R.id.textView_Slide).startsWith(slide == 1 ? "Open 1NT with 15 to 17" : ""));
            assertTrue(text(R.id.textView_Slide).length() > 10);
            if (slide == 3) {
                // The bid-info slide of the imported auction lists the calls of the seat to call next: North's response.
                tap(R.id.infoButton);
                assertEquals("N", ((bridge.bidding.BidInfoAdapter) ((RecyclerView) activity.findViewById(R.id.bids_recycler_view)).getAdapter()).bids.get(0).bidder);
            }
            if (slide == 6) {
                assertEquals("1", text(R.id.text_view_NS));
                tap(R.id.infoButton);
                assertEquals("K\u2665", text(R.id.cardFourth));
            }
            if (slide < 7) tap(R.id.slideNextButton);
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        tap(R.id.lessonImportButton);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(enabled(R.id.lessonImportButton, R.id.lessonDeleteButton, R.id.selectLessonsButton));
        tap(R.id.lessonDeleteButton);
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lessonCount());
        deleteAfterYes();
        assertEquals(0, lessonCount());
        assertEquals(0, rowsOf(lessonId));
        assertEquals(shipped, rowsOf(1));
    }

    /**
     * Job 21: backup writes the user's bundle to a file; after its lessons are deleted, restore reads them back; a
     * restore over the bundle's lessons replaces them after Yes, leaving only the file's. The buttons come back
     * after each file action and a cancelled picker.
     */
    @Test
    public void backupWritesTheUserBundleAndRestoreReadsItBack() throws Exception {
        openUserBundle();
        importLesson(2, "First");
        importLesson(5, "Second");
        assertEquals(2, lessonCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        Uri file = Uri.parse("content://lessons/backup.pbn");
        ByteArrayOutputStream backup = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(file, backup);
        pick(R.id.backupBundleButton, file);
        assertTrue(backup.toString("UTF-8").contains("LessonId_Bundle_Deal_BidSystem 2 3 2 1"));
        assertTrue(backup.toString("UTF-8").contains("Name_en \"Second\""));
        assertTrue(enabled(R.id.backupBundleButton, R.id.restoreBundleButton, R.id.selectLessonsButton));
        tap(R.id.restoreBundleButton);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(enabled(R.id.backupBundleButton, R.id.restoreBundleButton, R.id.selectLessonsButton));
        // An empty file restores nothing and leaves the bundle as it was (its read went on past the file's end: the app hung).
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(new byte[0]));
        pick(R.id.restoreBundleButton, file);
        assertEquals(2, DbHelper.getLessonsForBundle(3).size());
        tap(R.id.selectLessonsButton);
        deleteAfterYes();
        deleteAfterYes();
        assertEquals(0, lessonCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(backup.toByteArray()));
        pick(R.id.restoreBundleButton, file);
        assertTrue(enabled(R.id.backupBundleButton, R.id.restoreBundleButton, R.id.selectLessonsButton));
        tap(R.id.selectLessonsButton);
        assertEquals(2, lessonCount());
        // The restored lessons are shown: Next lesson on the first's last slide opens the second, Previous lesson goes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(((RecyclerView) activity.findViewById(R.id.lessonsRecyclerView)).findViewHolderForAdapterPosition(0).itemView));
        tap(R.id.selectLessonsButton);
        for (int slide = 1; slide <= 7; slide++) tap(R.id.slideNextButton);
        assertEquals("2.Second 1 of 7", text(R.id.textView_LessonName) + " " + text(R.id.slidePlayButton));
        tap(R.id.slidePreviousButton);
        assertEquals("1.First 1 of 7", text(R.id.textView_LessonName) + " " + text(R.id.slidePlayButton));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // A third lesson, then the backup restored over the bundle: Yes replaces the three with the file's two.
        importLesson(6, "Third");
        assertEquals(3, lessonCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(backup.toByteArray()));
        pick(R.id.restoreBundleButton, file);
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("First", "Second"),
                DbHelper.getLessonsForBundle(3).stream().map(lesson -> lesson.lessonName).collect(java.util.stream.Collectors.toList()));
        tap(R.id.selectLessonsButton);
        // The lessons database outlives the activity: the bundle is left empty for the other test.
        deleteAfterYes();
        deleteAfterYes();
        assertEquals(0, lessonCount());
    }

    /** Job 24: the play slides, their trick list and the score slide show the lesson deal; Play (Yes) opens Deal with it. */
    @Test
    public void slidesShowTheLessonDealAndPlayOpensItOnTheDealScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.lessonsButton);
        bundleRow(0);
        tap(R.id.selectLessonsButton);
        tap(R.id.selectLessonsButton);
        for (int slide = 2; slide <= 4; slide++) {
            tap(R.id.slideNextButton);
        }
        assertEquals("3NT by South", ((TextView) activity.findViewById(R.id.textview_contract)).getText().toString());
        assertEquals("E", ((TextView) activity.findViewById(R.id.textViewEast)).getText().toString());
        // Stepped card by card through the trick, the cards played before the last stay face up on the table.
        for (int card = 1; card <= 4; card++) tap(R.id.nextButton);
        assertNotEquals(activity.getDrawable(R.drawable.blue_button_120).getConstantState(),
                ((ImageView) ((ViewGroup) activity.findViewById(R.id.leftCardPlayLayout)).getChildAt(0)).getDrawable().getConstantState());
        for (int slide = 5; slide <= 6; slide++) {
            tap(R.id.slideNextButton);
        }
        assertEquals("1", ((TextView) activity.findViewById(R.id.text_view_NS)).getText().toString());
        // The trick counts are labelled and take room on the slide (their count is set after the first layout).
        assertEquals("NS:", ((TextView) activity.findViewById(R.id.text_view_NSText)).getText().toString());
        assertTrue(activity.findViewById(R.id.text_view_NS).getWidth() > 0);
        // Info turns the play slide into its trick list: trick 1 ends with South's king of hearts.
        tap(R.id.infoButton);
        assertEquals("K\u2665", ((TextView) activity.findViewById(R.id.cardFourth)).getText().toString());
        tap(R.id.slideNextButton);
        assertEquals("430", ((TextView) activity.findViewById(R.id.textViewWeTotal)).getText().toString());
        tap(R.id.slidePlayButton);
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.dealFragment, host.getNavController().getCurrentDestination().getId());
        DealFragment deal = (DealFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertArrayEquals(new int[]{51, 49, 40, 37, 30, 29, 12, 5, 3, 2, 24, 16, 14},
                ((DealState) deal.viewModel.repository.reports.getValue()).southHand);
        // The lesson's deal is yet to be scored: played to its end, Score puts it on the pad.
        assertFalse(((DealState) deal.viewModel.repository.reports.getValue()).hasBeenScored);
        // From a fresh start the play menu was never opened: the deal screen's Bid opens the auction (it ended the app: no team player).
        ViewTreeDump.dealtOut();
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "Bid"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.auctionFragment, host.getNavController().getCurrentDestination().getId());
        // After an auction ended on the game's table, the lesson's deal played again is bid afresh (its Bid stayed disabled).
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Auto Bid"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Played out and scored, the deal moves the game's dealer on.
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "Play"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PlayBaseFragment play = (PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        assertTrue(ViewTreeDump.tap(play.getButtonList().get(1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int item : new int[]{R.id.mainbo, R.id.mainbt}) {
            assertTrue(ViewTreeDump.clickMenuItem(activity, item));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        tap(R.id.lessonsButton);
        bundleRow(0);
        tap(R.id.selectLessonsButton);
        tap(R.id.selectLessonsButton);
        for (int slide = 2; slide <= 7; slide++) tap(R.id.slideNextButton);
        tap(R.id.slidePlayButton);
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL)));
        ViewTreeDump.dealtOut();
        // The lesson's dealer deals it, and the game's rotation goes on from him (it went on from the seat after the last scored deal's).
        assertEquals("S", deal.viewModel.repository.state.getDealer());
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "Bid"));
    }

    /** Job 24: the BID slide's info lists the calls the bidding engine offers the next player (from a fresh install). */
    @Test
    public void bidSlideInfoListsTheEnginesCalls() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.lessonsButton);
        bundleRow(0);
        tap(R.id.selectLessonsButton);
        tap(R.id.selectLessonsButton);
        tap(R.id.slideNextButton);
        tap(R.id.slideNextButton);
        tap(R.id.infoButton);
        // After 1NT (South) and West's pass, North responds: North's calls by rank, Stayman 2C (systems bid 147) first.
        java.util.List<app.auction.Bid> shown = ((bridge.bidding.BidInfoAdapter) ((RecyclerView) activity.findViewById(R.id.bids_recycler_view)).getAdapter()).bids;
        assertEquals("N 6 147", shown.get(0).bidder + " " + shown.get(0).bidCode + " " + shown.get(0).bsBidId);
        assertTrue(shown.stream().allMatch(bid -> bid.bidder.equals("N")));
    }

    /** Job 22: lessons > Buy lists the bundle for sale; Buy with no store answers unpaid and the bundle stays locked. */
    @Test
    public void buyingWithNoStoreLeavesTheBundleLocked() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.lessonsButton);
        tap(R.id.buyBundleButton);
        RecyclerView forSale = activity.findViewById(R.id.bundles_recycler_view);
        assertEquals(1, forSale.getAdapter().getItemCount());
        assertTrue(ViewTreeDump.tap(forSale.findViewHolderForAdapterPosition(0).itemView));
        tap(R.id.purchaseBundleButton);
        assertEquals(2, app.db.DbHelper.getUnpurchasedBundles().get(0).id);
        tap(R.id.mainScreenButton);
        tap(R.id.lessonsButton);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.bundlesRecyclerView)).getAdapter().getItemCount());
    }
}
