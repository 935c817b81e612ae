/*
 * Fills an in-memory database with four AuctionState rows across two rooms and two versions, then
 * reads each room's list through ScoreInfoNamesKt.getAuctions. The auction helper sets asid and
 * dealNumber both to the deal, auctionId to the room, and version as given.
 */
package com.quamelio.bridgetutor.fragment;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.auction.AuctionState;
import app.bridge.dao.AuctionStateDaoImpl;
import com.quamelio.bridgetutor.db.BridgeDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Score info (job 19): a room's list holds the live auction of each of its deals, in deal order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScoreInfoRoomsTest {

    private static AuctionState auction(int deal, int room, int version) {
        AuctionState auction = new AuctionState();
        auction.asid = deal;
        auction.dealNumber = deal;
        auction.auctionId = room;
        auction.version = version;
        return auction;
    }

    @Test
    public void roomListHoldsOnlyThatRoomsLiveAuctions() {
        BridgeDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BridgeDatabase.class)
                .allowMainThreadQueries().build();
        AuctionStateDaoImpl dao = db.getBoardDao();
        // Deal 2 is inserted before deal 1, so the expected order 1, 2 shows the list is sorted by
        // deal rather than kept in insert order.
        dao.insert(auction(2, 1, 0));
        dao.insert(auction(1, 1, 0));
        dao.insert(auction(1, 2, 0));
        // Version 1 marks this row as not live, so room 1's list must skip deal 3 and hold two
        // auctions.
        dao.insert(auction(3, 1, 1));

        List<AuctionState> room1 = ScoreInfoNamesKt.getAuctions(dao, 1);
        assertEquals(2, room1.size());
        assertEquals(1, room1.get(0).dealNumber);
        assertEquals(2, room1.get(1).dealNumber);
        assertEquals(1, ScoreInfoNamesKt.getAuctions(dao, 2).size());
        db.close();
    }
}
