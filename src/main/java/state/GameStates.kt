package state

/** The play engine's name for one table's play pack: the table's play presenter. */
typealias GameStates = app.bridge.sync.TrickPlayPresenter
