/*
 * The class works as a multi-purpose helper whose behaviour depends on an integer variant fixed by
 * whichever constructor ran: it compares two resource-id lookups, reads Uri or stream content into
 * a list of lines, and supplies objects on demand. Its companion object holds one state stack
 * shared by every instance. A parser drives that stack through push, pop and setState and queries
 * it with the is-checks, while push writes seat and card index into the shared PlaySender. The
 * PlaySender constructor must run before any stack method, because stateStack and stateSink are
 * lateinit. The companion also splits tagged text into one list per game, computes bridge-style
 * contract scores, and writes exports to a Uri.
 */
package app.games.io

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import app.backend.BackendHelper
import app.bridge.PlaySender
import app.bridge.bidding.DoubleState
import app.bridge.bidding.GameType
import app.bridge.bidding.Suit2
import app.crash.CrashReporter
import app.events.EventReporter
import app.hashing.HashCombiner
import app.inject.Supplier
import app.lessons.dialog.DialogExporter
import app.lessons.dialog.DialogHelper
import app.lookup.LookupCounters
import app.lookup.LookupFacade
import app.lookup.ResourceLookup
import app.store.SharedInstance
import app.store.StoreSchema
import app.tasks.SettingsListener
import app.tasks.SettingsTask
import app.values.SuppliedValue
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

class GameStateHelper(variant: Int) : Supplier<Any?>, ResourceLookup, SettingsListener, CrashReporter, EventReporter {
    /**
     * Set from the primary constructor argument. The secondary constructors supply fixed values:
     * no-arg 10, PlaySender 2, Adapter 21, Any? 23, HashCombiner 26. Because it is a var, changing
     * it later changes which branch every later call takes.
     */
    var variant: Int = 0

    init {
        this.variant = variant
    }

    constructor() : this(10)

    /**
     * Only 1 and 3 pass through, any other value becomes 0, and the second argument is ignored.
     * For example, (5, 0) gives variant 0, so readStreamFromUri then opens with mode 1.
     */
    constructor(variant: Int, dummy: Int) : this(when (variant) {
        1 -> 1
        3 -> 3
        else -> 0
    })

    constructor(adapter: Adapter) : this(21)

    override fun onInitialized() {
    }

    override fun lookupId(context: Context?, s: String?): Int {
        return LookupFacade.lookupId(context, s)
    }

    /**
     * Resets the companion state that all instances share, so a second PlaySender construction
     * wipes any stack built so far. The stack gets 8 slots with the idle state 0 at the base.
     * expectedState and stateCounter start equal, so hasPendingChange is false.
     */
    constructor(sink: PlaySender) : this(2) {
        stateSink = sink
        stateStack = IntArray(8)
        stackTop = 0
        stateStack[0] = 0
        expectedState = 0
        stateCounter = 0
    }

    /**
     * A failed task is only logged with its exception; the result is null whether or not the fetch
     * succeeded.
     */
    override fun onSettingsFetched(task: SettingsTask): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    override fun getVersionName(): String? {
        return null
    }

    /**
     * Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
     * tag; the bundle is never read.
     */
    override fun logCrashlyticsEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun logNumericEvent(s: String?, l: Long) {
    }

    constructor(o: Any?) : this(23)

    override fun lookupIdFlagged(context: Context?, s: String?, b: Boolean): Int {
        return LookupFacade.lookupIdFlagged(context, s, b)
    }

    /**
     * Reads without popping. It throws UninitializedPropertyAccessException if no PlaySender
     * constructor has run yet.
     */
    fun getState(): Int = stateStack[stackTop]

    /**
     * Variant 0 opens with mode 1 and every other variant with mode 9. The opener's result is cast
     * to InputStream, so any other return type fails with ClassCastException before parsing
     * starts.
     */
    fun readStreamFromUri(context: Context, uri: Uri): ArrayList<String?>? {
        when (variant) {
            0 -> {
                val stream = UriStreamOpener(context.contentResolver, uri, 1).open() as InputStream
                return parseStream(stream)
            }
            else -> {
                val stream = UriStreamOpener(context.contentResolver, uri, 9).open() as InputStream
                return parseStream(stream)
            }
        }
    }

    /**
     * Returns null rather than an empty list when the parser adds no lines, so callers must handle
     * null. parseEvents accepts that null and treats it as empty input.
     */
    fun parseStream(stream: InputStream): ArrayList<String?>? {
        when (variant) {
            0 -> {
                val lines = ArrayList<String?>()
                StreamParser(stream, lines, 1).parse()
                return if (lines.isEmpty()) null else lines
            }
            else -> {
                val lines = ArrayList<String?>()
                StreamParser(stream, lines, 3).parse()
                return if (lines.isEmpty()) null else lines
            }
        }
    }

