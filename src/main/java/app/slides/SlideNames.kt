package app.slides

/** The lesson panels' name for a seat's own view of its cards at a point of the play. */
typealias TrickPlayerView = app.lesson.RestrictedPlayerView
