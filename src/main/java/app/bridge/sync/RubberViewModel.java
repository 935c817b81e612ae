/*
 * Holds the GameState of a rubber or match together with the score data kept in memory for it, and
 * hands its many DAOs to the helpers that clear, load and save a game's rows. The current
 * GameState is read through getValue; setters change fields on that object, then persist and
 * refresh it. beginRound clears the stored rows of the running game, writes a new GameState with
 * the chosen type, board count and next dealer, and resets the in-memory lists. The load methods
 * each launch a job with a Ref and return whatever the job stored in it.
 */
package app.bridge.sync;

import app.bridge.ui.DealSettingsProvider;
import app.bridge.dao.AuctionStateDaoImpl;
import app.bridge.dao.BidAuctionStateDaoImpl;
import app.bridge.dao.BidDao;
import app.bridge.dao.BidInfoDao;
import app.bridge.dao.BidSystemDao;
import app.bridge.dao.BoardScoreDaoImpl;
import app.bridge.dao.DealScoreDaoImpl;
import app.bridge.dao.DealStateDao;
import app.bridge.dao.DealStateDao2;
import app.bridge.dao.GameStateDao;
import app.bridge.dao.MatchScoreDaoImpl;
import app.bridge.dao.PerceivedDaoImpl;
import app.bridge.dao.PerceivedPointsDao;
import app.bridge.dao.PlayDao;
import app.bridge.dao.PlayerViewDao;
import app.bridge.dao.RubberScoreDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bridge.dao.TrickDao2;
import app.bridge.dao.TrickPerceivedDistributionDao;
import app.bridge.dao.TrickPlayStateDao;
import app.bridge.dao.TrickPlayerDao;
import app.bridge.dao.TrickPointsDaoImpl;
import app.auction.AuctionState;
import app.auction.DealScore;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.MatchScore;
import app.auction.RubberScore;
import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import app.bridge.bidding.GameType;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;

public final class RubberViewModel extends ObservableEntityHolder<GameState> {
   /**
    * Each DAO field is set once by the constructor and handed to the helpers that beginRound,
    * refreshState and the load methods build.
    */
   public final RubberScoreDao stateDao;
   public final DealScoreDaoImpl scoreDao;
   public final MatchScoreDaoImpl bidDao;
   public final DealStateDao2 slideDao;
   public final TeamPairDao sessionDao;
   public final TeamPlayerDaoImpl settingDao;
   public final AuctionStateDaoImpl lessonDao;
   public final BidDao bundleDao;
   public final BidInfoDao playerDao;
   public final BidSystemDao tableDao;
   public final BidAuctionStateDaoImpl cardDao;
   public final PerceivedPointsDao deckDao;
   public final PerceivedDaoImpl handDao;
   public final PlayDao listDao;
   public final PlayerViewDao cutDao;
   public final TrickDao2 trickDao;
   public final TrickPlayStateDao seatDao;
   public final TrickPlayerDao itemDao;
   public final TrickPerceivedDistributionDao dealDao;
   public final TrickPointsDaoImpl rubberDao;
   /**
    * beginRound and refreshState replace this object rather than clear it; pointsFor reads its
    * below-the-line totals for games 1 to 3.
    */
   public RubberScore scoreSheet;
   /** The score pad display of scoreSheet (the rubber score screen's name). */
   public final score.RubberScoring scoring = new score.RubberScoring(this);
   /**
    * isEmpty reports on this list; beginRound and the constructor give it a new empty list.
    */
   public ArrayList tricks;
   public MatchScore dimensions;
   public ArrayList players;
   public ArrayList bids;
   public ArrayList history;
   public ArrayList pending;
   public final BoardScoreDaoImpl roundDao;
   public static final kotlinx.coroutines.CompletableJob job;
   public static final kotlinx.coroutines.CoroutineScope scope;

   static {
      // The DealSettingsProvider built with 13 and 0 supplies the context of the shared scope.
      DealSettingsProvider settings = new DealSettingsProvider(13, 0);
      job = x9.b_2.a();
      // scope is static and built once when the class loads, so every RubberViewModel shares it.
      scope = g5.a_2.b(settings.toContext());
   }

   /** The same scope, under the name the game-state launchers use. */
   public static final kotlinx.coroutines.CoroutineScope context = scope;

