/*
 * Converts between PBN text and the app's lesson records, in both directions. On import, the text
 * lines become a byte stream. parseNextGame then reads one game into a HeaderLayoutBinding and a
 * PlayTableBinding, and populateLessonViews fills a RoundContext in five steps (deal, auction,
 * play, lesson, score) before Repositories.saveLesson stores it. On export, writePlayers,
 * writeBundleMeta, writeContract, writeBiddingList and writeDealer load database rows into those
 * same two objects, and an ExportWriter writes them, followed by score, lesson, slide, question
 * and answer records. The line layouts the write methods produce are the ones the populate methods
 * split and count tokens in, so the two sides must change together.
 */
package app.lessons.dialog

import analysis.AuctionLevels
import analysis.HandAnalysis
import android.content.Context
import androidx.appcompat.widget.d0_2
import auction.AuctionBid
import auction.AuctionSummary
import auction.BidExplanation
import auction.BidExplanations
import auction.BidInfoRecord
import app.auction.DealScore
import app.auction.DealState
import auction.PlayerPersonality
import auction.TeamPair
import auction.Trick
import auction.TrickState
import app.bridge.bidding.BidKind as BidCall
import bidding.BidText
import app.bridge.bidding.HandOwner as BiddingSystem
import app.bridge.bidding.Card
import app.bridge.bidding.SelectionReason as CardSelectionReason
import bidding.ContractBid
import app.bridge.bidding.DoubleState
import bidding.ParseGuard
import app.bridge.bidding.PlayerKind as Personality
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import bidding.SystemVariant
import app.bridge.bidding.Vulnerability
import app.auction.BidInfoFactory
import app.binding.HeaderLayoutBinding
import app.binding.PlayTableBinding
import cards.PlayerCards
import com.quamelio.bridgetutor.R
import com.google.android.gms.internal.measurement.i3_2
import config.PbnConfig
import app.db.ClickState
import app.db.DbHelper
import dialog.AlertBuilder
import app.billing.ExportWriter
import export.ScoreTag
import format.DealFormatter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import app.lesson.LessonRaw
import app.lesson.QuizAnswerRaw
import app.lesson.QuizQuestionRawRow
import app.lesson.SlideRaw
import pbnindex.TagPositions
import app.bridge.BiddingState
import pbnjava.PbnBid
import pbnjava.PbnError
import pbnjava.PbnLesson
import pbnjava.PbnLexer
import pbnjava.PbnParseState
import pbnjava.PbnReader
import pbnjava.PbnTagId
import pbnjava.PbnTricks
import pbnjava.PbnValue
import pbnlist.PbnBidList
import play.DealHands
import playrec.PlayRecorder
import ranks.RankBits
import store.BidInfoLookup
import store.Repositories
import sync.AuctionData
import sync.AuctionRepository
import sync.DealRepository
import sync.EntityQuery
import sync.GameSession
import sync.LessonRepository
import sync.PlayData
import sync.PlayRepository
import sync.PlayerRepository
import app.bridge.sync.RoundContext
import sync.ScoreRepository
import values.ValueArray

/**
 * The import entry points are instance methods sharing errorCounts, which parseNextGame updates
 * once per game read. Every other method lives in the companion object. Those methods keep no
 * fields and write only into their arguments, the ExportWriter, and PbnConfig.outputMode.
 */
class PbnLessonIo {

    // ──────────────────────────────── Error counters ─────────────────────────────

    val errorCounts: ErrorCounts? = ErrorCounts()

    // ──────────────────────────────── Import ──────────────────────────────────────

    /**
     * [importBundle] imports the games of every file and saves the lessons of bundle [bundleId].
     */
    fun importBundle(bundleId: Int, context: Context, files: List<List<String?>?>): PbnError {
        // Each file that is handled replaces this value. An empty list, or a list holding only
        // nulls, returns this freshly made PbnError.
        var error = PbnError()
        for (lines in files) {
            if (lines == null) {
                continue
            }
            // Each file starts with a fresh error, parse state and d0_2 table, so nothing read
            // from one file carries into the next. The error returned is the one from the last
            // file handled.
            error = PbnError()
            val parseState = PbnParseState()
            val bidTable = d0_2()
            // use closes the stream however the block ends, including when populating or saving
            // throws.
            linesToStream(lines).use { stream ->
                parseState.lexer = PbnLexer(PbnReader(stream))
                parseState.tagTable = bidTable
                var position = 0L
                var gameIndex = 0
                var finished = false
                // The loop ends once the parse state reports a complete game, so one game per
                // file is imported, at the first error, or at the end of a file with no game.
                while (!finished && error.isOk() && !parseState.atEnd) {
                    // New game and tag objects are made on each pass, so values read in one pass
                    // are never in the objects of the next.
                    val game = HeaderLayoutBinding(2)
                    val tags = PlayTableBinding()
                    // parseNextGame adds the game's errors into error itself and returns that same
                    // object as step.third. The loop condition therefore sees them without reading
                    // the third value.
                    val step = parseNextGame(bidTable, tags, TagPositions(), gameIndex, parseState, position, game, error)
                    gameIndex = step.first
                    position = step.second
                    // A read that is neither failed nor complete leaves finished false, and the
                    // next pass reads on from position.
                    if (parseState.gameComplete) {
                        val round = RoundContext()
                        error = populateLessonViews(context, tags, game, round)
                        if (error.isOk()) {
                            // A bundle mismatch or a failed save is only reported in a dialog.
                            // error keeps the value populateLessonViews gave it, so the next file
                            // is still imported.
                            if (bundleId != round.lesson.bundleId) {
                                showLessonError(context, Exception(context.getString(R.string.bundleException)))
                            } else if (!Repositories.saveLesson(round)) {
                                showLessonError(context, Exception("Exception saving lesson"))
                            }
                        }
                        finished = true
                    }
                }
            }
            // The first file whose parse or populate step fails stops the whole import, while
            // lessons saved from earlier files stay saved.
            if (!error.isOk()) {
                break
            }
        }
        return error
    }

    /**
     * [importLesson] imports the first game of the first file into [round].
     *
     * With [strict] a bundle mismatch throws and nothing is saved; otherwise the lesson is saved,
     * asking first when a lesson with the same id already exists.
     */
    fun importLesson(importFiles: List<List<String?>?>, context: Context, round: RoundContext, bundleId: Int, strict: Boolean): PbnError {
        var imported = false
        // Only the first entry is read. An empty list throws IndexOutOfBoundsException, and a null
        // first entry returns the new error with nothing parsed.
        val lines = importFiles[0]
        var error = PbnError()
        if (lines != null) {
            val parseState = PbnParseState()
            val bidTable = d0_2()
            linesToStream(lines).use { stream ->
                parseState.lexer = PbnLexer(PbnReader(stream))
                parseState.tagTable = bidTable
                var gameIndex = 0
                var position = 0L
                // The loop stops at the first complete game, the first parse error or the end of
                // the file, so at most one lesson is imported.
                while (!imported && error.isOk() && !parseState.atEnd) {
                    val game = HeaderLayoutBinding(2)
                    val tags = PlayTableBinding()
                    val step = parseNextGame(bidTable, tags, TagPositions(), gameIndex, parseState, position, game, error)
                    gameIndex = step.first
                    position = step.second
                    // Unlike importBundle, error is reassigned from step.third. It is the same
                    // object that was passed in, now carrying this game's errors.
                    error = step.third
                    if (error.isOk() && parseState.gameComplete) {
                        // populateLessonViews writes into the caller's round. The caller therefore
                        // sees the filled deal, auction, play and lesson even when the bundle
                        // check below fails.
                        val populated = populateLessonViews(context, tags, game, round)
                        if (populated.isOk()) {
                            val lesson = round.lesson
                            if (bundleId != lesson.bundleId) {
                                // The throw leaves through use, which closes the stream, and
                                // reaches the caller uncaught. No dialog is shown and nothing is
                                // saved.
                                if (strict) {
                                    throw Exception(context.getString(R.string.bundleException))
                                }
                                showLessonError(context, Exception(context.getString(R.string.bundleException)))
                            } else if (!strict) {
                                var exists = false
                                // runBlocking waits for the repository query, so exists is set
                                // before it is tested.
                                runBlocking { exists = LessonRepository.lessonExists(lesson.id) }
                                if (exists) {
                                    val builder = AlertBuilder(context)
                                    builder.setMessage(context.getString(R.string.replace_lesson))
                                    builder.disableCancel()
                                    val yes = context.getString(R.string.Yes)
                                    builder.setPositiveButton(yes, LessonDeleteListener(round, this, context))
                                    builder.setNegativeButton(context.getString(R.string.No)) { dialog, _ -> dialog.dismiss() }
                                    builder.create().show()
                                } else if (!Repositories.saveLesson(round)) {
                                    showLessonError(context, null)
                                }
                            }
                        }
                        // imported is set even when populating failed, so the first complete game
                        // ends the loop either way. The returned error then carries the populate
                        // result.
                        imported = true
                        error = populated
                    }
                }
            }
        }
        return error
    }

    /**
     * [parseNextGame] parses the next game of the file into [game] and [tags].
     *
     * Returns the next game index, the file position after the game and [error] with the game's errors added.
     */
    fun parseNextGame(bidTable: d0_2, tags: PlayTableBinding, positions: TagPositions, gameIndex: Int, parseState: PbnParseState,
                      position: Long, game: HeaderLayoutBinding, error: PbnError): Triple<Int, Long, PbnError> {
        var filePosition = position
        // The d0_2 table is first loaded from tags. Each non-negative entry of its b array then
        // overwrites the same slot of positions, over all 78 slots; negative entries leave the
        // slot as it was.
        bidTable.a(tags)
        val startPositions = bidTable.b as IntArray
        for (index in 0 until 78) {
            val value = startPositions[index]
            if (value >= 0) {
                (positions.positions as IntArray)[index] = value
            }
        }
        var nextIndex = gameIndex + 1
        // The table's a field receives the next game index before parsing. writeBlock stores 1
        // there at the same step.
        bidTable.a = nextIndex
        // ParseGuard.capture runs a QueryTask over the parse state, starting from filePosition and
        // filling game and tags. Its result is used as this game's PbnError.
        val gameError = ParseGuard.capture(QueryTask(parseState, ClickState(filePosition), game, tags, 0)) as PbnError
        // Code 39 is cleared and the index stays at gameIndex, so the caller keeps both the game
        // number and the position. Example: gameIndex 4 returns 4, not 5, with position unchanged.
        if (gameError.code == 39) {
            // Nothing was read: stay on the same game.
            gameError.clear()
            nextIndex = gameIndex
        } else {
            // After a read, the same non-negative copy is made from the table's e array, so its
            // entries win over those copied before parsing.
            val endPositions = bidTable.e as IntArray
            for (index in 0 until 78) {
                val value = endPositions[index]
                if (value >= 0) {
                    (positions.positions as IntArray)[index] = value
                }
            }
            // Every game read is tallied, with or without errors: counts at index
            // gameError.category() goes up by one, and so does total.
            val counts = errorCounts
            if (counts != null) {
                val category = gameError.category()
                counts.counts[category]++
                counts.total++
            }
            error.add(gameError)
            // The next game starts where the parser stopped, as the parse state reports it.
            filePosition = parseState.position
        }
        return Triple(nextIndex, filePosition, error)
    }

