package app.lessons.dialog

/**
 * Helper of the lesson and deal-file dialogs. The score screen uses it as the scope of its
 * "save as lesson" export, which is [PbnLessonIo.write].
 */
class LessonDialogHelper

/** The same helper, under the name the import screen uses. */
typealias LessonDialogState = LessonDialogHelper
