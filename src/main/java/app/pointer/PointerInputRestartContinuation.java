/*
 * Continuation used while restarting pointer input under owner. Each resume stores its result and
 * re-enters owner.withTimeout with this object as the continuation.
 */
package app.pointer;

import common.GameDatabase;
import kotlin.coroutines.Continuation;
import suspending.ContinuationImpl;

public final class PointerInputRestartContinuation extends ContinuationImpl {
	public GameDatabase scope;
	public final PointerInputOwner owner;
	public Object result;
	public int label;

	public PointerInputRestartContinuation(PointerInputOwner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label while keeping its lower bits, then resumes withTimeout with
		// this continuation so the stored result and label carry the resumed state.
		label |= Integer.MIN_VALUE;
		return owner.withTimeout(0L, null, this);
	}
}