   /**
    * gameState goes to the superclass together with a new GameState; the other DAOs go into
    * fields, and the score data starts empty with a MatchScore of four zeros.
    */
   public RubberViewModel(GameStateDao gameState, RubberScoreDao state, DealScoreDaoImpl score, MatchScoreDaoImpl bid, BoardScoreDaoImpl round, DealStateDao2 slide, DealStateDao lesson, AuctionStateDaoImpl lessonState, BidDao bundle, BidInfoDao player, BidSystemDao table, BidAuctionStateDaoImpl card, PerceivedPointsDao deck, PerceivedDaoImpl hand, PlayDao list, TrickDao2 trick, PlayerViewDao cut, TrickPlayStateDao seat, TrickPlayerDao item, TrickPerceivedDistributionDao deal, TrickPointsDaoImpl rubber, TeamPairDao session, TeamPlayerDaoImpl setting) {
      super(new GameState(), gameState);
      this.stateDao = state;
      this.scoreDao = score;
      this.bidDao = bid;
      this.roundDao = round;
      this.slideDao = slide;
      this.lessonDao = lessonState;
      this.bundleDao = bundle;
      this.playerDao = player;
      this.tableDao = table;
      this.cardDao = card;
      this.deckDao = deck;
      this.handDao = hand;
      this.listDao = list;
      this.trickDao = trick;
      this.cutDao = cut;
      this.seatDao = seat;
      this.itemDao = item;
      this.dealDao = deal;
      this.rubberDao = rubber;
      this.sessionDao = session;
      this.settingDao = setting;
      this.scoreSheet = new RubberScore();
      this.tricks = new ArrayList<>();
      this.dimensions = new MatchScore(0, 0, 0, 0);
      this.players = new ArrayList<>();
      this.bids = new ArrayList<>();
      this.history = new ArrayList<>();
      this.pending = new ArrayList<>();
   }

   /**
    * Supplies a new default GameState, the same kind of value the constructor passes to the
    * superclass.
    */
   @Override
   public final GameState load() {
      return new GameState();
   }

    public final void beginRound(GameType gameType, int boards) {
        GameState gs = (GameState) this.getValue();
        x9.b_2.o(gs);
        TableStateHolder tableHolder = new TableStateHolder(this.stateDao);
        // The stored rubber score for the running game is cleared by the gsid and version of the
        // current state, before the new GameState is built.
        tableHolder.clear(gs.gsid, gs.version);
        ViewStateHolder viewStateHolder = new ViewStateHolder(this.bidDao);
        // The match score rows for the same gsid and version are cleared next, through a second
        // holder.
        viewStateHolder.clear(gs.gsid, gs.version);
        TrickPlayPresenter presenter = new TrickPlayPresenter(1, (app.bridge.dao.PlayStateDao) this.listDao, this.trickDao, this.cutDao, this.seatDao, this.itemDao, this.dealDao, this.rubberDao);
        // The presenter's collections are reset in memory before its DaoTableCheckTask is
        // launched.
        presenter.resetCollections();
        app.db.BoolResultRef presenterDone = new app.db.BoolResultRef();
        g5.a_2.n0(new DaoTableCheckTask(presenter, null, presenterDone));
        // AuctionManager receives currentPhase(), read from the old state, so its reset uses the
        // game type being ended, not the new gameType argument.
        AuctionManager auctionManager = new AuctionManager(this.lessonDao, this.bundleDao, this.playerDao, this.tableDao, this.cardDao, this.deckDao, this.handDao, this.sessionDao, this.settingDao, this.currentPhase());
        auctionManager.resetLists();
        app.db.BoolResultRef auctionDone = new app.db.BoolResultRef();
        g5.a_2.n0(new DaoTableCheckTask(auctionManager, null, auctionDone));
        ResultRepository results = new ResultRepository(this.slideDao);
        Ref.BooleanRef resultsDone = new Ref.BooleanRef();
        g5.a_2.n0(new RunWriteTask(results, null, resultsDone));
        // Only a rubber keeps the dealer: beginRound(GT_RUBBER, n) carries over getDealer(), and
        // any other type starts with Seat.E.code.
        String nextDealer = gameType == GameType.GT_RUBBER ? this.getDealer() : Seat.E.code;
        GameState preState = new GameState();
        preState.nextDealer = nextDealer;
        preState.gameType = gameType.ordinal();
        preState.matchBoards = boards;
        this.persist(preState);
        // deleteAsync gets the gsid and version of the freshly persisted preState, not those of
        // the old state cleared above.
        this.deleteAsync(preState.gsid, preState.version);
        // The in-memory score data is reset to the same empty values the constructor sets.
        this.scoreSheet = new RubberScore();
        this.tricks = new ArrayList<>();
        this.dimensions = new MatchScore(0, 0, 0, 0);
        this.players = new ArrayList<>();
        this.bids = new ArrayList<>();
        this.history = new ArrayList<>();
        this.pending = new ArrayList<>();
    }

