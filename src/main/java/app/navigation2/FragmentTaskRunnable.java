/*
 * Switches the controls of a DealFragment2 and updates its deal, depending on the id: 0 and 1
 * disable the controls and reset the deal, while 2, 3 and any other id enable the controls and
 * refresh the deal view. In every branch the controls change before the deal is touched.
 */
package app.navigation2;

public final class FragmentTaskRunnable implements Runnable {
    /**
     * Any value but 0 and 1 ends up enabling the controls, so a new id added without its own case
     * enables them too.
     */
    public final int id;
    public final DealFragment2 fragment;

    public FragmentTaskRunnable(final DealFragment2 fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                final int created = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment = this.fragment;
                // Only id 0 passes the fragment to this check first; id 1 otherwise does the same
                // work.
                x9.b_2.s("this$0", fragment);
                fragment.setControlsEnabled(false);
                fragment.resetDeal();
                return;
            }
            case 1: {
                final int created2 = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment2 = this.fragment;
                fragment2.setControlsEnabled(false);
                fragment2.resetDeal();
                return;
            }
            case 2: {
                final int created3 = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment3 = this.fragment;
                fragment3.setControlsEnabled(true);
                fragment3.refreshDealView();
                return;
            }
            case 3: {
                final int created4 = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment4 = this.fragment;
                fragment4.setControlsEnabled(true);
                fragment4.refreshDealView();
                return;
            }
            default: {
                final int created5 = DealFragment2.DEFAULT_CODE;
                final DealFragment2 fragment5 = this.fragment;
                fragment5.setControlsEnabled(true);
                fragment5.refreshDealView();
                return;
            }
        }
    }
}
