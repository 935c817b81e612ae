/*
 * Per-hand table for PlaySender, which casts cards.value to a ProfileMessageWriter array indexed
 * by target seat; trumps and tricks both start at value 0.
 */
package app.bridge;

import app.dalnobex.ProfileMessageWriter;

public final class PlayTables {
    public final ProfileMessageWriter cards;
    public final BridgeValue trumps;
    public final BridgeValue tricks;
    public BoardId[] slots;

    public PlayTables() {
        this.cards = new ProfileMessageWriter(8);
        this.trumps = new BridgeValue(0, (Object) null);
        this.tricks = new BridgeValue(4, (Object) null);
        this.slots = new BoardId[0];
    }
}
