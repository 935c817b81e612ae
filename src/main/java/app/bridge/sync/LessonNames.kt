package app.bridge.sync

/** A lesson slide. */
typealias Slide = app.lesson.Slide
