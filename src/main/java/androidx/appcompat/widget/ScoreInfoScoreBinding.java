/*
 * Holds the score info screen's views, found by ID under one ConstraintLayout root: a header, a
 * rubber score table, a room switch button and a footer. The nested parts are wrapped in their own
 * bindings. inflate builds the view tree and passes it to bind. bind looks up each child through
 * required and fails at once, naming the missing view's resource.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.databinding.LeftMiddleRightFooterBinding;
import com.quamelio.bridgetutor.databinding.PlayInfoHeaderBinding;

import app.binding.ScoreTableBinding;

/** View binding of layout score_info_score_fragment. */
public final class ScoreInfoScoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PlayInfoHeaderBinding layoutHeader;
    public final ScoreTableBinding layoutScoreRubberBody;
    public final FloatingActionButton roomSwitchButton;
    public final LeftMiddleRightFooterBinding layoutFooter;

    private ScoreInfoScoreBinding(ConstraintLayout rootView, PlayInfoHeaderBinding layoutHeader, ScoreTableBinding layoutScoreRubberBody, FloatingActionButton roomSwitchButton, LeftMiddleRightFooterBinding layoutFooter) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.layoutScoreRubberBody = layoutScoreRubberBody;
        this.roomSwitchButton = roomSwitchButton;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Returns the root as its concrete ConstraintLayout type rather than a plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScoreInfoScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by hand keeps bind's input the
        // inflated root itself, not the parent that inflating with attach set to true would
        // return.
        View root = inflater.inflate(R.layout.score_info_score_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so the first missing view is the one named in the exception. The
     * final cast requires the layout's top element to be a ConstraintLayout.
     */
    public static ScoreInfoScoreBinding bind(View rootView) {
        PlayInfoHeaderBinding layoutHeader = PlayInfoHeaderBinding.bind(required(rootView, R.id.layout_header));
        ScoreTableBinding layoutScoreRubberBody = ScoreTableBinding.bind(required(rootView, R.id.layout_score_rubber_body));
        FloatingActionButton roomSwitchButton = (FloatingActionButton) required(rootView, R.id.roomSwitchButton);
        LeftMiddleRightFooterBinding layoutFooter = LeftMiddleRightFooterBinding.bind(required(rootView, R.id.layout_footer));
        return new ScoreInfoScoreBinding((ConstraintLayout) rootView, layoutHeader, layoutScoreRubberBody, roomSwitchButton, layoutFooter);
    }

    private static View required(View rootView, int id) {
        // findChildViewById searches the root's descendants and returns null rather than throwing
        // when the ID is absent.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
