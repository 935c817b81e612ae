package app.lessons.dialog

import app.auction.DealScore
import app.bridge.bidding.Seat
import app.bridge.sync.RoundContext
import app.lesson.LessonRaw
import app.lesson.QuizAnswerRaw
import app.lesson.QuizQuestionRawRow
import app.lesson.SlideRaw
import app.bridge.BridgeValue
import app.graphics.MultiModeFactory
import com.google.android.gms.internal.measurement.i3_2
import app.auction.AuctionState
import app.auction.Bid
import app.auction.BidAuctionState
import app.auction.DealState
import app.auction.GameState
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.PlayState
import app.auction.TeamPair
import app.auction.TeamPlayer
import app.auction.Trick
import app.bridge.bidding.DoubleState
import app.bridge.sync.PlayStateBuilder
import app.bridge.sync.RoundTracker
import app.bridge.sync.StateHolder
import app.lesson.Lesson
import bid.storage.SystemsBid
import cards.PlaySettings
import app.bridge.bidding.AnnouncementTypes
import app.bridge.sync.DefaultStoreFactory
import app.bridge.sync.GameController
import sync.GamePlay

// The names the PBN lesson import/export uses for the lesson rows, the round context and the seats.

var LessonRaw.nameEn: String
    get() = lessonName
    set(value) { lessonName = value }
var LessonRaw.descriptionEn: String
    get() = description
    set(value) { description = value }
var LessonRaw.nameFr: String
    get() = lessonNameFr
    set(value) { lessonNameFr = value }
var LessonRaw.created: String
    get() = dateCreated
    set(value) { dateCreated = value }
var LessonRaw.modified: String
    get() = dateModified
    set(value) { dateModified = value }

var SlideRaw.type: String
    get() = slideType
    set(value) { slideType = value }
var SlideRaw.titleEn: String
    get() = slideTitle
    set(value) { slideTitle = value }
var SlideRaw.textEn: String
    get() = slideText
    set(value) { slideText = value }
var SlideRaw.titleFr: String
    get() = slideTitleFr
    set(value) { slideTitleFr = value }
var SlideRaw.textFr: String
    get() = slideTextFr
    set(value) { slideTextFr = value }
var SlideRaw.textEnBlob: ByteArray?
    get() = slideTextBlob
    set(value) { slideTextBlob = value }
var SlideRaw.textFrBlob: ByteArray?
    get() = slideTextBlobFr
    set(value) { slideTextBlobFr = value }

var QuizQuestionRawRow.questionEn: String
    get() = question
    set(value) { question = value }

var QuizAnswerRaw.number: Int
    get() = answerNumber
    set(value) { answerNumber = value }
var QuizAnswerRaw.answerEn: String
    get() = answer
    set(value) { answer = value }
var QuizAnswerRaw.explanationEn: String
    get() = explanation
    set(value) { explanation = value }

/** A lesson's score row belongs to its deal: game state id and deal number are the deal id. */
var DealScore.dealId: Int
    get() = gameStateId
    set(value) {
        gameStateId = value
        dealNumber = value
    }

/** The lesson row, its slides, questions and answers and the deal score of an imported round. */
val RoundContext.lesson: LessonRaw get() = scoreSettings
@Suppress("UNCHECKED_CAST")
val RoundContext.slides: ArrayList<SlideRaw> get() = trickList as ArrayList<SlideRaw>
@Suppress("UNCHECKED_CAST")
val RoundContext.questions: ArrayList<QuizQuestionRawRow> get() = roundList as ArrayList<QuizQuestionRawRow>
@Suppress("UNCHECKED_CAST")
val RoundContext.answers: ArrayList<QuizAnswerRaw> get() = pendingList as ArrayList<QuizAnswerRaw>
val RoundContext.score: DealScore get() = playState

/** The PBN direction of the seat (0 S, 1 W, 2 N, 3 E). */
val Seat.pbnSeat: BridgeValue get() = PbnLessonIo.seatToDirection(this)

/** The card as a PBN suit (0 C, 1 D, 2 H, 3 S) and rank bit. */
val app.bridge.bidding.Card.pbnPair: i3_2
    get() = i3_2(BridgeValue("CDHS".indexOf(suitCode), 5, 0), MultiModeFactory(MultiModeFactory.powerOfTwo(ordinal % 13)))

