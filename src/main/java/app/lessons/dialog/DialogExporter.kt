package app.lessons.dialog

import android.content.Context
import app.auction.Trick
import app.bridge.bidding.GameType
import pbnjava.PbnExporter
import pbnjava.PbnGameRecord
import pbnjava.PbnTagId
import pbnjava.PbnTagTable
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

    private fun export(output: OutputStream, context: Context, dealId: Int, gameType: GameType, parts: Int) {
        val exporter = PbnExporter()
        exporter.setOutput(output)
        PbnLessonIo.writeHeader(exporter)
        val database = Repositories.openDatabase(context)?.db
        val deal = if (database != null) Repositories.getDeal(database.k(), dealId) else null
        if (database != null && deal != null) {
            val game = PbnGameRecord(2)
            val tags = PbnTagTable()
            PbnLessonIo.writePlayers(tags, deal, Repositories.getTeamPairs(database.J(), 0),
                Repositories.getPersonalities(database.K(), 0), context)
            tags.setTag(PbnTagId(PbnTagId.EVENT), 1, gameType.name)
            PbnLessonIo.writeBundleMeta(game, deal)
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
            exporter.formatter = format.DealFormatter(game.deal as pbnjava.PbnPair)
            exporter.writeCommentary(tags.gameCommentary as values.ValueArray)
            val mtsTags = PbnTagId.GetMtsTags()
            while (mtsTags.hasMoreElements()) exporter.writeTag(true, mtsTags.nextElement())
            val optionalTags = PbnTagId.GetOptionalTags()
            while (optionalTags.hasMoreElements()) exporter.writeTag(false, optionalTags.nextElement())
            exporter.endHeader()
            if (trickState != null) {
                @Suppress("UNCHECKED_CAST")
                val tricks = database.L().loadTricks(dealId, 1, 0) as List<Trick>
                PbnLessonIo.writeBidding(exporter, trickState, tricks)
            }
            val supplementalTags = PbnTagId.GetSupplementalTags()
            while (supplementalTags.hasMoreElements()) {
                val tag = supplementalTags.nextElement()
                if (tag.index < PbnTagId.SCORE_START) exporter.writeSupplemental(tags.getSupplementalValue(tag), tag)
            }
        }
        exporter.flushOutput()
    }
}
