package androidx.appcompat.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;

import ui.ViewFinder;

/**
 * Views of a deal footer (teams_footer): the deal button and its label; also the slide header.
 */
public class x_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutFooter;
    public final Button dealButton;
    public final TextView textViewDeal;
    public final View b;
    public final View d;
    public final View f;

    public x_2(ConstraintLayout root, Button dealButton, TextView textViewDeal) {
        this.root = root;
        this.layoutFooter = root;
        this.dealButton = dealButton;
        this.textViewDeal = textViewDeal;
        this.b = null;
        this.d = null;
        this.f = null;
    }

    /** The slide header (slide_show_fragment): b its layout, d the bundle name, f the lesson name. */
    public x_2(ConstraintLayout root, ConstraintLayout layout, TableLayout tableBundleLesson, TextView bundleName,
            TextView dash, TextView lessonName) {
        this.root = root;
        this.layoutFooter = layout;
        this.dealButton = null;
        this.textViewDeal = null;
        this.b = layout;
        this.d = bundleName;
        this.f = lessonName;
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