    public final void setRubberState(int dealNumber, String rubberState, String dealer) {
        // Both strings go through x9.b_2.s before any field of the state changes.
        x9.b_2.s("_rubberState", rubberState);
        x9.b_2.s("_dealer", dealer);
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        state.rubberState = rubberState;
        state.nextDealNumber = dealNumber;
        state.nextDealer = dealer;
        // The three fields are set on the live GameState object, then it is persisted and refresh
        // is called.
        this.persist(state);
        this.refresh();
    }

    public final AuctionState loadHand(int offset) {
        Object defaultBidRules = AuctionManager.defaultBidRules;
        // The auction-state job gets visibleRoom as its turn argument and 0 as its fifth argument.
        int turn = this.turnIndex();
        AuctionStateDaoImpl dao = this.lessonDao;
        x9.b_2.s("dao", dao);
        Ref.ObjectRef result = new Ref.ObjectRef();
        AuctionStateLaunchJob launchJob = new AuctionStateLaunchJob(result, dao, offset, turn, 0, null);
        g5.a_2.n0(launchJob);
        // Returns whatever the job stored, or null if it stored nothing, since a new Ref.ObjectRef
        // starts with null.
        return (AuctionState) result.element;
    }

    public final DealScore loadSeat(int offset) {
        // scoreDao is wrapped in the PlayDao of this package, not app.bridge.dao.PlayDao.
        app.bridge.sync.PlayDao repository = new app.bridge.sync.PlayDao(this.scoreDao);
        Ref.ObjectRef result = new Ref.ObjectRef();
        LaunchLoadDealScore launchJob = new LaunchLoadDealScore(0, 0, offset, 0, repository, result);
        // The lambda ignores its scope and passes only the continuation to launchJob; the offset
        // is the only non-zero number it receives.
        g5.a_2.n0((scope, continuation) -> launchJob.invoke(continuation));
        return (DealScore) result.element;
    }

    public final GameType currentPhase() {
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        // gameType is stored as an ordinal and mapped back with values(), so a stored value
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        return GameType.values()[state.gameType];
    }

    public final String getDealer() {
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        return state.nextDealer;
    }

    public final int pointsFor(Seat player) {
        x9.b_2.s("player", player);
        GameState ref = (GameState) this.getValue();
        x9.b_2.o(ref);
        int points = 0;
        // Outside a rubber no lookup is made and the result is 0.
        if (this.currentPhase() == GameType.GT_RUBBER) {
            // Seats 0 and 2 share one score, seats 1 and 3 the other.
            int ordinal = player.ordinal();
            boolean firstSide = ordinal == 0 || ordinal == 2;
            // An ordinal other than 0 to 3 throws g4.a0_2, and only in a rubber, because other
            // game types never reach this check.
            if (!firstSide && ordinal != 1 && ordinal != 3) {
                throw new g4.a0_2();
            }
            // currentGame 1 and 2 pick their own totals, and any other value, 0 included, reads
            // game 3; for example ordinal 1 with currentGame 2 returns ewBelowGame2.
            if (ref.currentGame == 1) {
                points = firstSide ? this.scoreSheet.nsBelowGame1 : this.scoreSheet.ewBelowGame1;
            } else if (ref.currentGame == 2) {
                points = firstSide ? this.scoreSheet.nsBelowGame2 : this.scoreSheet.ewBelowGame2;
            } else {
                points = firstSide ? this.scoreSheet.nsBelowGame3 : this.scoreSheet.ewBelowGame3;
            }
        }
        return points;
   }

