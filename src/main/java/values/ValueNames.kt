package values

/** The four suits of a hand, the four cards of a trick or the lines of a comment. */
typealias ValueArray = app.dalnobex.ProfileMessageWriter
