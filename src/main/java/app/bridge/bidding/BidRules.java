package app.bridge.bidding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidSystem;
import app.auction.DealState;
import app.auction.PerceivedDistributions;
import app.auction.PerceivedPoints;
import app.bridge.ui.BidRepository;
import app.bridge2.BridgeHelper;

import bid.storage.SystemsBid;
import bid.storage.SystemsCard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The bidding rules and the shared helpers of the game screens. An instance stands for one of
 * the companions of the model types (picked by kind); the rules themselves are static.
 */
public final class BidRules {
    /** The short names of the calls that are not contract bids, as bs_bid stores them. */
    private static final String[] CALL_NAMES = {"PASS", "DOUBLE", "REDOUBLE"};

    public final int kind;

    /** The second argument is not used. */
    public BidRules(int kind, int unused) {
        this.kind = kind;
    }

    /** The running application (MainApplication.instance), or null before it is created. */
    public ContextWrapper getContextWrapper() {
        return (ContextWrapper) applicationField("instance", null);
    }

    public ContextWrapper getContext() {
        return getContextWrapper();
    }

    /** The activity in front (MainApplication.currentActivity), or null. */
    public Activity getCurrentActivity() {
        Object application = getContextWrapper();
        return application != null ? (Activity) applicationField("currentActivity", application) : null;
    }

