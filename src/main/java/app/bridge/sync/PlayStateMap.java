/*
 * Keeps one PlayStateBuilder per key from 1 to the given count. When the turn id changes, it
 * writes that id into every builder's play state and rows so they stay tied to the same play
 * state. getPlayStateFor returns the builder for a key.
 */
package app.bridge.sync;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import app.auction.PlayState;
import app.auction.PlayerView;
import app.auction.Trick;
import app.auction.TrickPlayState;
import app.auction.TrickPlayerView;
import x9.Intrinsics;

public final class PlayStateMap extends SeatRegistry {
    public final HashMap states = new HashMap();

    public PlayStateMap(int i) {
        super(i);
        int i2 = 1;
        // Keys run from 1 to i inclusive, so i = 3 gives builders 1, 2 and 3. An i below 1 leaves
        // the map empty.
        if (1 <= i) {
            while (true) {
                this.states.put(Integer.valueOf(i2), new PlayStateBuilder());
                if (i2 == i) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }

    @Override
    public final void setCurrentTurn(int i) {
        super.setCurrentTurn(i);
        Iterator it = this.states.values().iterator();
        while (it.hasNext()) {
            PlayStateBuilder playStateBuilder = (PlayStateBuilder) it.next();
            PlayState playState = playStateBuilder.playState;
            // The same id becomes both psid and dealNumber.
            playState.psid = i;
            playState.dealNumber = i;
            Iterator it2 = playStateBuilder.bids.iterator();
            while (it2.hasNext()) {
                ((Trick) it2.next()).playStateId = i;
            }
            // Each of the four player view slots must be set, or checkNotNull throws.
            for (List list : playStateBuilder.trickLists) {
                Intrinsics.checkNotNull(list);
                Iterator listIterator = list.iterator();
                while (listIterator.hasNext()) {
                    ((PlayerView) listIterator.next()).playStateId = i;
                }
            }
            Iterator it3 = playStateBuilder.dealEntries.iterator();
            while (it3.hasNext()) {
                ((TrickPlayState) it3.next()).psid = i;
            }
            // Trick player views get the id as psid. The handEntries and playEntries rows keep
            // their ids.
            Iterator it4 = playStateBuilder.lessonEntries.iterator();
            while (it4.hasNext()) {
                ((TrickPlayerView) it4.next()).psid = i;
            }
        }
    }

    public final PlayStateBuilder getPlayStateFor(int i) {
        Object obj = this.states.get(Integer.valueOf(i));
        // A key outside 1 to the count throws here instead of returning null.
        Intrinsics.checkNotNull(obj);
        return (PlayStateBuilder) obj;
    }
}
