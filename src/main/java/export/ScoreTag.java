package export;

import pbnjava.PbnGame;
import pbnjava.PbnTagId;

/** The [Score_Start ""] section of a PBN game: a "We ..." and a "They ..." line of seven numbers each. */
public final class ScoreTag {
    String we = "";
    String they = "";

    public String GetWeScore() {
        return we;
    }

    public String GetTheyScore() {
        return they;
    }

    /** The score section of the game, null when it has none. */
    public static ScoreTag read(PbnGame game) {
        for (PbnGame.Section section : game.sections) {
            if (section.tag != PbnTagId.SCORE_START) continue;
            ScoreTag score = new ScoreTag();
            for (String line : section.lines) {
                String l = line.trim();
                if (l.startsWith("We ")) score.we = l;
                else if (l.startsWith("They ")) score.they = l;
            }
            return score;
        }
        return null;
    }
}
