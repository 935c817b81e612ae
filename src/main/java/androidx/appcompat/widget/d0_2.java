package androidx.appcompat.widget;

import app.binding.PlayTableBinding;
import app.bridge.Seat;

/**
 * The PBN tag-value keeper of a file read game by game (an app class under this name, not
 * appcompat's): the last value given to each of the 78 tags (d, a tag table of its own), with, for
 * each tag, the number of the game that gave it (c), the number of the game whose value is the
 * default of the games that follow ("##", b, -1 for none) and the number of the game whose value
 * was last used (e); a is the number of the game being read.
 */
public final class d0_2 {
    public int a;
    public Object b = unset();
    public int[] c = unset();
    public Object d = new PlayTableBinding();
    public Object e = unset();

    private static int[] unset() {
        int[] games = new int[78];
        java.util.Arrays.fill(games, -1);
        return games;
    }

    /**
     * The next game is read into tags: each default ("##") value is given to it as an inherited
     * value (kind 4), which a value the game gives replaces.
     */
    public void a(PlayTableBinding tags) {
        String[] values = (String[]) ((PlayTableBinding) d).cardNames;
        for (int tag = 0; tag < 78; tag++) {
            if (((int[]) b)[tag] >= 0) {
                tags.setCardInfo(new Seat(tag), 4, values[tag]);
            }
        }
    }
}