    // The application class is looked up by name, so that the model classes build and load
    // without the app shell (MainApplication needs the whole app).
    private static Object applicationField(String name, Object owner) {
        try {
            return Class.forName(APPLICATION_CLASS).getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static final String APPLICATION_CLASS = "com.quamelio.bridgetutor.MainApplication";

    // The convention lookups of BiddingConventions.Companion.

    public BiddingConventions byCode(String code) { return BiddingConventions.fromCode(code); }

    public BiddingConventions fromName(String code) { return BiddingConventions.fromCode(code); }

    public BiddingConventions conventionFor(String code) { return BiddingConventions.fromCode(code); }

    // Call names.

    /** The names of pass, double and redouble (BidKind names). */
    public static String[] bidKindNames() { return CALL_NAMES.clone(); }

    /** The calls that leave the auction level unchanged. */
    public static String[] getEmptyBidCodes() { return CALL_NAMES.clone(); }

    /** The bid short names that are not contract codes. */
    public static String[] specialBidNames() { return CALL_NAMES.clone(); }

    public static String[] nonBidCodes() { return CALL_NAMES.clone(); }

    public static String[] nonLevelCalls() { return CALL_NAMES.clone(); }

    public static String[] nonNumericCodes() { return CALL_NAMES.clone(); }

    public static String[] passCalls() { return CALL_NAMES.clone(); }

    /** The plain call or bid of a name ("Pass"), from the systems database. */
    public static SystemsBid parseCall(String name) {
        return BidRepository.findBidByName(name);
    }

    // Auction state.

    /**
     * The auction level as stored: the two-digit contract code of the bid (level 3 in hearts is
     * "13"), so that levels compare as text.
     */
    public static String formatBidLevel(String level, String suit) {
        return BridgeHelper.formatBidCode(suit, level);
    }

    /**
     * What the partner of the side to call should do next. A bid that gives an instruction
     * replaces the current one; "GAME" is dropped once the auction has reached game in its
     * strain and "SLAM" once it is at the six level.
     */
    public static String resolveNextPlayerShould(String current, String partnerShould, String auctionLevel) {
        String next = partnerShould == null || partnerShould.isEmpty() || partnerShould.equals("-") ? current : partnerShould;
        // No bid yet: the level is "-" or AL_NO_BIDS, not a contract code.
        if (auctionLevel == null || !auctionLevel.matches("\\d+")) {
            return next;
        }
        AnnouncementTypes contract = AnnouncementTypes.fromBidCode(Integer.parseInt(auctionLevel));
        if (contract == AnnouncementTypes.CC_NONE) {
            return next;
        }
        if ("GAME".equals(next) && contract.level >= contract.strain.gameLevel()) {
            return "-";
        }
        if ("SLAM".equals(next) && contract.level >= 6) {
            return "-";
        }
        return next;
    }

    /** The doubling after a call (see DoubleState.afterCall). */
    public static DoubleState nextDoubleState(DoubleState current, String call, String convention) {
        return current.afterCall(call, convention);
    }

    public static DoubleState resolveDoubleState(DoubleState current, String call, String convention) {
        return nextDoubleState(current, call, convention);
    }

    /**
     * The opponents' bids (passes left out) among the first rounds of the auction, for the seat
     * at place relation from the opener (0 the opener, 1 the next seat, 2 the opener's partner,
     * 3 the last seat). systemBids holds the auction's BidSystem rows (AuctionManager.systemBids),
     * in order from the opener's; the result holds BidSystem rows too.
     */
    public static ArrayList findOpponentBids(int rounds, int relation, List systemBids) {
        ArrayList bids = new ArrayList();
        int count = Math.min(systemBids.size(), rounds * 4);
        for (int i = 0; i < count; i++) {
            BidSystem bid = (BidSystem) systemBids.get(i);
            if ((i - relation) % 2 != 0 && !"PASS".equals(bid.bidShortName)) {
                bids.add(bid);
            }
        }
        return bids;
    }

    // What each seat takes the others to hold, before any call.

    /** The highest number of high-card points one hand can hold. */
    private static final int MAX_HAND_POINTS = 37;

    /**
     * Each seat's view of every seat's points before the auction: its own hand exactly, the
     * other three sharing the points it does not hold (the mean, from 0 to at most 37).
     */
    public static ArrayList initialPerceivedPoints(DealState deal, int auctionIndex) {
        ArrayList points = new ArrayList();
        for (Seat viewer : Seat.values()) {
            int own = deal.getHcp(viewer);
            int rest = 40 - own;
            for (Seat target : Seat.values()) {
                if (target == viewer) {
                    points.add(new PerceivedPoints(deal.dsid, auctionIndex, 0, viewer.code, target.code, 0, own, 100, "-", 0, 0,
                            own, own, 0, "", "", "", "-"));
                } else {
                    points.add(new PerceivedPoints(deal.dsid, auctionIndex, 0, viewer.code, target.code, 0, rest / 3, 0, "-", 0, 0,
                            Math.min(MAX_HAND_POINTS, rest), 0, 0, "", "", "", "-"));
                }
            }
        }
        return points;
    }

    /**
     * Each seat's view of every seat's suit lengths and top honours before the auction: its own
     * hand exactly; of the others (unless known, when every hand is seen exactly) the mean of
     * the cards it does not hold, from 0 to all of them, honours unknown (-1).
     */
    public static ArrayList initialPerceivedDistributions(DealState deal, int auctionIndex, boolean known) {
        ArrayList distributions = new ArrayList();
        for (Seat viewer : Seat.values()) {
            int[] ownHand = deal.getHand(viewer);
            for (Seat target : Seat.values()) {
                int[] hand = deal.getHand(target);
                for (Suit suit : Suit.values()) {
                    if (target == viewer || known) {
                        int length = BridgeHelper.countCardsInSuit(hand, suit);
                        distributions.add(new PerceivedDistributions(deal.dsid, auctionIndex, 0, viewer.code, target.code, suit.letter,
                                0, length, 100, 0, length, length, holds(hand, suit, 12), holds(hand, suit, 11), holds(hand, suit, 10),
                                holds(hand, suit, 9)));
                    } else {
                        int rest = 13 - BridgeHelper.countCardsInSuit(ownHand, suit);
                        distributions.add(new PerceivedDistributions(deal.dsid, auctionIndex, 0, viewer.code, target.code, suit.letter,
                                0, rest / 3, 0, 0, rest, 0, -1, -1, -1, -1));
                    }
                }
            }
        }
        return distributions;
    }

    // 1 when the hand holds the card of this place in the suit (12 the ace ... 9 the jack), else 0.
    private static int holds(int[] hand, Suit suit, int place) {
        return BridgeHelper.containsCard(hand, Card.fromIndex(suit.firstCard + place)) ? 1 : 0;
    }


    /**
     * What the other seats learn from a bid: the entries (copies of the previous bid's, see
     * RoundTracker) are moved to bid number round, and every other seat's view of the bidder
     * narrows to the bid's point range, centred, at least as sure as confidence. The bid's
     * losing trick count, stoppers and agreed suit, when it has them, are taken over too.
     */
    public static void applyBidPoints(List perceivedPoints, Seat bidder, SystemsBid bid, int round, boolean isRebid,
            int historyDepth, int confidence, DoubleState doubleState, DoubleState requested) {
        for (Object item : perceivedPoints) {
            PerceivedPoints view = (PerceivedPoints) item;
            view.bidNumber = round;
            if (!bidder.code.equals(view.perceivedPlayer) || bidder.code.equals(view.player)) {
                continue;
            }
            int min = view.minPoints;
            int max = view.maxPoints;
            if (bid.pointsMin != null) {
                min = Math.min(Math.max(min, bid.pointsMin), max);
            }
            if (bid.pointsMax != null) {
                max = Math.max(Math.min(max, bid.pointsMax), min);
            }
            int points = (min + max) / 2;
            view.pointsAdded = points - view.points;
            view.points = points;
            view.minPoints = min;
            view.maxPoints = max;
            view.margin = (max - min) / 2;
            view.sign = "-";
            view.certaintyLevel = Math.max(view.certaintyLevel, confidence);
            if (bid.losingTrickCount != null) {
                view.losingTrickCount = bid.losingTrickCount;
            }
            if (bid.stoppersRequired != null) {
                view.stoppersRequired = bid.stoppersRequired;
            }
            if (bid.suitAgreed != null) {
                view.suitAgreed = bid.suitAgreed;
            }
        }
    }

    /** The live auction's name for applyBidPoints. */
    public static void updatePerceivedPoints(List perceivedPoints, Seat bidder, SystemsBid bid, int bidNumber,
            boolean withoutCueBid, int level, int updateCount, DoubleState doubleState, DoubleState newDoubleState) {
        applyBidPoints(perceivedPoints, bidder, bid, bidNumber, withoutCueBid, level, updateCount, doubleState, newDoubleState);
    }

    // One call of the live auction (RoundTracker).

    /**
     * True when the seat has bid the suit of this bid before (a repeated suit shows extra length).
     */
    public static boolean hasSeatBid(Seat seat, SystemsBid bid, AuctionState state) {
        String suitsBid = state.getSuitsBid(seat);
        return bid.isSuitBid && bid.suit != null && suitsBid != null && suitsBid.contains(bid.suit);
    }

    /**
     * True when the bid names or agrees the strain of the previous bid (the partner's last call:
     * a raise), which then gives the bidder's first suit.
     */
    public static boolean isSuitDetermined(SystemsBid bid, BidSystem previous) {
        // A suit only (AuctionManager.applyBid reads it as a card suit): no trumps agree none.
        return previous != null && !"NT".equals(previous.suit) && (bid.suit != null && bid.suit.equals(previous.suit)
                || bid.suitAgreed != null && bid.suitAgreed.equals(previous.suit));
    }

    /**
     * True when the call is a bid made after the auction was opened and after the bidder's first
     * turn: bidNumber calls made so far, passCount of them passes.
     */
    public static boolean isRebid(SystemsBid bid, int bidNumber, int passCount, DoubleState doubleState) {
        return !"PASS".equals(bid.bidShortName) && bidNumber >= 4 && passCount < bidNumber;
    }

    /**
     * How sure the other seats become of the bidder's points after this call: a step of 25 over
     * the surest view they had, up to 100. A pass while the bidder's side has a try running
     * (an artificial wait) teaches nothing more.
     */
    public static int computeConfidence(Seat seat, String call, AuctionState state, List<PerceivedPoints> perceivedPoints) {
        int surest = 0;
        for (PerceivedPoints view : perceivedPoints) {
            if (seat.code.equals(view.perceivedPlayer) && !seat.code.equals(view.player)) {
                surest = Math.max(surest, view.certaintyLevel);
            }
        }
        if ("PASS".equals(call) && state.hasAnyTry(seat)) {
            return surest;
        }
        return Math.min(100, surest + 25);
    }

    /** The number of rounds kept in the history. */
    public static int computeHistoryDepth(ArrayList history) {
        return history.size();
    }

    /**
     * Marks that a round taught nothing new (the artificial calls of a try): the entries of that
     * bid number keep their values but lose what was added.
     */
    public static void clearPerceivedPoints(int round, List<PerceivedPoints> perceivedPoints) {
        for (PerceivedPoints view : perceivedPoints) {
            if (view.bidNumber == round) {
                view.pointsAdded = 0;
            }
        }
    }

    public static void clearPerceivedDistributions(int round, List<PerceivedDistributions> perceivedDistributions) {
        for (PerceivedDistributions view : perceivedDistributions) {
            if (view.bidNumber == round) {
                view.lengthAdded = 0;
            }
        }
    }

    /**
     * The bid as the auction records it: a copy whose suit length and points are those the bid
     * is deemed to show (deemed_suit_count, deemed_point_count), and whose agreed suit is the
     * partner's last suit when the bid raises it.
     */
    public SystemsBid buildBid(SystemsBid bid, List bids, ArrayList<BidSystem> systems, Seat seat, Bid call) {
        SystemsBid deemed = SystemsBid.copy(bid);
        if (bid.deemedSuitCount != null) {
            deemed.suitCountMin = Math.max(bid.deemedSuitCount, bid.suitCountMin != null ? bid.suitCountMin : 0);
        }
        if (bid.deemedPointCount != null) {
            deemed.pointsMin = Math.max(bid.deemedPointCount, bid.pointsMin != null ? bid.pointsMin : 0);
        }
        if (deemed.suitAgreed == null && bid.isSuitBid && bid.suit != null) {
            String partnerSuit = null;
            for (Object item : bids) {
                Bid earlier = (Bid) item;
                if (seat.partner().code.equals(earlier.bidder) && earlier.bsBidId > 0) {
                    String code = earlier.bidCode;
                    if (code != null && code.matches("\\d+")) {
                        AnnouncementTypes contract = AnnouncementTypes.fromBidCode(Integer.parseInt(code));
                        if (contract != AnnouncementTypes.CC_NONE && contract.strain.isSuit()) {
                            partnerSuit = contract.strain.code;
                        }
                    }
                }
            }
            if (bid.suit.equals(partnerSuit)) {
                deemed.suitAgreed = partnerSuit;
            }
        }
        return deemed;
    }

    /**
     * What the other seats learn of the bidder's suits from a bid: the entries (of the previous
     * round, or the first ones) are moved to bid number round, and every other seat's view of
     * the bidder narrows. A suit bid shows its counted suit (suit_count_min/max, at least 4 for
     * a natural suit, one more when the suit is bid again), the second suit likewise; a
     * balanced hand has 2 to 5 cards in each suit; a raise (firstSuit) shows 3 cards in that
     * suit. The contract points entries follow to the round.
     */
    public void applyBid(int asid, List perceivedDistributions, List perceivedPoints, Seat bidder, DealState deal, SystemsBid bid,
            int round, boolean isRebid, boolean suitRebid, boolean suitDetermined, Suit firstSuit, Suit2 strain,
            DoubleState doubleState, DoubleState newDoubleState) {
        String counted = bid.suitCounted != null ? bid.suitCounted : bid.isSuitBid ? bid.suit : null;
        for (Object item : perceivedDistributions) {
            PerceivedDistributions view = (PerceivedDistributions) item;
            view.asid = asid;
            view.bidNumber = round;
            if (!bidder.code.equals(view.perceivedPlayer) || bidder.code.equals(view.player)) {
                continue;
            }
            int min = view.minLength;
            int max = view.maxLength;
            if (view.suit.equals(counted)) {
                int shown = bid.suitCountMin != null ? bid.suitCountMin : bid.suitCounted == null ? 4 : 0;
                min = Math.max(min, shown + (suitRebid ? 1 : 0));
                if (bid.suitCountMax != null) max = Math.min(max, bid.suitCountMax);
            }
            if (bid.secondSuit != null && view.suit.equals(bid.secondSuit)) {
                if (bid.secondSuitMin != null) min = Math.max(min, bid.secondSuitMin);
                if (bid.secondSuitMax != null) max = Math.min(max, bid.secondSuitMax);
            }
            if ("Balanced".equalsIgnoreCase(bid.handType)) {
                min = Math.max(min, 2);
                max = Math.min(max, 5);
            }
            if (suitDetermined && firstSuit != null && view.suit.equals(firstSuit.letter)) {
                min = Math.max(min, 3);
            }
            if (min > max) {
                max = min;
            }
            if (min != view.minLength || max != view.maxLength) {
                int length = (min + max) / 2;
                view.lengthAdded = length - view.length;
                view.length = length;
                view.minLength = min;
                view.maxLength = max;
                view.certaintyLevel = Math.max(view.certaintyLevel, max - min <= 2 ? 75 : 50);
            }
        }
        for (Object item : perceivedPoints) {
            PerceivedPoints view = (PerceivedPoints) item;
            view.auctionStateId = asid;
            view.bidNumber = round;
            if (bidder.code.equals(view.perceivedPlayer) && !bidder.code.equals(view.player) && bid.suitAgreed != null) {
                view.suitAgreed = bid.suitAgreed;
            }
        }
    }

    // The same rules under the names of the auction manager.

    public static boolean interruptsNsTry(Seat seat, SystemsBid bid, AuctionState state) { return hasSeatBid(seat, bid, state); }

    public static boolean interruptsSuitTry(SystemsBid bid, BidSystem partnerBid) { return isSuitDetermined(bid, partnerBid); }

    public static boolean withoutCueBid(SystemsBid bid, int bidNumber, int passCount, DoubleState doubleState) {
        return isRebid(bid, bidNumber, passCount, doubleState);
    }

    public static boolean isContested(SystemsBid bid, int bidNumber, int passCount, DoubleState doubleState) {
        return isRebid(bid, bidNumber, passCount, doubleState);
    }

    public static int perceivedUpdateCount(Seat seat, String call, AuctionState state, List<PerceivedPoints> perceivedPoints) {
        return computeConfidence(seat, call, state, perceivedPoints);
    }

    public static int maxOptionLevel(ArrayList history) { return computeHistoryDepth(history); }

    /**
     * Makes the views whole after a bid's updates and numbers them with the bid (a passive bidder's
     * call leaves them unchanged but they are stored under its number too): the points lie within
     * their range and the margin is half the range.
     */
    public static void finalizePoints(int bidNumber, List<PerceivedPoints> perceivedPoints) {
        for (PerceivedPoints view : perceivedPoints) {
            view.bidNumber = bidNumber;
            view.points = Math.max(view.minPoints, Math.min(view.maxPoints, view.points));
            view.margin = (view.maxPoints - view.minPoints) / 2;
        }
    }

    /** Makes the views whole and numbers them with the bid (as finalizePoints): each length lies within its range. */
    public static void finalizeDistributions(int bidNumber, List<PerceivedDistributions> perceivedDistributions) {
        for (PerceivedDistributions view : perceivedDistributions) {
            view.bidNumber = bidNumber;
            view.length = Math.max(view.minLength, Math.min(view.maxLength, view.length));
        }
    }

    /** The suits ("C" ... "S") named by the bids, each once, in the order first named; no trumps is left out. */
    public static ArrayList<String> bidSuits(List<BidSystem> bids) {
        ArrayList<String> suits = new ArrayList<>();
        for (BidSystem bid : bids) {
            String suit = bid.suit;
            if (suit != null && !suit.equals("NT") && !suit.equals("-") && !suit.isEmpty() && !suits.contains(suit)) {
                suits.add(suit);
            }
        }
        return suits;
    }

    public static ArrayList<String> suitCodes(List<BidSystem> bids) { return bidSuits(bids); }

    // Hands.

    /** The cards of a suit in the hand, highest first, as places in the suit (12 the ace ... 0 the two). */
    private static List<Integer> placesIn(int[] hand, Suit suit) {
        List<Integer> places = new ArrayList<>();
        for (int card : hand) {
            if (suit.contains(card)) {
                places.add(card - suit.firstCard);
            }
        }
        places.sort((a, b) -> b - a);
        return places;
    }

    /** True when the hand has the bid's hand type ("Balanced" ...); a bid without one takes any hand. */
    public static boolean matchesHandType(int[] hand, SystemsBid bid) {
        if (bid.handType == null || bid.handType.isEmpty()) {
            return true;
        }
        HandScores type = HandScores.of(BridgeHelper.getSuitLengths(BridgeHelper.splitHandBySuit(hand)));
        return type.key.equalsIgnoreCase(bid.handType) || type.name().equalsIgnoreCase(bid.handType);
    }

    public static boolean matchesHand(int[] hand, SystemsBid bid) { return matchesHandType(hand, bid); }

    /** True when the hand has no more losers (BridgeHelper.countLosingTricks) than the bid allows. */
    public static boolean matchesLosingTrickCount(int[] hand, int maxLosers) {
        return BridgeHelper.countLosingTricks(hand) <= maxLosers;
    }

    /**
     * True when the hand has the stoppers a bid asks for (BridgeHelper.hasStoppersInAllSuits, the
     * engine's stopper rule): "Y" a stopper in every suit, suit letters ("CD") a stopper in those
     * suits; "N" or nothing asks for none.
     */
    public static boolean hasStoppers(String required, int[] hand) {
        if (required == null || required.isEmpty() || required.equals("N") || required.equals("-")) {
            return true;
        }
        HashSet<String> asked = new HashSet<>();
        for (Suit suit : Suit.values()) {
            if (required.equals("Y") || required.contains(suit.letter)) {
                asked.add(suit.letter);
            }
        }
        return BridgeHelper.hasStoppersInAllSuits(hand, asked);
    }

    /**
     * True when the hand has at least controls first-round controls (BridgeHelper.getSuitsWithAce):
     * aces, and voids outside partner's suit.
     */
    public static boolean hasFirstRoundControls(int[] hand, String controls, Suit partnerSuit) {
        return BridgeHelper.getSuitsWithAce(hand, strainOf(partnerSuit)).size() >= Integer.parseInt(controls.trim());
    }

    /**
     * True when the hand has at least controls second-round controls (BridgeHelper.getStoppersForBid):
     * kings heading the suit or behind its ace, and voids and singletons outside partner's suit.
     */
    public static boolean hasSecondRoundControls(int[] hand, String controls, Suit partnerSuit) {
        return BridgeHelper.getStoppersForBid(hand, strainOf(partnerSuit)).size() >= Integer.parseInt(controls.trim());
    }

    private static Suit2 strainOf(Suit suit) {
        return suit == null ? null : Suit2.fromCode(suit.letter);
    }

    private static boolean inRange(int value, Integer min, Integer max) {
        return (min == null || value >= min) && (max == null || value <= max);
    }

    /**
     * The bids whose point range holds the hand's high-card points plus adjustment (the
     * player's style, -2 to 2), whose counted suits have the lengths they ask for and whose
     * key card count (an ace-asking reply's, 0 standing also for four) is the hand's aces.
     */
    public static List<SystemsBid> filterByPoints(int[] hand, List<SystemsBid> bids, int adjustment, Object unused) {
        int points = BridgeHelper.sumRankValues(hand) + adjustment;
        int aces = 0;
        for (Suit suit : Suit.values()) {
            aces += placesIn(hand, suit).contains(12) ? 1 : 0;
        }
        List<SystemsBid> kept = new ArrayList<>();
        for (SystemsBid bid : bids) {
            if (bid.keyCardCount != null && bid.keyCardCount != aces % 4) {
                continue;
            }
            boolean suitOk = bid.suitCounted == null || bid.suitCounted.isEmpty()
                    || inRange(BridgeHelper.countCardsInSuit(hand, Suit.fromCode(bid.suitCounted)), bid.suitCountMin, bid.suitCountMax);
            boolean secondOk = bid.secondSuit == null || bid.secondSuit.isEmpty() || bid.secondSuit.length() != 1
                    || inRange(BridgeHelper.countCardsInSuit(hand, Suit.fromCode(bid.secondSuit)), bid.secondSuitMin, bid.secondSuitMax);
            if (inRange(points, bid.pointsMin, bid.pointsMax) && suitOk && secondOk) {
                kept.add(bid);
            }
        }
        return kept;
    }

    /** filterByPoints, keeping also only the bids whose hand type and stoppers the hand has. */
    public static List<SystemsBid> filterByHand(int[] hand, List<SystemsBid> bids, int adjustment, Object partnerSuit) {
        List<SystemsBid> kept = new ArrayList<>();
        for (SystemsBid bid : filterByPoints(hand, bids, adjustment, partnerSuit)) {
            if (matchesHandType(hand, bid) && hasStoppers(bid.stoppersRequired, hand)) {
                kept.add(bid);
            }
        }
        return kept;
    }

    public static List<SystemsBid> candidateBids(int[] hand, List<SystemsBid> bids, int adjustment, Object strain) {
        return filterByHand(hand, bids, adjustment, strain);
    }

    public static List<SystemsBid> filterCandidates(int[] hand, List<SystemsBid> bids, int adjustment, Object strain) {
        return filterByHand(hand, bids, adjustment, strain);
    }

    /** The cards among honours that are in the hand. */
    public static ArrayList filterCards(List honours, int[] hand) {
        ArrayList held = new ArrayList();
        for (Object honour : honours) {
            for (int card : hand) {
                if (((SystemsCard) honour).codeId == card) {
                    held.add(honour);
                    break;
                }
            }
        }
        return held;
    }

    /**
     * How much the hand likes a bid in a suit, to order the candidate bids (highest first): the
     * suit's length, its high-card points as tenths (the better of two equally long suits), and a
     * hundredth off per level (the lower of two bids in one suit). A strain that is no suit
     * (no trumps) scores by the level alone.
     */
    public static Float scoreBid(int[] hand, Suit suit, String level) {
        float score = 0f;
        if (suit != null) {
            int points = 0;
            for (int place : placesIn(hand, suit)) {
                points += Math.max(0, place - 8);
            }
            score = placesIn(hand, suit).size() + points / 10f;
        }
        int bidLevel = level != null && level.matches("[1-7]") ? Integer.parseInt(level) : 0;
        return score - bidLevel / 100f;
    }

    // Choosing among the candidate bids (the engine).

    /** True when the natural bid names a suit of the list (codes "H" or names "BS_HEARTS"). */
    private static boolean namesSuitOf(SystemsBid bid, List<String> suits) {
        if (suits == null || !bid.isSuitBid || bid.suit == null || bid.convention != null && !bid.convention.isEmpty()) {
            return false;
        }
        Suit2 strain = Suit2.fromCode(bid.suit);
        return suits.contains(strain.code) || suits.contains(strain.name());
    }

    /**
     * The better of two candidates for the hand: the preferred priority (bs_bid.priority, lower
     * is preferred as the systems data orders it; none counts as 100), then the one the hand's
     * bid order puts first (BidOrderComparator by scoreBid of its suit and level).
     */
    private static SystemsBid better(SystemsBid best, SystemsBid bid, int[] hand) {
        if (best == null) {
            return bid;
        }
        int bestPriority = best.priority != null ? best.priority : 100;
        int priority = bid.priority != null ? bid.priority : 100;
        if (priority != bestPriority) {
            return priority < bestPriority ? bid : best;
        }
        return new bridge.bidding.BidOrderComparator(hand, 1).compare(bid, best) < 0 ? bid : best;
    }

    /** The best candidate among those accepted by the filter, or null. */
    private static SystemsBid bestOf(List<SystemsBid> bids, int[] hand, java.util.function.Predicate<SystemsBid> accepted) {
        SystemsBid best = null;
        for (SystemsBid bid : bids) {
            if (bid != null && accepted.test(bid)) {
                best = better(best, bid, hand);
            }
        }
        return best;
    }

    /**
     * The bid to make when the opponents compete: never a natural bid in one of their suits;
     * first a bid in one of partner's suits, then in one of our own, then any other; among these
     * the best (see better). Null when no candidate is left.
     */
    public static SystemsBid pickCompetitiveBid(List<String> opponentSuits, int[] hand, List<SystemsBid> bids,
            List<String> partnerSuits, List<String> ownSuits) {
        SystemsBid bid = bestOf(bids, hand, b -> !namesSuitOf(b, opponentSuits) && namesSuitOf(b, partnerSuits));
        if (bid == null) {
            bid = bestOf(bids, hand, b -> !namesSuitOf(b, opponentSuits) && namesSuitOf(b, ownSuits));
        }
        if (bid == null) {
            bid = bestOf(bids, hand, b -> !namesSuitOf(b, opponentSuits));
        }
        return bid;
    }

    /**
     * The best bid that names none of the opponents' suits nor the suits to avoid (partner's, when
     * the side looks for another strain), preferring the preferred suits when given; null when
     * none is left.
     */
    public static SystemsBid selectBidAvoidingSuits(List<String> opponentSuits, int[] hand, List<SystemsBid> bids,
            List<String> preferredSuits, List<String> suitsToAvoid) {
        SystemsBid bid = bestOf(bids, hand, b -> !namesSuitOf(b, opponentSuits) && !namesSuitOf(b, suitsToAvoid)
                && namesSuitOf(b, preferredSuits));
        if (bid == null) {
            bid = bestOf(bids, hand, b -> !namesSuitOf(b, opponentSuits) && !namesSuitOf(b, suitsToAvoid));
        }
        return bid;
    }

    /**
     * The bid to make after partner agreed a strain: among the rows of the best priority, a bid in
     * the agreed strain first, then any other; among these the best (see better). A hand of a
     * balanced type (scores) prefers no trumps to a new suit. Null when there is no candidate.
     */
    public static SystemsBid pickBid(Suit2 agreed, int[] hand, List<SystemsBid> candidates, HandScores scores, boolean vulnerable) {
        SystemsBid top = bestOf(candidates, hand, b -> true);
        List<SystemsBid> bids = new ArrayList<>();
        for (SystemsBid b : candidates) {
            if (b != null && (b.priority != null ? b.priority : 100) == (top.priority != null ? top.priority : 100)) {
                bids.add(b);
            }
        }
        SystemsBid bid = bestOf(bids, hand, b -> b.suit != null && agreed != null && Suit2.fromCode(b.suit) == agreed);
        if (bid == null && scores == HandScores.BALANCED) {
            bid = bestOf(bids, hand, b -> "NT".equals(b.suit));
        }
        if (bid == null) {
            bid = bestOf(bids, hand, b -> true);
        }
        return bid;
    }

    // Responses to partner's overcall: rows whose suit is relative ("N" a new suit, "O" an
    // opponent's suit) are made concrete for the auction.

    /**
     * The level of a row in a strain: the row's own level when it names one, else the lowest
     * level at which the strain outbids partner's bid (partnerLevel in partnerStrain).
     */
    private static int levelFor(SystemsBid bid, Suit2 strain, Suit2 partnerStrain, Integer partnerLevel) {
        if (bid.level != null && bid.level.matches("[1-7]")) {
            return Integer.parseInt(bid.level);
        }
        if (partnerStrain == null || partnerLevel == null) {
            return 1;
        }
        return strain.ordinal() > partnerStrain.ordinal() ? partnerLevel : partnerLevel + 1;
    }

    /** Sets the strain and level of the row, and its contract code. */
    private static SystemsBid placed(SystemsBid bid, Suit2 strain, int level) {
        bid.suit = strain.code;
        bid.level = String.valueOf(level);
        bid.bidShortName = String.valueOf(BridgeHelper.bidIndex(strain.code, String.valueOf(level)));
        return bid;
    }

    /**
     * A no trump row made concrete at its level (see levelFor). The stoppers it asks for
     * (stoppers_required) are checked against the hand later, whatever the opponents' suit.
     */
    public static SystemsBid applyNotrump(SystemsBid bid, Suit opponentsSuit, Suit2 partnerStrain, Integer partnerLevel) {
        return placed(bid, Suit2.BS_NOTRUMPS, levelFor(bid, Suit2.BS_NOTRUMPS, partnerStrain, partnerLevel));
    }

    /** A new-suit row in one suit: a copy showing length in that suit. */
    public static SystemsBid withSuit(SystemsBid bid, Suit suit, Suit2 partnerStrain, Integer partnerLevel) {
        Suit2 strain = Suit2.fromCode(suit.letter);
        SystemsBid copy = SystemsBid.copy(bid);
        copy.suitCounted = suit.letter;
        return placed(copy, strain, levelFor(bid, strain, partnerStrain, partnerLevel));
    }

    /**
     * An opponent's-suit row in one of their suits: a copy, a cue bid that shows no length there
     * but, with agreeing, support for partner's strain.
     */
    public static SystemsBid withOpponentSuit(SystemsBid bid, Suit suit, Suit2 partnerStrain, Integer partnerLevel, boolean agreeing) {
        Suit2 strain = Suit2.fromCode(suit.letter);
        SystemsBid copy = SystemsBid.copy(bid);
        copy.suitCounted = null;
        if (agreeing && partnerStrain != null && partnerStrain.isSuit()) {
            copy.suitAgreed = partnerStrain.code;
        }
        return placed(copy, strain, levelFor(bid, strain, partnerStrain, partnerLevel));
    }

    // The same for the overcall rows: the candidates must outbid the last bid (strain at level).

    public static SystemsBid fillNoTrumpBid(SystemsBid bid, Suit knownSuit, Suit2 strain, Integer level, int levelShift, int unused) {
        return applyNotrump(bid, knownSuit, strain, level);
    }

    public static SystemsBid fillOvercallNoTrumpBid(SystemsBid bid, Suit knownSuit, Suit2 strain, Integer level) {
        return applyNotrump(bid, knownSuit, strain, level);
    }

    public static SystemsBid fillNewSuitBid(SystemsBid bid, Suit suit, Suit2 strain, Integer level) {
        return withSuit(bid, suit, strain, level);
    }

    public static SystemsBid fillOpponentSuitBid(SystemsBid bid, Suit suit, Suit2 strain, Integer level, boolean agreeing) {
        return withOpponentSuit(bid, suit, strain, level, agreeing);
    }

    /** An own-previous-suit row ("OP"): a copy in that strain. */
    public static SystemsBid fillPreviousSuitBid(SystemsBid bid, Suit2 previousStrain, Suit2 strain, Integer level) {
        SystemsBid copy = SystemsBid.copy(bid);
        if (previousStrain.isSuit()) {
            copy.suitCounted = previousStrain.code;
        }
        return placed(copy, previousStrain, levelFor(bid, previousStrain, strain, level));
    }

    /** A row in its own suit: a copy placed above the last bid when its level is relative. */
    public static SystemsBid fillSuitBid(SystemsBid bid, Suit2 strain, Integer level) {
        Suit2 own = Suit2.fromCode(bid.suit);
        return placed(SystemsBid.copy(bid), own, levelFor(bid, own, strain, level));
    }

    /** A row in partner's strain ("P") made concrete; a row naming its strain is kept as it is. */
    public static SystemsBid withPartnerStrain(SystemsBid bid, Suit2 partnerStrain, Integer partnerLevel) {
        if (partnerStrain == null || bid.suit != null && !bid.suit.equals("P")) {
            return bid;
        }
        if (partnerStrain.isSuit()) {
            bid.suitAgreed = partnerStrain.code;
        }
        return placed(bid, partnerStrain, levelFor(bid, partnerStrain, partnerStrain, partnerLevel));
    }

    /**
     * True when the candidate can be bid: a contract no higher than maxLevel that outbids
     * partner's call when that was a contract bid (checks is the engine's check set, unused).
     */
    public static boolean isAcceptable(Object checks, SystemsBid bid, String partnerCall, int maxLevel) {
        if (bid.bidShortName == null || !bid.bidShortName.matches("\\d+")) {
            return false;
        }
        int code = Integer.parseInt(bid.bidShortName);
        if ((code - 1) / 5 + 1 > maxLevel) {
            return false;
        }
        return partnerCall == null || !partnerCall.matches("\\d+") || code > Integer.parseInt(partnerCall);
    }

    /**
     * The calls of one side, from the calls of the auction in order from the dealer's (calls
     * and the matching system bids): the dealer's side calls first, third, ..., the other side
     * second, fourth, ... With otherSide the calls of the side after the dealer: the engine keeps
     * them as the opponents' calls of the dealer's side (candidateBidsNonVul, used by the seats
     * 0 and 2), and the dealer's side's calls as those of the other side (alerts, seats 1 and 3).
     */
    public static ArrayList<BidSystem> rankCandidates(boolean otherSide, List<Bid> calls, List<BidSystem> systemBids) {
        ArrayList<BidSystem> side = new ArrayList<>();
        for (int i = otherSide ? 1 : 0; i < systemBids.size(); i += 2) {
            side.add(systemBids.get(i));
        }
        return side;
    }

    /**
     * The calls the next bid answers, from the history of the auction (system bids in call
     * order): the opening bid (the first call that is not a pass), then the calls of the
     * bidder's side in order, so that the bidder's own previous call is second to last and
     * partner's last call is last. When the bidder's side opened, its calls start after the
     * opening, which is listed once (the bids between the first and the last form one code). The
     * bidder, whether partner passed and the round are what the engine knows of the turn; the
     * history alone gives the order.
     */
    public static ArrayList<BidSystem> historyCandidates(int bidder, boolean passed, int round, List<Bid> calls, List<BidSystem> history) {
        ArrayList<BidSystem> answered = new ArrayList<>();
        int opening = 0;
        for (int i = 0; i < history.size(); i++) {
            if (!"PASS".equals(history.get(i).bidShortName)) {
                opening = i;
                break;
            }
        }
        if (!history.isEmpty()) {
            answered.add(history.get(opening));
        }
        int next = history.size();
        for (int i = next % 2; i < next; i += 2) {
            if (i > opening || (next - opening) % 2 != 0) {
                answered.add(history.get(i));
            }
        }
        return answered;
    }

    /** historyCandidates under the name of the rebid code (the first argument is the bidder). */
    public static ArrayList<BidSystem> buildBidList(int bidder, boolean passed, int round, List<Bid> calls, List<BidSystem> history) {
        return historyCandidates(bidder, passed, round, calls, history);
    }

    /**
     * The best of several candidates that suit the hand's points (see pickBid); the side's points
     * were already used to keep these candidates.
     */
    public static SystemsBid selectBestBid(Suit2 agreed, int[] hand, List<SystemsBid> bids, HandScores scores, int sidePoints) {
        return pickBid(agreed, hand, bids, scores, false);
    }

    /** The hand type of four suit lengths. */
    public static HandScores classifyShape(int[] suitLengths) {
        return HandScores.of(suitLengths);
    }

    // Screen scaling. MainActivity sets the factors of BoardDisplayConfig: zoomX/zoomY/zoomZ for
    // portrait (height, width, mean), dpScale/dpScaleY/dpScaleZ for landscape.

    /** dp in pixels on this screen, rounded. */
    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp in pixels at the system density, rounded. */
    public static int scaleSize(int dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The pixels taken at the top of the screen by the status bar and the action bar. */
    public static int computeStartOffset(Context context) {
        int offset = 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) offset = context.getResources().getDimensionPixelSize(id);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            offset += TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return offset;
    }

    /** A height in dp scaled to the screen. */
    public static float scaleVertical(float value, boolean portrait) {
        return value * (portrait ? BoardDisplayConfig.zoomX : BoardDisplayConfig.dpScale);
    }

    /** A width in dp scaled to the screen. */
    public static float scaleHorizontal(float value, boolean portrait) {
        return value * (portrait ? BoardDisplayConfig.zoomY : BoardDisplayConfig.dpScaleY);
    }

    public static float scaleHeight(float value, boolean portrait) { return scaleVertical(value, portrait); }

    public static float scaleWidth(float value, boolean portrait) { return scaleHorizontal(value, portrait); }

    /** The dimensions of the Compose screens for the current configuration. */
    public static app.theme.Dimensions currentDimensions(androidx.compose.runtime.Composer composer) { return app.theme.Dimensions.current(composer); }

    /** A text size (packed sp) of the Compose screens, scaled to the screen. */
    public static long textSize(boolean portrait, long sp) { return app.theme.Dimensions.textSize(portrait, sp); }

    // The screens' scaling helpers under the names their callers use: text sizes (packed sp) and dp.
    public static long scaleFontSize(boolean portrait, long sp) { return textSize(portrait, sp); }
    public static long scaledTextSize(boolean portrait, long sp) { return textSize(portrait, sp); }
    public static long applyAlpha(boolean portrait, long sp) { return textSize(portrait, sp); }
    public static long colorFor(boolean portrait, long sp) { return textSize(portrait, sp); }
    public static long resolveTextColor(boolean portrait, long sp) { return textSize(portrait, sp); }
    public static long textColor(boolean portrait, long sp) { return textSize(portrait, sp); }
    public static float gapPadding(float dp, boolean portrait) { return app.theme.Dimensions.scaleWidth(dp, portrait); }
    public static float scaledPadding(float dp, boolean portrait) { return app.theme.Dimensions.scaleWidth(dp, portrait); }
    public static float tableWidth(float dp, boolean portrait) { return app.theme.Dimensions.scaleWidth(dp, portrait); }
    public static float regularDimension(float dp, boolean portrait) { return app.theme.Dimensions.scaleWidth(dp, portrait); }
    public static float edgePadding(float dp, boolean portrait) { return app.theme.Dimensions.scaleHeight(dp, portrait); }
    public static float resolveHeight(float dp, boolean portrait) { return app.theme.Dimensions.scaleHeight(dp, portrait); }
    public static float resolveDp(float dp, boolean portrait) { return app.theme.Dimensions.scaleHeight(dp, portrait); }
    public static float tableHeight(float dp, boolean portrait) { return app.theme.Dimensions.scaleHeight(dp, portrait); }
    public static float compactDimension(float dp, boolean portrait) { return app.theme.Dimensions.scaleHeight(dp, portrait); }
    public static boolean isExpanded(androidx.compose.runtime.State state) { return readFlag(state); }
    public static java.util.Map iconContent(String id, app.theme.Dimensions theme, boolean portrait, androidx.compose.ui.graphics.vector.ImageVector icon,
            String description, long color, androidx.compose.runtime.Composer composer) {
        return app.bridge.ui.PanelBodies.INSTANCE.iconContent(id, theme, portrait, icon, description, color, composer, 0);
    }
    public static java.util.Map inlineIconContent(String id, app.theme.Dimensions theme, boolean portrait, androidx.compose.ui.graphics.vector.ImageVector icon,
            String description, long color, androidx.compose.runtime.Composer composer) {
        return iconContent(id, theme, portrait, icon, description, color, composer);
    }

    // The screens' buttons and selectors: each composable restarts through the first commit's lambda for it (BidContent,
    // ParamsPanelComposable, SizedTextLambda, SliderLambda, TextFieldLambda); app.bridge.ui.PanelBodies draws them.

    /** An icon button with its label under it (the deal board's and auction table's Import/Export, Info, Edit ...). */
    public void BidButton(app.theme.Dimensions theme, androidx.compose.ui.graphics.painter.Painter icon, String label, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, boolean enabled, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1021406373);
        app.bridge.ui.PanelBodies.INSTANCE.iconButton(theme, icon, label, (defaults & 8) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion
                : modifier, onClick, (defaults & 32) != 0 || enabled, null, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.bridge.ui.BidContent(this, theme, icon, label, modifier, onClick, enabled, onLongClick, changed, defaults));
        }
    }
    public void iconButton(app.theme.Dimensions theme, androidx.compose.ui.graphics.painter.Painter icon, String label, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, boolean enabled, String description, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BidButton(theme, icon, label, modifier, onClick, enabled, null, composer, changed, defaults);
    }
    public void renderButton(app.theme.Dimensions theme, androidx.compose.ui.graphics.painter.Painter icon, String label, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, boolean enabled, String description, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BidButton(theme, icon, label, modifier, onClick, enabled, null, composer, changed, defaults);
    }
    public void ToolbarButton(app.theme.Dimensions theme, androidx.compose.ui.graphics.painter.Painter icon, String label, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, boolean enabled, String description, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BidButton(theme, icon, label, modifier, onClick, enabled, null, composer, changed, defaults);
    }

