package lessons

/** The lesson and deal-file dialog helper, under the name the score screen uses. */
typealias LessonDialogHelper = app.lessons.dialog.LessonDialogHelper
