package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import app.auction.AuctionState;
import app.bridge.sync.AuctionManager;
import com.quamelio.bridgetutor.fragment.AuctionFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: Play menu > Bid: each tap of the seat button makes that seat's call until the auction ends. */
@RunWith(RobolectricTestRunner.class)
public class BidJobsTest {

    private static MainActivity activity;

    private static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            activity.findViewById(id).performClick();
        } else {
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void autoBidEndsWithContractOrPassOut() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("DEAL");
        tap("New Deal");
        activity.getOnBackPressedDispatcher().onBackPressed();
        tap("BID");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AuctionFragment fragment = (AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        AuctionManager auction = fragment.viewModel.getAuctionManager(1);
        for (int i = 0; i < 40 && !auction.isFinished(); i++) {
            String seat = auction.getNextPlayer().name();
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        assertTrue(auction.isFinished());
        AuctionState state = auction.currentState();
        int calls = auction.bids.size();
        if (state.auctionStatus.equals("AS_PASSED_OUT")) {
            assertEquals(4, calls);
        } else {
            assertEquals("AS_COMPLETED", state.auctionStatus);
            assertEquals(3, state.passCount);
            assertNotEquals("-", state.contractCode);
            assertNotEquals("-", state.declarer);
            for (int i = calls - 3; i < calls; i++) {
                assertEquals("PASS", auction.bids.get(i).bidCode);
            }
        }
    }
}
