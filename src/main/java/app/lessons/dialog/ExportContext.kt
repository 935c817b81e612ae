package app.lessons.dialog

import pbnjava.PbnExporter

/** The end of an export of the given kind (1 bundle, 2 current deal, 3 one lesson): flushes the output. */
class ExportContext(val exporter: PbnExporter, val kind: Int) {
    fun finish() {
        exporter.flushOutput()
    }
}
