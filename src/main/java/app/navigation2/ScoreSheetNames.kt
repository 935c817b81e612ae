/*
 * Maps the score sheet's words onto the game controller, its two holders and the score entities.
 * Score screens reach the game state through ScoreGames, built on the controller's state holder,
 * and the current deal through ScoreDeals, built on its reports holder; each reads the holder's
 * value cast to the entity type and writes back with dispatchValue, and persist calls save
 * separately. Rubber bridge keeps one DealScore per hand plus a RubberScore sheet, while a match
 * keeps one BoardScore per board covering both tables plus a MatchScore. Most of the later
 * accessors forward to a single entity field, so writing one changes that field directly.
 */
package app.navigation2

import app.auction.BoardScore
import app.auction.DealScore
import app.auction.DealState
import app.auction.GameState
import app.auction.MatchScore
import app.auction.RubberScore
import app.bidding.viewmodel.BridgeViewModel
import app.bidding.viewmodel.isPassedOut
import app.bidding.viewmodel.ScoreResult
import app.bridge.bidding.GameType
import app.bridge.bidding.Vulnerability
import app.bridge.sync.GameController
import app.bridge.sync.GameSessionManager
import app.bridge.sync.RubberViewModel
import app.bridge.sync.TrickPlayPresenter
import app.db.cursor.BridgeRepositories

/*
 * The score base fragment (BridgeTutorBaseFragment) names the game data and score entities by the
 * words of the score sheet. These map them onto the view model, game controller and entities.
 */

/** The game repositories the score screens run on. */
val BridgeRepositories.mainViewData: GameController? get() = gameRepository

fun GameController.initialize() = ensureInitialized()

val BridgeViewModel.mainViewData: GameController get() = repository

/**
 * A new ScoreGames is made on every read. It keeps only the state holder, so wrappers from
 * separate reads see the same data.
 */
val GameController.gameRepository: ScoreGames get() = ScoreGames(state)

/**
 * Like gameRepository, a fresh wrapper around the same reports holder on each read.
 */
val GameController.dealRepository: ScoreDeals get() = ScoreDeals(reports)

/** The game state holder with the score sheets and their lists and tables. */
class ScoreGames(val state: RubberViewModel) {
    fun isMatchOver(): Boolean = state.isComplete()
    // The cast gives null when the holder has no value, and throws ClassCastException if the value
    // is something other than a GameState.
    fun current(): GameState? = state.getValue() as GameState?
    fun gameType(): GameType = state.currentPhase()
    // update only passes the state to dispatchValue, and persist returns the Boolean that save
    // reports.
    fun update(gameState: GameState) = state.dispatchValue(gameState)
    fun persist(): Boolean = state.save()

    // Generics are erased, so this cast checks nothing about the elements. A wrong element type
    // only fails when an element is used as a DealScore.
    @Suppress("UNCHECKED_CAST")
    val rubberHands: MutableList<DealScore> get() = state.tricks as MutableList<DealScore>
    val rubberScore: RubberScore get() = state.scoreSheet
    // Both DAOs are exposed with the holder's own types, which are inferred here.
    val rubberScoreDb get() = state.stateDao
    val rubberHandDb get() = state.scoreDao

    // Unchecked in the same way as rubberHands, but over the holder's players list.
    @Suppress("UNCHECKED_CAST")
    val impHands: MutableList<BoardScore> get() = state.players as MutableList<BoardScore>
    val impScore: MatchScore get() = state.dimensions
    val impScoreDb get() = state.bidDao
    val impHandDb get() = state.roundDao
}

/** The deal state holder. */
class ScoreDeals(val reports: GameSessionManager) {
    /**
     * Same cast rule as ScoreGames.current: null for no value, an exception for any other type.
     */
    fun current(): DealState? = reports.getValue() as DealState?
    fun update(dealState: DealState) = reports.dispatchValue(dealState)
    fun persist(): Boolean = reports.save()
}

/**
 * Asks the same isComplete as ScoreGames.isMatchOver, but reached through the view model's
 * repository.
 */
fun BridgeViewModel.isMatchOver(): Boolean = repository.state.isComplete()

