/*
 * Keeps one bridge auction in step between an AuctionState record, held through the base class's
 * getRecord, setRecord and save, and in-memory lists of calls, systems bids, per-call states and
 * perceived points and distributions. collectBidOptions and processBidRound build the options for
 * a call: they create a BidEngine, take getLegalBids, add convention, cue-bid, slam and special
 * calls, then number the options and store them as BidInfo rows. placeBid and applyBid apply a
 * chosen call, append it to the lists and insert matching rows. updateLatestState, reloadAuction
 * and replayAuction rebuild the record and the lists from stored or snapshot data.
 */
package app.bridge.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidAuctionState;
import app.auction.BidInfoFactory;
import app.auction.BidInfo;
import app.auction.BidSystem;
import app.auction.DealState;
import app.auction.PerceivedDistributions;
import app.auction.PerceivedPoints;
import app.auction.TeamPair;
import app.auction.TeamPlayer;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.AuctionStatus;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.BiddingStatus;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.GameType;
import app.bridge.bidding.NtTryState;
import app.bridge.bidding.PlayerKind;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Skill;
import app.bridge.bidding.SlamState;
import app.bridge.bidding.Suit;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;
import app.bridge.dao.AuctionStateDaoImpl;
import app.bridge.dao.BidAuctionStateDaoImpl;
import app.bridge.dao.BidDao;
import app.bridge.dao.BidInfoDao;
import app.bridge.dao.BidSystemDao;
import app.bridge.dao.PerceivedDaoImpl;
import app.bridge.dao.PerceivedPointsDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bridge.ui.BidRepository;
import app.bridge.ui.DealSettingsProvider;
import app.db.BoolResultRef;
import app.db.DbHelper;
import app.db.ValueRef;
import app.db.cursor.CursorEntityMapper;
import bid.storage.BidRowMapper;
import bid.storage.SystemsBid;
import bindings.ViewBindings;
import bridge.bidding.BidEngine;
import app.bridge.bidding.BiddingSystem;
import bridge.bidding.AuctionDefaults;
import bridge.bidding.SlamTryRules;
import collections.ArrayUtil;
import collections.ListHelper;
import collections.ListOps;
import kotlinx.coroutines.CoroutineScope;
import enums.EnumCompanion;
import errors.IllegalEnumStateException;
import kotlinx.coroutines.CompletableJob;
import parsing.BidNumberParser;
import random.Rng;
import runtime.Checks;
import sorting.KeyComparator;
import tuple.Candidate;

/**
 * Every instance method that reads the auction record goes through getRecord and casts it to
 * AuctionState. The methods that call Checks.checkNotNull need a record to be held. getNextPlayer,
 * isFinished, canDouble and canRedouble also work while none is held.
 */
public final class AuctionManager extends SyncActionBase {
    public static final kotlinx.coroutines.CompletableJob seatLabel;
    public static final kotlinx.coroutines.CoroutineScope defaultContext;
    /**
     * The auction id used with the deal id and the version as the key of stored bids, states and
     * systems bids. The short constructor sets it to 1. In computeBidLevel a value other than 1
     * also changes which side is team 1.
     */
    public final int partnership;
    public final GameType gameType;
    public final BidDao bidDao;
    public final BidInfoDao bidInfoDao;
    public final BidSystemDao bidSystemDao;
    public final BidAuctionStateDaoImpl bidAuctionStateDao;
    public final PerceivedPointsDao perceivedPointsDao;
    public final PerceivedDaoImpl perceivedDistributionsDao;
    public final TeamPairDao teamPairDao;
    public final TeamPlayerDaoImpl teamPlayerDao;
    /**
     * The calls already made, in order. bids, systemBids and auctionStates are kept
     * index-parallel, so index i of each belongs to the same call; getSystemBidsFor reads
     * systemBids by a bids index.
     */
    public List<Bid> bids;
    /**
     * The options offered for the next call, as numbered BidInfo rows. processBidRound replaces
     * it, and collectBidOptions replaces it when it stores new options. applyBid reads it to
     * derive the level it passes as roundLevel.
     */
    public ArrayList displayBids;
    public List<BidSystem> systemBids;
    /**
     * One snapshot per call. processBidRound reads index order - 2 for the previous call's state
     * and index order - 1 for the new order's round numbers. save rewrites the entry whose
     * bidNumber equals the record's current bid order.
     */
    public List<BidAuctionState> auctionStates;
    /**
     * validateLists expects 64 entries here and 16 in perceivedPoints. collectBidOptions loads
     * either list only while it is empty, so resetLists forces a fresh load on the next option
     * build.
     */
    public List<PerceivedDistributions> perceivedDistributions;
    public List<PerceivedPoints> perceivedPoints;

    static {
        // Java runs static initialisers in source order, so this block sets defaultContext before
        // the four alias fields below copy it. If those fields were moved above the block they
        // would read null.
        DealSettingsProvider settings = new DealSettingsProvider(10, 0);
        seatLabel = Checks.createSeatLabel();
        defaultContext = ViewBindings.createContext(settings.build());
    }

    /** The class's shared scope under the names the launchers use. */
    public static final kotlinx.coroutines.CoroutineScope scope = defaultContext;
    public static final kotlinx.coroutines.CoroutineScope dispatcher = defaultContext;
    public static final kotlinx.coroutines.CoroutineScope defaultSuitNames = defaultContext;
    public static final kotlinx.coroutines.CoroutineScope defaultBidRules = defaultContext;

    /** The auction record the engine reads. */
    public final AuctionState currentState() {
        // Casts the base class's getValue result, while the other methods read the record through
        // getRecord.
        return (AuctionState) getValue();
    }

    public AuctionManager(AuctionStateDaoImpl auctionStateDao, BidDao bidDao, BidInfoDao bidInfoDao, BidSystemDao bidSystemDao,
            BidAuctionStateDaoImpl bidAuctionStateDao, PerceivedPointsDao perceivedPointsDao, PerceivedDaoImpl perceivedDistributionsDao,
            TeamPairDao teamPairDao, TeamPlayerDaoImpl teamPlayerDao, GameType gameType) {
        // Delegates to the full constructor with partnership 1.
        this(auctionStateDao, bidDao, bidInfoDao, bidSystemDao, bidAuctionStateDao, perceivedPointsDao, perceivedDistributionsDao,
                teamPairDao, teamPlayerDao, gameType, 1);
    }

    public AuctionManager(AuctionStateDaoImpl auctionStateDao, BidDao bidDao, BidInfoDao bidInfoDao, BidSystemDao bidSystemDao,
            BidAuctionStateDaoImpl bidAuctionStateDao, PerceivedPointsDao perceivedPointsDao, PerceivedDaoImpl perceivedDistributionsDao,
            TeamPairDao teamPairDao, TeamPlayerDaoImpl teamPlayerDao, GameType gameType2, int partnership2) {
        // Java requires the super call first, so the base class receives a fresh AuctionState and
        // the auction-state DAO before any of the parameter checks below run.
        super(new AuctionState(), auctionStateDao);
        Checks.checkParam("dao", auctionStateDao);
        Checks.checkParam("bidDao", bidDao);
        Checks.checkParam("bidInfoDao", bidInfoDao);
        Checks.checkParam("bidSystemDao", bidSystemDao);
        Checks.checkParam("bidAuctionStateDao", bidAuctionStateDao);
        Checks.checkParam("perceivedPointsDao", perceivedPointsDao);
        Checks.checkParam("perceivedDistributionsDao", perceivedDistributionsDao);
        Checks.checkParam("teamPairDao", teamPairDao);
        Checks.checkParam("teamPlayerDao", teamPlayerDao);
        Checks.checkParam("gameType", gameType2);
        this.partnership = partnership2;
        this.gameType = gameType2;
        this.bidDao = bidDao;
        this.bidInfoDao = bidInfoDao;
        this.bidSystemDao = bidSystemDao;
        this.bidAuctionStateDao = bidAuctionStateDao;
        this.perceivedPointsDao = perceivedPointsDao;
        this.perceivedDistributionsDao = perceivedDistributionsDao;
        this.teamPairDao = teamPairDao;
        this.teamPlayerDao = teamPlayerDao;
        // All six lists start empty and non-null. The methods that iterate them without checks
        // rely on this until a load or resetLists replaces them.
        this.bids = new ArrayList<>();
        this.displayBids = new ArrayList<>();
        this.systemBids = new ArrayList<>();
        this.auctionStates = new ArrayList<>();
        this.perceivedDistributions = new ArrayList<>();
        this.perceivedPoints = new ArrayList<>();
    }

    /**
     * Shorthand for collectBidOptions with saveToOptions true, no deal id for the style lookup and
     * round offset 0.
     */
    public static ArrayList getBidOptionsFor(AuctionManager manager, int[] biddersHand, Vulnerability vulnerability, int skill,
            String[] bidSuitNames, AuctionState auctionState) {
        return manager.collectBidOptions(biddersHand, vulnerability, skill, bidSuitNames, auctionState, true, null, 0);
    }

    /**
     * Builds a flat row: the four seat labels clockwise from the dealer, then one formatted call
     * per entry of bidList, then a "??" cell while the auction is neither complete nor passed out.
     * Three calls in an unfinished auction give size 3 + 5 = 8: labels in cells 0-3, calls in 4-6
     * and "??" in 7. A finished auction gets size 7 and no placeholder.
     */
    public static String[] buildAuctionRow(Seat dealer, boolean isComplete, List bidList, String[] playerLabels, String[] bidSuitNames,
            boolean isPassedOut) {
        Seat second = dealer.next();
        Seat third = dealer.partner();
        Seat fourth = dealer.previous();
        int size = bidList.size() + 5;
        if (isComplete || isPassedOut) {
            size--;
        }
        String[] row = new String[size];
        int index = 0;
        for (int k = 0; k < size; k++) {
            row[k] = "";
        }
        // The labels are indexed by Seat ordinal, so playerLabels must hold one entry per seat in
        // the order of Seat's constants.
        row[0] = playerLabels[dealer.ordinal()];
        row[1] = playerLabels[second.ordinal()];
        row[2] = playerLabels[third.ordinal()];
        row[3] = playerLabels[fourth.ordinal()];
        for (Object item : bidList) {
            // Cell index + 4 receives bidList entry index, formatted with bidSuitNames in its long
            // form (the true flag).
            row[index + 4] = ((Bid) bidList.get(index)).format(bidSuitNames, true);
            index++;
        }
        // an unfinished auction ends with a placeholder for the next call
        if (!isComplete && !isPassedOut) {
            row[size - 1] = "??";
        }
        return row;
    }

