package model

/** The trick entity under the name the score info play tab imports. */
typealias Trick = app.auction.Trick