// ── The deal, auction and play of an imported round ──

/** The deal of the round: its game state (header), deal, team pairs and players. */
val RoundContext.dealData: StateHolder get() = trickStore
val RoundContext.auctionData: RoundTracker get() = roundTracker
val RoundContext.playData: PlayStateBuilder get() = seatStore

val StateHolder.header: GameState get() = state
val StateHolder.deal: DealState get() = gameState
@Suppress("UNCHECKED_CAST")
var StateHolder.teamPairs: List<TeamPair>
    get() = bids as List<TeamPair>
    set(value) { bids = value }
@Suppress("UNCHECKED_CAST")
var StateHolder.personalities: List<TeamPlayer>
    get() = history as List<TeamPlayer>
    set(value) { history = value }

var GameState.vulnerabilityLabel: String
    get() = rubberState
    set(value) { rubberState = value }

/** The rubber game of the deal: 1 none vulnerable, 2 one side, 3 both. */
var DealState.vulnerableSides: Int
    get() = currentGame
    set(value) { currentGame = value }
var DealState.boardRange: Int
    get() = version
    set(value) { version = value }
var DealState.lessonNumber: Int
    get() = gameStateId
    set(value) { gameStateId = value }
val DealState.ownerId: Int get() = version
fun DealState.refresh() = recalculate()

/** The auction summary of the round and its calls, snapshots and perceived hands. */
val RoundTracker.summary: AuctionState get() = state
@Suppress("UNCHECKED_CAST")
var RoundTracker.bids: MutableList<Bid>
    get() = scores as MutableList<Bid>
    set(value) { scores = value }
@Suppress("UNCHECKED_CAST")
var RoundTracker.snapshots: MutableList<BidAuctionState>
    get() = playedRounds as MutableList<BidAuctionState>
    set(value) { playedRounds = value }
var RoundTracker.handValues: MutableList<PerceivedDistributions>
    get() = perceivedDistributions
    set(value) { perceivedDistributions = value }
var RoundTracker.handDescription: MutableList<PerceivedPoints>
    get() = perceivedPoints
    set(value) { perceivedPoints = value }
fun RoundTracker.openingEntry(seat: Seat): Bid = newScoreRecord(seat)
fun RoundTracker.addBid(info: SystemsBid, bidNumber: Int, seat: Seat, doubleState: DoubleState, bid: Bid, deal: DealState) =
    playRound(info, bidNumber, seat, doubleState, bid, deal)

var AuctionState.state: Int
    get() = auctionId
    set(value) { auctionId = value }
var AuctionState.contract: String
    get() = contractCode
    set(value) { contractCode = value }
var AuctionState.doubleState: String
    get() = doubledState
    set(value) { doubledState = value }
var AuctionState.contractSuit: Int
    get() = passCount
    set(value) { passCount = value }
var AuctionState.round: Int
    get() = roundNumber
    set(value) { roundNumber = value }
var AuctionState.position: Int
    get() = roundBidNumber
    set(value) { roundBidNumber = value }
var AuctionState.nsSystem: Int
    get() = nsBiddingSystemOption
    set(value) { nsBiddingSystemOption = value }
var AuctionState.ewSystem: Int
    get() = ewBiddingSystemOption
    set(value) { ewBiddingSystemOption = value }
var AuctionState.nsDefense: String
    get() = nsNextPlayerShould
    set(value) { nsNextPlayerShould = value }
var AuctionState.ewDefense: String
    get() = ewNextPlayerShould
    set(value) { ewNextPlayerShould = value }
var AuctionState.nsSystemCode: String
    get() = nsSuitAgreed
    set(value) { nsSuitAgreed = value }
var AuctionState.ewSystemCode: String
    get() = ewSuitAgreed
    set(value) { ewSuitAgreed = value }
var AuctionState.nsCue: String
    get() = nSuitsBid
    set(value) { nSuitsBid = value }
var AuctionState.ewCue: String
    get() = sSuitsBid
    set(value) { sSuitsBid = value }
var AuctionState.nsStoppers: String
    get() = eSuitsBid
    set(value) { eSuitsBid = value }