    /**
     * Turns each Bid into a BidInfo that carries the given bid order and the bid's 1-based place
     * in the list, with the call text formatted through bidSuitNames. Both checks run inside the
     * loop, so an empty list returns an empty result even when bidSuitNames is null.
     */
    public static ArrayList numberBids(ArrayList bidList, int bidOrder, String[] bidSuitNames) {
        ArrayList result = new ArrayList<>();
        Iterator iterator = bidList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // Incremented before use, so the first option gets position 1.
            index++;
            Bid bid = (Bid) iterator.next();
            Checks.checkParam("bid", bid);
            Checks.checkParam("bidSuitNames", bidSuitNames);
            result.add(new BidInfo(bid.auctionStateId, bid.auctionId, bidOrder, index, bid.version, bid.bidder, bid.bidCode, bid.bidDescription,
                    bid.bidHelp, bid.bsBidId, bid.bidType, bid.bidNumber, bid.auctionStatus, bid.passCount, bid.expectedScore,
                    bid.expectedScoreValid, bid.format(bidSuitNames, true), bid.conventionName, bid.typeName));
        }
        return result;
    }

    /**
     * Loads every stored bid row of the held deal, by its asid and version, under the manager's
     * partnership. It does not apply the bidNumber > 0 filter that loadAuctionState uses.
     */
    public static ArrayList fetchBidHistory(AuctionManager manager) {
        int partnership = manager.partnership;
        Object record = manager.getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int dealId = auctionState.asid;
        int version = auctionState.version;
        return ListHelper.toList(new RoundDao(Bid.class, manager.bidDao).load(dealId, partnership, version));
    }

    /**
     * The bit with value 4 in mask forces the points to 0. placeBid passes 12 for its provisional
     * call (12 & 4 = 4, so 0 points) and 8 for the final one (8 & 4 = 0, so the points are kept).
     * The text is null, which buildBidRecord stores as "".
     */
    public static Bid makeSystemBidDefault(AuctionManager manager, Seat bidder, SystemsBid systemBid, int points, int mask) {
        return manager.makeSystemBid(bidder, systemBid, (mask & 4) != 0 ? 0 : points, null);
    }

    /**
     * Same as buildBidRecord with 0 points.
     */
    public static Bid buildBidRecordDefault(AuctionManager manager, Seat bidder, SystemsBid systemBid, int bidNumber,
            String auctionStatus, int passCount, String text) {
        return manager.buildBidRecord(bidder, systemBid, bidNumber, auctionStatus, passCount, text, 0);
    }

    /**
     * Uses the given deal id, or the held record's asid when the id is null, and hands version 1
     * of that deal to the base class's updateInBackground.
     */
    public final void resetDeal(Integer dealId) {
        int findId;
        if (dealId != null) {
            findId = dealId;
        } else {
            Object record = getRecord();
            Checks.checkNotNull(record);
            findId = ((AuctionState) record).asid;
        }
        updateInBackground(findId, partnership, 1);
    }

    /**
     * The skills and team pairs are read from the record object fetched at the top. They are read
     * after updateInBackground is called for version 0 and before resetLists empties every list. A
     * new auction is created only when createNew is true and a dealer is given; otherwise the
     * method ends after the updateInBackground call and resetLists.
     */
    public final void startDeal(Integer dealId, boolean createNew, Seat dealer, boolean replaceCopy) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int fromDeal = dealId != null ? dealId.intValue() : auctionState.asid;
        updateInBackground(fromDeal, partnership, 0);
        int nsSkill = auctionState.nsBiddingSystemOption;
        int ewSkill = auctionState.ewBiddingSystemOption;
        TeamPair nsTeam = new TeamPair(auctionState.nsTeamId, auctionState.nsPairId);
        TeamPair ewTeam = new TeamPair(auctionState.ewTeamId, auctionState.ewPairId);
        resetLists();
        if (createNew && dealer != null) {
            createAuction(fromDeal, nsSkill, ewSkill, nsTeam, ewTeam, dealer, replaceCopy);
        }
    }

    /**
     * Builds a 20-cell grid of four seat columns, each a header cell (0, 5, 10, 15) followed by
     * four rows of calls. The first round shown goes into the lowest row used, and the row index
     * drops each time the seat wraps back to the dealer, so the newest round sits right under the
     * headers. With six calls, line starts at 1: calls 0-3 fill row 1 and calls 4-5 fill row 0.
     */
    public final String[] buildBiddingGrid(Seat dealer, String[] playerLabels, String[] bidSuitNames) {
        Seat current = dealer;
        Seat second = dealer.next();
        Seat third = dealer.partner();
        Seat fourth = dealer.previous();
        String[] grid = new String[20];
        int index = 0;
        for (int k = 0; k < 20; k++) {
            grid[k] = "";
        }
        // Header cells use the same Seat-ordinal indexing of playerLabels as buildAuctionRow.
        grid[0] = playerLabels[dealer.ordinal()];
        grid[5] = playerLabels[second.ordinal()];
        grid[10] = playerLabels[third.ordinal()];
        grid[15] = playerLabels[fourth.ordinal()];
        String[] firstColumn = new String[4];
        for (int k = 0; k < 4; k++) {
            firstColumn[k] = "";
        }
        String[] secondColumn = new String[4];
        for (int k = 0; k < 4; k++) {
            secondColumn[k] = "";
        }
        String[] thirdColumn = new String[4];
        for (int k = 0; k < 4; k++) {
            thirdColumn[k] = "";
        }
        String[] fourthColumn = new String[4];
        for (; index < 4; index++) {
            fourthColumn[index] = "";
        }
        int size = bids.size();
        int cell = 1;
        if (size > 0) {
            // only the last four rounds fit into the grid
            int start = 0;
            // Skips four calls at a time from the front while more than 16 remain. 18 calls leave
            // start at 4 with 14 shown, and 20 calls leave start at 4 with 16 shown. start is
            // always a multiple of 4 and current begins at the dealer, so each call is counted
            // from the dealer's column.
            for (; size > 16; size -= 4) {
                start += 4;
            }
            int last = bids.size() - 1;
            int count = last - start + 1;
            // The number of rows the shown calls need, minus one. 14 calls give 3 + 1 - 1 = 3, so
            // the oldest round shown starts in the bottom row.
            int line = count / 4 + (count % 4 > 0 ? 1 : 0) - 1;
            for (; start <= last; start++) {
                // The column is chosen by comparing the rotating seat's code with the codes of the
                // dealer and the next two seats; any other seat goes to the fourth column.
                String seatCode = current.code;
                (Checks.areEqual(seatCode, dealer.code) ? firstColumn
                        : Checks.areEqual(seatCode, second.code) ? secondColumn
                                : Checks.areEqual(seatCode, third.code) ? thirdColumn : fourthColumn)[line] = bids.get(start)
                                        .format(bidSuitNames, true);
                current = current.next();
                if (current == dealer) {
                    line--;
                }
            }
        }
        for (; cell < 5; cell++) {
            grid[cell] = firstColumn[cell - 1];
        }
        for (int k = 6; k < 10; k++) {
            grid[k] = secondColumn[k - 6];
        }
        for (int k = 11; k < 15; k++) {
            grid[k] = thirdColumn[k - 11];
        }
        for (int k = 16; k < 20; k++) {
            grid[k] = fourthColumn[k - 16];
        }
        return grid;
    }

    /**
     * Maps the side's bidding system option (North-South or East-West) to a Skill through
     * Skill.LOOKUP.fromLevel.
     */
    public final Skill getSkill(Seat player) {
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int level = player.isNorthSouth() ? auctionState.nsBiddingSystemOption : auctionState.ewBiddingSystemOption;
        return Skill.LOOKUP.fromLevel(level);
    }

    /**
     * Returns passedOutText when the record's status is exactly "AS_PASSED_OUT", and the record's
     * formatted contract otherwise.
     */
    public final String getContractText(String tricksSuffix, String passedOutText, String[] playerLabels, String[] bidSuitNames) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        return !Checks.areEqual(auctionState.auctionStatus, "AS_PASSED_OUT")
                ? auctionState.formatContract(tricksSuffix, playerLabels, bidSuitNames) : passedOutText;
    }

    /**
     * Adds the cue bids that BidEngines.cueBids gives for the try state and agreed suit, each
     * deduplicated by addBidIfNew. Nothing is added while the engine's team pair
     * (engine.auctionState) is null.
     */
    public final void addAlternativeBids(ArrayList result, BidEngine engine, BiddingStatus cueBidTry, Suit2 agreedSuit,
            String[] bidSuitNames) {
        if (engine.auctionState != null) {
            for (SystemsBid systemBid : (List<SystemsBid>) app.bridge.bidding.BidEngines.cueBids(engine, cueBidTry, agreedSuit)) {
                addBidIfNew(result, engine.seat, systemBid, bidSuitNames);
            }
        }
    }

    public final BiddingStatus getCueBidTry(Seat player) {
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        return ((AuctionState) record).getCueBidTry(player);
    }

    /**
     * Returns a Candidate of (points, valid). A null bid gives (0, true) without building an
     * engine. Otherwise validity is the stored systems bid's expectedScoreValid, or true when no
     * systems bid has that id. The engine evaluates the contract only when the bid is valid, so an
     * invalid bid scores 0.
     */
    public final Candidate evaluateBidPoints(int[] biddersHand, Seat bidder, int roundNumber, Bid previousBid, Bid bid, int bidNumber,
            String auctionStatus, int passCount, List perceivedPts, List perceivedDists, Vulnerability vulnerability, int skill,
            int style, DoubleState doubleState) {
        Checks.checkParam("biddersHand", biddersHand);
        Checks.checkParam("auctionStatus", auctionStatus);
        Checks.checkParam("perceivedPoints", perceivedPts);
        Checks.checkParam("perceivedDistributions", perceivedDists);
        boolean isValid = true;
        float pointCount = 0.0F;
        if (bid != null) {
            // A fresh engine for this one evaluation, with the perceived points as bidHistory and
            // the perceived distributions as alternatives, wired the same way collectBidOptions
            // wires its engine.
            BidEngine engine = app.bridge.bidding.BidEngines.createEngine(roundNumber, bidder, this, biddersHand, bidNumber, auctionStatus, passCount,
                    vulnerability, skill, style);
            engine.bidHistory = perceivedPts;
            engine.alternatives = perceivedDists;
            SystemsBid systemBid = BidRepository.findById(bid.bsBidId);
            if (systemBid != null) {
                isValid = systemBid.expectedScoreValid;
            } else {
                isValid = true;
            }
            if (isValid) {
                pointCount = engine.evaluateContract(previousBid, bid, doubleState, true);
            }
        }
        return new Candidate(pointCount, isValid);
    }

    /**
     * Finds the stored team player for this seat and turns its kind into a style value. Pair id is
     * 1 for North-South and 2 for East-West. Player id is 1 for North and East and 2 for South and
     * West. If no matching team player is loaded the method throws, and any Throwable is rethrown
     * unchanged through sneakyThrow.
     */
    public final int computeBidLevel(Seat player, Integer dealId) {
        try {
            Checks.checkParam("player", player);
            int playerId = 2;
            int teamId;
            // For the game type matched by the first case, North-South is always team 1. Otherwise
            // partnership 1 makes North-South team 1, and any other value makes East-West team 1.
            // Room 2 is played only in a match (gameType is the phase when the app started).
            switch (WhenMappings.gameTypeCases[(partnership == 1 ? gameType : GameType.GT_MATCH).ordinal()]) {
                case 1:
                    if (player.isNorthSouth()) {
                        teamId = 1;
                        break;
                    }
                    teamId = 2;
                    break;
                default:
                    if (partnership == 1 ? !player.isNorthSouth() : player.isNorthSouth()) {
                        teamId = 2;
                        break;
                    }
                    teamId = 1;
                    break;
            }
            int pairId;
            if (player.isNorthSouth()) {
                pairId = 1;
            } else {
                pairId = 2;
            }
            if (ViewBindings.setOf(new Seat[]{Seat.NORTH, Seat.EAST}).contains(player)) {
                playerId = 1;
            }
            TeamPlayerExistsChecker checker = new TeamPlayerExistsChecker(teamPlayerDao);
            // teamPlayers first holds the empty list set here. It is re-read from checker.items
            // only when result.value is true, so if the job reports false the empty list reaches
            // the throw below.
            checker.setItems(new ArrayList<>());
            List teamPlayers = checker.items;
            BoolResultRef result = new BoolResultRef();
            ViewBindings.execute(new LaunchTeamPlayerSync(teamId, pairId, playerId, 0, checker, dealId, null, result));
            if (result.value) {
                teamPlayers = checker.items;
            }
            if (teamPlayers.isEmpty()) {
                throw new Exception("Team player not found: teamId " + teamId + ", pairId " + pairId + ", playerId " + playerId
                        + ", version 0, dealId " + dealId);
            }
            TeamPlayer teamPlayer = (TeamPlayer) teamPlayers.get(0);
            // feelingLevel is used as an index into PlayerKind.values(), so an out-of-range value
            // throws ArrayIndexOutOfBoundsException.
            PlayerKind kind = PlayerKind.values()[teamPlayer.feelingLevel];
            int level;
            switch (WhenMappings.playerKindCases[kind.ordinal()]) {
                case 1:
                    // nextInt(5) gives 0 to 4, so the kind matched by the first case gets a random
                    // style from -2 to 2. Every other kind uses its fixed level.
                    level = Rng.DEFAULT.nextInt(5) - 2;
                    break;
                default:
                    level = kind.level;
                    break;
            }
            return level;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the plain legal calls for player above highestBid. While the candidates are built the
     * engine is marked inactive with bidMade set. The finally block runs even when building
     * throws: it makes the engine active again, clears bidMade and writes the seat's two cue-bid
     * try values back.
     */
    public final ArrayList getLegalBids(BidEngine engine, Seat player, int highestBid, String[] bidSuitNames, int bidRoundOffset) {
        ArrayList result = new ArrayList<>();
        Seat engineSeat = engine.seat;
        BiddingStatus cueBidTry = getCueBidTry(engineSeat);
        BiddingStatus previousCueBidTry = getDoubleTryStatus(engineSeat);
        engine.active = false;
        engine.bidMade = true;
        // The history lists are sorted (by bid number) only for a non-zero round offset.
        if (bidRoundOffset != 0) {
            ArrayList history = engine.history;
            if (!history.isEmpty()) {
                history.sort(java.util.Comparator.comparingInt((Object call) -> ((BidSystem) call).bidNumber));
            }
            ArrayList partnerHistory = engine.bids;
            if (!partnerHistory.isEmpty()) {
                partnerHistory.sort(java.util.Comparator.comparingInt((Object call) -> ((Bid) call).bidNumber));
            }
        }
        // Three candidate sets are built: one for the engine's own dealer-side flag, one for true
        // and one for false. They are stored as candidateBids, candidateBidsNonVul and alerts.
        engine.candidateBids = engine.buildCandidates(bidRoundOffset, engine.isDealerSide());
        engine.candidateBidsNonVul = engine.buildCandidates(bidRoundOffset, true);
        engine.alerts = engine.buildCandidates(bidRoundOffset, false);
        AuctionManager manager = engine.auction;
        if (bidRoundOffset != 0) {
            Object record = manager.getRecord();
            Checks.checkNotNull(record);
            AuctionState auctionState = (AuctionState) record;
            int teamId = engineSeat.isNorthSouth() ? auctionState.nsTeamId : auctionState.ewTeamId;
            int pairId = engineSeat.isNorthSouth() ? auctionState.nsPairId : auctionState.ewPairId;
            // For a non-zero offset, the engine's team pair is loaded from bt_team_pair for this
            // deal, the engine seat's team and pair, and version 0. With offset 0 it keeps
            // whatever the engine was created with. addConventionBids and addAlternativeBids add
            // nothing while it is null.
            engine.auctionState = (TeamPair) DbHelper.querySingle(
                    "SELECT team_id, pair_id, version, bidding_system_id, north_south, bidding_system_option_id, stopper_convention FROM bt_team_pair WHERE deal_id = ? AND team_id = ? ANd pair_id = ? AND version = 0",
                    new String[]{String.valueOf(auctionState.asid), String.valueOf(teamId), String.valueOf(pairId)},
                    new CursorEntityMapper(0, TeamPair.READER));
        }
        try {
            // Runs before the agreed suit is read. When cue bids are allowed it may rewrite and
            // save the cue-bid try for player.
            manager.completeCueBidIfPending(player);
            Object record = getRecord();
            Checks.checkNotNull(record);
            String agreed = ((AuctionState) record).getAgreedSuit(player);
            Suit2 suitAgreed;
            // "-" marks that the side has no agreed suit, which becomes a null strain for the
            // engine.
            if (Checks.areEqual(agreed, "-")) {
                suitAgreed = null;
            } else {
                suitAgreed = Suit2.LOOKUP.strainOf(agreed);
            }
            // bidCount chooses the source of candidates: 1 lists alternatives, 2 finds convention
            // bids, and any other value generates bids.
            int mode = engine.bidCount;
            Iterable candidates = mode != 1 ? mode != 2 ? engine.generateBids(suitAgreed) : engine.findConventionBids(suitAgreed)
                    : engine.listAlternatives();
            ArrayList filtered = new ArrayList<>();
            for (Object item : candidates) {
                SystemsBid systemBid = (SystemsBid) item;
                boolean allowed;
                // PASS and REDOUBLE are never kept, and DOUBLE is kept only with the TAKEOUT
                // convention. Any other short name is parsed as a number and kept only above
                // highestBid: with highestBid 7, "8" stays and "7" is dropped, and with -1 every
                // numeric call stays. A short name that is not numeric makes parseInt throw.
                if (!Checks.areEqual(systemBid.bidShortName, "PASS") && !Checks.areEqual(systemBid.bidShortName, "REDOUBLE")) {
                    if (Checks.areEqual(systemBid.bidShortName, "DOUBLE") && !Checks.areEqual(systemBid.convention, "TAKEOUT")) {
                        allowed = false;
                    } else {
                        allowed = Checks.areEqual(systemBid.bidShortName, "DOUBLE") || Integer.parseInt(systemBid.bidShortName) > highestBid;
                    }
                } else {
                    allowed = false;
                }
                if (allowed) {
                    filtered.add(item);
                }
            }
            Object record2 = getRecord();
            Checks.checkNotNull(record2);
            AuctionState auctionState = (AuctionState) record2;
            for (SystemsBid systemBid : (ArrayList<SystemsBid>) filtered) {
                // Each kept call becomes a Bid with 0 points, numbered with the record's round bid
                // number, status and pass count as they stand after completeCueBidIfPending.
                result.add(buildBidRecordDefault(this, player, systemBid, auctionState.roundBidNumber, auctionState.auctionStatus,
                        auctionState.passCount, systemBid.format(bidSuitNames)));
            }
        } finally {
            // The first write sets the try to the value read by getCueBidTry, and also sets the
            // result when that value is CBT_COMPLETE. The second write then sets the try to the
            // value read by getDoubleTryStatus, so that is the try the record ends with. Each
            // write saves the record.
            updateCueBidTry(cueBidTry, engineSeat);
            setCueBidTry(previousCueBidTry, engineSeat);
            engine.bidMade = false;
            engine.active = true;
        }
        return result;
    }

    /**
     * Reads the side's stored cue-bid try name (nsCueBidTry or ewCueBidTry). BiddingStatus.valueOf
     * throws IllegalArgumentException for a name that is not one of its constants. The record
     * check runs before the player check.
     */
    public final BiddingStatus getDoubleTryStatus(Seat player) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        Checks.checkParam("player", player);
        return player.isNorthSouth() ? BiddingStatus.valueOf(auctionState.nsCueBidTry)
                : BiddingStatus.valueOf(auctionState.ewCueBidTry);
    }

    /**
     * Maps the record's nextPlayer code "N", "E", "S" or "W" to a seat, and returns SOUTH while no
     * record is held. Any other code throws, and the exception is rethrown unchecked through
     * sneakyThrow.
     */
    public final Seat getNextPlayer() {
        try {
            AuctionState auctionState = (AuctionState) getRecord();
            Seat south = Seat.SOUTH;
            if (auctionState != null) {
                switch (auctionState.nextPlayer) {
                    case "W":
                        return Seat.WEST;
                    case "S":
                        return south;
                    case "N":
                        return Seat.NORTH;
                    case "E":
                        return Seat.EAST;
                    default:
                        break;
                }
                throw new Exception("getNextPlayer: should not happen");
            }
            return south;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The team pair's stopperConvention indexes BiddingConventions.values() to pick the convention
     * for the no-trump try calls. Each call is deduplicated by addBidIfNew, and nothing is added
     * while the engine's team pair is null.
     */
    public final void addConventionBids(ArrayList result, BidEngine engine, NtTryState ntTry, String[] bidSuitNames) {
        TeamPair teamPair = engine.auctionState;
        if (teamPair != null) {
            for (SystemsBid systemBid : (ArrayList<SystemsBid>) app.bridge.bidding.BidEngines.noTrumpTryBids(
                    BiddingConventions.values()[teamPair.stopperConvention], ntTry, engine)) {
                addBidIfNew(result, engine.seat, systemBid, bidSuitNames);
            }
        }
    }

    /**
     * Adds one call for each announcement type above bidLevel; types with a value of 0 or less are
     * always left out, and bidLevel -1 means no lower bound. With bidLevel 7, only values from 8
     * up remain. When player's side holds the declarer and the reply allows slam tries, some calls
     * are replaced by asking bids. Every other call is the systems bid of type "Appr" whose short
     * name is that value.
     */
    public final void addSpecialBids(ArrayList result, int bidLevel, Seat player, String[] bidSuitNames, BidSystem reply) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int bidNumber = auctionState.roundBidNumber;
        String auctionStatus = auctionState.auctionStatus;
        int passCount = auctionState.passCount;
        Object record2 = getRecord();
        Checks.checkNotNull(record2);
        AuctionState current = (AuctionState) record2;
        String suitAgreed = current.getAgreedSuit(player);
        String[] sideSeats = new String[2];
        String partnerCode = player.partner().code;
        sideSeats[0] = player.code;
        sideSeats[1] = partnerCode;
        // ourSide is true when the record's declarer code is player's code or the partner's.
        boolean ourSide = ViewBindings.setOf(sideSeats).contains(current.declarer);
        AnnouncementTypes[] calls = AnnouncementTypes.values();
        ArrayList higherCalls = new ArrayList<>();
        for (AnnouncementTypes call : calls) {
            // A type is enabled when its value is above 0 and either bidLevel is -1 or the value
            // is above bidLevel.
            boolean enabled = !(bidLevel != -1 && call.value <= bidLevel || call.value <= 0);
            if (enabled) {
                higherCalls.add(call);
            }
        }
        for (AnnouncementTypes call : (ArrayList<AnnouncementTypes>) higherCalls) {
            boolean slamTryAllowed;
            // With no reply, slam tries are off, so only the plain query branch below is taken.
            if (reply != null) {
                slamTryAllowed = reply.slamTryAllowed;
            } else {
                slamTryAllowed = false;
            }
            SystemsBid systemBid;
            // Gerber replaces 4C only when bidLevel is 5, 10 or 15.
            if (ourSide && slamTryAllowed && ViewBindings.setOf(new Integer[]{5, 10, 15}).contains(bidLevel)
                    && call == AnnouncementTypes.FOUR_CLUBS) {
                systemBid = BidRepository.findByName("4C - Gerber asking bid");
                Checks.checkNotNull(systemBid);
            } else if (ourSide && slamTryAllowed && !ViewBindings.setOf(new Integer[]{5, 10, 15}).contains(bidLevel) && bidLevel < 20
                    && call == AnnouncementTypes.FOUR_NO_TRUMP && !current.hasAskedForAces(player)) {
                // Blackwood replaces 4NT when bidLevel is below 20 and not 5, 10 or 15, and player
                // has not yet asked for aces. The keycard form is used when a suit is agreed, the
                // plain form when none is ("-").
                if (!Checks.areEqual(suitAgreed, "-")) {
                    systemBid = BidRepository.findByName("4NT - Keycard Blackwood asking bid");
                    Checks.checkNotNull(systemBid);
                } else {
                    systemBid = BidRepository.findByName("4NT - Blackwood asking bid");
                    Checks.checkNotNull(systemBid);
                }
            } else if (ourSide && slamTryAllowed && !ViewBindings.setOf(new Integer[]{5, 10, 15, 20}).contains(bidLevel)
                    && bidLevel < 25 && !Checks.areEqual(suitAgreed, "-") && call == AnnouncementTypes.FIVE_NO_TRUMP
                    && !current.hasAskedForAces(player)) {
                // The Grand Slam Force replaces 5NT only when a suit is agreed, bidLevel is below
                // 25 and not 5, 10, 15 or 20, and no earlier ace ask has been made.
                systemBid = BidRepository.findByName("5NT - Grand Slam Force asking bid");
                Checks.checkNotNull(systemBid);
            } else {
                String[] args = new String[3];
                String code = String.valueOf(call.value);
                Checks.checkParam("code", code);
                // The query arguments are, in order, the language code, the bid type "Appr" and
                // the call value. The SQL casts both sides of the short-name match to int.
                args[0] = BidRepository.languageCode();
                args[1] = "Appr";
                args[2] = code;
                systemBid = BidRepository.query(
                        "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang WHERE b.bid_type = ? AND cast(b.bid_short_name as int) = cast(? as int)",
                        args);
                Checks.checkNotNull(systemBid);
            }
            Bid bid = buildBidRecordDefault(this, player, systemBid, bidNumber, auctionStatus, passCount, systemBid.format(bidSuitNames));
            // skip the bid when an equivalent one is already offered
            boolean isAdd = true;
            // A new call is dropped when an option with the same systems bid id already exists. It
            // is also dropped when an option at the same parsed level exists and either the new
            // call is Natural while the existing one is not, or the new systems bid's type is Try.
            for (Object item : result) {
                Bid existing = (Bid) item;
                if (existing.bsBidId != systemBid.bidId) {
                    if (!Checks.areEqual(BidNumberParser.parseOrNull(existing.bidCode), BidNumberParser.parseOrNull(bid.bidCode))) {
                        continue;
                    }
                    if (Checks.areEqual(existing.bidDescription, "Natural") || !Checks.areEqual(bid.bidDescription, "Natural")) {
                        if (!Checks.areEqual(systemBid.bidType, "Try")) {
                            continue;
                        }
                    }
                }
                isAdd = false;
                break;
            }
            if (isAdd) {
                result.add(bid);
            }
        }
    }

    /**
     * Collects the systems bids of the calls at even positions of bids when evenTurn is true
     * (indexes 0, 2, 4) or at odd positions when it is false. Calls by player and codes listed by
     * BidRules.nonBidCodes are left out. Each result is read from systemBids at the same index, so
     * both lists must line up.
     */
    public final ArrayList getSystemBidsFor(Seat player, boolean evenTurn) {
        Checks.checkParam("player", player);
        ArrayList result = new ArrayList<>();
        Iterator iterator = bids.iterator();
        int idx = 0;
        while (iterator.hasNext()) {
            int idx2 = idx + 1;
            Bid bid = (Bid) iterator.next();
            if (idx % 2 == 0 == evenTurn) {
                String bidder = bid.bidder;
                if (!Checks.areEqual(player.code, bidder)) {
                    if (!ArrayUtil.containsValue(BidRules.nonBidCodes(), bid.bidCode)) {
                        result.add(systemBids.get(idx));
                    }
                }
            }
            idx = idx2;
        }
        return result;
    }

    /**
     * Loads the distributions stored after this bid. The key is the record's asid, its auctionId
     * (not this.partnership), the bid's number and the record's version.
     */
    public final List loadPerceivedDistributions(Bid bid) {
        Checks.checkParam("bid", bid);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int dealId = auctionState.asid;
        int partnership2 = auctionState.auctionId;
        int version = auctionState.version;
        return new ItemCache(perceivedDistributionsDao).loadFor(dealId, partnership2, bid.bidNumber, version);
    }

    /**
     * Uses the same key as loadPerceivedDistributions, read through the perceived points DAO.
     */
    public final List loadPerceivedPoints(Bid bid) {
        Checks.checkParam("bid", bid);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int dealId = auctionState.asid;
        int partnership2 = auctionState.auctionId;
        int version = auctionState.version;
        return new LessonRepository2(perceivedPointsDao).loadFor(dealId, partnership2, bid.bidNumber, version);
    }

    /**
     * Looks in South's perceived distributions for the one about opener in suit. Exactly one match
     * gives its length as text, with "-" for a length of 0. No match, or several matches, give "".
     */
    public final String getPairBidValue(Seat opener, Suit suit) {
        ArrayList matches = new ArrayList<>();
        for (Object item : perceivedDistributions) {
            PerceivedDistributions pd = (PerceivedDistributions) item;
            if (Checks.areEqual(pd.player, Seat.SOUTH.code) && Checks.areEqual(pd.perceivedPlayer, opener.code)
                    && Checks.areEqual(pd.suit, suit.code)) {
                matches.add(item);
            }
        }
        String value;
        if (matches.size() == 1) {
            int count = ((PerceivedDistributions) matches.get(0)).length;
            value = count == 0 ? "-" : String.valueOf(count);
        } else {
            value = "";
        }
        return value;
    }

    /**
     * The trump passed to the slam rules is the engine seat's agreed suit, or else the slam
     * state's strain code, or "-" when that strain is null too. Each returned call is deduplicated
     * by addBidIfNew under player.
     */
    public final void addSlamBids(ArrayList result, BidEngine engine, Seat player, int lastBid, SlamState slamTry,
            String[] bidSuitNames, BiddingConventions convention, boolean isOwnTurn) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        Seat engineSeat = engine.seat;
        String trump;
        if (!Checks.areEqual(auctionState.getAgreedSuit(engineSeat), "-")) {
            trump = auctionState.getAgreedSuit(engineSeat);
        } else {
            Suit2 strain = slamTry.strain;
            trump = strain != null ? strain.code : "-";
        }
        for (SystemsBid systemBid : (List<SystemsBid>) SlamTryRules.INSTANCE.slamTryBids(engine, lastBid, slamTry, convention, trump,
                isOwnTurn)) {
            addBidIfNew(result, player, systemBid, bidSuitNames);
        }
    }

    /** The auction is over (completed or passed out); false while there is no auction yet. */
    public final boolean isFinished() {
        return getRecord() != null && isAuctionFinished();
    }

    /**
     * Needs a held record. AuctionStatus.valueOf throws for a status name that is not one of its
     * constants.
     */
    public final boolean isAuctionFinished() {
        Set finished = ViewBindings.setOf(new AuctionStatus[]{AuctionStatus.AS_COMPLETED, AuctionStatus.AS_PASSED_OUT});
        Object record = getRecord();
        Checks.checkNotNull(record);
        return finished.contains(AuctionStatus.valueOf(((AuctionState) record).auctionStatus));
    }

    /**
     * Reloads bids, systemBids and auctionStates from storage for the record's asid and version
     * under this.partnership. Bid and state rows with bidNumber 0 or less are dropped, while the
     * systems bid rows are kept as loaded. The perceived lists and displayBids are left as they
     * were.
     */
    public final void loadAuctionState() {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int dealId = auctionState.asid;
        int version = auctionState.version;
        RoundDao bidRepository = new RoundDao(Bid.class, bidDao);
        int partnership2 = this.partnership;
        Iterable loadedBids = bidRepository.load(dealId, partnership2, version);
        ArrayList playedBids = new ArrayList<>();
        for (Object item : loadedBids) {
            if (((Bid) item).bidNumber > 0) {
                playedBids.add(item);
            }
        }
        bids = ListHelper.toList(playedBids);
        systemBids = ListHelper.toList(new RoundDao(BidSystem.class, bidSystemDao).load(dealId, partnership2, version));
        Iterable loadedStates = new RoundDao(BidAuctionState.class, bidAuctionStateDao).load(dealId, partnership2, version);
        ArrayList playedStates = new ArrayList<>();
        for (Object item : loadedStates) {
            if (((BidAuctionState) item).bidNumber > 0) {
                playedStates.add(item);
            }
        }
        auctionStates = ListHelper.toList(playedStates);
    }

    /**
     * Replaces any stored version 0 of the deal, and version 1 as well when replaceCopy is set. It
     * then holds a new record keyed by the deal id, with auctionId set to partnership and version
     * 0. updateInBackground runs only for the versions that tryRemove reports as removed. The
     * returned object is the record now held.
     */
    public final AuctionState createAuction(int dealId, int nsSkill, int ewSkill, TeamPair nsTeam, TeamPair ewTeam, Seat dealer,
            boolean replaceCopy) {
        Checks.checkParam("dealer", dealer);
        int partnership2 = this.partnership;
        if (tryRemove(dealId, partnership2, 0)) {
            updateInBackground(dealId, partnership2, 0);
        }
        if (replaceCopy && tryRemove(dealId, partnership2, 1)) {
            updateInBackground(dealId, partnership2, 1);
        }
        AuctionState auctionState = new AuctionState();
        auctionState.asid = dealId;
        auctionState.auctionId = partnership2;
        auctionState.dealNumber = dealId;
        auctionState.version = 0;
        auctionState.nsBiddingSystemOption = nsSkill;
        auctionState.ewBiddingSystemOption = ewSkill;
        auctionState.nsTeamId = nsTeam.teamId;
        auctionState.ewTeamId = ewTeam.teamId;
        auctionState.nsPairId = nsTeam.pairId;
        auctionState.ewPairId = ewTeam.pairId;
        // assignSeat gets the dealer here, whereas placeBid and updateLatestState give it SOUTH.
        auctionState.assignSeat(dealer);
        setRecord(auctionState);
        BoolResultRef result = new BoolResultRef();
        // The TeamLaunchJob result is never read, so the method returns the record whatever the
        // job reports.
        ViewBindings.execute(new TeamLaunchJob(dealId, partnership2, 0, this, null, result));
        return auctionState;
    }

    @Override
    public final Object newRecord() {
        // A fresh empty record.
        return new AuctionState();
    }

    @Override
    public final Object load() {
        // Returns a new empty record instead of reading storage.
        return newRecord();
    }

    /**
     * Builds, numbers and stores the options for the call after previousBid, or for the first call
     * when previousBid is null. Index i of auctionStates holds bid order i + 1. The status, pass
     * count and cue-bid flag come from the previous bid's state; the bidder is the seat after the one
     * that state names (a state names the seat that made its call). The round and bid number come
     * from the state at the new order, so the list needs at least that many entries.
     */
    public final void processBidRound(Bid previousBid, StateHolder states, int ewLevel, int nsLevel, String[] bidSuitNames) {
        // Emptied first, so a throw later in the method leaves no options from an earlier round.
        displayBids = new ArrayList<>();
        Seat.Lookup seatLookup = Seat.LOOKUP;
        DealState deal = states.gameState;
        Seat biddersPlayer = seatLookup.seatOf(deal.dealer);
        // The switch below picks an entry of this array by Seat ordinal, so the South, West,
        // North, East order here must follow the order of Seat's constants.
        int[][] playersHands = {deal.southHand, deal.westHand, deal.northHand, deal.eastHand};
        Vulnerability vulnerable = Vulnerability.LOOKUP.vulnerabilityOf(states.gameState.rubberState);
        int order;
        if (previousBid == null) {
            order = 1;
        } else {
            order = previousBid.bidNumber + 1;
        }
        Integer bidOrder = order;
        BidAuctionState lastPlayer0Round;
        // For order 3, lastPlayer0Round is auctionStates[1] (the state of call 2) and
        // lastPlayer1Round is auctionStates[2]. For the first call (order 1), only
        // lastPlayer1Round is read, from index 0, so auctionStates must not be empty even then.
        if (bidOrder != null && bidOrder.intValue() >= 2) {
            lastPlayer0Round = auctionStates.get(bidOrder.intValue() - 2);
        } else {
            lastPlayer0Round = null;
        }
        BidAuctionState lastPlayer1Round;
        if (bidOrder != null && bidOrder.intValue() >= 1) {
            lastPlayer1Round = auctionStates.get(bidOrder.intValue() - 1);
        } else {
            lastPlayer1Round = null;
        }
        String auctionStatus;
        boolean cueBidsEnabled;
        int passCount;
        if (lastPlayer0Round != null) {
            auctionStatus = lastPlayer0Round.auctionStatus;
            passCount = lastPlayer0Round.passCount;
            cueBidsEnabled = lastPlayer0Round.allowCueBids;
            // The bidder is the seat after the one the previous state names in nextPlayer. Without
            // a previous state, the bidder stays the dealer.
            biddersPlayer = seatLookup.seatOf(lastPlayer0Round.nextPlayer).next();
        } else {
            // With no previous state, the first call starts from "AS_NO_BIDS", with no passes and
            // cue bids off.
            auctionStatus = "AS_NO_BIDS";
            passCount = 0;
            cueBidsEnabled = false;
        }
        int bidNumber;
        int roundNumber;
        if (lastPlayer1Round != null) {
            roundNumber = lastPlayer1Round.roundNumber;
            bidNumber = lastPlayer1Round.roundBidNumber;
        } else {
            roundNumber = 0;
            bidNumber = 1;
        }
        int[] hand;
        switch (biddersPlayer.ordinal()) {
            case 0:
                hand = playersHands[0];
                break;
            case 1:
                hand = playersHands[1];
                break;
            case 2:
                hand = playersHands[2];
                break;
            case 3:
                hand = playersHands[3];
                break;
            default:
                throw new IllegalEnumStateException();
        }
        // Skill comes from the side's level argument, and style from the stored team player for
        // the seat, looked up with no deal id.
        int skill = biddersPlayer.isNorthSouth() ? nsLevel : ewLevel;
        int style = computeBidLevel(biddersPlayer, null);
        BidEngine engine = app.bridge.bidding.BidEngines.createEngine(roundNumber, biddersPlayer, this, hand, bidNumber, auctionStatus, passCount, vulnerable,
                skill, style);
        int lastBid;
        BiddingConventions slamConvention;
        String conventionCode;
        // lastBid -1 means no call has been made yet. The slam convention is the bidder's side's
        // code from the previous state, or null for "-".
        if (lastPlayer0Round != null && !Checks.areEqual(lastPlayer0Round.lastBid, "-")) {
            lastBid = Integer.parseInt(lastPlayer0Round.lastBid);
            if (biddersPlayer.isNorthSouth()) {
                conventionCode = lastPlayer0Round.nsConvention;
            } else {
                conventionCode = lastPlayer0Round.ewConvention;
            }
            slamConvention = Checks.areEqual(conventionCode, "-") ? null : BiddingConventions.LOOKUP.conventionOf(conventionCode);
        } else {
            lastBid = -1;
            slamConvention = null;
            conventionCode = null;
        }
        // Round offset 0 is passed, so getLegalBids neither sorts the engine's histories nor
        // reloads its team pair.
        ArrayList options = getLegalBids(engine, biddersPlayer, lastBid, bidSuitNames, 0);
        // The no-trump, cue-bid and slam try calls are added only after at least one call, and
        // only when the previous state's pass count is 1. Each group is skipped when its state is
        // none, complete or error.
        if (lastBid != -1 && passCount == 1) {
            NtTryState ntTry = app.bridge.bidding.BidEngines.noTrumpTryState(engine, lastBid);
            if (!ViewBindings.setOf(new NtTryState[]{NtTryState.NTT_NONE, NtTryState.NTT_COMPLETE, NtTryState.NTT_ERROR})
                    .contains(ntTry)) {
                addConventionBids(options, engine, ntTry, bidSuitNames);
            }
            if (cueBidsEnabled) {
                BiddingStatus cueBidTry = app.bridge.bidding.BidEngines.cueBidTryState(engine, lastBid);
                if (!ViewBindings.setOf(new BiddingStatus[]{BiddingStatus.CBT_NONE, BiddingStatus.CBT_COMPLETE, BiddingStatus.CBT_ERROR})
                        .contains(cueBidTry)) {
                    // Cue bids here get no agreed suit (null), and slam bids pass isOwnTurn false;
                    // collectBidOptions passes an agreed suit and true.
                    addAlternativeBids(options, engine, cueBidTry, null, bidSuitNames);
                }
            }
            SlamState slamTry = app.bridge.bidding.BidEngines.slamTryState(engine, lastBid, conventionCode);
            if (!ViewBindings.setOf(new SlamState[]{SlamState.ST_NONE, SlamState.ST_COMPLETE, SlamState.ST_ERROR})
                    .contains(slamTry)) {
                addSlamBids(options, engine, biddersPlayer, lastBid, slamTry, bidSuitNames, slamConvention, false);
            }
        }
        // Special calls use the engine's call at 0 as the reply and lastBid as the lower bound.
        addSpecialBids(options, lastBid, biddersPlayer, bidSuitNames, engine.getCallAt(0));
        // The options are sorted with KeyComparator(16), numbered with the new order, kept as
        // displayBids and inserted as BidInfo rows.
        displayBids = numberBids(ListHelper.toList(ListHelper.toList(ListHelper.sortedWith(options, new KeyComparator(16)))), order,
                bidSuitNames);
        new BidInfoExistenceChecker(this.bidInfoDao).insertAll(displayBids);
    }

    /**
     * Goes back to the copy that beginAuction saved, and does nothing unless a version 1 of the
     * deal exists. That copy is loaded into the holder, made version 0 again with imported
     * cleared, and saved. The version 0 rows of bids, bid infos and systems bids are then deleted,
     * the backups are restored, and the lists are reloaded from version 0. Finally
     * updateLatestState brings the record in line with the last state.
     */
    public final void reloadAuction() {
        Object record = getRecord();
        Checks.checkNotNull(record);
        int dealId = ((AuctionState) record).asid;
        int partnership2 = this.partnership;
        if (hasSavedVersion(dealId, partnership2, 1)) {
            restoreSavedVersion();
            Object record2 = getRecord();
            Checks.checkNotNull(record2);
            AuctionState auctionState = (AuctionState) record2;
            auctionState.version = 0;
            auctionState.imported = false;
            setRecord(auctionState);
            save();
            // All three deletes run before any restoreBackup, and both groups take the
            // repositories in the same order: bids, bid infos, systems bids.
            RoundDao bidRepository = new GameRepository(bidDao);
            bidRepository.delete(dealId, partnership2, 0);
            RoundDao bidInfos = new BidInfoExistenceChecker(bidInfoDao);
            bidInfos.delete(dealId, partnership2, 0);
            RoundDao systemBidRepository = new LessonRepository3(bidSystemDao);
            systemBidRepository.delete(dealId, partnership2, 0);
            bidRepository.restoreBackup(dealId, partnership2);
            bidInfos.restoreBackup(dealId, partnership2);
            systemBidRepository.restoreBackup(dealId, partnership2);
            updateInBackground(dealId, partnership2, 1);
            // displayBids is emptied here, and the perceived lists are left to updateLatestState,
            // which reloads them for the last call.
            bids = bidRepository.load(dealId, partnership2, 0);
            displayBids = new ArrayList<>();
            systemBids = systemBidRepository.load(dealId, partnership2, 0);
            auctionStates = new AuctionStateCache(bidAuctionStateDao).load(dealId, partnership2, 0);
            updateLatestState();
        }
    }

    /** Loads the saved copy (version 1) of this deal's auction record into the holder. */
    public final void restoreSavedVersion() {
        Object record = getRecord();
        Checks.checkNotNull(record);
        tryInsert(((AuctionState) record).asid, partnership, 1);
    }

    /**
     * Runs RunDbBlock for the given record and ignores its result. Unlike save, it does not
     * rewrite the cached entry in auctionStates.
     */
    public final void saveAuction(AuctionState auctionState) {
        BoolResultRef result = new BoolResultRef();
        ViewBindings.execute(new RunDbBlock(this, auctionState, null, result));
    }

    /**
     * Inserts both perceived lists as they stand in memory. advance calls this after a call, and
     * replayAuction calls it after each replayed call.
     */
    public final void savePerceivedLists() {
        new ListRepository(PerceivedPoints.class, perceivedPointsDao).insertAll(perceivedPoints);
        new ListRepository(PerceivedDistributions.class, perceivedDistributionsDao).insertAll(perceivedDistributions);
    }

    /**
     * Stores the two bidding system options that getSkill and startDeal read back. The North-South
     * level is the first parameter here, while processBidRound and replayAuction take the
     * East-West level first.
     */
    public final void setSeatIndices(int nsLevel, int ewLevel) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.nsBiddingSystemOption = nsLevel;
        auctionState.ewBiddingSystemOption = ewLevel;
        setRecord(auctionState);
        save();
    }

    /**
     * Marks both the try and its result complete for player's side and clears that side's
     * initiating flag (nInitiating for North-South, eInitiating for East-West), then saves.
     */
    public final void completeCueBidTry(Seat player) {
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        BiddingStatus complete = BiddingStatus.CBT_COMPLETE;
        auctionState.setCueBidTry(complete, player);
        auctionState.setCueBidResult(complete, player);
        if (player.isNorthSouth()) {
            auctionState.nInitiating = false;
        } else {
            auctionState.eInitiating = false;
        }
        setRecord(auctionState);
        save();
    }

    /**
     * The result is set only when the new try is CBT_COMPLETE; any other value changes only the
     * try.
     */
    public final void updateCueBidTry(BiddingStatus cueBidTry, Seat player) {
        Checks.checkParam("cueBidTry", cueBidTry);
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.setCueBidTry(cueBidTry, player);
        if (cueBidTry == BiddingStatus.CBT_COMPLETE) {
            auctionState.setCueBidResult(cueBidTry, player);
        }
        setRecord(auctionState);
        save();
    }

    /**
     * Acts only when the record allows cue bids. It writes the side's stored try (from
     * getDoubleTryStatus) back through updateCueBidTry, so a stored CBT_COMPLETE also completes
     * the result.
     */
    public final void completeCueBidIfPending(Seat player) {
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        if (((AuctionState) record).allowCueBids) {
            updateCueBidTry(getDoubleTryStatus(player), player);
        }
    }

    /**
     * ST_NOTRUMPS also sets the agreed suit to "NT". The side's initiating flag becomes true only
     * for North or East, and false for South or West.
     */
    public final void setSlamTry(Seat player, SlamState slamTry) {
        Checks.checkParam("slamTry", slamTry);
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.setSlamTry(player, slamTry);
        if (slamTry == SlamState.ST_NOTRUMPS) {
            auctionState.setAgreedSuit(player, "NT");
        }
        if (player.isNorthSouth()) {
            auctionState.nInitiating = player == Seat.NORTH;
        } else {
            auctionState.eInitiating = player == Seat.EAST;
        }
        setRecord(auctionState);
        save();
    }

    /**
     * Changes only the try, never the result, then saves.
     */
    public final void setCueBidTry(BiddingStatus cueBidTry, Seat player) {
        Checks.checkParam("cueBidTry", cueBidTry);
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.setCueBidTry(cueBidTry, player);
        setRecord(auctionState);
        save();
    }

    /**
     * Marks player's no-trump try complete and clears the side's initiating flag, then saves.
     */
    public final void completeNoTrumpTry(Seat player) {
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.setNoTrumpTry(NtTryState.NTT_COMPLETE, player);
        if (player.isNorthSouth()) {
            auctionState.nInitiating = false;
        } else {
            auctionState.eInitiating = false;
        }
        setRecord(auctionState);
        save();
    }

    @Override
    public final boolean save() {
        // After the base save succeeds, finds the first auctionStates entry whose bidNumber equals
        // the record's current bid order. It replaces that entry with a fresh copy of the record
        // and writes the copy through HandSyncJob. With no matching entry, only the base save
        // happens. A failed base save returns false and leaves the lists untouched.
        boolean success = super.save();
        if (success) {
            Object result = getRecord();
            Checks.checkNotNull(result);
            AuctionState record = (AuctionState) result;
            Iterator iterator = auctionStates.iterator();
            int pos = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // pos -1 marks that no entry matched.
                    pos = -1;
                    break;
                }
                if (((BidAuctionState) iterator.next()).bidNumber == record.currentBidOrder()) {
                    break;
                }
                pos++;
            }
            // keep the cached state of the current bid in step with the record
            if (pos >= 0) {
                BidAuctionState auctionState = new BidAuctionState();
                auctionState.copyFrom(record);
                auctionStates.set(pos, auctionState);
                AuctionStateCache auctionStateCache = new AuctionStateCache(bidAuctionStateDao);
                BoolResultRef result2 = new BoolResultRef();
                // The HandSyncJob result is never read, so save reports the base save's result
                // alone.
                ViewBindings.execute(new HandSyncJob(auctionStateCache, auctionState, result2).block());
            }
            return success;
        }
        return success;
    }

    /**
     * Completes the slam try, also completes a cue-bid try left at CBT_PENDING_SLAM_TRY, and
     * clears the side's initiating flag.
     */
    public final void markSlamTryComplete(Seat player) {
        Checks.checkParam("player", player);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.setSlamTry(player, SlamState.ST_COMPLETE);
        if (auctionState.getCueBidTry(player) == BiddingStatus.CBT_PENDING_SLAM_TRY) {
            auctionState.setCueBidTry(BiddingStatus.CBT_COMPLETE, player);
        }
        if (player.isNorthSouth()) {
            auctionState.nInitiating = false;
        } else {
            auctionState.eInitiating = false;
        }
        setRecord(auctionState);
        save();
    }

    /**
     * Stores the agreed suit for player's side exactly as given, then saves.
     */
    public final void setSuitAgreed(Seat player, String suitAgreed) {
        Checks.checkParam("player", player);
        Checks.checkParam("suitAgreed", suitAgreed);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        auctionState.setAgreedSuit(player, suitAgreed);
        setRecord(auctionState);
        save();
    }

    /**
     * Returns the stored suit fit when there is one. Otherwise it infers a suit from
     * getSystemBidsFor(player, thisBid). With several such bids, the last one is used. It needs 4
     * cards, or 3 cards in a major unless the second entry's convention is a Stayman form or the
     * bid's minimum suit count is 4. The result, "-" when none, is stored as the side's implied
     * suit only while that is still "-", and the record is saved.
     */
    public final String computeSuitAgreed(Seat player, int[] playersHand, boolean thisBid) {
        Checks.checkParam("player", player);
        Checks.checkParam("playersHand", playersHand);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        String suitAgreed = auctionState.getSuitFit(player);
        if (Checks.areEqual(suitAgreed, "-")) {
            ArrayList partnerBids = getSystemBidsFor(player, thisBid);
            int size = partnerBids.size();
            int requiredCount = 4;
            if (size == 1) {
                BidSystem systemBid = (BidSystem) partnerBids.get(0);
                String agreed = systemBid.suitAgreed;
                if (agreed != null && systemBid.isSuitBid && !Checks.areEqual(agreed, "NT")) {
                    suitAgreed = systemBid.suitAgreed;
                    Checks.checkNotNull(suitAgreed);
                    Suit suit = Suit.LOOKUP.suitOf(suitAgreed);
                    // A single bid in a minor needs 5 cards and one in a major needs 4, so holding
                    // 4 cards in that minor gives "-". A suit bid in "NT" or a bid that is not a
                    // suit bid also gives "-".
                    int needed = !suit.isMajor() ? 5 : requiredCount;
                    if (EnumCompanion.suitLength(playersHand, suit) < needed) {
                        suitAgreed = "-";
                    }
                } else {
                    suitAgreed = "-";
                }
            } else if (partnerBids.size() > 1) {
                BidSystem systemBid = (BidSystem) ListHelper.last(partnerBids);
                String agreed = systemBid.suitAgreed;
                if (agreed != null && systemBid.isSuitBid && !Checks.areEqual(agreed, "NT")) {
                    suitAgreed = systemBid.suitAgreed;
                    Checks.checkNotNull(suitAgreed);
                    Suit suit = Suit.LOOKUP.suitOf(suitAgreed);
                    if (suit.isMajor()) {
                        if (!ListHelper.contains((Iterable) ViewBindings.setOf(new String[]{"STAYMAN", "STAYMAN_ACOL", "STAYMAN_BENJI",
                                "STAYMAN_REV_BENJI", "STAYMAN_ACOL_2C"}), ((BidSystem) partnerBids.get(1)).convention)) {
                            Integer suitCount = systemBid.suitCountMin;
                            if (suitCount == null || suitCount.intValue() != 4) {
                                requiredCount = 3;
                            }
                        }
                    }
                    if (EnumCompanion.suitLength(playersHand, suit) < requiredCount) {
                        suitAgreed = "-";
                    }
                } else {
                    suitAgreed = "-";
                }
            } else {
                suitAgreed = "-";
            }
            // The implied suit is written only while the side's value is still "-". setRecord and
            // save run even when nothing was written.
            if (player.isNorthSouth()) {
                if (Checks.areEqual(auctionState.nsSuitAgreedByImplication, "-")) {
                    auctionState.nsSuitAgreedByImplication = suitAgreed;
                }
            } else if (Checks.areEqual(auctionState.ewSuitAgreedByImplication, "-")) {
                auctionState.ewSuitAgreedByImplication = suitAgreed;
            }
            setRecord(auctionState);
            save();
        }
        return suitAgreed;
    }

    /**
     * Gets the options from getBidOptionsFor, which also stores them as BidInfo rows when none
     * exist for this order. It drops DOUBLE, keeps only the first option of each code, and sorts
     * the rest with KeyComparator(18).
     */
    public final ArrayList getDistinctBids(int[] biddersHand, Vulnerability vulnerability, int skill, String[] bidSuitNames) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        ArrayList bidOptions = getBidOptionsFor(this, biddersHand, vulnerability, skill, bidSuitNames, (AuctionState) record);
        ArrayList result = new ArrayList<>();
        ArrayList seenCodes = new ArrayList<>();
        for (Bid bid : (ArrayList<Bid>) bidOptions) {
            String code = bid.bidCode;
            if (!Checks.areEqual(code, "DOUBLE") && !seenCodes.contains(code)) {
                result.add(bid);
                seenCodes.add(code);
            }
        }
        return ListHelper.toList(ListHelper.sortedWith(result, new KeyComparator(18)));
    }

    /**
     * Applies one call to the record and to the given perceived lists, and returns a Candidate of
     * (double state changed, adjusted systems bid). On entry, bids and systemBids still end at the
     * previous call; the callers append the new call afterwards.
     */
    public final Candidate applyBid(SystemsBid suggestedBid, int bidOrder, Seat biddersPlayer, DealState dealState,
            List pointsList, List distributionsList, DoubleState requestedDoubleState, Bid explicitBid) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        // adjustBid receives the current bids and systemBids, which do not yet include this call.
        SystemsBid adjustedBid = BiddingSystem.INSTANCE.adjustBid(suggestedBid, bids, systemBids, biddersPlayer, explicitBid);
        DoubleState currentDoubledStatus = DoubleState.valueOf(auctionState.doubledState);
        DoubleState undoubled = DoubleState.DS_UNDOUBLED;
        DoubleState newDoubledState = requestedDoubleState;
        // A request of DS_UNDOUBLED means the next state is derived from the current state and the
        // call's short name and convention. Any other request is used as it is.
        if (requestedDoubleState == undoubled) {
            newDoubledState = BidRules.nextDoubleState(currentDoubledStatus, suggestedBid.bidShortName, suggestedBid.convention);
        }
        boolean doubledStatusChanged = currentDoubledStatus != newDoubledState;
        int passCount = auctionState.passCount;
        int size = systemBids.size();
        Suit2 noStrain = null;
        BidSystem prevBid;
        if (size < 2) {
            prevBid = null;
        } else {
            // prevBid is the systems bid two places before the new call, which is the partner's
            // seat in rotation. With fewer than two calls it is null.
            prevBid = systemBids.get(systemBids.size() - 2);
        }
        boolean interruptsNsTry = BidRules.interruptsNsTry(biddersPlayer, suggestedBid, auctionState);
        boolean interruptsSuitTry = BidRules.interruptsSuitTry(suggestedBid, prevBid);
        Suit suit;
        if (interruptsSuitTry) {
            String suitCode;
            // The suit of an interrupted try is prevBid's agreed suit, or else its own suit, or
            // else none.
            if ((prevBid != null ? prevBid.suitAgreed : null) != null) {
                suitCode = prevBid.suitAgreed;
                Checks.checkNotNull(suitCode);
            } else if (prevBid != null) {
                suitCode = prevBid.suit;
            } else {
                suitCode = null;
            }
            if (suitCode != null) {
                suit = Suit.LOOKUP.suitOf(suitCode);
            } else {
                suit = null;
            }
        } else {
            suit = null;
        }
        // Computed before auctionState.applyBid runs, like passCount and currentDoubledStatus
        // above, so all three describe the auction before this call.
        boolean withoutCueBidValue = BidRules.withoutCueBid(suggestedBid, auctionState.currentBidOrder(), passCount, currentDoubledStatus);
        auctionState.applyBid(suggestedBid, adjustedBid, prevBid, newDoubledState, bids);
        int updateCount = BidRules.perceivedUpdateCount(biddersPlayer, suggestedBid.bidShortName, auctionState, pointsList);
        // Never below 11, and higher when the offered options reach a higher level.
        int roundLevel = Math.max(11, BidRules.maxOptionLevel(displayBids));
        // An active bidder updates both perceived points and perceived distributions. A passive
        // bidder updates points only when the update count is above 0. The finalize steps run in
        // every case.
        if (!auctionState.isPassive(biddersPlayer)) {
            BidRules.updatePerceivedPoints(pointsList, biddersPlayer, adjustedBid, bidOrder, withoutCueBidValue, roundLevel, updateCount,
                    currentDoubledStatus, newDoubledState);
            Suit2 contractStrain = !Checks.areEqual(auctionState.contractCode, "-")
                    ? AnnouncementTypes.LOOKUP.callOf(auctionState.contractCode).strain() : noStrain;
            AuctionDefaults.DEFAULT_BID.applyBid(auctionState.asid, distributionsList, pointsList, biddersPlayer, dealState,
                    adjustedBid, bidOrder, withoutCueBidValue, interruptsNsTry, interruptsSuitTry, suit, contractStrain,
                    currentDoubledStatus, newDoubledState);
        } else if (updateCount > 0) {
            BidRules.updatePerceivedPoints(pointsList, biddersPlayer, adjustedBid, bidOrder, withoutCueBidValue, roundLevel, updateCount,
                    currentDoubledStatus, newDoubledState);
        }
        BidRules.finalizePoints(bidOrder, pointsList);
        BidRules.finalizeDistributions(bidOrder, distributionsList);
        setRecord(auctionState);
        // save also rewrites the auctionStates entry for the record's current bid order, when one
        // exists.
        save();
        return new Candidate(doubledStatusChanged, adjustedBid);
    }

    /**
     * Makes the next call with systemBid for the seat the record names in nextPlayer; a null
     * systemBid does nothing and returns false. The call is applied, scored and appended to bids,
     * systemBids and auctionStates, with matching rows inserted. The record is then reset to
     * South's view and saved. It returns true when the record reports a change, the declarer
     * changed, or the double state changed.
     */
    public final boolean placeBid(SystemsBid systemBid, DealState dealState, int[] hand, Vulnerability vulnerability, int skill,
            int style, DoubleState newDoubledState, Bid explicitBid) {
        Checks.checkParam("hand", hand);
        Checks.checkParam("newDoubledState", newDoubledState);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        boolean changed = false;
        if (systemBid != null) {
            Seat biddersPlayer = Seat.LOOKUP.seatOf(auctionState.nextPlayer);
            Candidate applied = applyBid(systemBid, auctionState.currentBidOrder(), biddersPlayer, dealState, perceivedPoints,
                    perceivedDistributions, newDoubledState, explicitBid);
            // first is whether the double state changed and second is the adjusted systems bid, as
            // applyBid builds the Candidate.
            boolean doubleChanged = (Boolean) applied.first;
            SystemsBid sysBid = (SystemsBid) applied.second;
            // A 0-point call (mask 12), used to find the reference bid and as the bid to score.
            Bid provisionalBid = makeSystemBidDefault(this, biddersPlayer, sysBid, 0, 12);
            Bid previousBid;
            // The reference bid is this call when it is a real bid. Otherwise it is the last real
            // bid already in bids, found by searching backwards, or null when there is none.
            if (!ArrayUtil.containsValue(BidRules.nonBidCodes(), provisionalBid.bidCode)) {
                previousBid = provisionalBid;
            } else {
                previousBid = null;
            }
            if (!bids.isEmpty()) {
                for (int i = ViewBindings.lastIndex(bids); previousBid == null && i >= 0; i--) {
                    if (!ArrayUtil.containsValue(BidRules.nonBidCodes(), bids.get(i).bidCode)) {
                        previousBid = bids.get(i);
                    }
                }
            }
            Candidate points = evaluateBidPoints(hand, biddersPlayer, auctionState.roundNumber, previousBid, provisionalBid,
                    auctionState.roundBidNumber, auctionState.auctionStatus, auctionState.passCount, perceivedPoints, perceivedDistributions,
                    vulnerability, skill, style, newDoubledState);
            // A score below 0 is raised to 0 before the final call is built with it; mask 8 keeps
            // the points.
            Bid finalBid = makeSystemBidDefault(this, biddersPlayer, sysBid,
                    (int) EnumCompanion.atLeast(0, ((Number) points.first).floatValue()), 8);
            bids.add(finalBid);
            Object record1 = getRecord();
            Checks.checkNotNull(record1);
            AuctionState auctionState2 = (AuctionState) record1;
            Object record2 = getRecord();
            Checks.checkNotNull(record2);
            // The declarer is recomputed from bids, which now includes the new call.
            String declarer = ((AuctionState) record2).computeDeclarer(bids);
            int declarerChanged;
            if (!Checks.areEqual(declarer, auctionState2.declarer)) {
                Checks.checkParam("<set-?>", declarer);
                auctionState2.declarer = declarer;
                declarerChanged = 1;
            } else {
                declarerChanged = 0;
            }
            // stateChanged is 1 when the record reports a change or the declarer was replaced just
            // above.
            int stateChanged = !auctionState2.hasChanged() && declarerChanged == 0 ? 0 : 1;
            setRecord(auctionState2);
            changed = stateChanged != 0 || doubleChanged;
            BidSystem[] bidSystemArr = new BidSystem[1];
            Object record3 = getRecord();
            Checks.checkNotNull(record3);
            // The systems bid and the state snapshot are both built from the record after
            // applyBid. The three rows are inserted before the lists grow, so storage and memory
            // each gain one entry per call.
            BidSystem newSystemBid = bidSystemArr[0] = BidInfoFactory.create((AuctionState) record3, sysBid);
            BidAuctionState auctionState3 = new BidAuctionState();
            Object record4 = getRecord();
            Checks.checkNotNull(record4);
            auctionState3.copyFrom((AuctionState) record4);
            new GameRepository(bidDao).insertAll(ViewBindings.asArray(new Bid[]{finalBid}));
            new LessonRepository3(bidSystemDao).insertAll(ViewBindings.asArray(bidSystemArr));
            new AuctionStateCache(bidAuctionStateDao).insertAll(ViewBindings.asArray(new BidAuctionState[]{auctionState3}));
            systemBids.add(newSystemBid);
            auctionStates.add(auctionState3);
            Object record6 = getRecord();
            Checks.checkNotNull(record6);
            AuctionState auctionState4 = (AuctionState) record6;
            // The record is turned to South's seat and refreshed before the save, as
            // updateLatestState does.
            auctionState4.assignSeat(Seat.SOUTH);
            auctionState4.refreshState();
            setRecord(auctionState4);
            save();
        }
        return changed;
    }

    /** placeBid, under the name the bidding actions call. */
    public final boolean recordBid(SystemsBid systemBid, DealState dealState, int[] hand, Vulnerability vulnerability, int skill,
            int style, DoubleState newDoubledState, Bid explicitBid) {
        return placeBid(systemBid, dealState, hand, vulnerability, skill, style, newDoubledState, explicitBid);
    }

    /** The player's bidding style level (computeBidLevel), under the name the bidding actions call. */
    public final int positionOf(Seat player, Integer dealId) {
        return computeBidLevel(player, dealId);
    }

    /** The seat to call next (getNextPlayer), under the name the bidding actions read. */
    public final Seat currentBidder() {
        return getNextPlayer();
    }

    /** After a robot call: its perceived lists are stored (savePerceivedLists, the view models' name). */
    public final void advance() {
        savePerceivedLists();
    }

    /** The record and the perceived lists are brought back to the last call (updateLatestState, the view models' name). */
    public final void resetView() {
        updateLatestState();
    }

    /** The record is published again, so the screens show the state player's call starts from or ends in. */
    public final void refreshFor(Seat player) {
        Checks.checkParam("player", player);
        publish();
    }

    public final void setPassFlag(boolean newValue) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        // Stored through saveAuction, so the cached auctionStates entry is not rewritten.
        auctionState.contractApproach = newValue;
        setRecord(auctionState);
        saveAuction(auctionState);
    }

    public final void beginAuction() {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        // Acts only on a record that is not imported; replayAuction marks its records imported. It
        // turns the record into version 1, stores it, and backs up the deal's bids, bid infos and
        // systems bids under this partnership, which reloadAuction later restores.
        if (!auctionState.imported) {
            auctionState.version = 1;
            setRecord(auctionState);
            saveAuction(auctionState);
            int dealId = auctionState.asid;
            RoundDao bidRepository = new GameRepository(bidDao);
            int partnership2 = this.partnership;
            bidRepository.backup(dealId, partnership2);
            new BidInfoExistenceChecker(bidInfoDao).backup(dealId, partnership2);
            new LessonRepository3(bidSystemDao).backup(dealId, partnership2);
        }
    }

    /**
     * Builds a 0-point call from systemBid, numbered with the record's round bid number, status
     * and pass count, and adds it unless it clashes with an option already in result. A clash is
     * the same systems bid id, or the same parsed level when the new call is Natural and the
     * existing one is not. It is also a clash at the same level when neither call is Natural and
     * the new call's type is Try, NTry or CTry. An existing Natural option at the same level never
     * clashes unless the ids match.
     */
    public final void addBidIfNew(ArrayList result, Seat player, SystemsBid systemBid, String[] bidSuitNames) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        Bid bid = buildBidRecord(player, systemBid, auctionState.roundBidNumber, auctionState.auctionStatus, auctionState.passCount,
                systemBid.format(bidSuitNames), 0);
        boolean isAdd = true;
        for (Object item : result) {
            Bid existing = (Bid) item;
            if (existing.bsBidId != systemBid.bidId) {
                String existingCode = existing.bidCode;
                Integer level = BidNumberParser.parseOrNull(existingCode);
                String newCode = bid.bidCode;
                if (!Checks.areEqual(level, BidNumberParser.parseOrNull(newCode)) || Checks.areEqual(existing.bidDescription, "Natural")
                        || !Checks.areEqual(bid.bidDescription, "Natural")) {
                    if (!Checks.areEqual(BidNumberParser.parseOrNull(existingCode), BidNumberParser.parseOrNull(newCode))
                            || Checks.areEqual(existing.bidDescription, "Natural")) {
                        continue;
                    }
                    if (!ViewBindings.setOf(new String[]{"Try", "NTry", "CTry"}).contains(bid.bidType)) {
                        continue;
                    }
                }
            }
            isAdd = false;
            break;
        }
        if (isAdd) {
            result.add(bid);
        }
    }

    /**
     * Builds " Bids: " followed by each call, ended by "; ". Non-bid codes appear as they are, and
     * numeric codes as the call label with the systems bid id in angle brackets. Any other code
     * makes parseInt throw.
     */
    public final String toBidString() {
        String result = " Bids: ";
        for (Bid bid : bids) {
            boolean isNonBid = ArrayUtil.containsValue(BidRules.nonBidCodes(), bid.bidCode);
            String code = bid.bidCode;
            String part;
            if (isNonBid) {
                part = code + "; ";
            } else {
                int parsed = Integer.parseInt(code);
                AnnouncementTypes call = EnumCompanion.callForCode(parsed);
                int systemBidId = bid.bsBidId;
                part = call.label + " <" + systemBidId + ">; ";
            }
            result = result + part;
        }
        return result;
    }

    /**
     * Does nothing while auctionStates is empty. Otherwise it restores the record from the last
     * state, gives it South's seat, refreshes and saves it, then reloads the perceived lists
     * stored after the last bid. That step reads the last element of bids, so bids must not be
     * empty when auctionStates is not.
     */
    public final void updateLatestState() {
        if (!auctionStates.isEmpty()) {
            BidAuctionState latest = (BidAuctionState) ListHelper.last(auctionStates);
            Object record = getRecord();
            Checks.checkNotNull(record);
            AuctionState auctionState = (AuctionState) record;
            auctionState.restoreFrom(latest);
            auctionState.assignSeat(Seat.SOUTH);
            auctionState.refreshState();
            setRecord(auctionState);
            save();
            Bid lastBid = (Bid) ListHelper.last(bids);
            perceivedPoints = ListHelper.toList(loadPerceivedPoints(lastBid));
            perceivedDistributions = ListHelper.toList(loadPerceivedDistributions(lastBid));
        }
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so a list handed out earlier keeps
     * its contents.
     */
    public final void resetLists() {
        bids = new ArrayList<>();
        displayBids = new ArrayList<>();
        systemBids = new ArrayList<>();
        auctionStates = new ArrayList<>();
        perceivedPoints = new ArrayList<>();
        perceivedDistributions = new ArrayList<>();
    }

    public final boolean canDouble() {
        AuctionState record = (AuctionState) getRecord();
        // A double is offered only on an undoubled auction with a call already made (lastBid not
        // "-") and a pass count of 0 or 2. It is false while no record is held.
        return record != null && Checks.areEqual(record.doubledState, "DS_UNDOUBLED")
                && ViewBindings.setOf(new Integer[]{0, 2}).contains(record.passCount) && !Checks.areEqual(record.lastBid, "-");
    }

    /**
     * Rebuilds the held auction from snapshot. It creates a fresh version 0 auction for the
     * record's deal number and the dealState dealer, copies the snapshot's record in and marks it
     * imported. Each stored call is then replayed in order through applyBid: its bid row is
     * inserted, the bid is scored and the options for the next call are built. At the end, the
     * systems bids and states are inserted and updateLatestState brings the record to the last
     * call.
     */
    public final void replayAuction(AuctionSnapshot snapshot, StateHolder states, int side, DealState dealState, int ewLevel,
            int nsLevel, String[] bidSuitNames) {
        Checks.checkParam("dealState", dealState);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        int nsSkill = auctionState.nsBiddingSystemOption;
        int ewSkill = auctionState.ewBiddingSystemOption;
        resetLists();
        // side 1 puts team 1 pair 1 on North-South and team 2 pair 2 on East-West. Any other side
        // swaps the teams and keeps the pairs.
        TeamPair nsTeam = side == 1 ? new TeamPair(1, 1) : new TeamPair(2, 1);
        TeamPair ewTeam = side == 1 ? new TeamPair(2, 2) : new TeamPair(1, 2);
        Object record1 = getRecord();
        Checks.checkNotNull(record1);
        createAuction(((AuctionState) record1).dealNumber, nsSkill, ewSkill, nsTeam, ewTeam, Seat.LOOKUP.seatOf(dealState.dealer),
                false);
        AuctionState current = (AuctionState) getRecord();
        if (current != null) {
            AuctionState source = snapshot.auctionState;
            Checks.checkParam("asSource", source);
            // imported true makes beginAuction skip the version 1 copy and the backup for this
            // auction.
            current.copyFrom(source);
            current.imported = true;
        }
        // The snapshot's states and perceived lists are assigned, not copied; bids and systemBids grow call by call
        // as when the calls were made (the engine reads them as the calls so far).
        bids = new ArrayList<>();
        systemBids = new ArrayList<>();
        this.auctionStates = snapshot.auctionStates;
        perceivedPoints = snapshot.perceivedPoints;
        perceivedDistributions = snapshot.perceivedDistributions;
        // doubleState is read from the record object fetched before createAuction, and the same
        // value goes to evaluateBidPoints for every replayed call.
        DoubleState doubleState = DoubleState.valueOf(auctionState.doubledState);
        ListRepository bidRepository = new GameRepository(bidDao);
        if (snapshot.bids.size() > 0) {
            // Builds the options for the first call before any call is replayed (an auction with no call has no state to build them from).
            processBidRound(null, states, ewLevel, nsLevel, bidSuitNames);
            Iterator iterator = snapshot.bids.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int next = index + 1;
                Bid[] inserted = new Bid[1];
                Bid bid = (Bid) iterator.next();
                inserted[0] = bid;
                bidRepository.insertAll(ViewBindings.asArray(inserted));
                // The stored systems bid row at the same index is mapped back to a SystemsBid, so
                // snapshot.bids and snapshot.systemBids must line up.
                SystemsBid systemBid = BidRowMapper.map(snapshot.systemBids.get(index));
                // A DOUBLE call asks for a penalty double, or a takeout double when its convention
                // is TAKEOUT. Any other call passes DS_UNDOUBLED, which makes applyBid derive the
                // state itself.
                DoubleState bidDoubleState = DoubleState.DS_UNDOUBLED;
                if (Checks.areEqual(systemBid.bidShortName, "DOUBLE")) {
                    bidDoubleState = DoubleState.DS_PENALTY_DOUBLED;
                    if (Checks.areEqual(systemBid.convention, "TAKEOUT")) {
                        bidDoubleState = DoubleState.DS_TAKEOUT_DOUBLED;
                    }
                }
                Seat bidder = Seat.LOOKUP.seatOf(bid.bidder);
                applyBid(systemBid, bid.bidNumber, bidder, dealState, perceivedPoints, perceivedDistributions, bidDoubleState, bid);
                bids.add(bid);
                systemBids.add(snapshot.systemBids.get(index));
                savePerceivedLists();
                List<BidAuctionState> states2 = this.auctionStates;
                ArrayList matching = new ArrayList<>();
                for (Object item : states2) {
                    if (((BidAuctionState) item).bidNumber == bid.bidNumber) {
                        matching.add(item);
                    }
                }
                // The first state with this call's number; get(0) throws when the snapshot has
                // none.
                BidAuctionState bidState = (BidAuctionState) matching.get(0);
                // walk back to the last real bid before this one
                Bid previous = bids.get(index);
                // lookback starts at index, which is the call just added, so a real call is its
                // own reference. Otherwise it steps back until it finds a real bid or reaches
                // index 0, and previousBid is null if that call is a non-bid code as well.
                int lookback = index;
                while (true) {
                    if (!ArrayUtil.containsValue(BidRules.nonBidCodes(), previous != null ? previous.bidCode : null) || lookback <= 0) {
                        break;
                    }
                    lookback--;
                    previous = bids.get(lookback);
                }
                Bid previousBid = ArrayUtil.containsValue(BidRules.nonBidCodes(), previous != null ? previous.bidCode : null) ? null
                        : previous;
                int skill = bidder.isNorthSouth() ? nsLevel : ewLevel;
                int[] hand = dealState.handOf(bidder);
                Vulnerability vulnerability = Vulnerability.LOOKUP.vulnerabilityOf(dealState.rubberState);
                int style = computeBidLevel(bidder, null);
                // The round, number, status and pass count come from the state stored for this
                // call.
                int roundNumber = bidState.roundNumber;
                int bidNumber = bidState.bidNumber;
                String auctionStatus = bidState.auctionStatus;
                int passCount = bidState.passCount;
                List pointsList = perceivedPoints;
                List distributionsList = perceivedDistributions;
                Bid[] updated = new Bid[1];
                Candidate points = evaluateBidPoints(hand, bidder, roundNumber, previousBid, bid, bidNumber, auctionStatus, passCount,
                        pointsList, distributionsList, vulnerability, skill, style, doubleState);
                // The score is raised to at least 0 and stored on the bid with its validity, then
                // written back with updateAll.
                bid.expectedScore = (int) EnumCompanion.atLeast(0, ((Number) points.first).floatValue());
                bid.expectedScoreValid = (Boolean) points.second;
                updated[0] = bid;
                bidRepository.updateAll(ViewBindings.asArray(updated));
                // Options are built after every call but the last; the first call's options were
                // built before the loop.
                if (index < snapshot.bids.size() - 1) {
                    processBidRound(bid, states, ewLevel, nsLevel, bidSuitNames);
                }
                index = next;
            }
        }
        // Systems bids and states are inserted only after the loop. updateLatestState then loads
        // the perceived lists stored for the last call.
        new LessonRepository3(bidSystemDao).insertAll(systemBids);
        new AuctionStateCache(bidAuctionStateDao).insertAll(this.auctionStates);
        updateLatestState();
    }

    public final boolean canRedouble() {
        AuctionState record = (AuctionState) getRecord();
        // A redouble is offered only when the record is doubled for takeout or penalty and the
        // pass count is 0 or 2. It is false while no record is held.
        return record != null && ViewBindings.setOf(new String[]{"DS_TAKEOUT_DOUBLED", "DS_PENALTY_DOUBLED"}).contains(record.doubledState)
                && ViewBindings.setOf(new Integer[]{0, 2}).contains(record.passCount);
    }

    public final Bid makeSystemBid(Seat bidder, SystemsBid systemBid, int points, String text) {
        Checks.checkParam("bidder", bidder);
        Checks.checkParam("systemBid", systemBid);
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        // Numbers the call with the record's round bid number, status and pass count, and passes
        // the text and points on unchanged.
        return buildBidRecord(bidder, systemBid, auctionState.roundBidNumber, auctionState.auctionStatus, auctionState.passCount, text, points);
    }

    /**
     * Throws when bids, systemBids or auctionStates does not hold one entry per call made, which
     * is current bid order - 1 (order 5 needs 4 each). It also throws when the perceived lists are
     * not 16 points and 64 distributions. Each later failure overwrites the message, so only the
     * last one found is reported, and the Exception is rethrown unchecked.
     */
    public final void validateLists() {
        try {
            Object record = getRecord();
            Checks.checkNotNull(record);
            int expectedSize = ((AuctionState) record).currentBidOrder() - 1;
            boolean errorFound = false;
            String warningMsg = "";
            if (bids.size() != expectedSize) {
                warningMsg = "Bid list size error. Expected: " + expectedSize + " Found: " + bids.size();
                errorFound = true;
            }
            if (systemBids.size() != expectedSize) {
                warningMsg = "System Bid list size error. Expected: " + expectedSize + " Found: " + systemBids.size();
                errorFound = true;
            }
            if (auctionStates.size() != expectedSize) {
                warningMsg = "Bid Auction State list size error. Expected: " + expectedSize + " Found: " + auctionStates.size();
                errorFound = true;
            }
            if (perceivedPoints.size() != 16) {
                warningMsg = "Perceived Points list size error. Expected: 16 Found: " + perceivedPoints.size();
                errorFound = true;
            }
            if (perceivedDistributions.size() != 64) {
                warningMsg = "Perceived Distributions list size error. Expected: 64 Found: " + perceivedDistributions.size();
                errorFound = true;
            }
            if (errorFound) {
                throw new Exception(warningMsg);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Bid under the record's asid, auctionId, current bid order and version. Null help,
     * text or suit become "". A convention name is replaced by its BiddingConventions label, or ""
     * when there is none.
     */
    public final Bid buildBidRecord(Seat bidder, SystemsBid systemBid, int bidNumber, String auctionStatus, int passCount, String text,
            int points) {
        Object record = getRecord();
        Checks.checkNotNull(record);
        AuctionState auctionState = (AuctionState) record;
        String detail = systemBid.help;
        String conventionName = systemBid.convention;
        String suit = systemBid.suit;
        return new Bid(auctionState.asid, auctionState.auctionId, auctionState.currentBidOrder(), auctionState.version, bidder.code,
                systemBid.bidShortName, systemBid.categoryName(), detail == null ? "" : detail, systemBid.bidId, systemBid.bidType, bidNumber,
                auctionStatus, passCount, points, systemBid.expectedScoreValid, text == null ? "" : text,
                conventionName != null ? BiddingConventions.LOOKUP.conventionOf(conventionName).label : "", suit == null ? "" : suit);
    }

    /**
     * Builds every option for the seat the given record names as next. The record becomes the held
     * one first, so every getRecord call below sees it. The perceived lists are loaded only while
     * empty, the legal calls come from getLegalBids, and slam, cue-bid, no-trump try and special
     * calls are added. When saveToOptions is set and no options are stored yet for this bid order,
     * they become displayBids and are inserted.
     */
    public final ArrayList<Bid> collectBidOptions(int[] biddersHand, Vulnerability vulnerability, int skill, String[] bidSuitNames,
            AuctionState auctionState, boolean saveToOptions, Integer dealId, int bidRoundOffset) {
        Checks.checkParam("bidSuitNames", bidSuitNames);
        setRecord(auctionState);
        int bidOrder = auctionState.currentBidOrder();
        Seat biddersPlayer = Seat.LOOKUP.seatOf(auctionState.nextPlayer);
        if (perceivedPoints.isEmpty()) {
            ArrayList list;
            // Offset 0 reads the held auction's own stored points at the current order. A non-zero
            // offset loads through BoardListLoader at order + offset, keyed only by the deal
            // number.
            if (bidRoundOffset == 0) {
                Object record = getRecord();
                Checks.checkNotNull(record);
                AuctionState current = (AuctionState) record;
                int dealNumber = current.asid;
                int partnership2 = current.auctionId;
                int version = current.version;
                list = ListHelper.toList(new LessonRepository2(perceivedPointsDao).loadFor(dealNumber, partnership2, bidOrder, version));
            } else {
                int dealNumber = auctionState.asid;
                ValueRef loaded = new ValueRef();
                loaded.value = new ArrayList<>();
                ViewBindings.execute(new BoardListLoader(loaded, dealNumber, bidOrder + bidRoundOffset, null));
                list = ListHelper.toList((List) loaded.value);
            }
            perceivedPoints = list;
        }
        if (perceivedDistributions.isEmpty()) {
            int adjustedBidOrder = bidOrder + bidRoundOffset;
            Object record = getRecord();
            Checks.checkNotNull(record);
            AuctionState current = (AuctionState) record;
            int dealNumber = current.asid;
            int partnership2 = current.auctionId;
            int version = current.version;
            PerceivedDaoImpl distributionsDao;
            distributionsDao = perceivedDistributionsDao;
            // Distributions follow the same split, with RoundListLoader at order + offset for a
            // non-zero offset.
            if (bidRoundOffset == 0) {
                Object record2 = getRecord();
                Checks.checkNotNull(record2);
                AuctionState current2 = (AuctionState) record2;
                int dealNumber2 = current2.asid;
                int partnership3 = current2.auctionId;
                int version2 = current2.version;
                perceivedDistributions = ListHelper.toList(new ItemCache(distributionsDao).loadFor(dealNumber2, partnership3, bidOrder, version2));
            } else {
                int dealNumber2 = auctionState.asid;
                ValueRef loaded = new ValueRef();
                loaded.value = new ArrayList<>();
                ViewBindings.execute(new RoundListLoader(loaded, dealNumber2, adjustedBidOrder, null));
                perceivedDistributions = ListHelper.toList((List) loaded.value);
            }
        }
        int roundNumber = auctionState.roundNumber;
        int style = computeBidLevel(biddersPlayer, dealId);
        BidEngine engine = app.bridge.bidding.BidEngines.createEngine(roundNumber, biddersPlayer, this, biddersHand, auctionState.roundBidNumber,
                auctionState.auctionStatus, auctionState.passCount, vulnerability, skill, style);
        engine.bidMade = true;
        List pointsList = perceivedPoints;
        Checks.checkParam("perceivedPoints", pointsList);
        engine.bidHistory = pointsList;
        List distributionsList = perceivedDistributions;
        Checks.checkParam("perceivedDistributions", distributionsList);
        engine.alternatives = distributionsList;
        int lastBid;
        // lastBid is -1 when the record has no call yet.
        if (Checks.areEqual(auctionState.lastBid, "-")) {
            lastBid = -1;
        } else {
            lastBid = Integer.parseInt(auctionState.lastBid);
        }
        ArrayList result = getLegalBids(engine, biddersPlayer, lastBid, bidSuitNames, bidRoundOffset);
        // True when the record's status is the one-sided status of the bidder's own side.
        boolean oppsPreempted = Checks.areEqual(auctionState.auctionStatus,
                biddersPlayer.isNorthSouth() ? "AS_ONE_SIDED_NS" : "AS_ONE_SIDED_EW");
        ArrayList ownSystemBids = getSystemBidsFor(biddersPlayer, engine.isEvenTurn());
        // possibleSlam needs lastBid 15, that one-sided status, and exactly one systems bid from
        // getSystemBidsFor at the engine's turn parity.
        boolean possibleSlam = lastBid == 15 && oppsPreempted && ownSystemBids.size() == 1;
        BidSystem previousSystemBid;
        String previousConvention;
        // The previous convention is that of the engine's call at 0. It is null when no call has
        // been made or that call is null.
        if (!bids.isEmpty() && (previousSystemBid = engine.getCallAt(0)) != null) {
            previousConvention = previousSystemBid.convention;
        } else {
            previousConvention = null;
        }
        boolean gameTry = engine.isForcedConvention(previousConvention, lastBid);
        // partnerBid is true when the declarer is the bidder or the partner; every try group below
        // requires it.
        boolean partnerBid = ViewBindings.setOf(biddersPlayer.code, biddersPlayer.partner().code).contains(auctionState.declarer);
        BidSystem reply = engine.getCallAt(bidRoundOffset);
        slamTries: {
            // Slam calls need a call so far, a pass count of 1, and one of three cases: lastBid up
            // to 21 with gameTry, possibleSlam, or lastBid up to 25 without gameTry. A reply that
            // forbids slam tries blocks them unless its type is "Try".
            if (partnerBid && lastBid != -1 && (lastBid <= 21 && gameTry || possibleSlam || lastBid <= 25 && !gameTry)
                    && auctionState.passCount == 1) {
                String conventionType;
                if (biddersPlayer.isNorthSouth()) {
                    conventionType = auctionState.nsConvention;
                } else {
                    conventionType = auctionState.ewConvention;
                }
                if (reply != null && !reply.slamTryAllowed) {
                    if (!Checks.areEqual(reply.bidType, "Try")) {
                        break slamTries;
                    }
                }
                // The record's slam try for the bidder is used unless it is ST_NONE, in which case
                // the engine computes one.
                SlamState slamTryState = auctionState.getSlamTry(biddersPlayer);
                if (slamTryState == SlamState.ST_NONE) {
                    slamTryState = app.bridge.bidding.BidEngines.slamTryState(engine, lastBid, conventionType);
                }
                addSlamBids(result, engine, biddersPlayer, lastBid, slamTryState, bidSuitNames,
                        Checks.areEqual(conventionType, "-") ? null : BiddingConventions.LOOKUP.conventionOf(conventionType), true);
            }
        }
        cueBidTries: {
            // Cue-bid calls need cue bids allowed, a lastBid other than -1 and below 15, and a
            // pass count of 1. A reply that forbids slam tries blocks them unless its type is
            // "CTry". They get the agreed suit as trump, or none for "-".
            if (auctionState.allowCueBids && partnerBid && (lastBid != -1 && (lastBid < 15 && auctionState.passCount == 1))) {
                if (reply != null && !reply.slamTryAllowed) {
                    if (!Checks.areEqual(reply.bidType, "CTry")) {
                        break cueBidTries;
                    }
                }
                BiddingStatus cueBidTry = app.bridge.bidding.BidEngines.cueBidTryState(engine, lastBid);
                String trump = auctionState.getAgreedSuit(biddersPlayer);
                Suit2 trumpSuit = !Checks.areEqual(trump, "-") ? Suit2.LOOKUP.strainOf(trump) : null;
                engine.bidMade = true;
                addAlternativeBids(result, engine, cueBidTry, trumpSuit, bidSuitNames);
            }
        }
        // No-trump try calls use the same lastBid and pass limits. They are added with no reply or
        // with a reply of type "NTry". With any other reply, they are added only for a non-zero
        // offset when the reply is at level 2 or 3 in C or D and that suit is the engine seat's
        // agreed suit.
        if (partnerBid && lastBid != -1 && lastBid < 15 && auctionState.passCount == 1) {
            if (reply != null) {
                if (!Checks.areEqual(reply.bidType, "NTry")) {
                    if (bidRoundOffset != 0) {
                        Iterable levels = (Iterable) ViewBindings.setOf(new Integer[]{2, 3});
                        String level = reply.level;
                        // A reply level that is not numeric makes parseInt throw.
                        if (ListHelper.contains(levels, level != null ? Integer.valueOf(Integer.parseInt(level)) : null)) {
                            Iterable minors = (Iterable) ViewBindings.setOf(new String[]{"C", "D"});
                            String suit = reply.suit;
                            if (ListHelper.contains(minors, suit) && Checks.areEqual(auctionState.getAgreedSuit(engine.seat), suit)) {
                                addConventionBids(result, engine, app.bridge.bidding.BidEngines.noTrumpTryState(engine, lastBid), bidSuitNames);
                            }
                        }
                    }
                } else {
                    addConventionBids(result, engine, app.bridge.bidding.BidEngines.noTrumpTryState(engine, lastBid), bidSuitNames);
                }
            } else {
                addConventionBids(result, engine, app.bridge.bidding.BidEngines.noTrumpTryState(engine, lastBid), bidSuitNames);
            }
        }
        addSpecialBids(result, lastBid, biddersPlayer, bidSuitNames, reply);
        Object record = getRecord();
        Checks.checkNotNull(record);
        // The bid order is read again from the held record, which the try steps above may have
        // saved.
        int adjBidOrder = ((AuctionState) record).currentBidOrder();
        BidInfoExistenceChecker bidInfos = new BidInfoExistenceChecker(this.bidInfoDao);
        if (saveToOptions && !result.isEmpty()) {
            int dealNumber = auctionState.asid;
            int partnership2 = auctionState.auctionId;
            int version = auctionState.version;
            BoolResultRef exists = new BoolResultRef();
            // BidScheduleJob reports whether options are already stored for this order. Only when
            // it reports false are they numbered, kept as displayBids and inserted; otherwise
            // displayBids is left as it was.
            ViewBindings.execute(new BidScheduleJob(dealNumber, partnership2, adjBidOrder, version, bidInfos, null, exists));
            if (!exists.value) {
                bidInfos.insertAll(displayBids = numberBids(result, adjBidOrder, bidSuitNames));
            }
        }
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it,
     * thrown as the same object. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The lesson's auction state (bt_auction_state row asid = dealId, version 0) with both sides on
     * bidding system biddingSystemId, or null (LoadAuctionStateTask's body, run in place).
     */
    public static AuctionState loadAuctionState(int dealId, int biddingSystemId) {
        AuctionState state = null;
        try {
            // Any exception from the query is logged and leaves the result null. A null result is
            // returned without the bidding system options being set.
            state = (AuctionState) app.db.DbHelper.queryFirst("SELECT * FROM bt_auction_state WHERE asid = ? AND version = 0",
                    new String[]{String.valueOf(dealId)}, app.auction.PlayStateReader2::fromCursor);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
        if (state != null) {
            state.nsBiddingSystemOption = biddingSystemId;
            state.ewBiddingSystemOption = biddingSystemId;
        }
        return state;
    }

    /** The stored auction of a lesson board (loadAuctionState under the table view's name). */
    public static AuctionState load(int dealId, int biddingSystemId) {
        return loadAuctionState(dealId, biddingSystemId);
    }

    /** A lesson board's calls before bid bidNumber (bt_bid of auction dealId), in bid order, as bids. */
    public final void loadBids(int dealId, int bidNumber) {
        ArrayList loaded = new ArrayList();
        try {
            // auction_id is fixed at 1 and version at 0 here, not this.partnership. On any
            // exception the error is logged and bids becomes an empty list.
            loaded = app.db.DbHelper.queryList("SELECT * FROM bt_bid WHERE auction_state_id = ? AND auction_id = 1 AND version = 0"
                    + " AND bid_number > 0 AND bid_number < ? ORDER BY bid_number",
                    new String[]{String.valueOf(dealId), String.valueOf(bidNumber)}, new app.cursor.CursorMapper(14, Bid.companion));
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
        bids = loaded;
        // The engine's history: the systems bid (bs_bid_id) of each call, under the held record and the call's number.
        systemBids = new ArrayList<>();
        for (Object item : loaded) {
            // Each row's systems bid is looked up by its bs_bid_id and wrapped with the held
            // record. Copying bidNumber keeps systemBids aligned with bids by number.
            BidSystem systemBid = BidInfoFactory.create((AuctionState) getRecord(), BidRepository.findById(((Bid) item).bsBidId));
            systemBid.bidNumber = ((Bid) item).bidNumber;
            systemBids.add(systemBid);
        }
    }

    /**
     * The stored perceived points and distributions of a lesson board after its last call before
     * bid bidNumber (bt_perceived_points / bt_perceived_distributions of auction dealId).
     */
    public final void loadSavedRubber(int dealId, int bidNumber) {
        // Rows are read at bidNumber - 1: for bid 5, the rows stored after call 4.
        String[] args = {String.valueOf(dealId), String.valueOf(bidNumber - 1)};
        ArrayList points = new ArrayList();
        ArrayList distributions = new ArrayList();
        try {
            // If the points query throws, both lists end up empty. If only the distributions query
            // throws, the points are kept and the distributions list is empty.
            points = app.db.DbHelper.queryList("SELECT * FROM bt_perceived_points WHERE auction_state_id = ? AND bid_number = ?"
                    + " AND auction_id = 1 AND version = 0", args, new app.cursor.CursorMapper(23, PerceivedPoints.Companion));
            distributions = app.db.DbHelper.queryList("SELECT * FROM bt_perceived_distributions WHERE auction_state_id = ?"
                    + " AND bid_number = ? AND auction_id = 1 AND version = 0", args,
                    new app.cursor.CursorMapper(22, PerceivedDistributions.Companion));
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
        perceivedPoints = points;
        perceivedDistributions = distributions;
    }

    /** buildBiddingGrid under the bid table's name: seat labels, then the strain names. */
    public final String[] buildBidTable(Seat dealer, String[] playerLabels, String[] bidSuitNames) {
        return buildBiddingGrid(dealer, playerLabels, bidSuitNames);
    }
}
