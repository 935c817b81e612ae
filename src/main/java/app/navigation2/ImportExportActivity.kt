/*
 * Moves lesson data between the app and document URIs and applies an imported round to the stored
 * deal. Four activity-result launchers and three fragment-result listeners all route to
 * ResultCallback, with indices 0 to 6. Importing is a hand-off: once pendingTable holds a parsed
 * round and importing is true, a polling coroutine picks it up within about a second. It posts
 * UiRunnable(0), applies the round through applyDealState, then clears the flags and posts
 * UiRunnable(1). The poll starts in onCreate and startMonitoring restarts it.
 */
package app.navigation2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.navigation2.ActivityResultHandler as ResultCallback
import app.auction.TeamPair
import app.bidding.viewmodel.DealViewModel
import app.bridge.ImportResult
import app.bridge.bidding.GameType
import app.bridge.bidding.Seat
import sync.LessonRepository
import app.bridge.sync.RoundContext
import app.bridge.sync.RoundContext as RoundState
import app.bridge.ui.DealSettingsProvider
import c8.b_2 as MaterialAlertDialog
import app.games.io.GameStateParsers
import app.lessons.dialog.ImportDeleteListener
import app.lessons.dialog.LessonDialogState
import app.lessons.dialog.PbnLessonIo
import app.util.ParserConfig
import app.db.ValueRef
import com.quamelio.bridgetutor.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.OutputStream

abstract class ImportExportActivity : RepeatClickFragment() {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Raising this flag requests the polled import; the poll resets it in finally, whether
     * applying succeeded or failed.
     */
    var importing = false
    /**
     * This flag is set when the poll begins handling a request and cleared alongside importing, so
     * it is true only while one is being applied.
     */
    var importDone = false
    lateinit var lessonBundleViewModel: DealViewModel
    /**
     * The poll reads this with !!, so it must be set before importing becomes true.
     */
    var pendingTable: RoundContext? = null
    var pendingList: List<Any?>? = null

    var enabled = true

    /**
     * These launchers are registered in field initializers, so registration happens before the
     * fragment starts, as the Activity Result API requires; the second ResultCallback argument
     * tells the results apart.
     */
    var firstLauncher: ActivityResultLauncher<*>? = registerForActivityResult(
        f.c_2(), ResultCallback(this, 0)
    )

    var secondLauncher: ActivityResultLauncher<*>? = registerForActivityResult(
        f.c_2(), ResultCallback(this, 1)
    )

    val importLauncher: ActivityResultLauncher<*> = registerForActivityResult(
        f.c_2(), ResultCallback(this, 2)
    )

    val exportLauncher: ActivityResultLauncher<*> = registerForActivityResult(
        f.c_2(), ResultCallback(this, 3)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the pending data is cleared; the launchers, registered once with the fragment, stay.
        pendingList = null
        pendingTable = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Poll for a pending import and apply it to the deal state
        pendingJob = scope.launch {
            while (true) {
                try {
                    if (importing && !importDone) {
                        importDone = true
                        // UiRunnable(0) here and UiRunnable(1) in finally bracket the work;
                        // activity?. skips both when the fragment is detached.
                        activity?.runOnUiThread(UiRunnable(0))
                        // The 100 ms pause gives the posted runnable time to run on the UI thread
                        // before the deal is rewritten.
                        delay(100)

                        try {
                            val provider = DealSettingsProvider.getInstance(requireContext())
                            // With no provider nothing is applied, but finally still resets the
                            // flags.
                            if (provider != null) {
                                val gameType = provider.getRepository().getGameType()
                                applyDealState(pendingTable!!, gameType)
                            }
                        } catch (e: Exception) {
                            activity?.runOnUiThread {
                                showImportError(e)
                            }
                        } finally {
                            importing = false
                            importDone = false
                            activity?.runOnUiThread(UiRunnable(1))
                        }
                    }
                } catch (t: InterruptedException) {
                    t.printStackTrace()
                }
                // A request raised just after a check waits about one second before it is picked
                // up.
                delay(1000)
            }
        }
    }

    /**
     * Writes the lesson for the current deal notes' id to the URI. An id of 0 or less writes
     * nothing, including the -1 used when no notes are loaded.
     */
    fun exportToUri(context: Context, uri: Uri) {
        val dealId = (lessonBundleViewModel.loadDealNotes()?.id ?: -1)
        if (dealId > 0) {
            val contentResolver = context.contentResolver
            // A null stream from the resolver makes this cast throw before anything is written.
            val os = contentResolver.openOutputStream(uri) as OutputStream
            os.use {
                try {
                    LessonDialogState()
                    PbnLessonIo.exportLesson(os, context, dealId)
                    os.flush()
                } catch (e: Exception) {
                    System.err.println(e.message)
                    System.err.print(e.printStackTrace())
                    throw e
                } finally {
                    os.close()
                }
            }
        }
    }

