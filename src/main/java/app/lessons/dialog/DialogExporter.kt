/*
 * Exports one stored deal as a PBN game to an output stream. Each public entry calls export with a
 * part count: 1 writes the deal, 2 adds the auction, and 3 adds the play. export fills a game
 * binding and a tag table from repository rows and attaches both to an ExportWriter. It then
 * writes the commentary, the tag sections and the header end, followed by the trick rows and the
 * supplemental tags, and flushes. DialogHelper is an empty class.
 */
package app.lessons.dialog

import android.content.Context
import app.auction.Trick
import app.bridge.bidding.GameType
import app.billing.ExportWriter
import app.binding.HeaderLayoutBinding
import app.binding.PlayTableBinding
import app.bridge.Seat
import app.dalnobex.ProfileMessageWriter
import app.deal.DealTables
import com.google.android.gms.internal.measurement.i3_2
import store.Repositories
import java.io.OutputStream

/** Scope of the save screens' PBN export ([DialogExporter]). */
class DialogHelper

/**
 * Writes one deal of the game database as a PBN game: [exportOne] the deal, [exportTwo] the deal
 * and its auction, [exportThree] the deal, auction and play.
 */
object DialogExporter {
    @JvmStatic
    fun exportOne(output: OutputStream, context: Context, dealId: Int, gameType: GameType) = export(output, context, dealId, gameType, 1)

    @JvmStatic
    fun exportTwo(output: OutputStream, context: Context, dealId: Int, gameType: GameType) = export(output, context, dealId, gameType, 2)

    @JvmStatic
    fun exportThree(output: OutputStream, context: Context, dealId: Int, gameType: GameType) = export(output, context, dealId, gameType, 3)

    /**
     * parts gates the later steps: at 2 or more the auction summary is looked up, and at 3 or more
     * the trick state is looked up too.
     */
    private fun export(output: OutputStream, context: Context, dealId: Int, gameType: GameType, parts: Int) {
        val exporter = ExportWriter()
        exporter.setOutput(output)
        PbnLessonIo.writeHeader(exporter)
        // If the database or the deal is missing, only what writeHeader wrote reaches the flush,
        // giving output with no game.
        val database = Repositories.openDatabase(context)?.db
        val deal = if (database != null) Repositories.getDeal(database.k(), dealId) else null
        if (database != null && deal != null) {
            val game = HeaderLayoutBinding(2)
            val tags = PlayTableBinding()
            PbnLessonIo.writePlayers(tags, deal, Repositories.getTeamPairs(database.J(), 0),
                Repositories.getPersonalities(database.K(), 0), context)
            tags.setTag(Seat(17), 1, gameType.name)
            PbnLessonIo.writeBundleMeta(game, deal)
            // Auction number 1 is read. Without a stored auction, the contract and the bid list
            // are left out, and no trick state is looked up, so the play is skipped as well.
            val summary = if (parts >= 2) Repositories.getAuction(database.f(), dealId, 1) else null
            if (summary != null) {
                PbnLessonIo.writeContract(tags, summary, deal)
                @Suppress("UNCHECKED_CAST")
                val bids = database.h().loadTricks(dealId, 1, 0) as List<app.auction.Bid>
                PbnLessonIo.writeBiddingList(game, tags, summary, deal, bids)
            }
            val trickState = if (parts >= 3 && summary != null) Repositories.getTrickState(database.H(), dealId, 1) else null
            if (trickState != null) PbnLessonIo.writeDealer(tags, game, trickState)
            exporter.game = game
            exporter.tags = tags
            exporter.formatter = DealTables(game.deal as i3_2)
            exporter.writeCommentary(tags.gameCommentary as ProfileMessageWriter)
            // Header tags are written in two passes: the GetMtsTags list with the flag true, then
            // GetOptionalTags with false. endHeader closes the section afterwards.
            val mtsTags = Seat.GetMtsTags()
            while (mtsTags.hasMoreElements()) exporter.writeTag(true, mtsTags.nextElement())
            val optionalTags = Seat.GetOptionalTags()
            while (optionalTags.hasMoreElements()) exporter.writeTag(false, optionalTags.nextElement())
            exporter.endHeader()
            // The trick rows of auction 1 are written after endHeader, so they follow every header
            // tag.
            if (trickState != null) {
                @Suppress("UNCHECKED_CAST")
                val tricks = database.L().loadTricks(dealId, 1, 0) as List<Trick>
                PbnLessonIo.writeBidding(exporter, trickState, tricks)
            }
            // Supplemental tags come last, each with the value the tag table holds for it.
            val supplementalTags = Seat.GetSupplementalTags()
            while (supplementalTags.hasMoreElements()) {
                val tag = supplementalTags.nextElement()
                exporter.writeSupplemental(tags.getSupplementalValue(tag), tag)
            }
        }
        // Runs on both paths, so a missing deal still pushes out the header already written.
        exporter.flushOutput()
    }
}
