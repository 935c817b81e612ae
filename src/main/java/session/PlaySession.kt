package session

/** The play engine's name for the play screen's view model, which owns the game controller. */
typealias PlaySession = app.bidding.viewmodel.TutorPlayViewModel
