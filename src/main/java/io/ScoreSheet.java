package io;

/** The [Score_Start ""] section of a PBN 2.1x game: its "We ..." and "They ..." lines of seven numbers. */
public final class ScoreSheet {
    private String we = "";
    private String they = "";

    public void addWLine(String line) {
        we = line;
    }

    public void addTLine(String line) {
        they = line;
    }

    public String GetWeScore() {
        return we;
    }

    public String GetTheyScore() {
        return they;
    }
}