    constructor(combiner: HashCombiner) : this(26)

    /**
     * firstCount comes from lookupId, secondCount from lookupIdFlagged, and thirdCount is a sign:
     * 1 favours the flagged lookup, -1 the plain one, and 0 means neither found an id. Variants 13
     * and 14 stop after the first non-zero lookup, flagged first or plain first. Variant 15 makes
     * only an unflagged flagged lookup.
     */
    fun compareVersions(context: Context?, s: String?, lookup: ResourceLookup): LookupCounters {
        when (variant) {
            13 -> {
                val info = LookupCounters()
                info.secondCount = lookup.lookupIdFlagged(context, s, true)
                if (info.secondCount != 0) {
                    info.thirdCount = 1
                } else {
                    info.firstCount = lookup.lookupId(context, s)
                    if (info.firstCount != 0) {
                        info.thirdCount = -1
                    }
                }
                return info
            }
            14 -> {
                val info = LookupCounters()
                info.firstCount = lookup.lookupId(context, s)
                if (info.firstCount != 0) {
                    info.thirdCount = -1
                } else {
                    info.secondCount = lookup.lookupIdFlagged(context, s, true)
                    if (info.secondCount != 0) info.thirdCount = 1
                }
                return info
            }
            15 -> {
                val info = LookupCounters()
                info.secondCount = lookup.lookupIdFlagged(context, s, false)
                info.thirdCount = if (info.secondCount != 0) 1 else 0
                return info
            }
            // Both lookups always run. With first=4 and second=0, 4<0 is false, giving -1; with
            // first=0 and second=3, 0<3 gives 1. Ties such as 5 and 5 give -1 here but 1 in
            // variant 18, which uses >=.
            16 -> {
                val info = LookupCounters()
                info.firstCount = lookup.lookupId(context, s)
                info.secondCount = lookup.lookupIdFlagged(context, s, true)
                if (info.firstCount == 0 && info.secondCount == 0) {
                    info.thirdCount = 0
                    return info
                }
                val v1 = if (info.firstCount != 0) info.firstCount else 0
                info.thirdCount = if (v1 < info.secondCount) 1 else -1
                return info
            }
            // The flag passed to lookupIdFlagged depends on the plain result: false when lookupId
            // found an id, true when it returned 0. The tie rule is strict, as in variant 16.
            17 -> {
                val info = LookupCounters()
                info.firstCount = lookup.lookupId(context, s)
                if (info.firstCount != 0) {
                    info.secondCount = lookup.lookupIdFlagged(context, s, false)
                } else {
                    info.secondCount = lookup.lookupIdFlagged(context, s, true)
                }
                if (info.firstCount == 0 && info.secondCount == 0) {
                    info.thirdCount = 0
                    return info
                }
                val v1 = if (info.firstCount != 0) info.firstCount else 0
                info.thirdCount = if (v1 < info.secondCount) 1 else -1
                return info
            }
            18 -> {
                val info = LookupCounters()
                info.firstCount = lookup.lookupId(context, s)
                info.secondCount = lookup.lookupIdFlagged(context, s, true)
                if (info.firstCount == 0 && info.secondCount == 0) {
                    info.thirdCount = 0
                    return info
                }
                val v1 = if (info.firstCount != 0) info.firstCount else 0
                info.thirdCount = if (info.secondCount >= v1) 1 else -1
                return info
            }
            else -> {
                val info = LookupCounters()
                info.firstCount = lookup.lookupId(context, s)
                if (info.firstCount != 0) {
                    info.secondCount = lookup.lookupIdFlagged(context, s, false)
                } else {
                    info.secondCount = lookup.lookupIdFlagged(context, s, true)
                }
                if (info.firstCount == 0 && info.secondCount == 0) {
                    info.thirdCount = 0
                    return info
                }
                val v1 = if (info.firstCount != 0) info.firstCount else 0
                info.thirdCount = if (info.secondCount >= v1) 1 else -1
                return info
            }
        }
    }

    /**
     * Variant 4 builds a new BackendHelper with its own single-thread executor on every call.
     * Variant 7 throws NullPointerException when the shared instance is null. Any unlisted
     * variant, such as 10, yields SuppliedValue(0).
     */
    override fun get(): Any? {
        when (variant) {
            4 -> return BackendHelper(Executors.newSingleThreadExecutor())
            5 -> return "com.google.android.datatransport.events"
            6 -> return StoreSchema.defaultValue
            7 -> return SharedInstance.instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            8 -> return SuppliedValue(1)
            else -> return SuppliedValue(0)
        }
    }

