package adapter

/* The play info screen's names for the trick list adapters and their row callbacks. */

/** The trick-by-trick list. */
typealias PlayListAdapter = app.bridge.tricks.TrickAdapter

/** The trick table with each card's reason. */
typealias PlayTableAdapter = app.bridge.tricks.ReasonAdapter

/** A row tap on the trick list. */
typealias SelectionListener = app.bridge.tricks.SelectionCallback

/** A row tap on the trick table. */
typealias SelectionReceiver = app.bridge.tricks.ReasonListener
