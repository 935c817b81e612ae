package pbnjava;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Map;

/** Writes games in PBN 2.1 export format (ISO-8859-1, CRLF line ends). */
public final class PbnWriter {
    public final Writer out;

    public PbnWriter(OutputStream stream) {
        this.out = new OutputStreamWriter(stream, StandardCharsets.ISO_8859_1);
    }

    public void writeLine(String line) throws IOException {
        out.write(line);
        out.write("\r\n");
    }

    public void writeHeader(String creator) throws IOException {
        writeLine("% PBN 2.1");
        writeLine("% EXPORT");
        if (creator != null) writeLine("% Created by: " + creator);
        writeLine("%");
    }

    public void writeTag(String name, String value) throws IOException {
        writeLine("[" + name + " \"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"]");
    }

    /** Writes the mandatory tags ("?" when unknown), the other tags, auction, play, notes and sections. */
    public void writeGame(PbnGame game) throws IOException {
        for (Enumeration<PbnTagId> e = PbnTagId.GetMtsTags(); e.hasMoreElements(); ) {
            PbnTagId tag = e.nextElement();
            String value = game.tags[tag.index];
            writeTag(tag.name(), value == null ? "?" : value);
        }
        for (Enumeration<PbnTagId> e = PbnTagId.GetOptionalTags(); e.hasMoreElements(); ) {
            PbnTagId tag = e.nextElement();
            if (game.tags[tag.index] != null) writeTag(tag.name(), game.tags[tag.index]);
        }
        for (Map.Entry<String, String> tag : game.otherTags.entrySet()) writeTag(tag.getKey(), tag.getValue());
        if (game.tags[PbnTagId.AUCTION] != null) {
            writeTag("Auction", game.tags[PbnTagId.AUCTION]);
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < game.calls.size(); i++) {
                if (line.length() > 0) line.append(' ');
                line.append(game.calls.get(i));
                int note = game.callNotes.get(i);
                if (note > 0) line.append(" =").append(note).append('=');
                if (i % 4 == 3) {
                    writeLine(line.toString());
                    line.setLength(0);
                }
            }
            if (!game.auctionComplete()) line.append(line.length() > 0 ? " *" : "*");
            if (line.length() > 0) writeLine(line.toString());
            for (Map.Entry<Integer, String> note : game.notes.entrySet()) {
                writeTag("Note", note.getKey() + ":" + note.getValue());
            }
        }
        if (game.tags[PbnTagId.PLAY] != null) {
            writeTag("Play", game.tags[PbnTagId.PLAY]);
            for (String[] row : game.tricks) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (i > 0) line.append(' ');
                    line.append(row[i] == null ? "-" : row[i]);
                }
                writeLine(line.toString());
            }
            if (game.tricks.size() < 13) writeLine("*");
        }
        for (PbnGame.Section section : game.sections) {
            writeTag(PbnTagId.NAMES[section.tag], section.value);
            for (String line : section.lines) writeLine(line);
        }
        writeLine("");
    }

    public void flush() throws IOException {
        out.flush();
    }
}
