package app.lessons.dialog

// The members of the PBN reader and writer classes under the names the lesson import and export
// (PbnLessonIo) and the save/load screens read them.

import androidx.appcompat.widget.d0_2
import app.binding.HeaderLayoutBinding
import app.binding.PlayTableBinding
import app.billing.ExportWriter
import app.bridge.BiddingState
import app.bridge.BridgeValue
import app.bridge.Flag
import app.bridge.PlayTables
import app.bridge.Seat
import app.dalnobex.ProfileMessageWriter
import app.db.schema.DatabaseSchemaValidator
import app.graphics.MultiModeFactory
import util.Counter

/** The input the importer reads. */
var app.bridge.PbnImporter.lexer: app.bridge.PbnFileReader?
    get() = inputFile
    set(value) { inputFile = value }
/** The "#" tag-value keeper of the file. */
var app.bridge.PbnImporter.tagTable: d0_2?
    get() = messageSink
    set(value) { messageSink = value }
/** Whether the last read found a game (any text besides blank lines). */
val app.bridge.PbnImporter.gameComplete: Boolean get() = firstTextPos != -1L
/** Where the next game starts (-1 once the end of the input was read). */
val app.bridge.PbnImporter.position: Long get() = lastSectionPos

// The game record (HeaderLayoutBinding made with a version) under the lesson import's names.
val HeaderLayoutBinding.setup: Any get() = bidPair
val HeaderLayoutBinding.deal: Any get() = cardPair
val HeaderLayoutBinding.contract: Any get() = auctionState
val HeaderLayoutBinding.auction: Any get() = schemaValidator
val HeaderLayoutBinding.play: Any get() = cardTable
val HeaderLayoutBinding.result: Any get() = tally

// The contract.
var BiddingState.declarer: BridgeValue
    get() = dealer
    set(value) { dealer = value }
var BiddingState.trump: BridgeValue
    get() = contract
    set(value) { contract = value }
var BiddingState.level: Int
    get() = turn
    set(value) { turn = value }

// The calls of the auction.
var DatabaseSchemaValidator.bids: Any?
    get() = holder
    set(value) { holder = value }
/** Appends a call the auction allows. */
fun DatabaseSchemaValidator.add(bid: app.bridge.Bid) {
    tryAppend(bid)
}
/** The seat that made the call. */
var app.bridge.Bid.seat: BridgeValue
    get() = level
    set(value) { level = value }

// Values.
fun BridgeValue.index(): Int = getValue()
var BridgeValue.bits: Int
    get() = value
    set(v) { value = v }
fun BridgeValue.add(rank: MultiModeFactory) {
    addFlag(rank)
}
fun BridgeValue.isSet(): Boolean = isValid()
fun BridgeValue.set(v: Int) = setValue(v)
fun BridgeValue.isNorthSouth(): Boolean = value == 0 || value == 2
fun app.bridge.Tally.set(tricks: Int) = setValue(tricks)

// The tag table (PlayTableBinding made without views).
/** The tag's value, "" when the game does not give the tag. */
@Suppress("UNCHECKED_CAST")
fun PlayTableBinding.GetTagValue(tag: Seat): String = (cardNames as Array<String?>)[tag.index] ?: ""
fun PlayTableBinding.setTag(tag: Seat, kind: Int, value: String) = setCardInfo(tag, kind, value)
/** The comment before the game's first tag. */
val PlayTableBinding.gameCommentary: Any get() = bidQueue
/** The comments after each tag. */
val PlayTableBinding.tagCommentary: Any get() = cardHistory
/** The rows of a table tag (null for any other tag). */
fun PlayTableBinding.getSupplementalValue(tag: Seat): Counter? = getCounter(tag)
/** The annotations of a card of the play. */
fun PlayTableBinding.getPlayNote(trick: Int, direction: BridgeValue): PlayTables = getCell(trick, direction)
/** The annotations of each call of the auction. */
@Suppress("UNCHECKED_CAST")
var PlayTableBinding.auctions: Array<PlayTables>
    get() = hands as Array<PlayTables>
    set(value) { hands = value }
fun PlayTableBinding.auctionCount(): Int = auctions.size
/** The annotations of call i, made when the auction has no call i yet. */
fun PlayTableBinding.getAuction(i: Int): PlayTables {
    while (i >= auctionCount()) addHand()
    return getCardAt(i)
}
/** Auction note n (1 to 128). */
fun PlayTableBinding.getNote(n: Int): Flag = getSlot(n)
/** The note a call or card refers to. */
val PlayTables.note: BridgeValue get() = trumps
var Flag.text: String
    get() = label
    set(value) { label = value }
var Flag.used: Boolean
    get() = enabled
    set(value) { enabled = value }

// The writer.
var ExportWriter.tags: Any?
    get() = layout
    set(value) { layout = value }
var ExportWriter.formatter: Any?
    get() = context
    set(value) { context = value }
val ExportWriter.line: Any get() = device
fun ExportWriter.writeCommentary(comment: ProfileMessageWriter) = writeTokens(comment)
fun ExportWriter.writeTag(mandatory: Boolean, tag: Seat) = writeCell(mandatory, tag)
/** The tags are written: the auction follows, with its notes. */
fun ExportWriter.endHeader() = writeTable()
fun ExportWriter.beginSection(tag: Seat, value: String) = writeBracketed(tag, value)
/** The mark written before the card of direction in trick number trick. */
fun ExportWriter.cardSuffix(trick: Int, direction: BridgeValue): Char = lookupChar(trick, direction)
fun ExportWriter.writeCard(card: String, suffix: Char) = writeSymbolLine(app.bridge.bidding.Card.fromPbnCard(card).pbnPair, suffix)
fun ExportWriter.writeNote(card: PlayTables) = writeEntry(card)
fun ExportWriter.writeNoCard() = writeSeparator()
/** The play is written: its notes follow. */
fun ExportWriter.endSection() = writeDefinitions()
fun ExportWriter.writeSupplemental(table: Counter?, tag: Seat) = writeRecords(table, tag)

// Ranks, value lists and tag positions.
val MultiModeFactory.value: Int get() = mode
/** The rank index, two = 0 ... ace = 12 (-1 for no card). */
fun MultiModeFactory.index(): Int = ordinalForMode()
val ProfileMessageWriter.items: Any? get() = value
/** The game numbers a tag-value keeper holds for each tag. */
val d0_2.positions: Any get() = c