fun BridgeViewModel.getSeatRepository(tableId: Int) = getPlayHolder(tableId)

/** The deal is played out when the 13th trick has its fourth card (the play keeps trickNumber at 13). */
fun TrickPlayPresenter.isPlayComplete(): Boolean = isDealComplete()

/** A table whose auction was passed out has no declarer and scores 0 for both sides. */
fun BridgeViewModel.isNorthSouthDeclarer(tableId: Int): Boolean = repository.isPassedOut(tableId) || isPlayerPartnership(tableId)

/**
 * A passed out table scores all zero, so ScoreResult(0, 0, 0, 0, 0, 0, 0) is returned and
 * calculateScore is never called. Any other table is scored from its tricks for the side and
 * vulnerability passed in.
 */
fun BridgeViewModel.computeScore(tableId: Int, northSouth: Boolean, vulnerable: Boolean): ScoreResult =
    if (repository.isPassedOut(tableId)) ScoreResult(0, 0, 0, 0, 0, 0, 0) else calculateScore(tableId, northSouth, vulnerable)

fun BridgeViewModel.currentGameType(): GameType = repository.state.currentPhase()

/**
 * The game type and board count go straight to placeCard.
 */
fun BridgeViewModel.setGameType(gameType: GameType, boards: Int) = placeCard(gameType, boards)

/** The deal button's state. */
fun BridgeViewModel.setCurrentStatus(value: String) = setOpeningBid(value)

/** The score button's state. */
fun BridgeViewModel.setPendingStatus(value: String) = setAnnouncement(value)

/** Reloads the score sheets and lists from the database. */
fun BridgeViewModel.notifyScoreChanged() = refreshCards()

