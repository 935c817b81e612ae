/*
 * Bundles the working objects of one round: a StateHolder, a RoundTracker, a PlayStateBuilder, a
 * DealScore, a LessonRaw and three lists. Each sits in a final field, so only its contents can
 * change.
 */
package app.bridge.sync;

import app.auction.DealScore;
import app.lesson.LessonRaw;
import java.util.ArrayList;

public final class RoundContext {
    public final StateHolder   trickStore = new StateHolder();
    public final RoundTracker  roundTracker    = new RoundTracker();

    public final PlayStateBuilder seatStore    = new PlayStateBuilder();

    public final DealScore     playState    = new DealScore();
    public final LessonRaw     scoreSettings= new LessonRaw(1,1,1,1,1, "","","","","",
            "","");

    public final ArrayList trickList = new ArrayList();
    public final ArrayList    roundList  = new ArrayList();
    public final ArrayList  pendingList  = new ArrayList();
}
