/*
 * Tracks one auction's bids and builds lists of perceived points and perceived distributions from
 * them. playRound takes each next bid and keeps roundList, one BidSystem per numbered bid, in step
 * with the numbered bids in scores. It records the bid in state, then extends both perceived lists
 * by copying the previous round's entries and passing the copies through BidRules.
 * appendPerceivedPoints is the step that extends the points list. newScoreRecord makes a
 * placeholder Bid for a seat from state's current ids.
 */
package app.bridge.sync;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidInfoFactory;
import app.auction.BidSystem;
import app.auction.DealState;
import app.auction.PerceivedDistributions;
import app.auction.PerceivedPoints;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;
import app.bridge.bidding.Suit2;
import bid.storage.SystemsBid;
import bridge.bidding.AuctionDefaults;
import bridge.bidding.Defaults;
import java.util.ArrayList;
import java.util.List;
import lib.collections.CardCodec;

public final class RoundTracker {

    /**
     * Shared auction state; playRound reads its ids, counts and doubled state and records each bid
     * passed to it.
     */
    public final AuctionState state = new AuctionState();
    /**
     * playRound counts only the entries with bidNumber above 0, so only numbered bids decide when
     * roundList grows.
     */
    public List<Bid> scores = new ArrayList<>();
    public final ArrayList roundHistory = new ArrayList<>();

    /**
     * The last entry is the bid now in play; the one before it is the previous bid that playRound
     * compares against.
     */
    public final ArrayList<BidSystem> roundList = new ArrayList<>();

    public List playedRounds = new ArrayList<>();

    /**
     * Entries in both perceived lists are tagged by bidNumber; a later round copies the entries of
     * the round before it instead of changing them.
     */
    public List<PerceivedDistributions> perceivedDistributions = new ArrayList<>();
    public List<PerceivedPoints> perceivedPoints = new ArrayList<>();
    public RoundTracker() {
    }

    /**
     * Takes asid, auctionId and version from state as they are at call time, and fills the
     * remaining fields with fixed defaults such as "-", -1 and "AS_NO_BIDS".
     */
    public final Bid newScoreRecord(Seat seat) {
        AuctionState auctionState = state;
        return new Bid(auctionState.asid, auctionState.auctionId, 0, auctionState.version, seat.letter, "-", "-", "-", -1, "-", 0, "AS_NO_BIDS", 0, 0, false, "", "", "");
    }

    /**
     * Order matters here. The doubled state, pass count and bid number are read from state before
     * recordBid, so isRebid and the double resolution see the auction without this bid.
     * computeConfidence runs after recordBid and sees the auction with it.
     */
    public final void playRound(SystemsBid systemsBid, int i2, Seat seat, DoubleState doubleState, Bid score, DealState dealState) {
        BidSystem previousBidSystem;
        Suit2 suit2;
        Suit firstSuit;
        Iterable iterable = scores;

        // Keeps only numbered bids; the copy is what buildBid and recordBid receive.
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            if (((Bid) element).bidNumber > 0) {
                arrayList.add(element);
            }
        }
        List listCopyOf = CardCodec.copyOf(arrayList);
        int size = listCopyOf.size();
        ArrayList<BidSystem> systemsBidList = roundList;
        // Is 1 when scores has gained a numbered bid; for example, 3 numbered bids and 2 entries
        // add one entry. Any other difference leaves roundList's length unchanged.
        int size2 = size - systemsBidList.size();
        AuctionState auctionState = state;
        if (size2 == 1) {
            systemsBidList.add(BidInfoFactory.buildBidInfo(auctionState, systemsBid));
        }
        SystemsBid systemsBidBuildBid = Defaults.DEFAULT_PARAMS.buildBid(systemsBid, listCopyOf, systemsBidList, seat, score);
        BidSystem bidInfo = BidInfoFactory.buildBidInfo(auctionState, systemsBidBuildBid);
        // Overwrites the newest entry with the rebuilt bid. roundList must hold at least one entry
        // here, because set with index -1 throws IndexOutOfBoundsException.
        systemsBidList.set(systemsBidList.size() - 1, bidInfo);
        DoubleState doubleState4 = DoubleState.valueOf(auctionState.doubledState);
        DoubleState doubleState5 = DoubleState.DS_UNDOUBLED;
        DoubleState logicalIndex = doubleState;
        // An explicit double state passed in wins. Only DS_UNDOUBLED makes the code derive the
        // state from the current doubled state and the rebuilt bid's short name and convention.
        if (doubleState == doubleState5) {
            logicalIndex = BidRules.resolveDoubleState(doubleState4, systemsBidBuildBid.bidShortName, systemsBidBuildBid.convention);
        }
        int passCount2 = auctionState.passCount;
        // previousBidSystem is the second-to-last entry, or null while roundList has fewer than
        // two entries.
        if (systemsBidList.size() < 2) {
            previousBidSystem = null;
        } else {
            previousBidSystem = (BidSystem) systemsBidList.get(systemsBidList.size() - 2);
        }

