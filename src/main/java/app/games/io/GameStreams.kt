package app.games.io

import android.content.ContentResolver
import android.net.Uri
import java.io.Closeable
import java.io.InputStream

/** Opens a document: kinds 1 and 9 for reading, the others (3, 5, 7) for writing. */
class UriStreamOpener(val resolver: ContentResolver, val uri: Uri, val kind: Int) {
    fun open(): Any? = if (kind == 1 || kind == 9) resolver.openInputStream(uri) else resolver.openOutputStream(uri)
}

/** Reads every line of a PBN stream into [lines] (every kind reads the same way, see [GameStateParsers.readLines]). */
class StreamParser(val stream: InputStream, val lines: MutableList<String?>, val kind: Int) {
    fun parse() {
        GameStateParsers.readLines(stream)?.let { lines.addAll(it) }
    }
}

/** Closes a stream once the export wrote it (every kind closes the same way). */
class StreamCloser(val stream: Closeable, val kind: Int) {
    fun close() {
        stream.close()
    }
}
