/*
 * Holds four card lists and returns one of them per seat, chosen by seat ordinal.
 */
package app.bridge.tricks;

import app.bridge.bidding.Seat;

import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class PlayerCardLists {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;

    /**
     * Stores the given lists as they are, without null checks.
     */
    public PlayerCardLists(ArrayList list, ArrayList list2, ArrayList list3, ArrayList list4) {
        this.firstList = list;
        this.secondList = list2;
        this.thirdList = list3;
        this.fourthList = list4;
    }

    public final List forPlayer(Seat player) {
        Checks.checkParameter("player", player);
        int ordinal = player.ordinal();
        // Ordinals 0, 1 and 2 map to the first, second and third lists; any other ordinal, e.g. 3,
        // returns the fourth.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? this.fourthList : this.thirdList : this.secondList : this.firstList;
    }
}