    companion object {
        /**
         * These fields belong to the class, not to an instance; stackTop indexes the current state
         * in stateStack.
         */
        lateinit var stateSink: PlaySender
        lateinit var stateStack: IntArray
        @JvmField var stackTop: Int = 0
        @JvmField var expectedState: Int = 0
        @JvmField var stateCounter: Int = 0

        /**
         * Replaces the current state in place without changing the depth.
         */
        @JvmStatic fun setState(state: Int) {
            stateStack[stackTop] = state
        }

        /**
         * Never goes below index 0, so the idle base entry survives and popping at the base does
         * nothing.
         */
        @JvmStatic fun pop() {
            if (stackTop > 0) stackTop--
        }

        /**
         * Only the PlaySender constructor writes these two counters in this class.
         */
        fun hasPendingChange(): Boolean = stateCounter != expectedState

        /** True in the idle state (0), the base of the stack. */
        @JvmStatic fun isIdle(): Boolean = stateStack[stackTop] == 0

        @JvmStatic fun isComment(): Boolean = stateStack[stackTop] == 0x10

        /**
         * Seat states map to PlaySender seats: 7 and 13 to 0, 9 to 1, 10 to 3, 11 to 2.
         */
        @JvmStatic fun isToken(): Boolean {
            // Tests expectedState, not the stack top. It covers the seat states from push
            // plus 2 and 4.
            return expectedState == 2 || expectedState == 4 || expectedState == 7 || expectedState == 13 || expectedState == 9 || expectedState == 10 || expectedState == 11
        }

        /**
         * The index is pre-incremented, so slot 0 keeps the base state. With the 8-slot array, the
         * stack holds the base plus seven pushed states, and an eighth push throws
         * ArrayIndexOutOfBoundsException. States other than the five seat states leave the sink
         * untouched.
         */
        @JvmStatic fun push(state: Int) {
            stateStack[++stackTop] = state
            when (state) {
                7, 13 -> {
                    stateSink.seat = 0
                    stateSink.cardIndex = 0
                }
                9 -> {
                    stateSink.seat = 1
                    stateSink.cardIndex = 0
                }
                10 -> {
                    stateSink.seat = 3
                    stateSink.cardIndex = 0
                }
                11 -> {
                    stateSink.seat = 2
                    stateSink.cardIndex = 0
                }
            }
        }

        // Splits the lines into one list per "[Event " tag, each starting with the "%" header lines.
        fun parseEvents(input: ArrayList<String?>?): Pair<List<List<String?>>, Boolean> {
            // A null input is treated as empty, which gives one empty piece and status false.
            val lines = if (input != null) input else ArrayList<String?>()
            val filtered = ArrayList<String?>()
            for (line in lines) {
                if (line != null && line.startsWith("%")) {
                    filtered.add(line)
                }
            }
            val header = filtered.toMutableList()
            val indices = ArrayList<Int>()
            for (i in lines.indices) {
                val line = lines[i]
                if (line != null && line.startsWith("[Event ")) {
                    indices.add(i)
                }
            }
            val eventIndices = ArrayList<Int>(indices)
            val eventCount = eventIndices.size
            val declIndices = ArrayList<Int>()
            for (i in lines.indices) {
                val line = lines[i]
                if (line != null && line.startsWith("[Declarer ")) {
                    declIndices.add(i)
                }
            }
            val declIdx = ArrayList<Int>(declIndices)
            // Status is true only when the first "[Declarer " line exists and does not end in "?"
            // or "?"]". Later Declarer lines are ignored.
            val status = if (!declIdx.isEmpty() && lines[declIdx[0]] != null) !lines[declIdx[0]]!!.endsWith("?") && !lines[declIdx[0]]!!.endsWith("?\"]") else false
            // With zero or one "[Event " line, the unfiltered input comes back as a single piece,
            // non-"%" lines before the tag included. With several tags, lines before the first tag
            // are dropped, except "%" lines, which open every piece. For example, ["%a","[Event
            // 1]","x","[Event 2]","y"] yields ["%a","[Event 1]","x"] and ["%a","[Event 2]","y"].
            if (eventCount > 1) {
                val pieces = ArrayList<List<String?>>()
                for (i in 0 until eventCount) {
                    try {
                        val segment = ArrayList<String?>(header)
                        val start = eventIndices[i]
                        // Each segment ends just before the next tag; the last one runs to the
                        // final line.
                        val end = if (eventCount > i + 1) eventIndices[i + 1] - 1 else lines.lastIndex
                        var idx = start
                        while (idx <= end) {
                            segment.add(lines[idx])
                            idx++
                        }
                        pieces.add(segment)
                    } catch (e: IOException) {
                        System.err.println(e.message)
                        System.err.print(e.printStackTrace())
                        throw e
                    }
                }
                return Pair(pieces.toList(), status)
            }
            return Pair(listOf(lines), status)
        }

        @JvmStatic
        fun computeScore(suit: Suit2, level: Int, doubledState: DoubleState): Int {
            val base = when (suit) {
                Suit2.BS_CLUBS, Suit2.BS_DIAMONDS -> level * 20
                Suit2.BS_HEARTS, Suit2.BS_SPADES -> level * 30
                Suit2.BS_NOTRUMPS -> level * 30 + 10
            }
            val multiplier = when (doubledState) {
                DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_TAKEOUT_DOUBLED -> 2
                DoubleState.DS_REDOUBLED -> 4
                DoubleState.DS_UNDOUBLED -> 1
            }
            return base * multiplier
        }

        @JvmStatic
        fun computeBonus(level: Int, doubled: DoubleState, suit: Suit2, perfect: Boolean): Int {
            if (level <= 0) return 0
            return when (doubled) {
                DoubleState.DS_UNDOUBLED -> when (suit) {
                    Suit2.BS_CLUBS, Suit2.BS_DIAMONDS -> level * 20
                    Suit2.BS_HEARTS, Suit2.BS_SPADES, Suit2.BS_NOTRUMPS -> level * 30
                }
                // For example, level 2 doubled gives 400 when perfect and 200 otherwise.
                DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_TAKEOUT_DOUBLED -> if (perfect) level * 200 else level * 100
                DoubleState.DS_REDOUBLED -> if (perfect) level * 400 else level * 200
            }
        }

        @JvmStatic
        fun computeTally(level: Int, perfect: Boolean, doubled: DoubleState): Int {
            if (level <= 0) return 0
            return when (doubled) {
                DoubleState.DS_UNDOUBLED -> {
                    if (perfect) level * 100 else level * 50
                }
                DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_TAKEOUT_DOUBLED -> {
                    if (perfect) {
                        when (level) {
                            1 -> 200
                            2 -> 500
                            3 -> 800
                            else -> 200 + (level - 1) * 300
                        }
                    } else {
                        when (level) {
                            1 -> 100
                            2 -> 300
                            3 -> 500
                            else -> 500 + (level - 3) * 300
                        }
                    }
                }
                DoubleState.DS_REDOUBLED -> {
                    if (perfect) {
                        when (level) {
                            1 -> 400
                            else -> 400 + (level - 1) * 600
                        }
                    } else {
                        when (level) {
                            1 -> 200
                            2 -> 600
                            3 -> 1000
                            else -> 1000 + (level - 3) * 600
                        }
                    }
                }
            }
        }

        /**
         * The three export functions differ only in the opener mode, the closer mode and the
         * DialogExporter method they call. Any exception is printed to standard error and then
         * rethrown, so the caller still sees the failure after the stream is closed.
         */
        fun exportGameTypeOne(out: Uri, context: Context, index: Int, gameType: GameType) {
            val stream = UriStreamOpener(context.contentResolver, out, 3).open() as OutputStream
            stream.use {
                try {
                    try {
                        DialogHelper()
                        DialogExporter.exportOne(stream, context, index, gameType)
                        stream.flush()
                    } catch (e: Exception) {
                        System.err.println(e.message)
                        System.err.print(e.printStackTrace())
                        throw e
                    }
                } finally {
                    StreamCloser(stream, 1).close()
                }
            }
        }

        /**
         * Opens with mode 5 and closes with mode 3; otherwise it works like exportGameTypeOne.
         */
        fun exportGameTypeTwo(out: Uri, context: Context, index: Int, gameType: GameType) {
            val stream = UriStreamOpener(context.contentResolver, out, 5).open() as OutputStream
            stream.use {
                try {
                    try {
                        DialogHelper()
                        DialogExporter.exportTwo(stream, context, index, gameType)
                        stream.flush()
                    } catch (e: Exception) {
                        System.err.println(e.message)
                        System.err.print(e.printStackTrace())
                        throw e
                    }
                } finally {
                    StreamCloser(stream, 3).close()
                }
            }
        }

        /**
         * Opens with mode 7 and closes with mode 5; otherwise it works like exportGameTypeOne.
         */
        fun exportGameTypeThree(out: Uri, context: Context, index: Int, gameType: GameType) {
            val stream = UriStreamOpener(context.contentResolver, out, 7).open() as OutputStream
            stream.use {
                try {
                    try {
                        DialogHelper()
                        DialogExporter.exportThree(stream, context, index, gameType)
                        stream.flush()
                    } catch (e: Exception) {
                        System.err.println(e.message)
                        System.err.print(e.printStackTrace())
                        throw e
                    }
                } finally {
                    StreamCloser(stream, 5).close()
                }
            }
        }

        /**
         * Looper.myLooper() returns null on a thread without a looper, so such threads also report
         * false.
         */
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
