package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The 16 boards of the duplicate cycle: board 1 is dealt by North with nobody vulnerable, the
 * dealer turns clockwise each board and the vulnerability follows Vulnerability.forDeal.
 */
public enum Board {
    B1(1), B2(2), B3(3), B4(4),
    B5(5), B6(6), B7(7), B8(8),
    B9(9), B10(10), B11(11), B12(12),
    B13(13), B14(14), B15(15), B16(16);

    /** Each board by its number. */
    public static final Lazy byNumber = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Board board : values()) {
            map.put(board.number, board);
        }
        return map;
    });

    public final int number;

    Board(int number) {
        this.number = number;
    }

    /** North deals board 1, then the deal passes clockwise. */
    public Seat dealer() {
        return Seat.values()[(Seat.NORTH.ordinal() + number - 1) % 4];
    }

    public Vulnerability vulnerability() {
        return Vulnerability.forDeal(number);
    }
}
