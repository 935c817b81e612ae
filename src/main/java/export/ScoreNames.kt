package export

/** The [Score_Start] section of a game. */
typealias ScoreTag = io.ScoreSheet
