package app.bridge.tricks

/** The lesson table panels' name for the group of hand layouts. */
typealias HandLayoutRegistry = HandLayoutList
