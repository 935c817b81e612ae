/*
 * Runs one of three user bidding actions on an AuctionViewModel, picked by kind. Kind 0 launches
 * an AutoBidCoroutine on the main dispatcher, kind 1 makes an automatic bid for the user, and any
 * other kind submits a double or redouble for South. Kind 1 and the double/redouble branch share a
 * follow-up order: save the perceived lists, let the partner bid, reset the player views, then
 * advance the round number. Kind 1 also plays on until the user's turn when the auction is
 * finished. invoke calls run for every kind and returns Unit.
 */
package app.bridge.ui;

import app.auction.Bid;
import app.auction.AuctionState;
import bid.storage.SystemsBid;
import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.ui.AutoBidCoroutine;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Tricks;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.Seat;
import bridge.bidding.Defaults;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.coroutine.CloseableCoroutineScope;
import app.db.cursor.CursorEntityMapper;
import checks.Intrinsics;
import collections.CardCodec;
import kotlin.Unit;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function0;
import helpers.ViewBindings;
import lambdas.BaseLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.ArrayList;
import java.util.Set;

public final class BidSuitAction extends BaseLambda implements Function0 {
    /**
     * 0 launches the coroutine, 1 auto-bids, and any other value takes the double/redouble branch.
     */
    public final int kind;
    public final AuctionViewModel bidding;
    public final String[] bidSuitNames;

    public BidSuitAction(AuctionViewModel bidding, String[] bidSuitNames, int kind) {
        super(0);
        this.kind = kind;
        this.bidding = bidding;
        this.bidSuitNames = bidSuitNames;
    }

