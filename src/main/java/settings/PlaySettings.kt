package settings

/** The play settings the engine's card choice reads: the play level, 1 (easiest) to 5 (strongest). */
class PlaySettings(@JvmField val playLevel: Int)
