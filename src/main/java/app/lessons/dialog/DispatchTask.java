/*
 * Wraps an ExportWriter as a no-argument callable task: invoke runs runTarget, which calls
 * flushOutput on the writer, then returns Unit.INSTANCE.
 */
package app.lessons.dialog;

import app.billing.ExportWriter;
import app.db.ContinuationImpl;
import app.functions.LambdaFunction;
import kotlin.Unit;

public final class DispatchTask extends ContinuationImpl implements LambdaFunction {
    public final int kind;
    public final ExportWriter target;

    public DispatchTask(ExportWriter target, int kind) {
        // Passes 0 to the ContinuationImpl constructor; kind and target are set once here and
        // never change.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * All four branches, including default, make the same flushOutput call, so kind 0, 1, 2 or any
     * other int, for example 7, gives the same effect.
     */
    public final void runTarget() {
        int kind = this.kind;
        ExportWriter target = this.target;
        switch (kind) {
            case 0:
                target.flushOutput();
                return;
            case 1:
                target.flushOutput();
                return;
            case 2:
                target.flushOutput();
                return;
            default:
                target.flushOutput();
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = Unit.INSTANCE;
        // Every kind runs the same target and yields Unit
        switch (kind) {
            case 0:
                runTarget();
                return result;
            case 1:
                runTarget();
                return result;
            case 2:
                runTarget();
                return result;
            default:
                runTarget();
                return result;
        }
    }
}
