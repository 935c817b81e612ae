package app.lessons.dialog

/** The end of an export of the given kind (1 bundle, 2 current deal, 3 one lesson). */
typealias ExportContext = DispatchTask

/** Flushes the output. */
fun DispatchTask.finish() = runTarget()
