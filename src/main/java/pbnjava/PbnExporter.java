package pbnjava;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import format.DealFormatter;
import pbnlist.PbnBidList;
import values.ValueArray;

/**
 * Writes lesson games as PBN: raw lines, the tags of a game (game, tags and formatter must be set
 * first), the play section card by card through line, and the auction with its notes.
 */
public final class PbnExporter {
    public Object game;
    public Object tags;
    public Object formatter;
    public final Object line = new PbnPair(this);
    private PbnWriter writer;
    private final List<String> row = new ArrayList<>();
    private final Set<Integer> written = new HashSet<>();
    private int gameCount;

    public void setOutput(OutputStream stream) {
        writer = new PbnWriter(stream);
        written.clear();
        gameCount = 0;
    }

    public void writeLine(String text) throws IOException {
        writer.writeLine(text);
    }

    /** Writes each comment line of the commentary as a {...} comment. */
    public void writeCommentary(ValueArray commentary) throws IOException {
        for (Object text : (Object[]) commentary.items) writeLine("{" + text + "}");
    }

    /** Writes a tag: a mandatory tag always ("?" when unknown), another tag only when it has a value. */
    public void writeTag(boolean mandatory, PbnTagId tag) throws IOException {
        // A game starts with its Event tag, after a blank line when another game came before.
        if (tag.index == PbnTagId.EVENT) {
            if (gameCount++ > 0) writeLine("");
            written.clear();
        }
        String value = tagValue(tag);
        if (value == null || (!mandatory && value.isEmpty())) {
            if (!mandatory) return;
            value = "?";
        }
        writer.writeTag(tag.name(), value);
    }

    private String tagValue(PbnTagId tag) {
        PbnGameRecord record = (PbnGameRecord) game;
        PbnPair setup = (PbnPair) record.setup;
        switch (tag.index) {
            case PbnTagId.DEAL:
                int first = ((PbnValue) setup.x).index();
                return ((DealFormatter) formatter).format(first < 0 ? 2 : first);
            case PbnTagId.DEALER:
                return nullIfEmpty(setup.x.toString());
            case PbnTagId.VULNERABLE:
                return nullIfEmpty(setup.y.toString());
            default:
                return ((PbnTagTable) tags).getSupplementalValue(tag);
        }
    }

    private static String nullIfEmpty(String s) {
        return s.isEmpty() ? null : s;
    }

    /** Ends the tag part of the game: a pending line is written. */
    public void endHeader() throws IOException {
        endRow();
    }

    /** Starts a section: its tag with the value given. */
    public void beginSection(PbnTagId tag, String value) throws IOException {
        endRow();
        writer.writeTag(tag.name(), value);
        written.add(tag.index);
    }

    public void endSection() throws IOException {
        endRow();
    }

    /** The annotation after the card of a direction in trick number trick: the lessons store none. */
    public String cardSuffix(int trick, PbnValue direction) {
        return "";
    }

    public void writeCard(String card, String suffix) {
        addToken(card + suffix);
    }

    public void writeNoCard() {
        addToken("-");
    }

    /** Writes the note reference =n= when the note is set. */
    public void writeNote(PbnValue note) {
        if (note != null && note.isSet()) addToken("=" + note.index() + "=");
    }

    /**
     * Writes a tag with a section: the auction (from the game's calls and the tags' notes); a
     * section already written, or a tag without a value, is skipped.
     */
    public void writeSupplemental(String value, PbnTagId tag) throws IOException {
        if (value == null || written.contains(tag.index)) return;
        if (tag.index == PbnTagId.AUCTION) {
            PbnBidList auction = (PbnBidList) ((PbnGameRecord) game).auction;
            beginSection(tag, value);
            PbnTagTable table = (PbnTagTable) tags;
            for (int i = 0; i < auction.count; i++) {
                addToken(((PbnBid[]) auction.bids)[i].toString());
                if (i < table.auctionCount()) writeNote(table.getAuction(i).note);
                if (i % 4 == 3) endRow();
            }
            endRow();
            for (Map.Entry<Integer, String> note : table.usedNotes().entrySet()) {
                writer.writeTag("Note", note.getKey() + ":" + note.getValue());
            }
            written.add(PbnTagId.NOTE);
        } else if (tag.index != PbnTagId.NOTE) {
            writer.writeTag(tag.name(), value);
            written.add(tag.index);
        }
    }

    void addToken(String token) {
        row.add(token);
    }

    void endRow() throws IOException {
        if (row.isEmpty()) return;
        writeLine(String.join(" ", row));
        row.clear();
    }

    public void flushOutput() throws IOException {
        endRow();
        writer.out.flush();
    }
}