var AuctionState.ewStoppers: String
    get() = wSuitsBid
    set(value) { wSuitsBid = value }
var AuctionState.nsNote: String
    get() = nSuitsPassed
    set(value) { nSuitsPassed = value }
var AuctionState.ewNote: String
    get() = sSuitsPassed
    set(value) { sSuitsPassed = value }
var AuctionState.nsComment: String
    get() = eSuitsPassed
    set(value) { eSuitsPassed = value }
var AuctionState.ewComment: String
    get() = wSuitsPassed
    set(value) { wSuitsPassed = value }
var AuctionState.auctionNote: String
    get() = bidMessage
    set(value) { bidMessage = value }
var AuctionState.southToBid: Boolean
    get() = userToBid
    set(value) { userToBid = value }
var AuctionState.reviewStep: Int
    get() = selectedBid
    set(value) { selectedBid = value }
/** The seat to call next. */
val AuctionState.bidder: String get() = nextPlayer
fun AuctionState.setBidder(code: String) = setNextPlayer(code)
/** The contract reached so far (a contract code), whose strain is the trump suit. */
fun AuctionState.setTrumpSuit(contractCode: String) {
    this.contractCode = contractCode
}
/** Whether South, the user, calls next. */
fun AuctionState.update() {
    userToBid = nextPlayer == Seat.SOUTH.code
}

/** A snapshot of the auction after a call. */
var BidAuctionState.explanationId: Int
    get() = version
    set(value) { version = value }
var BidAuctionState.selected: Int
    get() = selectedBid
    set(value) { selectedBid = value }
/** The seat to call next (at the start: the dealer). */
var BidAuctionState.dealer: String
    get() = nextPlayer
    set(value) { nextPlayer = value }
var BidAuctionState.auctionText: String
    get() = declarer
    set(value) { declarer = value }
/** The declarer so far: the first of the side of the last suit bid to name its strain; [bids] newest first (the reader's reversed copy), findPartnerLastBid reads them in bidding order. */
fun BidAuctionState.describeAuction(bids: List<Bid>): String = findPartnerLastBid(ArrayList(bids.asReversed()))

val Bid.number: Int get() = bidNumber
val Bid.call: String get() = bidCode
var Bid.bidId: Int
    get() = bsBidId
    set(value) { bsBidId = value }
var Bid.description: String
    get() = bidDescription
    set(value) { setBidDescription(value) }
fun Bid.setConvention(label: String) = setBidDescription(label)
var Bid.meaning: String
    get() = bidHelp
    set(value) { bidHelp = value }
var Bid.alertCode: String
    get() = bidType
    set(value) { bidType = value }

val SystemsBid.id: Int get() = bidId
val SystemsBid.meaning: String? get() = help
val SystemsBid.alertCode: String get() = bidType
val SystemsBid.callType: String? get() = bidShortName
val SystemsBid.doubleType: String? get() = convention
/** The label of the bid's convention (as [auction.BidExplanations.conventionLabel]). */
fun SystemsBid.convention(): String = auction.BidExplanations.conventionLabel(this)

val app.bridge.bidding.HandOwner.displayName: String get() = shortName

val TeamPair.pairNumber: Int get() = teamId
val TeamPair.side: Int get() = pairId
val TeamPair.systemId: Int get() = biddingSystemId
val TeamPair.variantId: Int get() = biddingSystemOptionId
val TeamPair.stopperCode: Int get() = stopperConvention

val TeamPlayer.pairNumber: Int get() = teamId
val TeamPlayer.side: Int get() = pairId
val TeamPlayer.player: Int get() = playerId
/** The player's personality (a PlayerKind ordinal). */
val TeamPlayer.personality: Int get() = feelingLevel

val Trick.winner: String get() = wonBy
val Trick.leader: String get() = ledBy
val Trick.firstCard: Int get() = cardLedInt
val Trick.secondCard: Int get() = cardSecondInt
val Trick.thirdCard: Int get() = cardThirdInt
val Trick.fourthCard: Int get() = cardFourthInt