    companion object {

        // ──────────────────────────────── Populate from an imported game ──────────

        /**
         * [populateLessonViews] fills [round] with the deal, auction, play, lesson and score of an imported game.
         */
        @JvmStatic
        fun populateLessonViews(context: Context, tags: PlayTableBinding, game: HeaderLayoutBinding, round: RoundContext): PbnError {
            // dealData and the other parts are the round's own objects, filled in place. Each
            // later step runs only while result is still ok, and each replaces result with its own
            // PbnError. Failures are coded 7 for deal, 2 for auction, 3 for play, 20 for lesson
            // and 19 for score.
            val dealData = round.dealData
            var result = PbnError()

            try { // Deal data.
                val header = dealData.header
                header.vulnerabilityLabel = vulnerabilityLabel(game)
                val deal = dealData.deal
                // The dealer comes from the setup's x value through directionName: index 0 gives
                // south, 1 west, 2 north and 3 east, and any other index gives an empty name.
                deal.dealer = directionName(((game.setup as i3_2).x as PbnValue).index())
                deal.boardNumber = parseInteger(tags.GetTagValue(PbnTagId(5)), "Deal number")
                // Hand indexes 0 to 3 are south, west, north and east, the same order
                // directionName and seatToDirection use.
                deal.southHand = parseHands(game, 0)
                deal.westHand = parseHands(game, 1)
                deal.northHand = parseHands(game, 2)
                deal.eastHand = parseHands(game, 3)
                // The label goes through Vulnerability.fromLabel. vulnerableSides is then 1 for
                // ordinal 0, 2 for ordinals 1 and 2, 3 for ordinal 3, and 1 for anything else.
                // Example: ordinal 2 gives 2.
                val vul = Vulnerability.fromLabel(vulnerabilityLabel(game))
                deal.vulnerability = vul.label
                deal.vulnerableSides = when (vul.ordinal) {
                    0 -> 1
                    1, 2 -> 2
                    3 -> 3
                    else -> 1
                }
                deal.boardRange = 0
                deal.lessonNumber = 0
                deal.refresh()

                // Bidding systems and personalities.
                val teamPairs = ArrayList<TeamPair>()
                // Tag 25 is the north player line and tag 14 the east one, as writePlayers writes
                // them. Pair 1 on side 1 is flagged as the user's pair; pair 2 on side 2 is not.
                teamPairs.add(buildBiddingRow(25, tags, 1, 1, true, context))
                teamPairs.add(buildBiddingRow(14, tags, 2, 2, false, context))
                dealData.teamPairs = teamPairs

                val personalities = ArrayList<PlayerPersonality>()
                // Tags 25, 43, 14 and 57 hold the north, south, east and west lines. Player 1 of
                // each pair is north or east and player 2 is south or west, the same pairing
                // writePlayers filters on.
                personalities.add(buildPersonalityRow(25, tags, 1, 1, 1, Seat.NORTH))
                personalities.add(buildPersonalityRow(43, tags, 1, 1, 2, Seat.SOUTH))
                personalities.add(buildPersonalityRow(14, tags, 2, 2, 1, Seat.EAST))
                personalities.add(buildPersonalityRow(57, tags, 2, 2, 2, Seat.WEST))
                dealData.personalities = personalities
            } catch (e: Exception) {
                result.setCode(7)
                result.message = "populateDealViewData: $e"
            }

            val auctionData = round.auctionData
            if (result.isOk()) { // Auction data.
                val deal = dealData.deal
                result = PbnError()
                try {
                    // Each side's variant is read from its north or east player tag through the
                    // localized weak-two answer.
                    val nsSystem = parseBiddingSystem(25, tags, context)
                    val ewSystem = parseBiddingSystem(14, tags, context)
                    val summary = auctionData.summary
                    summary.state = 1
                    summary.declarer = tags.GetTagValue(PbnTagId(12))
                    summary.contract = "-"
                    // The double state starts from the contract's penalty level text: X gives
                    // penalty doubled, XX redoubled, and anything else undoubled.
                    summary.doubleState = when ((game.contract as BiddingState).penaltyLevel.toString()) {
                        "X" -> "DS_PENALTY_DOUBLED"
                        "XX" -> "DS_REDOUBLED"
                        else -> "DS_UNDOUBLED"
                    }
                    summary.auctionStatus = "AS_NO_BIDS"
                    summary.auctionLevel = "AL_NO_BIDS"
                    summary.contractSuit = 0
                    summary.lastBid = "-"
                    summary.round = 1
                    summary.position = 0
                    summary.nsSystem = nsSystem.id
                    summary.ewSystem = ewSystem.id
                    summary.nsConvention = "-"
                    summary.ewConvention = "-"
                    summary.nsDefense = "-"
                    summary.ewDefense = "-"
                    summary.nsSystemCode = "-"
                    summary.ewSystemCode = "-"
                    summary.nsCue = ""
                    summary.ewCue = ""
                    summary.nsStoppers = ""
                    summary.ewStoppers = ""
                    summary.nsNote = ""
                    summary.ewNote = ""
                    summary.nsComment = ""
                    summary.ewComment = ""

                    auctionData.bids = ArrayList()
                    auctionData.snapshots = ArrayList()
                    auctionData.handValues = HandAnalysis.evaluate(deal, 1, false)
                    auctionData.handDescription = HandAnalysis.describe(deal, 1)

                    val auction = game.auction as PbnBidList
                    // With no bids, bids and snapshots stay empty, so the round and position set
                    // after the branch come out as 1 and 0.
                    if (auction.count <= 0) {
                        // No auction: take declarer and contract from their tags.
                        summary.declarer = tags.GetTagValue(PbnTagId(12))
                        // A declarer of "?" leaves the contract at "-" and sets no bidder here.
                        if (summary.declarer != "?") {
                            // The bidder becomes the seat after the declarer, as Seat.next gives
                            // it.
                            summary.setBidder(Seat.fromName(summary.declarer).next().code)
                            var contractText = tags.GetTagValue(PbnTagId(7))
                            // XX is tested before X because a redoubled contract also ends in X.
                            // Tested the other way round, "4SXX" would lose one X and be marked
                            // penalty doubled; in this order it becomes "4S" with DS_REDOUBLED.
                            if (contractText.endsWith("XX")) {
                                summary.doubleState = "DS_REDOUBLED"
                                contractText = contractText.removeSuffix("XX")
                            } else if (contractText.endsWith("X")) {
                                summary.doubleState = "DS_PENALTY_DOUBLED"
                                contractText = contractText.removeSuffix("X")
                            }
                            summary.contract = ContractBid.parse(contractText).text
                        }
                    } else {
                        // Replay the imported auction bid by bid.
                        var seat = Seat.fromName(directionName(((game.setup as i3_2).x as PbnValue).index()))
                        // The entry from openingEntry(seat) goes into bids ahead of the imported
                        // calls. Snapshot 0, with no selection, records the state before the first
                        // call. bids therefore holds one entry more than the auction has calls.
                        val openingBid = auctionData.openingEntry(seat)
                        auctionData.bids.add(openingBid)
                        val openingSnapshot = BidInfoRecord()
                        openingSnapshot.copyFrom(summary)
                        openingSnapshot.bidNumber = 0
                        openingSnapshot.explanationId = 0
                        openingSnapshot.selected = -1
                        openingSnapshot.dealer = deal.dealer
                        auctionData.snapshots.add(openingSnapshot)
                        val bidCount = auction.count
                        var index = 0
                        while (index < bidCount) {
                            summary.setBidder(seat.code)
                            val pbnBid = (auction.bids as Array<PbnBid>)[index]
                            // The PBN bid kind picks the call text: 0 pass, 1 double, 2 redouble,
                            // 3 a contract bid written as its ContractBid code, and any other kind
                            // empty text. writeBiddingList writes the same kind numbers on export.
                            val bidText = when (pbnBid.kind) {
                                0 -> "PASS"
                                1 -> "DOUBLE"
                                2 -> "REDOUBLE"
                                3 -> ContractBid.parse(pbnBid.toString()).code.toString()
                                else -> ""
                            }
                            // Only contract bids move lastBid, the auction level and the trump
                            // suit. Passes and doubles keep the values of the last contract bid.
                            if (pbnBid.kind == 3) {
                                summary.lastBid = ContractBid.parse(pbnBid.toString()).code.toString()
                                summary.auctionLevel = AuctionLevels.of(pbnBid.count.toString(), pbnBid.suit.toString())
                                summary.setTrumpSuit(ContractBid.parse(pbnBid.toString()).text)
                            }
                            // Calls are grouped in fours from the dealer. Example: index 5 is the
                            // sixth call, so round is 5/4+1 = 2, position is 5%4 = 1, and
                            // bidNumber is 6.
                            val round = index / 4 + 1
                            summary.round = round
                            summary.position = index % 4
                            val bidNumber = index + 1
                            val bid = AuctionBid(1, bidNumber, seat.code, bidText, round, summary.auctionLevel, summary.contractSuit)
                            val bidPosition = bid.number
                            auctionData.bids.add(bid)
                            val note = tags.getAuction(index).note
                            var explanation: BidExplanation? = null
                            // The note text has the form "<id><convention><meaning>", as
                            // writeBiddingList writes it. Each field starts two characters after
                            // the previous '>' so that "><" is skipped. For "<12><abc><xyz>",
                            // idEnd is 3 and the id is "12", the convention runs from 5 to 8 as
                            // "abc", and the meaning runs from 10 to 13 as "xyz". "<12><><>"
                            // yields empty convention and meaning. A note of another form (a file
                            // written by hand) is left to the plain row below.
                            if (note.isSet() && tags.getNote(note.index()).text.startsWith("<")) {
                                // Note text is "<id><convention><meaning>".
                                val noteText = tags.getNote(note.index()).text
                                val idEnd = noteText.indexOf('>', 0)
                                // The substring calls throw when a '>' is missing. That exception
                                // is outside the inner try, so it reaches the outer catch and the
                                // auction step fails with code 2.
                                bid.bidId = parseInteger(noteText.substring(1, idEnd), "Bid Id")
                                val conventionStart = idEnd + 2
                                val conventionEnd = noteText.indexOf('>', conventionStart)
                                bid.setConvention(noteText.substring(conventionStart, conventionEnd))
                                val meaningStart = conventionEnd + 2
                                bid.meaning = noteText.substring(meaningStart, noteText.indexOf('>', meaningStart))
                                // Lookup and explanation failures are swallowed; the call then
                                // takes its plain row below.
                                try {
                                    val info = BidInfoLookup.byId(bid.bidId)
                                    if (info != null) {
                                        explanation = BidExplanations.explain(summary, info)
                                        explanation.bidNumber = bidPosition
                                        bid.description = explanation.description
                                        bid.alertCode = explanation.alertCode
                                    }
                                } catch (e: Exception) {
                                    // A bid without a known explanation takes its plain row.
                                }
                            }
                            // writeBiddingList gives a note to every call except a pass. A call
                            // without a note of a known bid takes the plain row of its call.
                            if (explanation == null) {
                                // forCall finds a row from the call text alone. Its id,
                                // convention, meaning and alert code replace the bid's, and a null
                                // meaning is stored as empty text.
                                val info = BidInfoLookup.forCall(bid.call)
                                if (info != null) {
                                    explanation = BidExplanations.explain(summary, info)
                                    explanation.bidNumber = bidPosition
                                    bid.bidId = info.id
                                    bid.setConvention(info.convention())
                                    bid.meaning = info.meaning ?: ""
                                    bid.alertCode = info.alertCode
                                }
                            }
                            var doubleState = DoubleState.DS_UNDOUBLED
                            // One of the two lookups must have set explanation. If neither found a
                            // row, the !! throws and the outer catch fails the auction step with
                            // code 2.
                            val info = BidInfoFactory.fromExplanation(explanation!!)
                            // A double becomes penalty doubled unless the double type is TAKEOUT.
                            // Every other call stays undoubled.
                            if (info.callType == "DOUBLE") {
                                doubleState = DoubleState.DS_PENALTY_DOUBLED
                                if (info.doubleType == "TAKEOUT") {
                                    doubleState = DoubleState.DS_TAKEOUT_DOUBLED
                                }
                            }
                            auctionData.addBid(info, bid.number, seat, doubleState, bid, deal)
                            // Each snapshot shows who made that call, as the auction's own
                            // states do; the bidder then moves to the next seat.
                            summary.setBidder(seat.code)
                            summary.update()
                            val snapshot = BidInfoRecord()
                            snapshot.copyFrom(summary)
                            // The snapshot text is built from a reversed copy of bids, newest call
                            // first; bids itself keeps its order.
                            val history = auctionData.bids.toMutableList()
                            history.reverse()
                            snapshot.auctionText = snapshot.describeAuction(history)
                            auctionData.snapshots.add(snapshot)
                            seat = seat.next()
                            // bidNumber is index + 1, so this steps one call forward.
                            index = bidNumber
                        }
                        // After the last call, seat is the one after the last bidder, so the
                        // summary ends naming the next player to bid.
                        summary.setBidder(seat.code)
                        summary.update()
                    }
                    summary.auctionNote = "Auction as imported."
                    val bids = auctionData.bids
                    // These counts include the opening entry. Example: three imported calls give
                    // four bids, so round is 4/4+1 = 2 and position is 0.
                    summary.round = bids.size / 4 + 1
                    summary.position = bids.size % 4
                    // southToBid is true only when the bidder left by the branch above is south.
                    summary.southToBid = summary.bidder == Seat.SOUTH.code
                    summary.imported = true
                    summary.reviewStep = 0
                } catch (e: Exception) {
                    result.setCode(2)
                    result.message = "populateAuctionViewData: $e"
                }
            }

            // Play data only when the game has a declarer.
            if (result.isOk() && directionName((game.contract as BiddingState).declarer.index()) != "") {
                result = populatePlayViewData(game, round.playData, auctionData)
            }

            val lesson = round.lesson
            if (result.isOk()) {
                result = populateLessonData(game, lesson, round.slides, round.questions, round.answers)
            }

            if (result.isOk()) {
                // The score step runs after the lesson step because it needs lesson.dealId, which
                // populateLessonData reads from the lesson id line.
                result = populateScoreData(game, round.score, lesson.dealId)
            }
            return result
        }

        /**
         * [populatePlayViewData] replays the imported tricks into [playData].
         */
        @JvmStatic
        fun populatePlayViewData(game: HeaderLayoutBinding, playData: PlayData, auctionData: AuctionData): PbnError {
            val result = PbnError()
            try {
                val contract = auctionData.summary.contract
                val trickState = playData.trickState
                // The trick state is reset to the start of play: no tricks won, trick 1, card 0,
                // no claim, first lead pending, and a 5000 ms delay.
                trickState.state = 1
                trickState.ewTricks = 0
                trickState.nsTricks = 0
                trickState.claimed = false
                trickState.trickNumber = 1
                trickState.cardNumber = 0
                trickState.setDeclarer(directionName((game.contract as BiddingState).declarer.index()))
                // The opening leader is the seat after the declarer, and it also becomes the
                // current player.
                trickState.setLeader(Seat.fromName(trickState.declarer).next().code)
                trickState.setCurrentPlayer(trickState.leader)
                trickState.paused = false
                trickState.finished = false
                trickState.statusText = ""
                trickState.currentCard = "-"
                trickState.setLastCard("-")
                trickState.lastTrickNs = "-"
                trickState.lastTrickEw = "-"
                trickState.showHint = false
                trickState.autoPlay = false
                trickState.hintCount = 0
                trickState.delayMillis = 5000L
                trickState.claimOffered = false
                trickState.claimAccepted = false
                trickState.setPlayState("DS_FIRST_LEAD")
                trickState.pendingCard = null
                // playerCards holds one entry per seat, indexed by Seat.ordinal, and all four
                // entries are filled below.
                playData.playerCards = Array<List<Any>?>(4) { null }

                val northCards = parseHands(game, 2)
                val southCards = parseHands(game, 0)
                val eastCards = parseHands(game, 3)
                val westCards = parseHands(game, 1)
                // DealHands takes the hands in south, west, north, east order, matching hand
                // indexes 0 to 3.
                val hands = DealHands(southCards.toList(), westCards.toList(), northCards.toList(), eastCards.toList())
                playData.tricks = ArrayList()
                val settings = playData.createPlaySettings(1, 1, 0)
                playData.playerCards[Seat.SOUTH.ordinal] = PlayerCards.forSeat(Seat.SOUTH, settings, hands)
                playData.playerCards[Seat.WEST.ordinal] = PlayerCards.forSeat(Seat.WEST, settings, hands)
                playData.playerCards[Seat.NORTH.ordinal] = PlayerCards.forSeat(Seat.NORTH, settings, hands)
                playData.playerCards[Seat.EAST.ordinal] = PlayerCards.forSeat(Seat.EAST, settings, hands)
                playData.playedCards = ArrayList()
                playData.completedTricks = ArrayList()

                val leaderSeat = Seat.fromName(trickState.leader)
                var seat: Seat? = leaderSeat
                val tricks = (game.play as i3_2).x as Array<ValueArray>
                if (tricks.isNotEmpty()) {
                    val firstTrick = tricks[0]
                    // Replay starts only when the opening leader's first-trick card has rank bits
                    // in 2..8192. Otherwise tricks, playedCards and completedTricks stay empty.
                    val firstRank = ((firstTrick.items as Array<i3_2>)[leaderSeat.pbnSeat.index()].y as RankBits).value
                    if (firstRank in 2..8192) {
                        var leadCard: Card? = null
                        var trickNumber = 0
                        for (trick in tricks) {
                            trickNumber++
                            if (seat != null) {
                                var position = 0
                                var valid = true
                                // Stop at the first missing card of the trick.
                                while (position < 4 && valid) {
                                    // Each card is picked from the trick by the current seat's PBN
                                    // index, so a trick is walked in playing order from its
                                    // leader, not in the column order of the line.
                                    val pbnCard = (trick.items as Array<i3_2>)[seat!!.pbnSeat.index()]
                                    // leadCard is taken from the first card of each trick and
                                    // passed to every recordCard call of that trick.
                                    if (position == 0 && (pbnCard.y as RankBits).value in 2..8192) {
                                        leadCard = Card.fromPbnCard(pbnCard.toString())
                                    }
                                    val rank = (pbnCard.y as RankBits).value
                                    valid = rank in 2..8192
                                    if (valid) {
                                        val card = Card.fromPbnCard(pbnCard.toString())
                                        // recordCard receives the trick number, the position 0 to
                                        // 3 within the trick, the hands, playData, the contract,
                                        // the card and the trick's lead.
                                        PlayRecorder.recordCard(1, trickNumber, position, hands, playData, contract, card, leadCard!!, seat,
                                            CardSelectionReason.CSR_NO_RESULT)
                                        seat = seat.next()
                                        position++
                                    }
                                }
                                if (valid) {
                                    // The winner of the last finished trick leads the next one.
                                    trickState.trickNumber++
                                    val finished = playData.tricks.filter { it.winner != "-" }
                                    // The winner comes from the last entry of playData.tricks
                                    // whose winner is not "-". A full trick with no such entry
                                    // makes last() throw, and the play step fails with code 3.
                                    seat = Seat.fromName(finished.last().winner)
                                } else {
                                    // A trick with a missing card ends the replay. seat becomes
                                    // null, and each later trick only advances trickNumber.
                                    seat = null
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                result.setCode(3)
                result.message = "populatePlayViewData: $e"
            }
            return result
        }

        /**
         * [populateLessonData] reads the lesson, slide, question and answer tags into [lesson] and the lists.
         */
        @JvmStatic
        fun populateLessonData(game: HeaderLayoutBinding, lesson: LessonRaw, slides: ArrayList<SlideRaw>,
                               questions: ArrayList<QuizQuestionRawRow>, answers: ArrayList<QuizAnswerRaw>): PbnError {
            val result = PbnError()
            try {
                val lessonTag = game.lesson as PbnLesson
                // The lesson id line needs five tokens: the key, then lesson id, bundle, deal and
                // bidding system, as writeLessonInfo writes them. Example:
                // "LessonId_Bundle_Deal_BidSystem 12 4 30 1" gives id 12, bundle 4, deal 30 and
                // system 1. Any other count leaves the four fields as they were.
                val idParts = lessonTag.GetIdPlus().trim().split(" ")
                if (idParts.size == 5) {
                    lesson.id = parseInteger(idParts[1], "Lesson id")
                    lesson.bundleId = parseInteger(idParts[2], "bundleId")
                    lesson.dealId = parseInteger(idParts[3], "dealId")
                    lesson.biddingSystemId = parseInteger(idParts[4], "biddingSystemId")
                }
                // The lesson number comes from its own accessor, because writeLessonInfo leaves it
                // off the id line.
                lesson.number = parseInteger(lessonTag.GetNumber(), "lesson number")
                // Text fields keep only what lies between the first two double quotes.
                // writeHtmlText turns inner double quotes into single ones so the text survives
                // this cut. With no quote at all, substringAfter returns the whole line.
                lesson.nameEn = lessonTag.GetNameEn().substringAfter('"').substringBefore('"')
                lesson.descriptionEn = lessonTag.GetDescriptionEn().substringAfter('"').substringBefore('"')
                lesson.nameFr = lessonTag.GetNameFr().substringAfter('"').substringBefore('"')
                lesson.descriptionFr = lessonTag.GetDescriptionFr().substringAfter('"').substringBefore('"')
                // The line is split on single spaces, so a creator or date containing a space
                // changes the count from four, and all three fields are then left unset.
                val creatorParts = lessonTag.GetCreatorPlus().trim().split(" ")
                if (creatorParts.size == 4) {
                    lesson.creator = creatorParts[1]
                    lesson.created = creatorParts[2]
                    lesson.modified = creatorParts[3]
                }
                for (slideTag in lessonTag.slides) {
                    val slide = SlideRaw()
                    // The slide line needs seven tokens, in writeSlide's order: key, id, type,
                    // hand, bid number, trick number and card number.
                    val slideParts = slideTag.GetIdPlus().trim().split(" ")
                    if (slideParts.size == 7) {
                        slide.id = parseInteger(slideParts[1], "slide id")
                        slide.type = slideParts[2]
                        slide.hand = slideParts[3]
                        slide.bidNumber = parseInteger(slideParts[4], "bidNumber")
                        slide.trickNumber = parseInteger(slideParts[5], "trickNumber")
                        slide.cardNumber = parseInteger(slideParts[6], "cardNumber")
                    }
                    // The slide's lesson id comes from the lesson fields read above, so the lesson
                    // id line must be read first.
                    slide.lessonId = lesson.id
                    slide.number = parseInteger(slideTag.GetNumber(), "slide number")
                    slide.titleEn = slideTag.GetTitleEn().substringAfter('"').substringBefore('"')
                    // Each text line is rebuilt as html: a P_en key wraps the quoted text in p
                    // tags, and H4_en in h4 tags. Example: P_en "Lead low" appends <p>Lead
                    // low</p>. Any other key gives empty tags, <>text</>.
                    for (line in slideTag.GetTextEn()) {
                        val key = line.substringBefore(' ')
                        val tag = if (key == "P_en") "p" else if (key == "H4_en") "h4" else ""
                        slide.textEn = slide.textEn + "<" + tag + ">" + line.substringAfter('"').substringBefore('"') + "</" + tag + ">"
                    }
                    // The raw blob text is kept as UTF-8 bytes next to the rebuilt html.
                    slide.textEnBlob = slideTag.GetTextEnBlob().toByteArray(Charsets.UTF_8)
                    slide.titleFr = slideTag.GetTitleFr().substringAfter('"').substringBefore('"')
                    for (line in slideTag.GetTextFr()) {
                        val key = line.substringBefore(' ')
                        val tag = if (key == "P_fr") "p" else if (key == "H4_fr") "h4" else ""
                        slide.textFr = slide.textFr + "<" + tag + ">" + line.substringAfter('"').substringBefore('"') + "</" + tag + ">"
                    }
                    slide.textFrBlob = slideTag.GetTextFrBlob().toByteArray(Charsets.UTF_8)
                    slides.add(slide)
                    // writeQuestion and writeAnswer write only their own ids and texts, so lesson
                    // id, slide number and question number are inherited from the enclosing
                    // records. The id is the second space-separated token: "QuestionId 7" gives 7.
                    for (questionTag in slideTag.questions) {
                        val question = QuizQuestionRawRow(1, 1, 1, 1, "", "")
                        question.id = parseInteger(questionTag.GetId().substringAfter(' ').substringBefore(' '), "Question id")
                        question.lessonId = slide.lessonId
                        question.slideNumber = slide.number
                        question.number = parseInteger(questionTag.GetNumber(), "questionNumber")
                        question.questionEn = questionTag.GetQuestionEn().substringAfter('"').substringBefore('"')
                        question.questionFr = questionTag.GetQuestionFr().substringAfter('"').substringBefore('"')
                        questions.add(question)
                        for (answerTag in questionTag.answers) {
                            val answer = QuizAnswerRaw(1, 1, 1, 1, 1, "", "", "", "")
                            answer.id = parseInteger(answerTag.GetId().substringAfter(' ').substringBefore(' '), "Answer id")
                            answer.lessonId = question.lessonId
                            answer.slideNumber = question.slideNumber
                            answer.questionNumber = question.number
                            answer.number = parseInteger(answerTag.GetNumber(), "answerNumber")
                            answer.answerEn = answerTag.GetAnswerEn().substringAfter('"').substringBefore('"')
                            answer.answerFr = answerTag.GetAnswerFr().substringAfter('"').substringBefore('"')
                            answer.explanationEn = answerTag.GetExplanationEn().substringAfter('"').substringBefore('"')
                            answer.explanationFr = answerTag.GetExplanationFr().substringAfter('"').substringBefore('"')
                            answers.add(answer)
                        }
                    }
                }
            } catch (e: Exception) {
                result.setCode(20)
                result.message = "populateLessonData: $e"
            }
            return result
        }

        /**
         * [populateScoreData] reads the "We" and "They" score lines into [score].
         */
        @JvmStatic
        fun populateScoreData(game: HeaderLayoutBinding, score: DealScore, dealId: Int): PbnError {
            val result = PbnError()
            try {
                val scoreTag = game.score as ScoreTag
                val weParts = scoreTag.GetWeScore().trim().split(" ")
                val theyParts = scoreTag.GetTheyScore().trim().split(" ")
                // Each score line needs eight tokens: the We or They key and seven numbers, in
                // writeScore's order. A line of another length leaves that side unchanged.
                // Example: "We 30 0 0 0 0 120 150" sets nsBelow 120 and nsTotal 150.
                if (weParts.size == 8) {
                    score.nsOverTricks = parseInteger(weParts[1], "nsOverTricks")
                    score.nsUnderTricks = parseInteger(weParts[2], "nsUnderTricks")
                    score.nsSlams = parseInteger(weParts[3], "nsSlams")
                    score.nsDoubles = parseInteger(weParts[4], "nsDoubles")
                    score.nsHonors = parseInteger(weParts[5], "nsHonors")
                    score.nsBelow = parseInteger(weParts[6], "nsBelow")
                    score.nsTotal = parseInteger(weParts[7], "nsTotal")
                }
                if (theyParts.size == 8) {
                    score.ewOverTricks = parseInteger(theyParts[1], "ewOverTricks")
                    score.ewUnderTricks = parseInteger(theyParts[2], "ewUnderTricks")
                    score.ewSlams = parseInteger(theyParts[3], "ewSlams")
                    score.ewDoubles = parseInteger(theyParts[4], "ewDoubles")
                    score.ewHonors = parseInteger(theyParts[5], "ewHonors")
                    score.ewBelow = parseInteger(theyParts[6], "ewBelow")
                    score.ewTotal = parseInteger(theyParts[7], "ewTotal")
                }
                // dealId is set even when neither line had eight tokens.
                score.dealId = dealId
            } catch (e: Exception) {
                result.setCode(19)
                result.message = "populateScoreData: $e"
            }
            return result
        }

        // ──────────────────────────────── Helpers ─────────────────────────────────

        /**
         * [buildBiddingRow] builds the bidding system settings of a pair from a player tag.
         */
        @JvmStatic
        fun buildBiddingRow(tagNumber: Int, tags: PlayTableBinding, pairNumber: Int, side: Int, userPair: Boolean, context: Context): TeamPair {
            val value = tags.GetTagValue(PbnTagId(tagNumber))
            // The first of Acol, SEF and SAYC found in the tag text wins, and SAYC is used when
            // none is present.
            val systemName = when {
                value.contains("Acol") -> "Acol"
                value.contains("SEF") -> "SEF"
                value.contains("SAYC") -> "SAYC"
                else -> "SAYC"
            }
            val system = BiddingSystem.fromName(systemName)
            val variant = parseBiddingSystem(tagNumber, tags, context)
            // Code 18 is chosen when the tag contains Stopper-asking, and 17 otherwise.
            // writePlayers maps 17 back to Stopper-showing and any other code to Stopper-asking.
            val stopperCode = if (value.contains("Stopper-asking")) 18 else 17
            return TeamPair(pairNumber, side, 0, system.id, userPair, variant.id, stopperCode)
        }

        /**
         * [buildPersonalityRow] builds the personality of a player from a player tag.
         */
        @JvmStatic
        fun buildPersonalityRow(tagNumber: Int, tags: PlayTableBinding, pairNumber: Int, side: Int, player: Int, seat: Seat): PlayerPersonality {
            val value = tags.GetTagValue(PbnTagId(tagNumber))
            // The checks run in this order and the first match wins. A tag naming none of the five
            // gives Calm.
            val name = when {
                value.contains("Brave") -> "Brave"
                value.contains("Happy") -> "Happy"
                value.contains("Sad") -> "Sad"
                value.contains("Timid") -> "Timid"
                value.contains("Random") -> "Random"
                else -> "Calm"
            }
            val personality = Personality.fromName(name)
            // The personality is stored by its enum ordinal, which writePlayers uses to index
            // Personality.values() on export.
            return PlayerPersonality(pairNumber, side, player, 0, personality.ordinal, seat.id, seat.code)
        }

        /**
         * [parseInteger] returns the integer value of [s] or throws an exception naming [description].
         */
        @JvmStatic
        @Throws(Exception::class)
        fun parseInteger(s: String, description: String): Int {
            // toIntOrNull gives null for empty text, surrounding spaces or values outside Int, so
            // each of these throws with the field name in the message.
            return s.toIntOrNull() ?: throw Exception("Invalid integer format: $description - \"$s\"")
        }

        /**
         * [parseBiddingSystem] returns the system variant named in a player tag, depending on its weak-two answer.
         */
        @JvmStatic
        fun parseBiddingSystem(tagNumber: Int, tags: PlayTableBinding, context: Context): SystemVariant {
            // The weak-two answer is matched against the localized Yes and No strings that
            // writePlayers writes. A file written under another language may contain neither and
            // fall to SAYC. Example: system Acol with Yes gives Acol(W), and with No gives
            // Acol(S). SEF and SAYC ignore the answer.
            val value = tags.GetTagValue(PbnTagId(tagNumber))
            val yes = context.getString(R.string.Yes)
            val name: String
            if (value.contains(yes)) {
                name = when {
                    value.contains("Acol") -> "Acol(W)"
                    value.contains("SEF") -> "SEF"
                    value.contains("SAYC") -> "SAYC"
                    else -> "SAYC"
                }
            } else {
                val no = context.getString(R.string.No)
                if (value.contains(no)) {
                    name = when {
                        value.contains("Acol") -> "Acol(S)"
                        value.contains("SEF") -> "SEF"
                        value.contains("SAYC") -> "SAYC"
                        else -> "SAYC"
                    }
                } else {
                    name = "SAYC"
                }
            }
            return SystemVariant.fromName(name)
        }

        /**
         * [parseHands] returns the card indexes of the hand at [seatIndex], sorted.
         */
        @JvmStatic
        fun parseHands(game: HeaderLayoutBinding, seatIndex: Int): IntArray {
            // seatIndex and 3 keeps the index in 0..3, so index 4 would read the same hand as 0.
            val hand = ((game.deal as i3_2).x as Array<ValueArray>)[seatIndex and 3]
            val cards = ArrayList<Int>()
            // Each suit's bits hold one bit per card held, and every rank from the index of bit
            // value 2 to that of 8192 is tested.
            for (suit in 0 until 4) {
                val bits = (hand.items as Array<PbnValue>)[suit].bits
                val firstRank = RankBits(2).index()
                val lastRank = RankBits(8192).index()
                for (rank in firstRank..lastRank) {
                    if ((RankBits.powerOfTwo(rank) and bits) != 0) {
                        val suitValue = PbnValue(suit, 5, 0)
                        val rankBits = RankBits(RankBits.powerOfTwo(rank))
                        val cardSuit = PbnValue(suitValue, null)
                        val cardRank = RankBits(rankBits)
                        val rankIndex = cardRank.index()
                        val suitIndex = cardSuit.index()
                        // A card number is its rank index plus a suit offset: suit 0 adds 13, suit
                        // 2 adds 26, suit 3 adds 39, and suit 1 adds nothing. Example: rank index
                        // 5 in suit 2 gives Card.fromIndex(31), whose ordinal is stored.
                        val suitOffset = when (suitIndex) {
                            0 -> 13
                            2 -> 26
                            3 -> 39
                            else -> 0
                        }
                        cards.add(Card.fromIndex(rankIndex + suitOffset).ordinal)
                    }
                }
            }
            // The ordinals are sorted ascending, so the stored hand does not depend on the order
            // of suits in the file.
            return cards.toIntArray().sortedArray()
        }

        // ──────────────────────────────── Export (IO) ─────────────────────────────

        /**
         * [exportLesson] exports every lesson of bundle [bundleId].
         */
        @JvmStatic
        @Throws(Exception::class)
        fun exportLesson(output: OutputStream, context: Context, bundleId: Int) {
            // All lessons of the bundle share one d0_2 table and one writer. They are written in
            // the order lessonsInBundle returns them, each as a full game followed by its lesson
            // records.
            val exporter = ExportWriter()
            val bidTable = d0_2()
            exporter.setOutput(output)
            writeHeader(exporter)
            for (item in Repositories.lessonsInBundle(bundleId)) {
                writeBlock(exporter, bidTable, context, item.lessonId, item.number)
            }
            ExportContext(exporter, 1).finish()
        }

        /**
         * [exportBundle] exports the active deal of [session] with its auction, play and score,
         * followed by a sample lesson.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun exportBundle(output: OutputStream, context: Context, session: GameSession) {
            val exporter = ExportWriter()
            exporter.setOutput(output)
            writeHeader(exporter)
            val game = HeaderLayoutBinding(2)
            val tags = PlayTableBinding()
            // With no database handle, only the header and the closing ExportContext are written.
            val handle = Repositories.openDatabase(context)
            if (handle != null) {
                // The current deal, auction summary, trick state and score must all exist. A null
                // in any of them throws NullPointerException out of the export, after the header
                // has been written.
                val dealId = session.currentDeal.value!!.id
                val database = handle.db
                val deal = Repositories.getDeal(database.k(), dealId)
                val teamPairs = Repositories.getTeamPairs(database.J(), 0)
                val personalities = Repositories.getPersonalities(database.K(), 0)
                val summary = Repositories.getAuction(database.f(), dealId, 1)
                val trickState = Repositories.getTrickState(database.H(), dealId, 1)
                // These fill tags and game in the same order as writeBlock: players, deal,
                // contract, auction, then the Result and Play tags.
                writePlayers(tags, deal!!, teamPairs, personalities, context)
                writeBundleMeta(game, deal)
                writeContract(tags, summary!!, deal)
                writeBiddingList(game, tags, summary, deal, AuctionRepository.getBids(session.auctionId))
                writeDealer(tags, game, trickState!!)
                val playRepository = session.playRepository
                val tricks = EntityQuery(Trick::class.java, playRepository.database)
                    .list(deal.id, playRepository.deckId, deal.ownerId).toMutableList()
                val score = session.scores.scoreForDeal(deal.id)!!
                val bidSystem = summary.nsSystem

                // From here the steps match writeLessonFull, except that the score comes from the
                // session and the lesson block is the sample with id -1.
                exporter.game = game
                exporter.tags = tags
                exporter.formatter = DealFormatter(game.deal as i3_2)
                exporter.writeCommentary(tags.gameCommentary as ValueArray)
                val mtsTags = PbnTagId.GetMtsTags()
                while (mtsTags.hasMoreElements()) {
                    exporter.writeTag(true, mtsTags.nextElement() as PbnTagId)
                }
                val optionalTags = PbnTagId.GetOptionalTags()
                while (optionalTags.hasMoreElements()) {
                    exporter.writeTag(false, optionalTags.nextElement() as PbnTagId)
                }
                exporter.endHeader()
                writeBidding(exporter, trickState, tricks)
                val supplementalTags = PbnTagId.GetSupplementalTags()
                while (supplementalTags.hasMoreElements()) {
                    val tag = supplementalTags.nextElement() as PbnTagId
                    exporter.writeSupplemental((exporter.tags as PlayTableBinding).getSupplementalValue(tag), tag)
                }
                writeScore(score, exporter)
                // Lesson id -1 makes writeLessonHeader and writeSlides write sample records
                // instead of reading the database.
                exporter.writeLine("[Lesson_Start \"-1\"]")
                writeLessonHeader(exporter, -1, bidSystem)
                writeSlides(exporter, -1)
                exporter.writeLine("[Lesson_End \"\"]")
            }
            ExportContext(exporter, 2).finish()
        }

        /**
         * [write] saves the current deal of the running game as a lesson template (see [exportBundle]).
         */
        @JvmStatic
        @Throws(Exception::class)
        fun write(output: OutputStream, context: Context, controller: GameSession) = exportBundle(output, context, controller)

        /**
         * [exportLessonById] exports a single lesson.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun exportLessonById(output: OutputStream, context: Context, lessonId: Int, lessonNumber: Int) {
            val exporter = ExportWriter()
            val bidTable = d0_2()
            exporter.setOutput(output)
            writeHeader(exporter)
            writeBlock(exporter, bidTable, context, lessonId, lessonNumber)
            ExportContext(exporter, 3).finish()
        }

        /**
         * [writeBlock] loads the deal, auction and play of a lesson from the database and writes the lesson.
         * Nothing is written when the lesson has no deal.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun writeBlock(exporter: ExportWriter, bidTable: d0_2, context: Context, lessonId: Int, lessonNumber: Int) {
            val game = HeaderLayoutBinding(2)
            val tags = PlayTableBinding()
            val positions = TagPositions()

            // This is the same d0_2 copy as in parseNextGame, with the table's a field set to 1 in
            // place of a game index. The copy from e follows at once, since nothing is parsed in
            // between.
            bidTable.a(tags)
            val startPositions = bidTable.b as IntArray
            for (index in 0 until 78) {
                val value = startPositions[index]
                if (value >= 0) {
                    (positions.positions as IntArray)[index] = value
                }
            }
            bidTable.a = 1
            val endPositions = bidTable.e as IntArray
            for (index in 0 until 78) {
                val value = endPositions[index]
                if (value >= 0) {
                    (positions.positions as IntArray)[index] = value
                }
            }

            var loadedDeal: DealState? = null
            // runBlocking waits for each repository call, so every load finishes before the next
            // step starts.
            runBlocking { loadedDeal = DealRepository.getDealForLesson(lessonId) }
            val deal = loadedDeal
            // A lesson with no deal writes nothing at all, not even its lesson records.
            if (deal != null) {
                var teamPairs: List<TeamPair> = ArrayList()
                runBlocking { teamPairs = PlayerRepository.getTeamPairsForLesson(lessonId) }
                var personalities: List<PlayerPersonality> = ArrayList()
                runBlocking { personalities = PlayerRepository.getPersonalitiesForLesson(lessonId) }
                writePlayers(tags, deal, teamPairs, personalities, context)
                writeBundleMeta(game, deal)

                var loadedSummary: AuctionSummary? = null
                runBlocking { loadedSummary = AuctionRepository.getAuctionForLesson(lessonId) }
                val summary = loadedSummary
                // Without an auction summary, the contract and auction are left as a new game and
                // tag object hold them.
                if (summary != null) {
                    writeContract(tags, summary, deal)
                    var bids: List<AuctionBid> = ArrayList()
                    runBlocking { bids = AuctionRepository.getBidsForLesson(lessonId) }
                    writeBiddingList(game, tags, summary, deal, bids)
                }

                var loadedTrickState: TrickState? = null
                runBlocking { loadedTrickState = PlayRepository.getTrickStateForLesson(lessonId) }
                val trickState = loadedTrickState
                // Without a trick state, the lesson is written with no Play section and without
                // setting the Result or Play tags.
                if (trickState != null) {
                    writeDealer(tags, game, trickState)
                    var tricks: List<Trick> = ArrayList()
                    runBlocking { tricks = PlayRepository.getTricksForLesson(lessonId) }
                    writeLessonFull(game, tags, exporter, trickState, tricks, lessonId, lessonNumber)
                } else {
                    writeLessonFull(game, tags, exporter, null, null, lessonId, lessonNumber)
                }
            }
        }

        /**
         * [writeBidding] writes the Play section, one trick per line starting with the opening leader.
         * An incomplete play ends with "*".
         */
        @JvmStatic
        fun writeBidding(exporter: ExportWriter, trickState: TrickState, tricks: List<Trick>) {
            val playTag = PbnTagId(61)
            val size = tricks.size
            // An empty trick list writes nothing, not even the opening of the section.
            if (size == 0) {
                return
            }
            // The section opens at the seat after the declarer. firstSeat is that opening leader
            // and is used to line up every trick.
            val leaderCode = Seat.fromName(trickState.declarer).next().code
            exporter.beginSection(playTag, leaderCode)
            exporter.writeCommentary(((exporter.tags as PlayTableBinding).tagCommentary as Array<ValueArray>)[playTag.index])
            val firstSeat = Seat.fromName(leaderCode)
            var cardCount = 0
            val line = exporter.line as i3_2
            tricks.forEachIndexed { index, trick ->
                val leader = Seat.fromName(trick.leader)
                val second = leader.next()
                val third = second.next()
                val fourth = third.next()
                // offset is the opening leader's place in this trick's playing order: 1 when it
                // led, 2 when it played second, 3 when third, and 4 otherwise.
                val offset = if (firstSeat == leader) 1 else if (firstSeat == second) 2 else if (firstSeat == third) 3 else 4
                val leaderCard: Int
                val secondCard: Int
                val thirdCard: Int
                val fourthCard: Int
                // The cases rotate the stored cards by offset - 1, so each line starts at stored
                // slot number offset. Example: offset 3 writes thirdCard, fourthCard, firstCard,
                // secondCard.
                when (offset) {
                    1 -> { leaderCard = trick.firstCard; secondCard = trick.secondCard; thirdCard = trick.thirdCard; fourthCard = trick.fourthCard }
                    2 -> { leaderCard = trick.secondCard; secondCard = trick.thirdCard; thirdCard = trick.fourthCard; fourthCard = trick.firstCard }
                    3 -> { leaderCard = trick.thirdCard; secondCard = trick.fourthCard; thirdCard = trick.firstCard; fourthCard = trick.secondCard }
                    else -> { leaderCard = trick.fourthCard; secondCard = trick.firstCard; thirdCard = trick.secondCard; fourthCard = trick.thirdCard }
                }

                // -1 marks a missing card and writes a no-card entry instead. Each written card
                // adds one to cardCount and is followed by the play note for this trick and seat.
                if (leaderCard != -1) {
                    cardCount++
                    val card = Card.fromIndex(leaderCard)
                    val seatValue = seatToDirection(leader)
                    val suffix = exporter.cardSuffix(index, seatValue)
                    exporter.writeCard(card.pbnCard, suffix)
                    exporter.writeNote((exporter.tags as PlayTableBinding).getPlayNote(index, seatValue))
                } else {
                    exporter.writeNoCard()
                }
                if (secondCard != -1) {
                    cardCount++
                    val card = Card.fromIndex(secondCard)
                    val seatValue = seatToDirection(second)
                    val suffix = exporter.cardSuffix(index, seatValue)
                    exporter.writeCard(card.pbnCard, suffix)
                    exporter.writeNote((exporter.tags as PlayTableBinding).getPlayNote(index, seatValue))
                } else {
                    exporter.writeNoCard()
                }
                if (thirdCard != -1) {
                    cardCount++
                    val card = Card.fromIndex(thirdCard)
                    val seatValue = seatToDirection(third)
                    val suffix = exporter.cardSuffix(index, seatValue)
                    exporter.writeCard(card.pbnCard, suffix)
                    exporter.writeNote((exporter.tags as PlayTableBinding).getPlayNote(index, seatValue))
                } else {
                    exporter.writeNoCard()
                }
                if (fourthCard != -1) {
                    cardCount++
                    val card = Card.fromIndex(fourthCard)
                    val seatValue = seatToDirection(fourth)
                    val suffix = exporter.cardSuffix(index, seatValue)
                    exporter.writeCard(card.pbnCard, suffix)
                    exporter.writeNote((exporter.tags as PlayTableBinding).getPlayNote(index, seatValue))
                } else {
                    exporter.writeNoCard()
                }
                // line.a() runs once per trick, after its four entries.
                line.a()
            }
            // "*" marks an unfinished play: fewer than 13 tricks, or fewer than 52 cards in all.
            if (size < 13 || cardCount < 52) {
                line.d("*")
            }
            line.a()
            exporter.endSection()
        }

        /**
         * [writeLessonHeader] writes the lesson info of [lessonId], or a sample lesson info when [lessonId] is -1.
         */
        @JvmStatic
        fun writeLessonHeader(exporter: ExportWriter, lessonId: Int, bidSystem: Int) {
            // Lesson id -1 writes sample info: lesson id -1, "4", "-1", the given bidSystem,
            // placeholder names and empty French texts. writeLessonInfo then skips the third
            // entry.
            if (lessonId == -1) {
                val ss = arrayOf(
                    "-1",
                    "4",
                    "-1",
                    "-1",
                    bidSystem.toString(),
                    "Lesson Name",
                    "Lesson description",
                    "",
                    "",
                    "Lesson_Creator",
                    "Date_Created(dd/mm/yyyy)",
                    "Date_Modified(dd/mm/yyyy)"
                )
                writeLessonInfo(ss, exporter)
            } else {
                // Any other id reads the lesson row. A missing row writes no info lines, leaving
                // only the Lesson_Start and Lesson_End lines around the slides.
                val lesson = DbHelper.queryOne("SELECT * FROM bt_lesson WHERE id = ?", arrayOf(lessonId.toString())) { cursor ->
                    LessonRaw.fromCursor(cursor)
                } as LessonRaw?
                if (lesson != null) {
                    val ss = arrayOf(
                        lesson.id.toString(),
                        lesson.bundleId.toString(),
                        lesson.number.toString(),
                        lesson.dealId.toString(),
                        lesson.biddingSystemId.toString(),
                        lesson.nameEn,
                        lesson.descriptionEn,
                        lesson.nameFr,
                        lesson.descriptionFr,
                        lesson.creator,
                        lesson.created,
                        lesson.modified
                    )
                    writeLessonInfo(ss, exporter)
                }
            }
        }

        /**
         * [writeLessonInfo] writes the lesson info lines in English and French.
         */
        @JvmStatic
        fun writeLessonInfo(ss: Array<String>, exporter: ExportWriter) {
            // Entry 2, the lesson number, is left off this line. writeLessonFull puts it in the
            // Lesson_Start line, and populateLessonData reads the number separately.
            exporter.writeLine("LessonId_Bundle_Deal_BidSystem ${ss[0]} ${ss[1]} ${ss[3]} ${ss[4]}")
            exporter.writeLine("Name_en \"${ss[5]}\"")
            exporter.writeLine("Description_en \"${ss[6]}\"")
            exporter.writeLine("Name_fr \"${ss[7]}\"")
            exporter.writeLine("Description_fr \"${ss[8]}\"")
            // Creator and dates are joined with single spaces, which populateLessonData splits
            // back into exactly four tokens.
            exporter.writeLine("Creator_Created_Modified ${ss[9]} ${ss[10]} ${ss[11]}")
        }

        /**
         * [writeLessonFull] writes the tags, the play, the score and the lesson records of one game.
         */
        @JvmStatic
        fun writeLessonFull(displayLabels: HeaderLayoutBinding, bridgeTable: PlayTableBinding, exporter: ExportWriter,
                            trickState: TrickState?, tricks: List<Trick>?, lessonId: Int, lessonNumber: Int) {
            // The writer is given game, tags and a DealFormatter over the deal first. Then it
            // writes in a fixed order: commentary, the required tags (true), the optional tags
            // (false), the end of the header, play, supplemental tags, score, and the lesson
            // block.
            exporter.game = displayLabels
            exporter.tags = bridgeTable
            exporter.formatter = DealFormatter(displayLabels.deal as i3_2)
            exporter.writeCommentary(bridgeTable.gameCommentary as ValueArray)
            val mtsTags = PbnTagId.GetMtsTags()
            while (mtsTags.hasMoreElements()) {
                exporter.writeTag(true, mtsTags.nextElement() as PbnTagId)
            }
            val optionalTags = PbnTagId.GetOptionalTags()
            while (optionalTags.hasMoreElements()) {
                exporter.writeTag(false, optionalTags.nextElement() as PbnTagId)
            }
            exporter.endHeader()
            // Play is written only when both the trick state and the tricks were loaded.
            if (trickState != null && tricks != null) {
                writeBidding(exporter, trickState, tricks)
            }
            val supplementalTags = PbnTagId.GetSupplementalTags()
            while (supplementalTags.hasMoreElements()) {
                val tag = supplementalTags.nextElement() as PbnTagId
                exporter.writeSupplemental((exporter.tags as PlayTableBinding).getSupplementalValue(tag), tag)
            }
            var loadedScore: DealScore? = null
            // A lesson with no stored score gets no Score section.
            runBlocking { loadedScore = ScoreRepository.getScoreForLesson(lessonId) }
            val score = loadedScore
            if (score != null) {
                writeScore(score, exporter)
            }
            exporter.writeLine("[Lesson_Start \"$lessonNumber\"]")
            // bidSystem matters only for the sample header, so -1 is passed for a stored lesson.
            writeLessonHeader(exporter, lessonId, -1)
            writeSlides(exporter, lessonId)
            exporter.writeLine("[Lesson_End \"\"]")
        }

        /**
         * [writeHeader] writes the standard header to the output file.
         */
        @JvmStatic
        fun writeHeader(exporter: ExportWriter) {
            // outputMode is set on the shared PbnConfig before any line is written, so every
            // export that goes through writeHeader runs with mode 3.
            PbnConfig.outputMode = 3
            exporter.writeLine("% PBN 2.1x")
            exporter.writeLine("% Created by: QuameLio Bridge Tutor")
            exporter.writeLine("% Version: 301")
            exporter.writeLine("%")
        }

        /**
         * [writeHtmlText] writes html text as P_ and H4_ lines.
         *
         * @param lang     "en" or "fr".
         */
        @JvmStatic
        fun writeHtmlText(text: String, lang: String, exporter: ExportWriter) {
            // The text is split at each closing p or h4 tag. Example: "<p>A</p><h4>B</h4>" gives
            // "<p>A", "<h4>B" and "", which are written as P_en "A" and H4_en "B". The empty last
            // piece is dropped.
            val paragraphs = text.split("</p>", "</h4>")
            for (s in paragraphs) {
                if (s.isNotEmpty()) {
                    // Newlines are removed and double quotes become single quotes. The line is
                    // written inside double quotes, and the import keeps only the text up to the
                    // next double quote.
                    val str = s.replace("\n", "").replace("\"", "'")
                    if (str.startsWith("<p>")) {
                        exporter.writeLine("P_$lang \"${str.removePrefix("<p>")}\"")
                    } else if (str.startsWith("<h4>")) {
                        exporter.writeLine("H4_$lang \"${str.removePrefix("<h4>")}\"")
                    }
                } // Only paragraphs and headings are written.
            }
        }

        /**
         * [writeAnswer] writes a lesson answer record.
         */
        @JvmStatic
        fun writeAnswer(exporter: ExportWriter, answer: QuizAnswerRaw) {
            // After the start line, only the id and the four texts are written. On import, lesson
            // id, slide number and question number come from the enclosing slide and question.
            exporter.writeLine("[Answer_Start \"${answer.number}\"]")
            val ss = arrayOf(answer.id.toString(),
                answer.lessonId.toString(),
                answer.slideNumber.toString(),
                answer.questionNumber.toString(),
                answer.number.toString(),
                answer.answerEn,
                answer.answerFr,
                answer.explanationEn,
                answer.explanationFr)
            exporter.writeLine("AnswerId ${ss[0]}")
            exporter.writeLine("Answer_en \"${ss[5]}\"")
            exporter.writeLine("Answer_fr \"${ss[6]}\"")
            exporter.writeLine("Explanation_en \"${ss[7]}\"")
            exporter.writeLine("Explanation_fr \"${ss[8]}\"")
        }

        /**
         * [writeQuestion] writes a lesson question record.
         */
        @JvmStatic
        fun writeQuestion(exporter: ExportWriter, question: QuizQuestionRawRow) {
            // Only the id and the two texts follow the start line. Lesson id and slide number are
            // taken from the enclosing slide on import.
            exporter.writeLine("[Question_Start \"${question.number}\"]")
            val ss = arrayOf(question.id.toString(),
                question.lessonId.toString(),
                question.slideNumber.toString(),
                question.number.toString(),
                question.questionEn,
                question.questionFr)
            exporter.writeLine("QuestionId ${ss[0]}")
            exporter.writeLine("Question_en \"${ss[4]}\"")
            exporter.writeLine("Question_fr \"${ss[5]}\"")
        }

        /**
         * [writeScore] writes the deal score as a "We" and a "They" line.
         */
        @JvmStatic
        fun writeScore(score: DealScore, exporter: ExportWriter) {
            // Each line is the key followed by seven numbers separated by single spaces (over,
            // under, slams, doubles, honors, below, total), giving the eight tokens
            // populateScoreData expects.
            exporter.writeLine("[Score_Start \"\"]")
            val ss = arrayOf(score.nsOverTricks.toString(), score.nsUnderTricks.toString(), score.nsSlams.toString(),
                score.nsDoubles.toString(), score.nsHonors.toString(), score.nsBelow.toString(), score.nsTotal.toString())
            val stringB = StringBuilder("We ").append(ss[0]).append(" ").append(ss[1]).append(" ")
                .append(ss[2]).append(" ").append(ss[3]).append(" ")
                .append(ss[4]).append(" ").append(ss[5]).append(" ").append(ss[6])
            exporter.writeLine(stringB.toString())
            val ss2 = arrayOf(score.ewOverTricks.toString(), score.ewUnderTricks.toString(), score.ewSlams.toString(),
                score.ewDoubles.toString(), score.ewHonors.toString(), score.ewBelow.toString(), score.ewTotal.toString())
            val stringC = StringBuilder("They ").append(ss2[0]).append(" ").append(ss2[1]).append(" ")
                .append(ss2[2]).append(" ").append(ss2[3]).append(" ")
                .append(ss2[4]).append(" ").append(ss2[5]).append(" ").append(ss2[6])
            exporter.writeLine(stringC.toString())
        }

        /**
         * [writeSlide] writes a lesson slide record.
         *
         * The slide text is taken from the stored blob when the text is empty.
         */
        @JvmStatic
        fun writeSlide(exporter: ExportWriter, slide: SlideRaw) {
            exporter.writeLine("[Slide_Start \"${slide.number}\"]")
            val ss = arrayOf(slide.id.toString(),
                slide.lessonId.toString(),
                slide.number.toString(),
                slide.type,
                slide.hand,
                slide.bidNumber.toString(), slide.trickNumber.toString(), slide.cardNumber.toString(),
                slide.titleEn,
                slide.textEn,
                slide.titleFr,
                slide.textFr)

            // The lesson id and slide number are left off this line. The number is in the
            // Slide_Start line, and the lesson id comes from the enclosing lesson on import.
            val s = StringBuilder("SlideId_Type_Hand_Bid_Trick_Card ").append(ss[0]).append(" ")
                .append(ss[3]).append(" ").append(ss[4]).append(" ").append(ss[5]).append(" ")
                .append(ss[6]).append(" ").append(ss[7])
            exporter.writeLine(s.toString())
            exporter.writeLine("Title_en \"${ss[8]}\"")
            // Stored html text is used first. Empty text falls back to the UTF-8 blob when it has
            // bytes, and with neither, no text lines are written.
            if (ss[9].isNotEmpty()) writeHtmlText(ss[9], "en", exporter)
            else {
                val blob = slide.textEnBlob
                if (blob != null && blob.isNotEmpty()) writeHtmlText(DbHelper.blobToString(blob), "en", exporter)
            }
            exporter.writeLine("Title_fr \"${ss[10]}\"")
            if (ss[11].isNotEmpty()) writeHtmlText(ss[11], "fr", exporter)
            else {
                val blob = slide.textFrBlob
                if (blob != null && blob.isNotEmpty()) writeHtmlText(DbHelper.blobToString(blob), "fr", exporter)
            }
        }

        /**
         * [writeSlides] writes the slides, questions and answers of a lesson.
         */
        @JvmStatic
        fun writeSlides(exporter: ExportWriter, lessonId: Int) {
            if (lessonId == -1) {

                // Sample records that document the syntax.
                val slide = SlideRaw(-1, -1, 1, "TEXT/HAND/BID/DECLARER/LHO/RHO/SCORE(select one only)",
                    "N/S/E/W(select one only)", 1, 1, 1, "Slide Title",
                    "<p>Slide text paragraph</p><h4>Subheading - optional</h4><p>Second paragraph</p><p>...</p>", "",
                    "<p>French translation - optional</p><h4>Subheading - optional</h4><p>...</p>")
                writeSlide(exporter, slide)
                val question = QuizQuestionRawRow(-1, -1, 1, 1, "Question text", "")
                writeQuestion(exporter, question)
                val answer = QuizAnswerRaw(-1, -1, 1, 1, 1, "Answer text", "", "Explanation text", "")
                writeAnswer(exporter, answer)
                // Three start lines numbered 2 follow, with no fields, in answer, question, slide
                // order.
                exporter.writeLine("[Answer_Start \"2\"]")
                exporter.writeLine("[Question_Start \"2\"]")
                exporter.writeLine("[Slide_Start \"2\"]")
            } else {
                // Slides are read in number order, then each slide's questions and each question's
                // answers in their own number order. Answers therefore nest under questions, and
                // questions under slides, as populateLessonData walks them.
                val slides = DbHelper.queryList("SELECT s.* FROM bt_slide s WHERE s.lesson_id = ? ORDER BY s.number",
                    arrayOf(lessonId.toString())) { cursor -> SlideRaw.fromCursor(cursor) }.filterIsInstance<SlideRaw>()
                for (slide in slides) {
                    writeSlide(exporter, slide)
                    val slideNo = slide.number
                    val questions = DbHelper.queryList("SELECT * FROM bt_quiz_question WHERE lesson_id = ? AND slide_number = ? ORDER BY question_number",
                        arrayOf(lessonId.toString(), slideNo.toString())) { cursor -> QuizQuestionRawRow.fromCursor(cursor) }
                        .filterIsInstance<QuizQuestionRawRow>()
                    for (question in questions) {
                        writeQuestion(exporter, question)
                        val questionNo = question.number
                        val answers = DbHelper.queryList("SELECT * FROM bt_quiz_answer WHERE lesson_id = ? AND slide_number = ? AND question_number = ? ORDER BY answer_number",
                            arrayOf(lessonId.toString(), slideNo.toString(), questionNo.toString())) { cursor -> QuizAnswerRaw.fromCursor(cursor) }
                            .filterIsInstance<QuizAnswerRaw>()
                        for (answer in answers) {
                            writeAnswer(exporter, answer)
                        }
                    }
                }
            }
        }

        /**
         * [linesToStream] returns the lines, each ending with a newline, as an ISO-8859-1 encoded stream.
         */
        @JvmStatic
        fun linesToStream(strings: List<String?>): ByteArrayInputStream {
            // Each non-null line gets a newline and is encoded as ISO-8859-1, so characters
            // outside that charset are replaced by the encoder. The inner use closes the writer,
            // flushing its buffer into os before toByteArray reads the bytes.
            ByteArrayOutputStream().use { os ->
                OutputStreamWriter(os, Charset.forName("ISO-8859-1")).use { writer ->
                    println("Character encoding of output1: ${writer.encoding}")
                    for (s in strings) {
                        if (s != null) {
                            val str = "$s\n"
                            writer.write(str, 0, str.length)
                        }
                    }
                }
                val byteArray: ByteArray = os.toByteArray()
                return ByteArrayInputStream(byteArray)
            }
        }

        /**
         * [showLessonError] shows an import error message.
         */
        @JvmStatic
        fun showLessonError(context: Context, e: Exception?) {
            AlertBuilder(context).apply {
                // A null exception shows the generic import_failed text; otherwise the exception's
                // localized message is shown.
                setMessage(if (e != null) e.localizedMessage else context.getString(R.string.import_failed))
                disableCancel()
                setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                create().show()
            }
        }

        /**
         * [vulnerabilityLabel] returns the vulnerability label of the game.
         */
        @JvmStatic
        fun vulnerabilityLabel(game: HeaderLayoutBinding): String {
            // The setup's y value is mapped to the labels stored in deal.vulnerability, and
            // writeBundleMeta maps those labels back. Any other text gives Unknown, which
            // writeBundleMeta writes as index 5.
            val vul = ((game.setup as i3_2).y as PbnValue).toString()
            return when (vul) {
                "None" -> "Not vul"
                "All" -> "All vul"
                "NS" -> "NS vul"
                "EW" -> "EW vul"
                else -> "Unknown"
            }
        }

        /**
         * [seatToDirection] returns the PBN direction of a seat.
         */
        @JvmStatic
        fun seatToDirection(seat: Seat): PbnValue {
            // Direction 0 is south, 1 west, 2 north and 3 east. directionName maps the same
            // indexes back to seat names.
            return when (seat) {
                Seat.SOUTH -> PbnValue(0)
                Seat.WEST -> PbnValue(1)
                Seat.NORTH -> PbnValue(2)
                Seat.EAST -> PbnValue(3)
            }
        }

        /**
         * [directionName] returns the seat name for a direction index, or "" for an unknown index.
         */
        @JvmStatic
        fun directionName(direction: Int): String {
            return when (direction) {
                0 -> Seat.SOUTH.code
                1 -> Seat.WEST.code
                2 -> Seat.NORTH.code
                3 -> Seat.EAST.code
                else -> ""
            }
        }

        /**
         * [writeDealer] sets the Result and Play tags from the play state.
         */
        @JvmStatic
        fun writeDealer(tags: PlayTableBinding, game: HeaderLayoutBinding, trickState: TrickState) {
            val result = game.result as PbnTricks
            val declarer = (game.contract as BiddingState).declarer
            val nsTricks = trickState.nsTricks
            val ewTricks = trickState.ewTricks
            // Result holds the declarer side's trick count: north-south tricks for a north-south
            // declarer, and east-west tricks otherwise.
            if (declarer.isNorthSouth()) result.set(nsTricks) else result.set(ewTricks)
            tags.setTag(PbnTagId(31), 1, result.toString())
            // The Play tag gets the seat after the declarer, or empty text when the trick state
            // has no declarer.
            val leader = if (trickState.declarer != "") Seat.fromName(trickState.declarer).next().code else ""
            tags.setTag(PbnTagId(61), 1, leader)
        }

        /**
         * [writeContract] sets the Declarer, Contract and Dealer tags.
         */
        @JvmStatic
        fun writeContract(tags: PlayTableBinding, summary: AuctionSummary, deal: DealState) {
            // The contract is PASS for a passed-out auction, empty when no contract was set, and
            // otherwise the last bid with X or XX added. A takeout double also gets a single X,
            // the same as a penalty double.
            val strVal: String = if (summary.auctionStatus == "AS_PASSED_OUT") "PASS"
            else if (summary.contract != "-") {
                var contract = BidText.toContract(summary.lastBid)
                if (listOf("DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED").contains(summary.doubleState))
                    contract = contract + "X"
                else if (listOf("DS_REDOUBLED").contains(summary.doubleState))
                    contract = contract + "XX"
                contract
            } else ""
            tags.setTag(PbnTagId(12), 1, summary.declarer)
            tags.setTag(PbnTagId(7), 1, strVal)
            tags.setTag(PbnTagId(60), 1, deal.dealer)
        }

        /**
         * [setHandCards] puts the cards [cards] into the hand at [direction].
         */
        @JvmStatic
        fun setHandCards(game: HeaderLayoutBinding, direction: PbnValue, cards: IntArray) {
            // Four suit holders are filled from the cards, each card going to the suit index of
            // its PBN pair. All four are then stored for the direction.
            val suits = Array(4) { PbnValue(1, null as Any?) }
            for (card in cards) {
                val pbnCard = Card.fromIndex(card).pbnPair
                suits[(pbnCard.x as PbnValue).index()].add(pbnCard.y as RankBits)
            }
            for (i in 0 until 4) {
                (game.deal as i3_2).c(direction, PbnValue(i, 5, 0), suits[i])
            }
        }

        /**
         * [writeBiddingList] sets the contract and rebuilds the auction and its notes from the stored bids.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun writeBiddingList(displayLabels: HeaderLayoutBinding, playLabels: PlayTableBinding, summary: AuctionSummary,
                             deal: DealState, bids: List<AuctionBid>) {
            val contract = displayLabels.contract as BiddingState
            // An empty or "-" declarer leaves the contract's declarer as it was.
            if (summary.declarer.isNotEmpty() && summary.declarer != "-") {
                contract.declarer = seatToDirection(Seat.fromName(summary.declarer))
            }
            // Level 0 stands for no contract bid yet. Otherwise the level of the last bid is
            // parsed, and a non-numeric level throws.
            val level = if (summary.lastBid != "-") parseInteger(BidText.levelOf(summary.lastBid), "lastBid") else 0
            contract.level = level
            val symbol = BidText.suitSymbolOf(summary.lastBid)
            // Trump codes run 0 clubs, 1 diamonds, 2 hearts, 3 spades, 4 no trump. 5 is a passed-out
            // auction (Contract "Pass"); with no bid yet the contract stays unset (-1, written "?").
            val trump = when (symbol) {
                "\u2663" -> 0
                "\u2666" -> 1
                "\u2665" -> 2
                "\u2660" -> 3
                "NT" -> 4
                else -> if (summary.auctionStatus == "AS_PASSED_OUT") 5 else -1
            }
            contract.trump = PbnValue(trump, 6, 0)
            // Penalty and takeout doubles both become level 1, and an unknown double state gives
            // 3.
            val doubled = when (summary.doubleState) {
                "DS_PENALTY_DOUBLED" -> 1
                "DS_TAKEOUT_DOUBLED" -> 1
                "DS_REDOUBLED" -> 2
                "DS_UNDOUBLED" -> 0
                else -> 3
            }
            contract.penaltyLevel = PbnValue(doubled, 2, 0)

            val auction = displayLabels.auction as PbnBidList
            // The auction and its entries are cleared first. The list then holds exactly the
            // stored bids, starting from the dealer and moving one seat per bid.
            auction.bids = arrayOf<PbnBid>()
            auction.count = 0
            playLabels.auctions = arrayOf()
            var seat = Seat.fromName(deal.dealer)
            var noteNumber = 1
            for (bid in bids) {
                val pbnBid = PbnBid()
                pbnBid.seat = seatToDirection(seat)
                // A call named in BidCall becomes kind 0, 1 or 2 for pass, double and redouble,
                // and 6 for any other name. Anything not named there is a contract bid, kind 3,
                // whose level and suit are parsed from its text.
                val isCall = BidCall.names().contains(bid.call)
                val call = bid.call
                val kind = if (isCall) {
                    when (call) {
                        "PASS" -> 0
                        "DOUBLE" -> 1
                        "REDOUBLE" -> 2
                        else -> 6
                    }
                } else {
                    3
                }
                pbnBid.kind = kind
                // Calls other than contract bids keep suit code 5 and level 0. Contract bids use
                // the same suit codes as the trump mapping above.
                var suitCode = 5
                var suit = PbnValue(5, 6, 0)
                val bidLevel: Int
                if (kind == 3) {
                    val bidSymbol = BidText.suitSymbolOf(call)
                    if (bidSymbol == "\u2663") {
                        suitCode = 0
                    } else if (bidSymbol == "\u2666") {
                        suitCode = 1
                    } else if (bidSymbol == "\u2665") {
                        suitCode = 2
                    } else if (bidSymbol == "\u2660") {
                        suitCode = 3
                    } else if (bidSymbol == "NT") {
                        suitCode = 4
                    }
                    suit = PbnValue(suitCode, 6, 0)
                    bidLevel = parseInteger(BidText.levelOf(call), "bidCode")
                } else {
                    bidLevel = 0
                }
                pbnBid.suit = suit
                pbnBid.count = bidLevel
                (displayLabels.auction as PbnBidList).add(pbnBid)
                val entry = playLabels.getAuction(playLabels.auctionCount())
                if (call != "PASS") {
                    // Every call except a pass gets a note "<id><convention><meaning>".
                    entry.note.set(noteNumber)
                    // Notes are numbered from 1 in call order, skipping passes. Example: pass,
                    // 1NT, double gives notes 1 and 2 to the second and third calls.
                    val note = playLabels.getNote(noteNumber)
                    // A bid id with no row gets empty convention and meaning fields, which the
                    // import reads back as empty strings.
                    val info = BidInfoLookup.byId(bid.bidId)
                    val text = if (info != null) {
                        "<${bid.bidId}><${info.convention()}><${info.meaning ?: ""}>"
                    } else {
                        "<${bid.bidId}><><>"
                    }
                    note.text = text
                    note.used = true
                    noteNumber++
                }
                seat = seat.next()
            }
        }

        /**
         * [writeBundleMeta] sets the vulnerability, the dealer and the four hands of the game.
         */
        @JvmStatic
        fun writeBundleMeta(game: HeaderLayoutBinding, deal: DealState) {
            // Labels map to index 0 for not vulnerable, 1 for NS, 2 for EW and 3 for all. Any
            // other label, including Unknown, gives 5.
            val vulIndex = when (deal.vulnerability) {
                "Not vul" -> 0
                "EW vul" -> 2
                "NS vul" -> 1
                "All vul" -> 3
                else -> 5
            }
            (game.setup as i3_2).y = PbnValue(vulIndex, 7, 0)
            (game.setup as i3_2).x = seatToDirection(Seat.fromName(deal.dealer))
            setHandCards(game, PbnValue(0), deal.southHand)
            setHandCards(game, PbnValue(1), deal.westHand)
            setHandCards(game, PbnValue(2), deal.northHand)
            setHandCards(game, PbnValue(3), deal.eastHand)
        }

        /**
         * [writePlayers] sets the event tags and the four player tags with system, weak twos, stoppers and feeling.
         */
        @JvmStatic
        fun writePlayers(tags: PlayTableBinding, deal: DealState, teamPairs: List<TeamPair>, personalities: List<PlayerPersonality>, context: Context) {
            // The date is written as year.month.day with a two-digit month and day. Example: month
            // 3 and day 5 become "03" and "05".
            val calendar = Calendar.getInstance()
            val month = calendar.get(Calendar.MONTH) + 1
            val monthText = (if (month < 10) "0" else "") + month
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dayText = (if (day >= 10) "" else "0") + day
            val dateStr = "${calendar.get(Calendar.YEAR)}.$monthText.$dayText"
            val numberStr = deal.boardNumber.toString()
            tags.setTag(PbnTagId(17), 1, "GT_RUBBER")
            tags.setTag(PbnTagId(42), 1, "1")
            tags.setTag(PbnTagId(8), 1, dateStr)
            tags.setTag(PbnTagId(5), 1, numberStr)
            tags.setTag(PbnTagId(40), 1, "Rubber")

            // Each filter takes the first match. A list without pair 1 on side 1, or without pair
            // 2 on side 2, throws IndexOutOfBoundsException.
            val nsPair = teamPairs.filter { it.pairNumber == 1 && it.side == 1 }[0]
            val nsSystem = BiddingSystem.fromId(nsPair.systemId)
            // Variant ids 1 and 3 are written as the localized Yes for weak twos, and any other id
            // as No. parseBiddingSystem reads these words back.
            val nsWeakTwos = if (listOf(1, 3).contains(nsPair.variantId)) {
                context.getString(R.string.Yes)
            } else {
                context.getString(R.string.No)
            }
            val nsStoppers = if (nsPair.stopperCode == 17) "Stopper-showing" else "Stopper-asking"

            val ewPair = teamPairs.filter { it.pairNumber == 2 && it.side == 2 }[0]
            val ewSystem = BiddingSystem.fromId(ewPair.systemId)
            val ewWeakTwos = context.getString(if (listOf(1, 3).contains(ewPair.variantId)) R.string.Yes else R.string.No)
            val ewStoppers = if (ewPair.stopperCode != 17) "Stopper-asking" else "Stopper-showing"

            // Each stored personality index selects an entry of Personality.values(), matching the
            // ordinal buildPersonalityRow stores. An index out of range throws.
            val northIndex = personalities.filter { it.pairNumber == 1 && it.side == 1 && it.player == 1 }[0].personality
            val northFeeling = Personality.values()[northIndex].label
            val southIndex = personalities.filter { it.pairNumber == 1 && it.side == 1 && it.player == 2 }[0].personality
            val southFeeling = Personality.values()[southIndex].label
            val eastIndex = personalities.filter { it.pairNumber == 2 && it.side == 2 && it.player == 1 }[0].personality
            val eastFeeling = Personality.values()[eastIndex].label
            val westIndex = personalities.filter { it.pairNumber == 2 && it.side == 2 && it.player == 2 }[0].personality
            val westFeeling = Personality.values()[westIndex].label

            // The four player tags share their pair's system, weak-two answer and stopper text,
            // and differ only in seat letter and feeling. The import reads the system from the
            // north and east tags only.
            tags.setTag(PbnTagId(43), 1,
                "S - system:${nsSystem.displayName} weak_2s:$nsWeakTwos stoppers:$nsStoppers feeling:$southFeeling")
            tags.setTag(PbnTagId(57), 1,
                "W - system:${ewSystem.displayName} weak_2s:$ewWeakTwos stoppers:$ewStoppers feeling:$westFeeling")
            tags.setTag(PbnTagId(25), 1,
                "N - system:${nsSystem.displayName} weak_2s:$nsWeakTwos stoppers:$nsStoppers feeling:$northFeeling")
            tags.setTag(PbnTagId(14), 1,
                "E - system:${ewSystem.displayName} weak_2s:$ewWeakTwos stoppers:$ewStoppers feeling:$eastFeeling")
        }
    }
}