    /**
     * Writes a round into the repositories in a fixed order: game, deal state, team pairs and
     * distributions, an auction reset and save, then the play state. table must be a RoundContext
     * or the cast throws. dealId is -1 when no bid summary is loaded.
     */
    fun applyDealState(table: Any, gameType: GameType) {
        val viewModel = lessonBundleViewModel
        val state = table as RoundState
        val dealId = (viewModel.loadBidSummary()?.id ?: -1)
        val game = state.game
        val leadSeat = game.label
        state.setCurrentTurn(dealId)
        val repositories = viewModel.repositories
        repositories.gameSource.saveGame(dealId, state.north.id, leadSeat)
        repositories.dealSource.saveDealState(game, dealId, leadSeat, true)

        val teamSource = repositories.teamSource
        teamSource.launchSyncJobs()
        teamSource.setTeamPairDetails(state.eitherBid)
        teamSource.setDistributions(state.bidResult)
        // The team pairs are looked up only after setTeamPairDetails and setDistributions have
        // run, using (1, 1, 0) for one side and (2, 2, 0) for the other.
        val myTeamRecord = teamSource.getTeamPair(1, 1, 0)
        val opponentTeamRecord = teamSource.getTeamPair(2, 2, 0)
        val auctionSource = repositories.auctionSource
        // Seat indices are set before resetDeal and beginAuction, and the saved auction below
        // repeats the same two lookups.
        auctionSource.setSeatIndices(myTeamRecord.id, opponentTeamRecord.id)
        auctionSource.resetDeal(dealId)
        auctionSource.beginAuction()
        repositories.auctionSource.saveAuction(
            dealId,
            teamSource.getTeamPair(1, 1, 0).id,
            teamSource.getTeamPair(2, 2, 0).id,
            TeamPair(1, 1),
            TeamPair(2, 2),
            Seat.fromIndex(leadSeat),
            false
        )

        val playSource = repositories.playSource
        // The play source is pointed at the deal and cleaned up before a new deal is started.
        playSource.selectDeal(dealId)
        playSource.launchCleanup(dealId)
        playSource.markDealStarted()
        playSource.startNewDeal(dealId, false)
    }

    /**
     * Writes a bundle for the current bid summary's id and round to the URI through exportBundle.
     * Only an id of -1 skips writing, so an id of 0 is written here although exportToUri would
     * skip it.
     */
    fun importFromUri(context: Context, uri: Uri) {
        val summary = lessonBundleViewModel.loadBidSummary()
        val (id, round) = if (summary != null) Pair(summary.id, summary.round) else Pair(-1, -1)
        if (id != -1) {
            val contentResolver = context.contentResolver
            val output = contentResolver.openOutputStream(uri) as OutputStream
            output.use {
                try {
                    LessonDialogState()
                    PbnLessonIo.exportBundle(output, context, id, round)
                    output.flush()
                } catch (e: Exception) {
                    System.err.println(e.message)
                    System.err.print(e.printStackTrace())
                    throw e
                } finally {
                    output.close()
                }
            }
        }
    }

    /**
     * Reads the URI's lines, parses them, and fills a new RoundContext for the current deal notes'
     * id. On success it returns the parsed rows, passed through ka.q_2.F1, with the table and
     * result. On failure it returns an empty list, and the table is returned in both cases.
     */
    fun buildImportList(uri: Uri): Triple<List<Any?>, RoundContext, ImportResult> {
        // loadDealNotes must return non-null here, or !! throws before the URI is read.
        val dealId = lessonBundleViewModel.loadDealNotes()!!.id
        val context = requireContext()
        val table = RoundContext()
        val list = GameStateParsers.readLines(context, uri)
        val cards = ArrayList<List<Any?>>()
        val lessonIo = PbnLessonIo()
        val outbound: ImportResult
        val success: Boolean
        try {
            // ParserConfig.mode is shared state that is set to 3 before parsing and never
            // restored.
            ParserConfig.mode = 3
            val lines = GameStateParsers.parse(list).first as List<List<Any?>>
            outbound = lessonIo.naiveParseByteArrayOrFileContents(lines, context, table, dealId, false)
            // The rows are copied only after the round parse returns, so an exception leaves the
            // copy unused.
            for (item in lines) cards.add(item)
            success = outbound.isSuccess()
        } catch (e: Exception) {
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }
        return if (success) {
            Triple(ka.q_2.F1(cards), table, outbound)
        } else {
            Triple(ArrayList(), table, outbound)
        }
    }

