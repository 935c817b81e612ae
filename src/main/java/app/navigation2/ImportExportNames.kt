package app.navigation2

import android.content.Context
import app.bridge.ImportResult
import app.auction.DealState
import app.auction.GameState
import app.auction.TeamPair
import app.bidding.viewmodel.DealViewModel
import app.bridge.bidding.Seat
import app.bridge.sync.AuctionManager
import app.bridge.sync.GameSessionManager
import app.bridge.sync.GameStateRepository
import app.bridge.sync.RoundContext
import app.bridge.sync.RubberViewModel
import app.bridge.sync.TrickPlayPresenter
import app.lesson.Lesson
import app.lessons.dialog.PbnLessonIo
import java.io.OutputStream

/*
 * The import and export screens (ImportExportActivity) name the lesson file reader and writer by
 * words of their own. These map them onto PbnLessonIo and the lesson entity.
 */

/** A lesson's round is its number within its bundle. */
val Lesson.round: Int get() = number

/** Reads the parsed lesson files into the round and checks them against bundle [bundleId]. */
@Suppress("UNCHECKED_CAST")
fun PbnLessonIo.naiveParseByteArrayOrFileContents(
    lines: List<*>, context: Context, round: RoundContext, bundleId: Int, strict: Boolean,
): ImportResult = importLesson(lines as List<List<String?>?>, context, round, bundleId, strict)

/** Imports the parsed lesson files into bundle [bundleId]. */
@Suppress("UNCHECKED_CAST")
fun PbnLessonIo.importBundleFiles(bundleId: Int, context: Context, lines: List<*>): ImportResult =
    importBundle(bundleId, context, lines as List<List<String?>?>)

/** Writes lesson [lessonId], number [lessonNumber] of its bundle. */
fun PbnLessonIo.Companion.exportBundle(output: OutputStream, context: Context, lessonId: Int, lessonNumber: Int) =
    PbnLessonIo.exportLessonById(output, context, lessonId, lessonNumber)

// The imported round's deal, as the import screen puts it on the table (applyDealState, as the deal
// screen's loadDeal does): the deal with its dealer, the header with its vulnerability label, and
// the team pairs and players.
val RoundContext.game: DealState get() = trickStore.gameState
val DealState.label: String get() = dealer
val RoundContext.north: GameState get() = trickStore.state
val RoundContext.eitherBid: List<*> get() = trickStore.bids
val RoundContext.bidResult: List<*> get() = trickStore.history

/** The round's header, deal id and deal number all become [dealId]. */
fun RoundContext.setCurrentTurn(dealId: Int) = trickStore.setCurrentTurn(dealId)

val DealViewModel.repositories: GameStateRepository get() = repository
val GameStateRepository.gameSource: RubberViewModel get() = gameStateSource

/** The game takes the deal's number, vulnerability and dealer. */
fun RubberViewModel.saveGame(dealNumber: Int, rubberState: String, dealer: String) =
    setRubberState(dealNumber, rubberState, dealer)

/** The deal replaces the game's (the game's own deal is kept as version 1 unless [first]). */
fun GameSessionManager.saveDealState(deal: DealState, dealNumber: Int, dealer: String, first: Boolean) =
    importState(deal, dealNumber, dealer, first)

fun AuctionManager.saveAuction(
    dealId: Int, nsSystem: Int, ewSystem: Int, nsPair: TeamPair, ewPair: TeamPair, dealer: Seat, replaceCopy: Boolean,
) = createAuction(dealId, nsSystem, ewSystem, nsPair, ewPair, dealer, replaceCopy)

// The play is keyed to the deal and published before it starts afresh.
fun TrickPlayPresenter.selectDeal(dealId: Int) = setBoard(dealId)
fun TrickPlayPresenter.launchCleanup(dealNumber: Int) = setBoardNumber(dealNumber)
fun TrickPlayPresenter.markDealStarted() = publish()
