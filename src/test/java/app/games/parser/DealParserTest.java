package app.games.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.List;

import app.bridge.bidding.GameType;
import app.bridge.bidding.Seat;
import app.bridge.sync.StateHolder;
import app.games.io.ParseType;
import kotlin.Pair;
import pbnjava.PbnError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 8, 12, 16: a PBN deal file loads its deal; a file that is no PBN fails (the screens then show the import-failed dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DealParserTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private Pair<List<Object>, PbnError> parse(List<String> lines, StateHolder holder) {
        return new DealParser().parse(lines, context, holder, ParseType.PT_DEAL, 5, GameType.GT_RUBBER_BRIDGE, null);
    }

    @Test
    public void aDealFileLoadsItsDeal() {
        StateHolder holder = new StateHolder();
        Pair<List<Object>, PbnError> result = parse(Arrays.asList("[Event \"Deal\"]", "[Board \"3\"]", "[Dealer \"W\"]",
                "[Vulnerable \"NS\"]", "[Deal \"N:AKQJ.T98.765.432 T98.765.432.AKQJ 765.432.AKQJ.T98 432.AKQJ.T98.765\"]",
                "[Declarer \"?\"]", "[Contract \"?\"]"), holder);
        assertTrue(result.getSecond().toString(), result.getSecond().isSuccess());
        assertEquals(1, result.getFirst().size());
        assertEquals(Seat.WEST.code, holder.gameState.dealer);
        assertEquals(13, holder.gameState.southHand.length);
    }

    @Test
    public void aFileThatIsNoPbnFails() {
        Pair<List<Object>, PbnError> result = parse(Arrays.asList("this is not a deal"), new StateHolder());
        assertFalse(result.getSecond().isSuccess());
        assertTrue(result.getFirst().isEmpty());
    }
}
