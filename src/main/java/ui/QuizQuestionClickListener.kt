package ui

/** The quiz question row's click listener (opens the question's answer dialog). */
typealias QuizQuestionClickListener = app.navigation2.SlideQuestionClickListener
