package compose;

/** A composable lambda (ComposableLambdaImpl) built as key, block, tracked: the content a fragment's ComposeView shows. */
public final class ContentLambda extends t0.b_2 {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
