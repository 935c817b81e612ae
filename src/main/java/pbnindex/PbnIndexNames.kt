package pbnindex

/** Where each tag of a game was given: the game numbers a tag-value keeper holds for each tag. */
typealias TagPositions = androidx.appcompat.widget.d0_2
