package pbnjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import app.util.ParserConfig;
import export.ScoreTag;

import org.junit.Test;

public class PbnParseStateTest {
    static final String GAMES = "% PBN 2.1\n"
            + "[Event \"GT_RUBBER\"]\n[Board \"3\"]\n[Dealer \"S\"] ; a comment\n[Vulnerable \"EW\"]\n"
            + "[Deal \"N:AKQJ.AKQ.AKQ.AKQ T987.JT9.JT9.JT9 6543.876.876.876 2.5432.5432.5432\"]\n"
            + "[Declarer \"N\"]\n[Contract \"4S\"]\n[Result \"11\"]\n"
            + "[Auction \"S\"]\nPass Pass 1S =1= Pass\n4S AP\n[Note \"1:five or more spades\"]\n"
            + "[Play \"E\"]\nH9 H6 H2 HA\n{ lead ok } D9 D6 D2 DA\n*\n"
            + "[Score_Start \"\"]\nWe 1 0 0 0 0 120 170\nThey 0 0 0 0 0 0 0\n[Lesson_Start \"1\"]\nName_en \"A; {first} lesson\"\n[Slide_Start \"1\"]\nP_en \"one\"\nH4_en \"two\"\n"
            + "[Question_Start \"1\"]\nQuestionId 4\n[Answer_Start \"1\"]\nAnswer_en \"yes\"\n[Lesson_End \"\"]\n"
            + "\n"
            + "[Event \"second\"]\n[Deal \"N:AKQJ.AKQ.AKQ.AKQ - - -\"]\n[Auction \"N\"]\n1NT X XX 2C X 2D\n\n";

    static PbnParseState reader(String text) {
        return new PbnParseState(new PbnLexer(new PbnReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)))));
    }

    @Test
    public void readsGamesWithTheirAuctionPlayAndSectionsAndWritesThemBack() throws Exception {
        ParserConfig.mode = 2;
        assertEquals(PbnError.TAG, reader(GAMES).readGame(new PbnGame()).code);
        ParserConfig.mode = 3;
        PbnParseState state = reader(GAMES);
        PbnGame game = new PbnGame();
        assertTrue(state.readGame(game).isOk());
        assertEquals("[Pass, Pass, 1S, Pass, 4S, Pass, Pass, Pass]", game.calls.toString());
        assertEquals(1, (int) game.callNotes.get(2));
        assertEquals("4S", game.contractFromAuction());
        assertEquals(PbnGame.seatIndex('N'), game.declarerFromAuction());
        assertEquals("JT9", PbnGame.parseDeal(game.getTag(PbnTagId.DEAL), new PbnError())[1].split("\\.")[1]);
        assertEquals(2, game.tricks.size());
        assertEquals(51, PbnGame.cardIds("A...")[0]);
        assertEquals("AKQJ.AKQ.AKQ.AKQ", PbnGame.handOf(PbnGame.cardIds("AKQJ.AKQ.AKQ.AKQ")));
        assertEquals("We 1 0 0 0 0 120 170", ScoreTag.read(game).GetWeScore());
        PbnLesson lesson = PbnLesson.read(game, new PbnError());
        assertEquals("A; {first} lesson", PbnLesson.quoted(lesson.GetNameEn()));
        assertEquals("<p>one</p><h4>two</h4>", PbnLesson.linesToHtml(lesson.slides.get(0).GetTextEn()));
        assertEquals("yes", PbnLesson.quoted(lesson.slides.get(0).questions.get(0).answers.get(0).GetAnswerEn()));

        PbnGame second = new PbnGame();
        assertTrue(state.readGame(second).isOk());
        assertEquals("2D", second.calls.get(5));
        assertEquals(PbnError.END_OF_FILE, state.readGame(new PbnGame()).code);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PbnWriter writer = new PbnWriter(out);
        writer.writeHeader(null);
        writer.writeGame(game);
        writer.flush();
        PbnGame again = new PbnGame();
        assertTrue(reader(out.toString("ISO-8859-1")).readGame(again).isOk());
        assertEquals(game.calls, again.calls);
        assertEquals("five or more spades", again.notes.get(1));
        assertEquals(game.getTag(PbnTagId.DEAL), again.getTag(PbnTagId.DEAL));
        assertEquals("?", again.getTag(PbnTagId.SITE));
        assertEquals(game.sections.get(0).lines, again.sections.get(0).lines);
    }

    @Test
    public void badDealsCallsAndCardsAreErrors() {
        assertEquals(PbnError.DEAL, reader("[Deal \"N:AKQJ.AKQ.AKQ.AKQ AKQJ.AKQ.AKQ.AKQ - -\"]\n").readGame(new PbnGame()).code);
        assertEquals(PbnError.AUCTION, reader("[Auction \"N\"]\n1S 1H\n").readGame(new PbnGame()).code);
        assertEquals(PbnError.AUCTION, reader("[Auction \"N\"]\n1S Pass X\n").readGame(new PbnGame()).code);
        assertEquals(PbnError.AUCTION, reader("[Contract \"3NT\"]\n[Auction \"N\"]\n1S AP\n").readGame(new PbnGame()).code);
        String play = "[Deal \"N:AKQJ.AKQ.AKQ.AKQ T987.JT9.JT9.JT9 6543.876.876.876 2.5432.5432.5432\"]\n"
                + "[Contract \"4S\"]\n[Declarer \"N\"]\n[Play \"E\"]\n";
        assertEquals(PbnError.PLAY, reader(play + "H9 S3 H2 HA\n").readGame(new PbnGame()).code);
        assertEquals(PbnError.PLAY, reader(play + "H9 H6 H2 SA\n").readGame(new PbnGame()).code);
        assertFalse(reader("[Deal \"N:AKQJ\"\n").readGame(new PbnGame()).isOk());
    }
}
