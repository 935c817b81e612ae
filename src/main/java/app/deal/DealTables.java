package app.deal;

import com.google.android.gms.internal.measurement.i3_2;

/**
 * What ExportWriter writes of a deal besides its cards: which hands are hidden (written as "-"; a
 * hand the deal gives no card) and the annotation mark written before each card of the play (' '
 * for none), by trick and direction.
 */
public final class DealTables {
    public final Object hidden = new boolean[4];
    public final Object symbols = new char[13][4];

    public DealTables(i3_2 deal) {
        for (int direction = 0; direction < 4; direction++) {
            ((boolean[]) hidden)[direction] = deal.b(new app.bridge.BridgeValue(direction)) == 0;
        }
        for (char[] trick : (char[][]) symbols) {
            java.util.Arrays.fill(trick, ' ');
        }
    }
}
