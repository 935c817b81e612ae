package app.navigation2;

import static org.junit.Assert.assertEquals;

import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.DoubleState;
import org.junit.Test;

/** The hand score the play screen shows (PlayBaseFragment.showScore adds these parts up). */
public class PlayScoringTest {

    private static int total(PlayScore s, boolean vulnerable) {
        return s.contractPoints + s.overtrickPoints + s.doubledBonus + s.slamBonus - s.undertrickPenalty
                + (vulnerable ? s.vulnerableBonus : s.nonVulnerableBonus);
    }

    @Test
    public void madeContracts() {
        assertEquals(420, total(PlayScoring.score(AnnouncementTypes.parse("4S"), DoubleState.DS_UNDOUBLED, false, 10), false));
        assertEquals(630, total(PlayScoring.score(AnnouncementTypes.parse("3NT"), DoubleState.DS_UNDOUBLED, true, 10), true));
        assertEquals(110, total(PlayScoring.score(AnnouncementTypes.parse("2H"), DoubleState.DS_UNDOUBLED, true, 8), true));
        assertEquals(1430, total(PlayScoring.score(AnnouncementTypes.parse("6S"), DoubleState.DS_UNDOUBLED, true, 12), true));
        assertEquals(670, total(PlayScoring.score(AnnouncementTypes.parse("2S"), DoubleState.DS_PENALTY_DOUBLED, true, 8), true));
    }

    @Test
    public void defeatedContracts() {
        assertEquals(-100, total(PlayScoring.score(AnnouncementTypes.parse("4H"), DoubleState.DS_UNDOUBLED, false, 8), false));
        assertEquals(-500, total(PlayScoring.score(AnnouncementTypes.parse("4H"), DoubleState.DS_PENALTY_DOUBLED, false, 7), false));
        assertEquals(0, total(PlayScoring.score(AnnouncementTypes.parse("-"), DoubleState.DS_UNDOUBLED, false, 0), false));
    }
}
