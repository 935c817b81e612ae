package ranks

/** A rank as its bit (two = 2 ... ace = 8192; 0 no card). */
typealias RankBits = app.graphics.MultiModeFactory