   public final Vulnerability currentRubberState() {
      GameState state = (GameState) this.getValue();
      x9.b_2.o(state);
      // The stored rubberState string is turned into a Vulnerability by
      // Vulnerability.Companion.fromName.
      return Vulnerability.Companion.fromName(state.rubberState);
   }

    /** The game type, under the name GameController reads. */
    public final GameType getGameType() {
        return currentPhase();
    }

    /** The rubber state as a Vulnerability, under the name GameController reads. */
    public final Vulnerability getVulnerability() {
        return currentRubberState();
    }

    /**
     * The deal chosen in the score info list; null while none is chosen (selectedDealId 0).
     */
    public final DealState lastTrick() {
        ResultRepository results = new ResultRepository(this.slideDao);
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        // gsid and version come from state and the deal id from current; these are the same object
        // unless the holder's value changes between the reads.
        GameState latest = (GameState) this.getValue();
        x9.b_2.o(latest);
        DealState deal;
        if (latest.selectedDealId == 0) {
            deal = null;
        } else {
            int gsid = state.gsid;
            GameState current = (GameState) this.getValue();
            x9.b_2.o(current);
            int dealNumber = current.selectedDealId;
            int version = state.version;
            Ref.ObjectRef value = new Ref.ObjectRef();
            // LaunchGameSync takes gsid, deal number and version in that order; value stays null
            // if nothing was stored by the time the launch returns.
            LaunchGameSync launchJob = new LaunchGameSync(gsid, dealNumber, version, results, null, value);
            g5.a_2.n0(launchJob);
            deal = (DealState) value.element;
        }

        return deal;
    }

   /** No hand of this game is scored yet (the score sheets' hand list is empty). */
   public final boolean isEmpty() {
      return tricks.isEmpty();
   }

   public final int turnIndex() {
      GameState state = (GameState) this.getValue();
      x9.b_2.o(state);
      // loadHand passes this visibleRoom to the auction-state job as the turn argument.
      return state.visibleRoom;
   }

    public final boolean isComplete() {
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        // For gameType 0 the answer is x9.b_2.e applied to rubberState and "Complete"; for any
        // other type the game counts as complete only when completedBoardCount equals matchBoards
        // exactly, so 8 of 8 is complete and 9 of 8 is not.
        return (state.gameType != 0) ? (state.completedBoardCount == state.matchBoards) : x9.b_2.e(state.rubberState, "Complete");
    }

    public final void refreshState() {
        TableStateHolder helper = new TableStateHolder(this.stateDao);
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        // When tryInsertBlocking returns false, a new empty RubberScore is persisted through a
        // second holder, and deleteAsync receives that sheet's own gameStateId and version.
        if (!helper.tryInsertBlocking(state.gsid, state.version)) {
            this.scoreSheet = new RubberScore();
            TableStateHolder helper2 = new TableStateHolder(this.stateDao);
            helper2.persist(this.scoreSheet);
            RubberScore sheet = this.scoreSheet;
            helper2.deleteAsync(sheet.gameStateId, sheet.version);
        }

        // In every case the holder is then updated for the current gsid and version, and
        // scoreSheet takes its value, cast to RubberScore.
        helper.tryUpdateBlocking(state.gsid, state.version);
        this.scoreSheet = (RubberScore) helper.value;
    }

    public final void setDealer(String value) {
        x9.b_2.s("value", value);
        GameState state = (GameState) this.getValue();
        x9.b_2.o(state);
        // Follows the write path of setRubberState: change the field on the live GameState,
        // persist it, then refresh.
        state.nextDealer = value;
        this.persist(state);
        this.refresh();
    }

    /** The lesson's game state (bt_game_state row gsid, version 0), or null (as LoadGameStateCoroutine reads it). */
    public static GameState loadGameState(int gameStateId) {
        // Only rows with version 0 match, and queryFirst keeps the first one; the CursorMapper
        // built with 21 and GameState.Companion turns that row into a GameState.
        return (GameState) app.db.DbHelper.queryFirst("SELECT * FROM bt_game_state WHERE gsid = ? AND version = 0",
                new String[]{String.valueOf(gameStateId)}, new app.cursor.CursorMapper(21, GameState.Companion));
    }
}
