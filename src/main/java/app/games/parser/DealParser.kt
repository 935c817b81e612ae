package app.games.parser

import android.content.Context
import app.bridge.ImportResult
import app.bridge.bidding.GameType
import app.auction.Bid
import app.auction.BidAuctionState
import app.auction.BidInfoFactory
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.Trick
import app.bridge.sync.PlayStateBuilder
import app.bridge.sync.PlayStateMap
import app.bridge.sync.RoundContext
import app.bridge.sync.RoundTracker
import app.bridge.sync.SeatRegistry
import app.bridge.sync.StateHolder
import app.bridge.sync.copy
import app.bridge.sync.perceivedDistributions
import app.bridge.sync.perceivedPoints
import app.bridge.sync.playerViews
import app.bridge.sync.trickPlayStates
import app.bridge.sync.trickPlayerViews
import app.bridge.sync.tricks
import app.games.io.ParseType
import bid.storage.BidRowMapper
import androidx.appcompat.widget.d0_2
import app.binding.HeaderLayoutBinding
import app.binding.PlayTableBinding
import app.bridge.PbnFileReader
import app.bridge.PbnImporter
import app.bridge.ResultTask
import app.lessons.dialog.PbnLessonIo
import app.lessons.dialog.gameComplete
import app.lessons.dialog.snapshots
import com.quamelio.bridgetutor.R

/**
 * Reads the games of a PBN file for the save/load screens (PbnLessonIo reads and populates each
 * game) and loads one of them into the screen's holder.
 */
class DealParser {

    /**
     * Reads every game of [lines]; each usable game (see [ParseType.accepts]) becomes a
     * RoundContext of the returned list, and the first one is loaded into [holder]. Reading stops
     * at the first game that is not usable; then the list is empty and the result is that game's
     * error (the screen's result handler shows the import-failed dialog for an empty list).
     */
    fun parse(lines: List<String?>?, context: Context, holder: StateHolder, type: ParseType, playLevel: Int,
              gameType: GameType, owner: Any?): Pair<List<Any?>, ImportResult> {
        val rounds = ArrayList<Any?>()
        var error = ImportResult()
        if (lines == null) {
            error.setCode(30, context.getString(R.string.import_failed))
        } else {
            val io = PbnLessonIo()
            val parseState = PbnImporter()
            val bidTable = d0_2()
            PbnLessonIo.linesToStream(lines).use { stream ->
                parseState.inputFile = PbnFileReader(ResultTask(stream))
                parseState.messageSink = bidTable
                var gameIndex = 0
                var position = 0L
                // A game ends at a blank line; the games are read one after another until the end
                // of the input.
                while (!parseState.atEnd) {
                    val game = HeaderLayoutBinding(2)
                    val tags = PlayTableBinding()
                    val step = io.parseNextGame(bidTable, tags, d0_2(), gameIndex, parseState, position, game, ImportResult())
                    if (!step.third.isOk()) {
                        error = step.third
                        break
                    }
                    gameIndex = step.first
                    position = step.second
                    if (parseState.gameComplete) {
                        val round = RoundContext()
                        val populated = PbnLessonIo.populateLessonViews(context, tags, game, round)
                        if (!type.accepts(populated)) {
                            error = populated
                            break
                        }
                        // The play screen needs the players' cards, which only a game with a
                        // declarer (a played contract) brings.
                        if (type == ParseType.PT_PLAY && round.seatStore.trickLists.any { it == null }) {
                            error.setCode(3, "No play in the game")
                            break
                        }
                        rounds.add(round)
                    }
                }
            }
            if (error.isOk() && rounds.isEmpty()) error.setCode(39, "No game in the file")
        }
        if (error.isOk()) {
            load(rounds[0] as RoundContext, holder, type)
        } else {
            rounds.clear()
        }
        return Pair(rounds, error)
    }

    /** [parse] under the name the play screen uses. */
    fun parseDeals(lines: List<String?>?, context: Context, holder: StateHolder, type: ParseType, playLevel: Int,
                   gameType: GameType, owner: Any?) = parse(lines, context, holder, type, playLevel, gameType, owner)