        boolean z1 = BidRules.hasSeatBid(seat, systemsBid, auctionState);
        boolean suitDetermined = BidRules.isSuitDetermined(systemsBid, previousBidSystem);
        // firstSuit is set only when the suit is determined and the previous bid's suit is not NT.
        if (suitDetermined) {
            if (!previousBidSystem.suit.equals("NT")) {
                firstSuit = Suit.Companion.getCardSuitByLetter(previousBidSystem.suit);
            } else {
                firstSuit = null;
            }
        } else {
            firstSuit = null;
        }
        boolean zCheck = BidRules.isRebid(systemsBid, auctionState.getBidNumber(), passCount2, doubleState4);
        state.recordBid(systemsBid, systemsBidBuildBid, previousBidSystem, logicalIndex, listCopyOf);
        int iT12 = BidRules.computeConfidence(seat, systemsBidBuildBid.bidShortName, auctionState, this.perceivedPoints);
        // The history depth never goes below 11: a computed depth of 4 gives 11, while 15 stays
        // 15.
        int iB1 = Math.max(11, BidRules.computeHistoryDepth(this.roundHistory));
        // With a try for this seat, points are added only for positive confidence, and both lists
        // are then passed with round i2 to the clear helpers. Distributions are not rebuilt on
        // this path.
        if (auctionState.hasAnyTry(seat)) {
            if (iT12 > 0) {
                appendPerceivedPoints(perceivedPoints, seat, systemsBidBuildBid, i2, zCheck, iB1, iT12, doubleState4, logicalIndex);
            }
            BidRules auctionDefaults = AuctionDefaults.DEFAULT_BID;
            BidRules.clearPerceivedPoints(i2, perceivedPoints);
            BidRules.clearPerceivedDistributions(i2, perceivedDistributions);
        }
        else {
                // On this path the round's points are always appended before the distributions are
                // worked out.
                appendPerceivedPoints(perceivedPoints, seat, systemsBidBuildBid, i2, zCheck, iB1, iT12, doubleState4, logicalIndex);
                // A contractCode of "-" leaves suit2 null; any other code is looked up in the
                // announcement registry and converted to a Suit2.
                boolean equals = "-".equals(auctionState.contractCode);
                if (!equals) {
                    suit2 = AnnouncementTypes.registry.lookup(auctionState.contractCode).asSuit2();
                } else {
                    suit2 = null;
                }
                // In round 1 there is no earlier round to copy, so applyBid works on the live
                // lists directly.
                if (i2 == 1) {
                    AuctionDefaults.DEFAULT_BID.applyBid(auctionState.asid, perceivedDistributions, perceivedPoints, seat, dealState, systemsBidBuildBid, i2, zCheck, z1, suitDetermined, firstSuit, suit2, doubleState4, logicalIndex);
                } else {
                    final BidRules bidRulesR0 = AuctionDefaults.DEFAULT_BID;
                    final int asid = auctionState.asid;
                    final List<PerceivedDistributions> perceivedDistributionsList = perceivedDistributions;
                    final List<PerceivedPoints> perceivedPointsList = perceivedPoints;
                    ArrayList arrayList2 = new ArrayList<PerceivedDistributions>();

                    ArrayList arrayList3 = new ArrayList();
                    // Copies the previous round's distributions (bidNumber i2 - 1) field by field,
                    // so applyBid changes only the copies and the earlier round's entries stay as
                    // they were.
                    for (Object object : perceivedDistributionsList) {
                        if (((PerceivedDistributions) object).bidNumber == i2 - 1) {
                            arrayList3.add(object);
                        }
                    }
                    for (PerceivedDistributions source : (ArrayList<PerceivedDistributions>) arrayList3) {
                        PerceivedDistributions distribution = new PerceivedDistributions(0, 0, 0, null, null, null, 0, 0, 0, 0, 65535);
                        distribution.asid = source.asid;
                        distribution.auctionId = source.auctionId;
                        distribution.bidNumber = source.bidNumber;
                        distribution.player = source.player;
                        distribution.perceivedPlayer = source.perceivedPlayer;
                        distribution.suit = source.suit;
                        distribution.version = source.version;
                        distribution.length = source.length;
                        distribution.certaintyLevel = source.certaintyLevel;
                        distribution.lengthAdded = source.lengthAdded;
                        distribution.maxLength = source.maxLength;
                        distribution.minLength = source.minLength;
                        distribution.hasAce = source.hasAce;
                        distribution.hasKing = source.hasKing;
                        distribution.hasQueen = source.hasQueen;
                        distribution.hasJack = source.hasJack;
                        arrayList2.add(distribution);
                    }
                    final ArrayList arrayList4a = new ArrayList();
                    arrayList3 = new ArrayList();

                    // Selects this round's points (bidNumber i2) and copies each with copyFrom;
                    // arrayList3 keeps the originals so they can be removed afterwards.
                    for (Object object : perceivedPointsList) {
                        if (((PerceivedPoints) object).bidNumber == i2) {
                            arrayList3.add(object);
                        }
                    }
                    for (PerceivedPoints source : (ArrayList<PerceivedPoints>) arrayList3) {
                        PerceivedPoints points = new PerceivedPoints(0, 0, 0, null, null, 0, 0, null, 0, 0, 0, 262143);
                        points.copyFrom(source);

                        arrayList4a.add(points);
                    }
                    // applyBid sees only copies, so if it throws, neither live list has been
                    // changed yet.
                    bidRulesR0.applyBid(asid, arrayList2, arrayList4a, seat, dealState, systemsBidBuildBid, i2, zCheck, z1, suitDetermined, firstSuit, suit2, doubleState4, logicalIndex);
                    // The new round's distributions are appended, so the list grows by one set per
                    // round; its points, appended by appendPerceivedPoints above, are replaced by
                    // their updated copies.
                    perceivedDistributionsList.addAll(arrayList2);
                    perceivedPointsList.removeAll(arrayList3); perceivedPointsList.addAll(arrayList4a);

                }
        }
    }

    /**
     * Round 1 passes the live list straight to applyBidPoints. A later round copies the entries of
     * round - 1, lets applyBidPoints update the copies and appends them, so earlier rounds are
     * kept unchanged.
     */
    public final void appendPerceivedPoints(List<PerceivedPoints> points, Seat seat, SystemsBid bidInfo, int round, boolean isRebid, int historyDepth, int confidence, DoubleState doubleState, DoubleState biddingSuit) {
        if (round == 1) {
            final BidRules bidRulesR0 = AuctionDefaults.DEFAULT_BID;
            final int asid = state.asid;
            BidRules.applyBidPoints(points, seat, bidInfo, round, isRebid, historyDepth, confidence, doubleState, biddingSuit);


        } else {

            final BidRules bidRulesR0 = AuctionDefaults.DEFAULT_BID;
            final int asid = state.asid;
            final List<PerceivedPoints> roundHistory = points;
            ArrayList arrayList2 = new ArrayList();

            ArrayList arrayList3 = new ArrayList();
            for (Object object1 : roundHistory) {
                if (((PerceivedPoints) object1).bidNumber == round - 1) {
                    arrayList3.add(object1);
                }
            }
            // Work on copies of the previous round's entries.
            for (PerceivedPoints source : (ArrayList<PerceivedPoints>) arrayList3) {
                PerceivedPoints points1 = new PerceivedPoints(0, 0, 0, null, null, 0, 0, null, 0, 0, 0, 262143);
                points1.copyFrom((PerceivedPoints) source);
                arrayList2.add(points1);
            }
            BidRules.applyBidPoints(arrayList2, seat, bidInfo, round, isRebid, historyDepth, confidence, doubleState, biddingSuit);

            // Appended only after applyBidPoints returns, so a throw inside it leaves points as
            // they were.
            points.addAll(arrayList2);
        }
    }
}
