package databinding

/** The play engine's name for the info bar binding, whose statusText shows the play status. */
typealias ContentBinding = app.binding.InfoBarBinding