/** The play of the round: its state, the players' views and the tricks. */
val PlayStateBuilder.trickState: PlayState get() = playState
@Suppress("UNCHECKED_CAST")
var PlayStateBuilder.playerCards: Array<List<Any>?>
    get() = trickLists as Array<List<Any>?>
    set(value) { trickLists = value as Array<List<*>> }
@Suppress("UNCHECKED_CAST")
var PlayStateBuilder.tricks: MutableList<Trick>
    get() = bids as MutableList<Trick>
    set(value) { bids = value }
var PlayStateBuilder.playedCards: MutableList<Any>
    @Suppress("UNCHECKED_CAST") get() = dealEntries as MutableList<Any>
    set(value) { dealEntries = value }
var PlayStateBuilder.completedTricks: MutableList<Any>
    @Suppress("UNCHECKED_CAST") get() = lessonEntries as MutableList<Any>
    set(value) { lessonEntries = value }
fun PlayStateBuilder.createPlaySettings(auctionId: Int, viewNumber: Int, version: Int) = PlaySettings(auctionId, viewNumber, version)

var PlayState.state: Int
    get() = auctionId
    set(value) { auctionId = value }
var PlayState.claimed: Boolean
    get() = contractMade
    set(value) { contractMade = value }
val PlayState.leader: String get() = ledBy
fun PlayState.setLeader(code: String) { ledBy = code }
fun PlayState.setCurrentPlayer(code: String) { nextPlayer = code }
var PlayState.paused: Boolean
    get() = userToPlay
    set(value) { userToPlay = value }
var PlayState.finished: Boolean
    get() = userToPlayDummy
    set(value) { userToPlayDummy = value }
var PlayState.statusText: String
    get() = nextCard
    set(value) { nextCard = value }
var PlayState.currentCard: String
    get() = trickMessage
    set(value) { trickMessage = value }
fun PlayState.setLastCard(code: String) { hintCard = code }
var PlayState.lastTrickNs: String
    get() = cardSelected
    set(value) { cardSelected = value }
var PlayState.lastTrickEw: String
    get() = cardSelectedOwner
    set(value) { cardSelectedOwner = value }
var PlayState.showHint: Boolean
    get() = cardSelectedProcessed
    set(value) { cardSelectedProcessed = value }
var PlayState.autoPlay: Boolean
    get() = trickFinished
    set(value) { trickFinished = value }
var PlayState.hintCount: Int
    get() = handScore
    set(value) { handScore = value }
var PlayState.delayMillis: Long
    get() = finalDelay
    set(value) { finalDelay = value }
var PlayState.claimOffered: Boolean
    get() = nsPlayingWinners
    set(value) { nsPlayingWinners = value }
var PlayState.claimAccepted: Boolean
    get() = ewPlayingWinners
    set(value) { ewPlayingWinners = value }
fun PlayState.setPlayState(state: String) { distributionState = state }
var PlayState.pendingCard: Int?
    get() = openingLeadInt
    set(value) { openingLeadInt = value }

val Lesson.lessonId: Int get() = id

// ── The running game, as the "save as lesson" export reads it ──

/** The deal being played (null before the first deal). */
val GameController.currentDeal: Lazy<DealState?> get() = lazyOf(state.lastTrick())
/** The auction of the current deal. */
val GameController.auctionId: Int get() = state.load()?.auctionId ?: 1
val GameController.playRepository: GamePlay get() = GamePlay(state.trickDao, auctionId)

/** The score row of the current deal of the running game (null when it has none yet). */
@Suppress("UNCHECKED_CAST")
fun DefaultStoreFactory.scoreForDeal(dealId: Int): DealScore? {
    val game = GameController.instance ?: return null
    val deal = game.state.lastTrick()?.takeIf { it.dsid == dealId } ?: return null
    val scores = game.state.scoreDao.findFromTeam(deal.gameStateId, 0) as List<DealScore>
    return scores.lastOrNull { it.dealNumber == deal.dealNumber }
}

/** The contract code as a number (1C = 1 ... 7NT = 35, 0 none). */
val AnnouncementTypes.code: Int get() = value

/** The contract as an auction holds it (AuctionState.contractCode, as updateContractFromLastBid sets it): "3NT", "2♥". */
val AnnouncementTypes.text: String get() = caption
