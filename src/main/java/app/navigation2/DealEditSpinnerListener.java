/*
 * Writes the spinner choice into the edit fragment's dealer or vulnerability field, using the
 * selected position as an enum ordinal.
 */
package app.navigation2;

import android.view.View;
import android.widget.AdapterView;

import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;
import com.quamelio.bridgetutor.fragment.DealEditFragment;

public final class DealEditSpinnerListener implements AdapterView.OnItemSelectedListener {
    // 0 = dealer spinner, anything else = vulnerability spinner
    public final int kind;
    public final DealEditFragment fragment;

    public DealEditSpinnerListener(DealEditFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int kind = this.kind;
        DealEditFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                x9.b_2.s("parent", parent);
                // Spinner items must follow Seat's declaration order. Position 2 picks
                // Seat.values()[2], and a position past the last constant throws
                // ArrayIndexOutOfBoundsException.
                fragment.dealer = Seat.values()[position];
                return;
            default:
                x9.b_2.s("parent", parent);
                fragment.vulnerability = Vulnerability.values()[position];
                return;
        }
    }

    /**
     * When the selection is cleared, the last stored dealer and vulnerability are kept.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }
}
