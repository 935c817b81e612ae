/*
 * Resumes a suspend function by recording the resume value, marking label as resumed and calling
 * the function again with this continuation.
 */
package app.billing2;

import coroutinesjvm.ContinuationImpl;

import kotlin.coroutines.Continuation;

import runtime.SuspendFunction;

public final class FlowContinuation extends ContinuationImpl {
    public final SuspendFunction function;
    /**
     * Holds the value passed on resume, for the suspend function to read.
     */
    public Object result;
    public int label;

    public FlowContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.function.call(null, this);
    }
}