    /**
     * A screen button (the deal screen's New Deal, Teams and Bid, the auction's auto-bid and user bid): portrait scales
     * it, variant 1 sizes it for a row; a set defaults bit 256 keeps the colour of the state.
     */
    public void renderParams(app.theme.Dimensions theme, boolean portrait, String label, boolean enabled, common.ButtonState state, int variant,
            kotlin.jvm.functions.Function0 onClick, float weight, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2058211478);
        app.bridge.ui.PanelBodies.INSTANCE.screenButton(theme, portrait, label, enabled, state, variant, onClick, (defaults & 256) != 0 ? 0L : color,
                composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.bridge.ui.ParamsPanelComposable(this, theme, portrait, label, enabled, state, variant, onClick, weight, color, changed,
                    defaults));
        }
    }

    /** A screen button padded startPadding and endPadding dp at its sides, as renderParams draws it. */
    public void sizedText(app.theme.Dimensions theme, float startPadding, float endPadding, String text, boolean enabled, common.ButtonState state,
            int variant, kotlin.jvm.functions.Function0 onClick, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1354390390);
        app.bridge.ui.PanelBodies.INSTANCE.paddedButton(theme, startPadding, endPadding, text, enabled, state, variant, onClick, color, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.bridge.ui.SizedTextLambda(this, theme, startPadding, endPadding, text, enabled, state, variant, onClick, color, changed,
                    defaults));
        }
    }

    /** A square play-menu button of side size dp: FILLED, TONAL (the next step) or OUTLINED, framed in color. */
    public void applyTimedBid(app.theme.Dimensions theme, float size, String label, boolean enabled, ButtonStyle style, int orientation,
            kotlin.jvm.functions.Function0 onClick, long color, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1969364342);
        app.bridge.ui.PanelBodies.INSTANCE.actionButton(theme, size, label, enabled, style, orientation, onClick, color, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.bridge.ui.SliderLambda(this, theme, size, label, enabled, style, orientation, onClick, color, changed));
        }
    }
    public void actionButton(app.theme.Dimensions theme, float size, String label, boolean enabled, ButtonStyle style, int orientation,
            kotlin.jvm.functions.Function0 onClick, long color, androidx.compose.runtime.Composer composer, int changed) {
        applyTimedBid(theme, size, label, enabled, style, orientation, onClick, color, composer, changed);
    }

    /** A labelled choice among values, width dp wide, showing values[position]; choosing an entry calls onSelected with its index. */
    public void applyBid(app.theme.Dimensions theme, boolean portrait, String[] values, String label, float width, int position,
            kotlin.jvm.functions.Function1 onSelected, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1377931806);
        app.bridge.ui.PanelBodies.INSTANCE.optionSelector(theme, portrait, values, label, width, position, onSelected, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.bridge.ui.TextFieldLambda(this, theme, portrait, values, label, width, position, onSelected, changed));
        }
    }
    public void OptionSelector(app.theme.Dimensions theme, boolean portrait, String[] values, String label, float width, int position,
            kotlin.jvm.functions.Function1 onSelected, androidx.compose.runtime.Composer composer, int changed) {
        applyBid(theme, portrait, values, label, width, position, onSelected, composer, changed);
    }

    public void board(app.theme.Dimensions theme, boolean portrait, boolean northSouthVulnerable, boolean eastWestVulnerable, Seat dealer, String title,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.bridge.ui.PanelBodies.INSTANCE.board(theme, portrait, northSouthVulnerable, eastWestVulnerable, dealer, title, onClick, composer, 0, defaults);
    }
    /** A yes/no dialog of text shown while visible; dismissing it counts as no (common.Widgets draws it). */
    public void ruleItem(String text, boolean visible, kotlin.jvm.functions.Function0 onYes, kotlin.jvm.functions.Function0 onNo,
            androidx.compose.runtime.Composer composer, int changed) {
        app.bridge.ui.BridgeMenuScreenKt.instance.confirmDialog(text, visible, onNo, onYes, composer, 0);
    }

    /** The text factor of the current orientation. */
    private static float textFactor() {
        float factor = BoardDisplayConfig.enabled ? BoardDisplayConfig.zoomZ : BoardDisplayConfig.dpScaleZ;
        return factor > 0f ? factor : 1f;
    }

    /** Scales the text of the views to the screen. */
    public static void styleTextViews(TextView[] views) {
        float factor = textFactor();
        for (TextView view : views) {
            if (view != null) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * factor);
            }
        }
    }

    /** Scales the paddings of the views (null ones are skipped) to the screen. */
    private static void scalePaddings(View[] views) {
        float factor = textFactor();
        for (View view : views) {
            if (view != null) {
                view.setPadding((int) (view.getPaddingLeft() * factor), (int) (view.getPaddingTop() * factor),
                        (int) (view.getPaddingRight() * factor), (int) (view.getPaddingBottom() * factor));
            }
        }
    }

    /** Scales the text of every text view inside the view (a table and its rows ...). */
    private static void scaleTextsIn(View view) {
        if (view instanceof TextView) {
            styleTextViews(new TextView[]{(TextView) view});
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleTextsIn(group.getChildAt(i));
            }
        }
    }

    /**
     * Scales the layouts to the screen: their paddings, and with withSize also their fixed width
     * and height (hand layouts, drawn for the reference screen).
     */
    public static void scaleLayouts(View[] layouts, boolean withSize) {
        scalePaddings(layouts);
        if (!withSize) {
            return;
        }
        for (View layout : layouts) {
            ViewGroup.LayoutParams params = layout != null ? layout.getLayoutParams() : null;
            if (params != null) {
                float factor = textFactor();
                if (params.width > 0) params.width = (int) (params.width * factor);
                if (params.height > 0) params.height = (int) (params.height * factor);
                layout.setLayoutParams(params);
            }
        }
    }

    public static void configureLayouts(View[] layouts, boolean withSize) { scaleLayouts(layouts, withSize); }

    public static void setLayoutsVisible(View[] layouts, boolean withSize) { scaleLayouts(layouts, withSize); }

    public static void setLayoutsVisibility(View[] layouts, boolean withSize) { scaleLayouts(layouts, withSize); }

    public static void setAllEnabled(View[] layouts, boolean withSize) { scaleLayouts(layouts, withSize); }

    public static void styleLayouts(View[] layouts, boolean withSize) { scaleLayouts(layouts, withSize); }

    public static void styleLinearLayouts(View[] layouts) { scaleLayouts(layouts, false); }

    /** Scales the paddings of a list to the screen. */
    public static void setupRecycler(View list) { scalePaddings(new View[]{list}); }

    /** Scales the texts in the tables (every cell of every row) to the screen. */
    public static void scaleTableLayouts(View[] tables) {
        for (View table : tables) {
            if (table != null) {
                scaleTextsIn(table);
            }
        }
    }

    public static void fitTables(View[] tables) { scaleTableLayouts(tables); }

    public static void hideAll(View[] tables) { scaleTableLayouts(tables); }

    public static void setTableLayouts(View[] tables) { scaleTableLayouts(tables); }

    /** Places the layout horizontally by the bias of the layout params (0.5 centres it). */
    public static void setHorizontalBias(View layout, ConstraintLayout.LayoutParams params, double fraction) {
        params.horizontalBias = (float) fraction;
        layout.requestLayout();
    }

    /**
     * Scales the fixed width and height and the margins of the layout params by scale, and lays
     * the layout out again.
     */
    public static void scaleLayoutParams(View layout, ConstraintLayout.LayoutParams params, double scale) {
        if (params.width > 0) params.width = (int) (params.width * scale);
        if (params.height > 0) params.height = (int) (params.height * scale);
        params.setMargins((int) (params.leftMargin * scale), (int) (params.topMargin * scale),
                (int) (params.rightMargin * scale), (int) (params.bottomMargin * scale));
        layout.requestLayout();
    }

    /** Gives the layout a height and width in pixels. */
    public static void setLayoutSize(View layout, int height, int width) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = height;
        params.width = width;
        layout.setLayoutParams(params);
    }

    /** The value of a yes/no state. */
    public static boolean readFlag(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }

    public static void showAll(TextView[] views) { styleTextViews(views); }

    public static void setTextViews(TextView[] views) { styleTextViews(views); }

    public static void setTextViewsMode(TextView[] views) { styleTextViews(views); }

    public static void setTextViewsVisible(TextView[] views) { styleTextViews(views); }

    public static void scaleSeatLabels(TextView[] views) { styleTextViews(views); }

    /** Scales the text and the paddings of the buttons. */
    public static void setButtons(TextView[] buttons) {
        styleTextViews(buttons);
        scalePaddings(buttons);
    }

    public static void setButtonsEnabled(TextView[] buttons) { setButtons(buttons); }

    public static void styleQuestionTextViews(TextView[] views) { styleTextViews(views); }

    public static void styleBodyTexts(TextView[] views) { styleTextViews(views); }

    public static void styleHeaderTexts(TextView[] views) { styleTextViews(views); }

    public static void styleButtons(TextView[] views) { styleTextViews(views); }

    public static void registerViews(TextView[] views) { styleTextViews(views); }

    public static void fitTextViews(TextView[] views) { styleTextViews(views); }

    public static void scaleTextViews(TextView[] views) { styleTextViews(views); }
}