/** A blank rubber hand for the current deal of the current game. */
fun BridgeViewModel.newRubberHand(): DealScore {
    // Both !! throw if no game or no deal is loaded yet. Call this only after the holders have
    // values.
    val game = repository.gameRepository.current()!!
    val deal = repository.dealRepository.current()!!
    // The row is keyed by game id, the sheet's rubberId and the deal number, and copies the game's
    // version, rubberState and currentGame. Every score field starts at zero.
    return DealScore(game.gsid, repository.state.scoreSheet.rubberId, deal.dealNumber, game.version, game.rubberState,
        game.currentGame, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
}

/** A blank board (both tables) for the current deal of the current match. */
fun BridgeViewModel.newImpHand(): BoardScore {
    // Same preconditions as newRubberHand: a game and a deal must already be loaded.
    val game = repository.gameRepository.current()!!
    val deal = repository.dealRepository.current()!!
    // Keyed like a rubber hand but by the match sheet's matchId. All per-table and total score
    // fields start at zero.
    return BoardScore(game.gsid, repository.state.dimensions.matchId, deal.dealNumber, game.version, game.rubberState,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
}

/**
 * The vulnerability's string form, the kind of value the rubberState fields hold.
 */
val Vulnerability.value: String get() = rubberState

var GameState.gameNumber: Int
    get() = currentGame
    set(v) { currentGame = v }
var GameState.vulnerability: String
    get() = rubberState
    set(v) { rubberState = v }
/**
 * nextDealNumber is the number the next deal receives. LaunchTeamLoad passes it when it loads a
 * lesson's deal.
 */
var GameState.dealCount: Int
    get() = nextDealNumber
    set(v) { nextDealNumber = v }
/**
 * For matches, counts boards already completed, stored in completedBoardCount.
 */
var GameState.impDealCount: Int
    get() = completedBoardCount
    set(v) { completedBoardCount = v }
/**
 * A seat code string, as Seat.fromCode reads such codes elsewhere.
 */
var GameState.dealer: String
    get() = nextDealer
    set(v) { nextDealer = v }

/**
 * The same flag that DealState.isComplete reads in the play names.
 */
var DealState.scored: Boolean
    get() = hasBeenScored
    set(v) { hasBeenScored = v }

/* A rubber hand is a DealScore, the rubber's sheet a RubberScore. */
var DealScore.vulnerability: String
    get() = rubberState
    set(v) { rubberState = v }
/**
 * Overtricks map to OverTricks fields, penalty to UnderTricks, insult to Doubles, slam to Slams.
 */
var DealScore.nsOvertricks: Int
    get() = nsOverTricks
    set(v) { nsOverTricks = v }
var DealScore.nsPenalty: Int
    get() = nsUnderTricks
    set(v) { nsUnderTricks = v }
var DealScore.nsInsult: Int
    get() = nsDoubles
    set(v) { nsDoubles = v }
var DealScore.nsSlam: Int
    get() = nsSlams
    set(v) { nsSlams = v }
/**
 * Reads and writes nsBelow, the value that score sheet column stores, not a count taken from the
 * tricks list.
 */
var DealScore.nsTricks: Int
    get() = nsBelow
    set(v) { nsBelow = v }
var DealScore.ewOvertricks: Int
    get() = ewOverTricks
    set(v) { ewOverTricks = v }
var DealScore.ewPenalty: Int
    get() = ewUnderTricks
    set(v) { ewUnderTricks = v }
var DealScore.ewInsult: Int
    get() = ewDoubles
    set(v) { ewDoubles = v }
var DealScore.ewSlam: Int
    get() = ewSlams
    set(v) { ewSlams = v }
/**
 * Mirrors nsTricks for East-West, backed by ewBelow.
 */
var DealScore.ewTricks: Int
    get() = ewBelow
    set(v) { ewBelow = v }
var RubberScore.nsOvertricks: Int
    get() = nsOverTricks
    set(v) { nsOverTricks = v }
var RubberScore.nsPenalty: Int
    get() = nsUnderTricks
    set(v) { nsUnderTricks = v }
var RubberScore.nsInsult: Int
    get() = nsDoubles
    set(v) { nsDoubles = v }
var RubberScore.nsSlam: Int
    get() = nsSlams
    set(v) { nsSlams = v }
/**
 * The rubber bonus and the games and part scores counts sit on the sheet, not on each hand.
 */
var RubberScore.nsRubberBonus: Int
    get() = nsRubber
    set(v) { nsRubber = v }
var RubberScore.nsGames: Int
    get() = nsGameCount
    set(v) { nsGameCount = v }
var RubberScore.nsPartScores: Int
    get() = nsPartScoreCount
    set(v) { nsPartScoreCount = v }
/**
 * One below value per game of the rubber, Game1 to Game3. completeGame resets the part scores
 * through clearPartScores.
 */
var RubberScore.nsGame1: Int
    get() = nsBelowGame1
    set(v) { nsBelowGame1 = v }
var RubberScore.nsGame2: Int
    get() = nsBelowGame2
    set(v) { nsBelowGame2 = v }
var RubberScore.nsGame3: Int
    get() = nsBelowGame3
    set(v) { nsBelowGame3 = v }
var RubberScore.ewOvertricks: Int
    get() = ewOverTricks
    set(v) { ewOverTricks = v }
var RubberScore.ewPenalty: Int
    get() = ewUnderTricks
    set(v) { ewUnderTricks = v }
var RubberScore.ewInsult: Int
    get() = ewDoubles
    set(v) { ewDoubles = v }
var RubberScore.ewSlam: Int
    get() = ewSlams
    set(v) { ewSlams = v }
var RubberScore.ewRubberBonus: Int
    get() = ewRubber
    set(v) { ewRubber = v }
var RubberScore.ewGames: Int
    get() = ewGameCount
    set(v) { ewGameCount = v }
var RubberScore.ewPartScores: Int
    get() = ewPartScoreCount
    set(v) { ewPartScoreCount = v }
var RubberScore.ewGame1: Int
    get() = ewBelowGame1
    set(v) { ewBelowGame1 = v }
var RubberScore.ewGame2: Int
    get() = ewBelowGame2
    set(v) { ewBelowGame2 = v }
var RubberScore.ewGame3: Int
    get() = ewBelowGame3
    set(v) { ewBelowGame3 = v }
/**
 * id is the sheet's gameStateId, while gameId reads its version field.
 */
val RubberScore.id: Int get() = gameStateId
val RubberScore.gameId: Int get() = version
fun RubberScore.completeGame() = clearPartScores()

/* An IMP hand is a BoardScore (both tables), the match's sheet a MatchScore. */
var BoardScore.ns1Overtricks: Int
    get() = ns1OverTricks
    set(v) { ns1OverTricks = v }
/**
 * Fields ending in 1 belong to table 1 and those ending in 2 to table 2, under the same renaming
 * as DealScore.
 */
var BoardScore.ns1Penalty: Int
    get() = ns1UnderTricks
    set(v) { ns1UnderTricks = v }
var BoardScore.ns1Insult: Int
    get() = ns1Doubles
    set(v) { ns1Doubles = v }
var BoardScore.ns1Slam: Int
    get() = ns1Slams
    set(v) { ns1Slams = v }
/**
 * The IMP rows keep a game bonus for each side and table, which the rubber hand rows do not have.
 */
var BoardScore.ns1GameBonus: Int
    get() = ns1Game
    set(v) { ns1Game = v }
var BoardScore.ns1Tricks: Int
    get() = ns1Below
    set(v) { ns1Below = v }
var BoardScore.ew1Overtricks: Int
    get() = ew1OverTricks
    set(v) { ew1OverTricks = v }
var BoardScore.ew1Penalty: Int
    get() = ew1UnderTricks
    set(v) { ew1UnderTricks = v }
var BoardScore.ew1Insult: Int
    get() = ew1Doubles
    set(v) { ew1Doubles = v }
var BoardScore.ew1Slam: Int
    get() = ew1Slams
    set(v) { ew1Slams = v }
var BoardScore.ew1GameBonus: Int
    get() = ew1Game
    set(v) { ew1Game = v }
var BoardScore.ew1Tricks: Int
    get() = ew1Below
    set(v) { ew1Below = v }
var BoardScore.ns2Overtricks: Int
    get() = ns2OverTricks
    set(v) { ns2OverTricks = v }
var BoardScore.ns2Penalty: Int
    get() = ns2UnderTricks
    set(v) { ns2UnderTricks = v }
var BoardScore.ns2Insult: Int
    get() = ns2Doubles
    set(v) { ns2Doubles = v }
var BoardScore.ns2Slam: Int
    get() = ns2Slams
    set(v) { ns2Slams = v }
var BoardScore.ns2GameBonus: Int
    get() = ns2Game
    set(v) { ns2Game = v }
var BoardScore.ns2Tricks: Int
    get() = ns2Below
    set(v) { ns2Below = v }
var BoardScore.ew2Overtricks: Int
    get() = ew2OverTricks
    set(v) { ew2OverTricks = v }
var BoardScore.ew2Penalty: Int
    get() = ew2UnderTricks
    set(v) { ew2UnderTricks = v }
var BoardScore.ew2Insult: Int
    get() = ew2Doubles
    set(v) { ew2Doubles = v }
var BoardScore.ew2Slam: Int
    get() = ew2Slams
    set(v) { ew2Slams = v }
var BoardScore.ew2GameBonus: Int
    get() = ew2Game
    set(v) { ew2Game = v }
var BoardScore.ew2Tricks: Int
    get() = ew2Below
    set(v) { ew2Below = v }
/**
 * table1Net and table2Net hold team 1's totals at each room, and netPoints holds team1NetTotal.
 */
var BoardScore.table1Net: Int
    get() = team1Room1Total
    set(v) { team1Room1Total = v }
var BoardScore.table2Net: Int
    get() = team1Room2Total
    set(v) { team1Room2Total = v }
var BoardScore.netPoints: Int
    get() = team1NetTotal
    set(v) { team1NetTotal = v }
/**
 * The board's IMP figure is kept for team 1 in matchPointsTeam1.
 */
var BoardScore.imps: Int
    get() = matchPointsTeam1
    set(v) { matchPointsTeam1 = v }
/**
 * The match sheet's running IMP total uses a field of the same name on MatchScore.
 */
var MatchScore.totalImps: Int
    get() = matchPointsTeam1
    set(v) { matchPointsTeam1 = v }
/**
 * Same id and gameId mapping as RubberScore: gameStateId and version.
 */
val MatchScore.id: Int get() = gameStateId
val MatchScore.gameId: Int get() = version
