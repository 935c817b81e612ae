/*
 * A Runnable that shows the import error on a DealFragment2 whatever its id. Ids 0 and 1 first
 * read DealFragment2.DEFAULT_CODE and pass the fragment and the exception to a check before
 * showing the error; any other id calls showImportError directly.
 */
package app.navigation2;

public final class ErrorRunnable implements java.lang.Runnable {
    /**
     * Only 0 and 1 take the checking path; every other value goes straight to the default branch.
     */
    public final int id;
    public final DealFragment2 fragment;
    public final Exception exception;

    public ErrorRunnable(final DealFragment2 fragment, final Exception exception,
                         final int id) {
        this.id = id;
        this.fragment = fragment;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                final int created = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment = this.fragment;
                x9.b_2.s("this$0", fragment);
                final Exception exception = this.exception;
                x9.b_2.s("$e", exception);
                DealFragment2.showImportError(fragment);
                return;
            }
            case 1: {
                final int created2 = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment2 = this.fragment;
                x9.b_2.s("this$0", fragment2);
                final Exception exception2 = this.exception;
                x9.b_2.s("$e", exception2);
                DealFragment2.showImportError(fragment2);
                return;
            }
            default: {
                DealFragment2.showImportError(this.fragment);
            }
        }
    }
}