    public final void run() {
        int kind = this.kind;
        String[] bidSuitNames = this.bidSuitNames;
        AuctionViewModel bidding = this.bidding;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("bidSuitNames", bidSuitNames);
                // Kind 0 hands bidding and bidSuitNames to a new AutoBidCoroutine, launched
                // through ViewBindings.launch on MainDispatcherLoader.dispatcher in the scope
                // obtained from bidding; nothing else happens in this branch.
                CloseableCoroutineScope scope = com.google.android.gms.internal.play_billing.h0.i0(bidding);
                DefaultScheduler scheduler = CoroutineDispatchers.DEFAULT;
                ViewBindings.launch(scope, MainDispatcherLoader.dispatcher, 0, new AutoBidCoroutine(bidding, bidSuitNames, null), 2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("bidSuitNames", bidSuitNames);
                bidding.makeAutoBid(1);
                bidding.getAuctionManager(1).savePerceivedLists();
                bidding.autoBidPartner(bidSuitNames);
                bidding.resetPlayerViews();
                // playUntilUserTurn runs only when the auction manager reports the auction
                // finished after the partner's bid.
                if (bidding.getAuctionManager(1).isFinished()) {
                    bidding.playUntilUserTurn(bidSuitNames);
                }
                // The round number is bumped last, after all bids for this turn have been made.
                bidding.setRoundNumber(bidding.getRoundNumber() + 1);
                return;
            default:
                Intrinsics.checkNotNullParameter("bidSuitNames", bidSuitNames);
                // A double is made only when doubleStatus holds one of these two strings; any
                // other value falls to the redouble branch.
                Set set = ViewBindings.setOf(new String[]{"DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED"});
                MutableState seatState = bidding.doubleStatus;
                boolean contains = set.contains((String) seatState.getValue());
                GameController gameController = bidding.gameController;
                if (contains) {
                    boolean areEqual = Intrinsics.areEqual((String) seatState.getValue(), "DS_TAKEOUT_DOUBLED");
                    // Only the exact string DS_TAKEOUT_DOUBLED yields a takeout double;
                    // DS_PENALTY_DOUBLED yields a penalty double.
                    DoubleState doubleState = areEqual ? DoubleState.DS_TAKEOUT_DOUBLED : DoubleState.DS_PENALTY_DOUBLED;
                    AuctionManager auctionManager = bidding.getAuctionManager(1);
                    Seat bidder = Seat.SOUTH;
                    // level is bound only in the takeout queries; the penalty query has no points
                    // filter.
                    int level = bidding.getContractLevel();
                    auctionManager.getClass();
                    Intrinsics.checkNotNullParameter("bidder", bidder);
                    DoubleState doubleState2 = DoubleState.DS_PENALTY_DOUBLED;
                    SystemsBid systemBid = null;
                    if (doubleState == doubleState2) {
                        BidRules bidRules = Defaults.DEFAULT_PARAMS;
                        // The penalty double is the first plain DOUBLE row in the current language
                        // whose bid_type is Pass, Dbl or Rdbl and whose convention is empty. It
                        // does not depend on the bidding system, the auction or South's hand.
                        systemBid = (SystemsBid) BidRepository.queryFirst("SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang WHERE b.bid_short_name = ? AND b.bid_type in ('Pass','Dbl','Rdbl') AND b.convention = ''", new String[]{BidRepository.getLanguageCode(), "DOUBLE"}, new CursorEntityMapper(11, SystemsBid.Companion));
                    } else {
                        // The seat of the first bid is taken as the opener, so this branch needs
                        // at least one bid in auctionManager.bids.
                        Seat openingSeat = Seat.Companion.fromValue(((Bid) auctionManager.bids.get(0)).bidder);
                        // Round count rounded up from the number of bids: 1 to 4 bids give 1, and
                        // 5 bids give (5 + 3) / 4 = 2.
                        int size = (auctionManager.bids.size() + 3) / 4;
                        // South's position relative to the opener: 0 if South opened, 1 if South
                        // sits next after the opener, 2 if opposite, 3 otherwise.
                        int relation = bidder == openingSeat ? 0 : bidder == openingSeat.next() ? 1 : bidder == openingSeat.opposite() ? 2 : 3;
                        BidRules bidRules2 = Defaults.DEFAULT_PARAMS;
                        ArrayList list = BidRules.findOpponentBids(size, relation, auctionManager.systemBids);
                        int size2 = list.size();
                        // previousOpponentBid is the bid short name of the entry CardCodec.last
                        // returns; it fills the opponent_previous_bid filter in both takeout
                        // queries.
                        String previousOpponentBid = ((SystemsBid) CardCodec.last(list)).bidShortName;
                        // A second opponent bid exists only when exactly two opponent bids were
                        // found; the first entry is then also matched against opening_bid.
                        String secondOpponentBid = size2 == 2 ? ((SystemsBid) list.get(0)).bidShortName : null;
                        AuctionState bidState = auctionManager.currentState();
                        Intrinsics.checkNotNull(bidState);
                        // The system option for SYSTEM_SEAT is bound as system_id, so only doubles
                        // listed for that bidding system in bs_system_bids can match.
                        int biddingSystemOption = bidState.getBiddingSystemOption(Seat.SYSTEM_SEAT);
                        Intrinsics.checkNotNullParameter("opponentPreviousBid", previousOpponentBid);
                        if (secondOpponentBid == null) {
                            // The fourth parameter, South's points (getContractLevel), gates rows by points_min:
                            // rows at 17 or more pass only when level >= points_min; rows under 17
                            // always pass. With no second opponent bid, opening_bid must be null
                            // or empty.
                            systemBid = (SystemsBid) BidRepository.queryFirst("SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id WHERE b.bid_short_name = 'DOUBLE' AND b.convention = 'TAKEOUT' AND cast(b.opponent_previous_bid as int) = cast(? as int) AND ((b.points_min >= 17 AND ? >= b.points_min) OR (b.points_min < 17)) AND (b.opening_bid IS NULL OR b.opening_bid = '')", new String[]{BidRepository.getLanguageCode(), String.valueOf(biddingSystemOption), previousOpponentBid, String.valueOf(level)}, new CursorEntityMapper(11, SystemsBid.Companion));
                        } else {
                            // With two opponent bids, opening_bid must equal secondOpponentBid
                            // when both are cast to integers, in addition to the same points
                            // filter.
                            systemBid = (SystemsBid) BidRepository.queryFirst("SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id WHERE b.bid_short_name = 'DOUBLE' AND b.convention = 'TAKEOUT' AND cast(b.opponent_previous_bid as int) = cast(? as int) AND ((b.points_min >= 17 AND ? >= b.points_min) OR (b.points_min < 17)) AND cast(b.opening_bid as int) = cast(? as int) ", new String[]{BidRepository.getLanguageCode(), String.valueOf(biddingSystemOption), previousOpponentBid, String.valueOf(level), secondOpponentBid}, new CursorEntityMapper(11, SystemsBid.Companion));
                        }
                    }
                    Bid bid = null;
                    // When no row matched, bid stays null and nothing is submitted, but the
                    // follow-up steps below still run.
                    if (systemBid != null) {
                        AuctionState bidState2 = auctionManager.currentState();
                        Intrinsics.checkNotNull(bidState2);
                        // Round bid number, auction status and pass count are copied from the
                        // current state into the new Bid.
                        int i = bidState2.roundBidNumber;
                        String str = bidState2.auctionStatus;
                        int i2 = bidState2.passCount;
                        AuctionState bidState3 = auctionManager.currentState();
                        Intrinsics.checkNotNull(bidState3);
                        Object companion = Bid.companion;
                        Tricks bidType = Tricks.Companion.fromName(systemBid.bidType);
                        String convention = systemBid.convention;
                        String conventionLabel;
                        // The label shown for the bid is the convention's label when there is one;
                        // otherwise it is Natural for an approach bid type and the bid type's own
                        // label for any other.
                        if (convention != null) {
                            conventionLabel = BiddingConventions.Companion.fromName(convention).label;
                        } else {
                            conventionLabel = bidType == Tricks.BT_APPROACH ? "Natural" : bidType.label;
                        }
                        String help = systemBid.help;
                        // Null help and bid type names become empty strings, so the Bid never
                        // receives null for them.
                        if (help == null) {
                            help = "";
                        }
                        // The convention name is left empty when the bid has no convention
                        String conventionName = convention != null ? BiddingConventions.Companion.fromName(convention).label : "";
                        String bidTypeName = systemBid.bidTypeName;
                        if (bidTypeName == null) {
                            bidTypeName = "";
                        }
                        bid = new Bid(bidState3.asid, bidState3.auctionId, bidState3.currentBidOrder(), bidState3.version, bidder.code, systemBid.bidShortName, conventionLabel, help, systemBid.bidId, systemBid.bidType, i, str, i2, 0, systemBid.expectedScoreValid, "", conventionName, bidTypeName);
                    }
                    // A bid is submitted only if one was built and the session has a player in
                    // South's seat; it goes out with the takeout or penalty state chosen above.
                    if (bid != null && gameController.sessionManager.playerAt(bidder) != null) {
                        BidRules bidRules3 = Defaults.DEFAULT_PARAMS;
                        UserBids.submitBid(gameController, bid, bidder, doubleState);
                    }
                } else {
                    AuctionManager auctionManager2 = bidding.getAuctionManager(1);
                    Seat bidder2 = Seat.SOUTH;
                    auctionManager2.getClass();
                    Intrinsics.checkNotNullParameter("bidder", bidder2);
                    Bid bid2 = null;
                    // Redouble uses the special REDOUBLE bid; if the repository finds none, no bid
                    // is made.
                    SystemsBid findSpecialBid = BidRepository.findSpecialBid(BidKind.REDOUBLE);
                    if (findSpecialBid != null) {
                        bid2 = AuctionManager.makeSystemBidDefault(auctionManager2, bidder2, findSpecialBid, 0, 12);
                    }
                    if (bid2 != null && gameController.sessionManager.playerAt(bidder2) != null) {
                        BidRules bidRules4 = Defaults.DEFAULT_PARAMS;
                        // The redouble is submitted with DS_REDOUBLED only when South's seat has a
                        // player.
                        UserBids.submitBid(gameController, bid2, bidder2, DoubleState.DS_REDOUBLED);
                    }
                }
                // These follow-up steps run whether or not a double or redouble was submitted;
                // unlike kind 1, this branch never calls playUntilUserTurn.
                bidding.getAuctionManager(1).savePerceivedLists();
                bidding.autoBidPartner(bidSuitNames);
                bidding.resetPlayerViews();
                bidding.setRoundNumber(bidding.getRoundNumber() + 1);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every kind makes the same run() call and returns Unit.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
