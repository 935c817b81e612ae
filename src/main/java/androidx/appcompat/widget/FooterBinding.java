/*
 * Binds the teams screen's deal footer by checking both required views first, then building the
 * binding through x_2's footer constructor.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;

import ui.ViewFinder;

/**
 * The deal footer binding (x_2) under the name the teams screen uses.
 */
public final class FooterBinding extends x_2 {
    public FooterBinding(ConstraintLayout root, Button dealButton, TextView textViewDeal) {
        super(root, dealButton, textViewDeal);
    }

    public static FooterBinding bind(View view) {
        // missingId returns 0 only when both the deal button and its label are found, so the first
        // absent ID fails before any cast.
        int id = missingId(view);
        if (id != 0) {
            throw missing(view, id);
        }
        return new FooterBinding((ConstraintLayout) view, ViewFinder.findRequiredView(view, R.id.deal_button),
                ViewFinder.findRequiredView(view, R.id.textView_deal));
    }
}
