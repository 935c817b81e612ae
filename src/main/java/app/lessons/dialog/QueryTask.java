package app.lessons.dialog;

import app.binding.HeaderLayoutBinding;
import app.binding.PlayTableBinding;
import app.bridge.PbnImporter;
import app.db.ClickState;
import app.db.ContinuationImpl;
import app.functions.LambdaFunction;

/**
 * Reads the next PBN game into a game record and its tag table through the importer, from the file
 * position in the request.
 */
public final class QueryTask extends ContinuationImpl implements LambdaFunction {

    public final PbnImporter engine;
    public final ClickState request;
    public final HeaderLayoutBinding options;
    public final PlayTableBinding callback;
    public final int kind;

    public QueryTask(PbnImporter engine, ClickState request, HeaderLayoutBinding options, PlayTableBinding callback, int kind) {
        super(0);
        this.kind = kind;
        this.engine = engine;
        this.request = request;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PbnImporter engine = this.engine;
        PlayTableBinding callback = this.callback;
        HeaderLayoutBinding options = this.options;
        ClickState request = this.request;
        // Odd kinds delegate to a new task of the preceding even kind
        switch (kind) {
            case 0:
                // Only kinds 0 and 2 call importPbn directly, so each invoke reads exactly once.
                return engine.importPbn(request.value, options, callback);
            case 1:
                return new QueryTask(engine, request, options, callback, 0).invoke();
            case 2:
                return engine.importPbn(request.value, options, callback);
            default:
                // Every kind other than 0, 1 and 2, negatives included, delegates to kind 2. Kind
                // 2 is handled directly, so the delegation never recurses further.
                return new QueryTask(engine, request, options, callback, 2).invoke();
        }
    }
}
