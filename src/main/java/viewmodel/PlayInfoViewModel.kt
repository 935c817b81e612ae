package viewmodel

/** The play view model as the play info screen uses it. */
typealias PlayInfoViewModel = app.bidding.viewmodel.TutorPlayViewModel
