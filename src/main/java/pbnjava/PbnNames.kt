package pbnjava

// The names PbnLessonIo gives the PBN reader and writer classes (app.bridge, PbnImporter's
// package); the members it reads under other names are in app.lessons.dialog.PbnIoNames.

import app.bridge.BridgeValue
import app.bridge.Seat

/** The reader of the games of a file: PbnImporter. */
typealias PbnParseState = app.bridge.PbnImporter
/** The input of the reader: a PbnFileReader over its source (a ResultTask). */
typealias PbnLexer = app.bridge.PbnFileReader
typealias PbnReader = app.bridge.ResultTask
/** The outcome of a read or a check. */
typealias PbnError = app.bridge.ImportResult
/** A tag of the tag table, by its index. */
typealias PbnTagId = Seat
/** A direction, suit, strain, doubling, vulnerability, note number or set of ranks. */
typealias PbnValue = BridgeValue
/** The Result: the declarer's tricks. */
typealias PbnTricks = app.bridge.Tally
/** A call of the auction. */
typealias PbnBid = app.bridge.Bid
/** The lesson section of a game. */
typealias PbnLesson = app.bridge.Lesson
