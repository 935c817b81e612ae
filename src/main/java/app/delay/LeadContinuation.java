/*
 * Kotlin coroutine continuation for PlayEngine.lead, whose tableState slot is never written or
 * read in this class. On resumption invokeSuspend records the resumed value and sets bit 31 of
 * resumeFlags while keeping its lower bits. It then calls lead again with this object.
 */
package app.delay;

import app.bidding.viewmodel.TutorPlayViewModel;
import jalberix.PlayEngine;
import kotlin.coroutines.Continuation;
import pa.ContinuationImpl;

public final class LeadContinuation extends ContinuationImpl {
    public TutorPlayViewModel tableState;
    public Object resumeValue;
    public int resumeFlags;
    public final PlayEngine owner;

    public LeadContinuation(PlayEngine playEngine, Continuation continuation) {
        super(continuation);
        this.owner = playEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.lead(0, null, null, this);
    }
}
