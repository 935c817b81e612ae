package app.bridge.ui;

import app.bridge.bidding.Seat;

/** The seat switch of the Play buttons: 1 for West, 2 for East, 3 for North, 4 for South (0 for any other seat). */
public final class PlayerSwitchMaps {
    public static final int[] $SwitchMap$app$bridge$bidding$Seat = new int[Seat.values().length];

    static {
        $SwitchMap$app$bridge$bidding$Seat[Seat.WEST.ordinal()] = 1;
        $SwitchMap$app$bridge$bidding$Seat[Seat.EAST.ordinal()] = 2;
        $SwitchMap$app$bridge$bidding$Seat[Seat.NORTH.ordinal()] = 3;
        $SwitchMap$app$bridge$bidding$Seat[Seat.SOUTH.ordinal()] = 4;
    }

    private PlayerSwitchMaps() {
    }
}