    /**
     * Loads the next of the imported games ([deals], RoundContexts from [parse]) into [holder]:
     * the first one with [keepOrder], otherwise one at random.
     */
    fun write(deals: List<Any?>, context: Context, type: ParseType, gameType: GameType, holder: StateHolder,
              playLevel: Int, keepOrder: Boolean): ImportResult {
        val result = ImportResult()
        if (deals.isEmpty()) {
            result.setCode(39, "No imported game")
            return result
        }
        val index = if (keepOrder) 0 else kotlin.random.Random.nextInt(deals.size)
        load(deals[index] as RoundContext, holder, type)
        return result
    }

    /** [write] under the name the play screen uses. */
    fun rebuildDeals(deals: List<Any?>, context: Context, type: ParseType, gameType: GameType, holder: StateHolder,
                     playLevel: Int, keepOrder: Boolean) = write(deals, context, type, gameType, holder, playLevel, keepOrder)

    companion object {
        /**
         * Copies the game's header, deal, team pairs and players into [holder]; a holder with
         * auction tables (SeatRegistry) gets the game's auction at every table, and one with play
         * tables (PlayStateMap) its play.
         */
        @JvmStatic
        fun load(round: RoundContext, holder: StateHolder, type: ParseType) {
            val game = round.trickStore
            holder.state.copyFrom(game.state)
            holder.gameState.copyFrom(game.gameState)
            // The screen shows the imported hands at once; no dealing on the deal screen marks
            // the deal shown, which the play menu's Bid waits for.
            holder.gameState.hasBeenShown = true
            holder.bids = game.bids
            holder.history = game.history
            if (type != ParseType.PT_DEAL && holder is SeatRegistry) {
                // The reader's auction and its states start with the opening entry (bid 0, the state before any call);
                // the replay (AuctionManager.replayAuction) takes the calls and their states only.
                round.roundTracker.scores.removeAll { it.bidNumber == 0 }
                round.roundTracker.snapshots.removeAll { it.bidNumber == 0 }
                @Suppress("UNCHECKED_CAST")
                val tables = holder.entries as HashMap<Any?, Any?>
                for (table in ArrayList(tables.keys)) tables[table] = auctionAt(round.roundTracker, table as Int)
            }
            if (type == ParseType.PT_PLAY && holder is PlayStateMap) {
                @Suppress("UNCHECKED_CAST")
                val tables = holder.states as HashMap<Any?, Any?>
                for (table in ArrayList(tables.keys)) tables[table] = playAt(round.seatStore, table as Int)
            }
        }

        /**
         * The auction of [table]: the reader keys the auction to table 1, so any other table (a match's room 2) takes its
         * own copy, keyed to it, with that room's teams and pairs (as AuctionManager.replayAuction's side gives them).
         */
        private fun auctionAt(auction: RoundTracker, table: Int): RoundTracker {
            if (table == 1) return auction
            val copy = RoundTracker()
            copy.state.copyFrom(auction.state)
            copy.state.auctionId = table
            copy.state.nsTeamId = 2; copy.state.nsPairId = 1; copy.state.ewTeamId = 1; copy.state.ewPairId = 2
            copy.scores = auction.scores.mapTo(ArrayList()) {
                Bid(it.auctionStateId, table, it.bidNumber, it.version, it.bidder, it.bidCode, it.bidDescription, it.bidHelp, it.bsBidId,
                    it.bidType, it.roundNumber, it.auctionStatus, it.passCount, it.expectedScore, it.expectedScoreValid, it.contractName,
                    it.conventionName, it.typeName)
            }
            auction.roundList.mapTo(copy.roundList) { BidInfoFactory.buildBidInfo(copy.state, BidRowMapper.map(it)).also { b -> b.bidNumber = it.bidNumber } }
            copy.snapshots = auction.snapshots.mapTo(ArrayList()) {
                BidAuctionState(it.auctionStateId, table, it.bidNumber, it.version, it.dealNumber, it.auctionNumber, it.declarer, it.contractCode,
                    it.doubledState, it.auctionStatus, it.auctionLevel, it.passCount, it.lastBid, it.bidMessage, it.roundNumber, it.roundBidNumber,
                    it.nextPlayer, it.userToBid, it.contractApproach, it.nsBiddingSystem, it.ewBiddingSystem, it.nsConvention, it.ewConvention,
                    it.nsNextPlayerShould, it.ewNextPlayerShould, it.nsSuitAgreed, it.ewSuitAgreed, it.nsSuitAgreedByImplication,
                    it.ewSuitAgreedByImplication, it.nSuitsBid, it.sSuitsBid, it.eSuitsBid, it.wSuitsBid, it.nSuitsPassed, it.sSuitsPassed,
                    it.eSuitsPassed, it.wSuitsPassed, it.selectedBid, it.imported, it.nsSlamTry, it.ewSlamTry, it.nInitiating, it.eInitiating,
                    it.nsNtTry, it.ewNtTry, 2, 1, 1, 2, it.nsCueBidTry, it.ewCueBidTry, it.nextBidNsCueBidTry, it.nextBidEwCueBidTry,
                    it.allowCueBids, it.doubleStateRequested, it.screenChangeCounter, it.autoAuctionInProgress)
            }
            copy.perceivedPoints = auction.perceivedPoints.mapTo(ArrayList()) { PerceivedPoints.copy(it).also { p -> p.auctionId = table } }
            copy.perceivedDistributions = auction.perceivedDistributions.mapTo(ArrayList()) { PerceivedDistributions.copy(it).also { d -> d.auctionId = table } }
            return copy
        }

        /**
         * The play of [table]: the reader keys every row to table 1 (auctionId 1), so any other
         * table (a match's room 2) takes its own copy of the rows, keyed to it.
         */
        private fun playAt(play: PlayStateBuilder, table: Int): PlayStateBuilder {
            if (table == 1) return play
            val copy = PlayStateBuilder()
            copy.playState.copyFrom(play.playState)
            copy.playState.auctionId = table
            copy.bids = play.tricks.mapTo(ArrayList()) {
                Trick(it.playStateId, table, it.playId, it.trickNumber, it.version, it.ledBy, it.cardLed, it.cardSecond, it.cardThird,
                    it.cardFourth, it.wonBy, it.cardLedInt, it.cardSecondInt, it.cardThirdInt, it.cardFourthInt, it.cardLedName,
                    it.cardSecondName, it.cardThirdName, it.cardFourthName, it.cardLedReason, it.cardSecondReason, it.cardThirdReason,
                    it.cardFourthReason, it.nextTrickPosition, it.trickPositionWinning)
            }
            copy.trickLists = Array(4) { seat -> play.playerViews[seat]?.mapTo(ArrayList()) { it.copy().also { v -> v.auctionId = table } } }
            copy.dealEntries = play.trickPlayStates.mapTo(ArrayList()) { it.copy().also { v -> v.auctionId = table } }
            copy.lessonEntries = play.trickPlayerViews.mapTo(ArrayList()) { it.copy().also { v -> v.auctionId = table } }
            copy.handEntries = play.perceivedDistributions.mapTo(ArrayList()) { it.copy().also { v -> v.auctionId = table } }
            copy.playEntries = play.perceivedPoints.mapTo(ArrayList()) { it.copy().also { v -> v.auctionId = table } }
            return copy
        }
    }
}

/** The auction screen's names for [DealParser.parse] and [DealParser.write]. */
fun app.lessons.dialog.LessonDialogHelper.importDeals(lines: List<String?>?, context: Context, holder: StateHolder, type: ParseType,
                                                      playLevel: Int, gameType: GameType, owner: Any?) =
    DealParser().parse(lines, context, holder, type, playLevel, gameType, owner)

fun app.lessons.dialog.LessonDialogHelper.buildDeals(deals: List<Any?>, context: Context, type: ParseType, gameType: GameType,
                                                     holder: StateHolder, playLevel: Int, keepOrder: Boolean) =
    DealParser().write(deals, context, type, gameType, holder, playLevel, keepOrder)
