package com.quamelio.bridgetutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auction.DealState;
import app.lessons.dialog.PbnLessonIo;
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
 * Jobs 21, 23 and 24: a PBN lesson imported into the user's bundle is listed and deleted after Yes; backup and
 * restore of that bundle; the lesson's bid-info, play and score slides and its deal played from the last slide.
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

    private static void deleteAfterYes() {
        tap(R.id.lessonDeleteButton);
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main menu > lessons > "My lessons" > Select > import: the user's bundle then holds one lesson. */
    private static void importLesson() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.lessonsButton);
        // The user's bundle "My lessons" is the second row (bundle 2 is for sale).
        bundleRow(1);
        tap(R.id.selectLessonsButton);
        assertEquals(0, lessonCount());
        // The file: the shipped lesson as its export writes it, made lesson 2 of the user's bundle (deal 2, slide ids 11-17).
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PbnLessonIo.exportLessonById(out, activity, 1, 1);
        String pbn = out.toString("UTF-8").replace("LessonId_Bundle_Deal_BidSystem 1 1 1 1", "LessonId_Bundle_Deal_BidSystem 2 3 2 1")
                .replaceAll("(SlideId_Type_Hand_Bid_Trick_Card|QuestionId|AnswerId) ", "$1 1");
        Uri file = Uri.parse("content://lessons/lesson.pbn");
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(pbn.getBytes("UTF-8")));
        pick(R.id.lessonImportButton, file);
        assertEquals(1, lessonCount());
    }

    /** Job 23: the imported PBN lesson is listed; Delete removes it after Yes. */
    @Test
    public void importedLessonIsListedAndDeletedAfterYes() throws Exception {
        importLesson();
        deleteAfterYes();
        assertEquals(0, lessonCount());
    }

    /** Job 21: backup writes the user's bundle to a file; after its lesson is deleted, restore reads it back. */
    @Test
    public void backupWritesTheUserBundleAndRestoreReadsItBack() throws Exception {
        importLesson();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Uri file = Uri.parse("content://lessons/backup.pbn");
        ByteArrayOutputStream backup = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(file, backup);
        pick(R.id.backupBundleButton, file);
        assertTrue(backup.toString("UTF-8").contains("LessonId_Bundle_Deal_BidSystem 2 3 2 1"));
        tap(R.id.selectLessonsButton);
        deleteAfterYes();
        assertEquals(0, lessonCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(backup.toByteArray()));
        pick(R.id.restoreBundleButton, file);
        tap(R.id.selectLessonsButton);
        assertEquals(1, lessonCount());
        // The lessons database outlives the activity: the bundle is left empty for the other test.
        deleteAfterYes();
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
        for (int slide = 5; slide <= 6; slide++) {
            tap(R.id.slideNextButton);
        }
        assertEquals("1", ((TextView) activity.findViewById(R.id.text_view_NS)).getText().toString());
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
