package androidx.appcompat.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;

import ui.ViewFinder;

/**
 * Views of a deal footer (teams_footer): the deal button and its label.
 */
public class x_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutFooter;
    public final Button dealButton;
    public final TextView textViewDeal;

    public x_2(ConstraintLayout root, Button dealButton, TextView textViewDeal) {
        this.root = root;
        this.layoutFooter = root;
        this.dealButton = dealButton;
        this.textViewDeal = textViewDeal;
    }

    /** The ID of the first required view that view lacks, or 0 when it has both. */
    static int missingId(View view) {
        if (ViewFinder.findRequiredView(view, R.id.deal_button) == null) {
            return R.id.deal_button;
        }
        return ViewFinder.findRequiredView(view, R.id.textView_deal) == null ? R.id.textView_deal : 0;
    }

    static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static x_2 bind(View view) {
        int id = missingId(view);
        if (id != 0) {
            throw missing(view, id);
        }
        return new x_2((ConstraintLayout) view, ViewFinder.findRequiredView(view, R.id.deal_button),
                ViewFinder.findRequiredView(view, R.id.textView_deal));
    }
}
