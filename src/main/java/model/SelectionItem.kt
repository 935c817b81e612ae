package model

/** A trick row of the play info lists. */
typealias SelectionItem = app.auction.Trick
