/*
 * Groups the match score screen's root with three nested bindings; the constructor stores them as
 * given and getRoot returns rootLayout. Go by the types rather than the names: layoutBody is a
 * HeaderLayoutBinding, footer a DealBinding and header a MainScreenBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of match_score_fragment: the board list body, the footer and the header.
 */
public final class MatchScoreBinding {
    public final ConstraintLayout rootLayout;
    public final HeaderLayoutBinding layoutBody;
    public final DealBinding footer;
    public final MainScreenBinding header;

    public MatchScoreBinding(ConstraintLayout rootLayout, HeaderLayoutBinding layoutBody, DealBinding footer, MainScreenBinding header) {
        this.rootLayout = rootLayout;
        this.layoutBody = layoutBody;
        this.footer = footer;
        this.header = header;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
