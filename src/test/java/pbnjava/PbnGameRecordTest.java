package pbnjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import app.util.ParserConfig;
import format.DealFormatter;
import pbnlist.PbnBidList;
import ranks.RankBits;
import values.ValueArray;

import org.junit.Test;

/** The lesson import's game record is read from PBN and written back unchanged. */
public class PbnGameRecordTest {
    static PbnParseState reader(String text) {
        return new PbnParseState(new PbnLexer(new PbnReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)))));
    }

    @Test
    public void readsTheLessonGameRecordAndWritesItBack() throws Exception {
        ParserConfig.mode = 3;
        PbnGameRecord game = new PbnGameRecord(2);
        PbnTagTable tags = new PbnTagTable();
        assertTrue(reader(PbnParseStateTest.GAMES).readGame(game, tags, 0).isOk());
        // A file with no game ends the import's reading loop with an error instead of reading again.
        assertEquals(PbnError.END_OF_FILE, reader("% no game\n").readGame(new PbnGameRecord(2), new PbnTagTable(), 0).code);
        PbnPair setup = (PbnPair) game.setup;
        assertEquals("S EW", setup.x + " " + setup.y);
        // North (direction 2) holds the spade ace: suit 3, rank 12.
        PbnValue spades = ((PbnValue[]) ((ValueArray[]) ((PbnPair) game.deal).x)[2].items)[3];
        assertTrue((spades.bits & RankBits.bitAt(12)) != 0);
        PbnBidList auction = (PbnBidList) game.auction;
        assertEquals(8, auction.count);
        assertEquals("1S", ((PbnBid[]) auction.bids)[2].toString());
        assertEquals("five or more spades", tags.getNote(tags.getAuction(2).note.index()).text);
        // East led the heart 9; trick 2's diamond ace is North's (direction 2).
        ValueArray[] tricks = (ValueArray[]) ((PbnPair) game.play).x;
        assertEquals("H9", ((PbnPair[]) tricks[0].items)[3].toString());
        assertEquals("DA", ((PbnPair[]) tricks[1].items)[2].toString());
        assertEquals("4 S N", ((PbnContract) game.contract).level + " " + ((PbnContract) game.contract).trump + " "
                + ((PbnContract) game.contract).declarer);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PbnExporter exporter = new PbnExporter();
        exporter.setOutput(out);
        exporter.game = game;
        exporter.tags = tags;
        exporter.formatter = new DealFormatter((PbnPair) game.deal);
        for (Enumeration<PbnTagId> e = PbnTagId.GetMtsTags(); e.hasMoreElements(); ) exporter.writeTag(true, e.nextElement());
        exporter.endHeader();
        for (Enumeration<PbnTagId> e = PbnTagId.GetSupplementalTags(); e.hasMoreElements(); ) {
            PbnTagId tag = e.nextElement();
            exporter.writeSupplemental(tags.getSupplementalValue(tag), tag);
        }
        exporter.flushOutput();
        PbnGame again = new PbnGame();
        assertTrue(reader(out.toString("ISO-8859-1")).readGame(again).isOk());
        assertEquals("[Pass, Pass, 1S, Pass, 4S, Pass, Pass, Pass]", again.calls.toString());
        assertEquals(PbnGame.handOf(PbnGame.cardIds("AKQJ.AKQ.AKQ.AKQ")),
                PbnGame.parseDeal(again.getTag(PbnTagId.DEAL), new PbnError())[0]);
        assertEquals("five or more spades", again.notes.get(1));
    }
}