    /**
     * Parses pendingList into pendingTable again for the current deal notes' id, and both pending
     * fields must be set. It returns the table on success and null otherwise, always with the
     * ImportResult.
     */
    fun prepareImport(): Pair<RoundContext?, ImportResult> {
        val dealId = lessonBundleViewModel.loadDealNotes()!!.id
        val lines = pendingList!!
        val table = pendingTable!!
        val context = requireContext()
        val outbound = PbnLessonIo().naiveParseByteArrayOrFileContents(lines, context, table, dealId, false)
        return if (outbound.isSuccess()) Pair(table, outbound)
        else Pair(null, outbound)
    }

    fun loadOrReplace(uri: Uri, lessonId: Int): ImportResult {
        val context = requireContext()
        val data = GameStateParsers.readLines(context, uri)
        val lessonIo = PbnLessonIo()
        ParserConfig.mode = 3
        val lines = GameStateParsers.parse(data).first as List<Any?>
        var result = ImportResult()

        var confirmed = false
        // runBlocking holds the calling thread until lessonExists returns.
        runBlocking {
            confirmed = LessonRepository.lessonExists(lessonId)
        }
        // When the lesson exists, a dialog is shown and an empty ImportResult returns immediately;
        // choosing Yes hands the parsed lines to ImportDeleteListener.
        if (confirmed) {
            val message = context.getString(R.string.replace_bundle)
            val alert = MaterialAlertDialog(context)
            alert.setTitleText(message)
            alert.disableCancel()
            // Yes sits on the neutral button and No on the positive one.
            alert.setNeutralButton(context.getString(R.string.Yes), ImportDeleteListener(ValueRef(), lessonIo, lessonId, lines, context))
            alert.setPositiveButton(context.getString(R.string.No), DialogClickListener2(12))
            alert.create().show()
        } else {
            val outbound = lessonIo.importBundleFiles(lessonId, context, lines)
            result = outbound
        }
        return result
    }

    abstract fun onLessonReady()

    /**
     * Routes the three fragment-result keys to ResultCallback indices 4 to 6, with this fragment
     * as the lifecycle owner; registering a key again replaces its earlier listener.
     */
    fun registerResultListeners() {
        parentFragmentManager.setFragmentResultListener("OverwriteOkCancel", this, ResultCallback(this, 4))
        parentFragmentManager.setFragmentResultListener("OverwriteYesNo", this, ResultCallback(this, 5))
        parentFragmentManager.setFragmentResultListener("ImportFails", this, ResultCallback(this, 6))
    }

    fun showImportError(e: Exception?) {
        val alertDialog = MaterialAlertDialog(requireContext())
        // This falls back to import_failed only when no exception is given; an exception without a
        // localized message leaves the title null.
        val localizedMessage = if (e != null) e.localizedMessage else getString(R.string.import_failed)
        alertDialog.setTitleText(localizedMessage)
        alertDialog.disableCancel()
        alertDialog.setNeutralButton("OK", DialogClickListener2(0))
        alertDialog.create().show()
    }

    /**
     * Restarts the poll with the same body as onCreate's, keeping a single job in pendingJob. The
     * cancelled loop stops at its next delay.
     */
    fun startMonitoring() {
        pendingJob?.cancel(null)
        pendingJob = null
        // Poll for a pending import and apply it to the deal state
        pendingJob = scope.launch {
            while (true) {
                try {
                    if (importing && !importDone) {
                        importDone = true
                        activity?.runOnUiThread(UiRunnable(0))
                        delay(100)

                        try {
                            val provider = DealSettingsProvider.getInstance(requireContext())
                            if (provider != null) {
                                val gameType = provider.getRepository().getGameType()
                                applyDealState(pendingTable!!, gameType)
                            }
                        } catch (e: Exception) {
                            activity?.runOnUiThread { showImportError(e) }
                        } finally {
                            importing = false
                            importDone = false
                            activity?.runOnUiThread(UiRunnable(1))
                        }
                    }
                } catch (t: InterruptedException) {
                    t.printStackTrace()
                }
                delay(1000)
            }
        }
    }
}
