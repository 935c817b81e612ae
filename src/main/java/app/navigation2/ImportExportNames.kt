package app.navigation2

import android.content.Context
import app.bridge.ImportResult
import app.bridge.sync.RoundContext
import app.lesson.Lesson
import app.lessons.dialog.PbnLessonIo
import java.io.OutputStream

/*
 * The import and export screens (ImportExportActivity) name the lesson file reader and writer by
 * words of their own. These map them onto PbnLessonIo and the lesson entity.
 */

/** A lesson's round is its number within its bundle. */
val Lesson.round: Int get() = number

/** Reads the parsed lesson files into the round and checks them against bundle [bundleId]. */
@Suppress("UNCHECKED_CAST")
fun PbnLessonIo.naiveParseByteArrayOrFileContents(
    lines: List<*>, context: Context, round: RoundContext, bundleId: Int, strict: Boolean,
): ImportResult = importLesson(lines as List<List<String?>?>, context, round, bundleId, strict)

/** Imports the parsed lesson files into bundle [bundleId]. */
@Suppress("UNCHECKED_CAST")
fun PbnLessonIo.importBundleFiles(bundleId: Int, context: Context, lines: List<*>): ImportResult =
    importBundle(bundleId, context, lines as List<List<String?>?>)

/** Writes lesson [lessonId], number [lessonNumber] of its bundle. */
fun PbnLessonIo.Companion.exportBundle(output: OutputStream, context: Context, lessonId: Int, lessonNumber: Int) =
    PbnLessonIo.exportLessonById(output, context, lessonId, lessonNumber)
