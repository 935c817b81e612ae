/*
 * Binds the play_fragment layout to typed fields: inflate or bind builds one instance from its
 * root ConstraintLayout, and the private constructor looks up every view by id through find, which
 * throws a NullPointerException naming the id it could not find. The header and footer are wrapped
 * in InfoBarBinding. The playing_table include goes to PlayTable, which finds the card slots and
 * seat labels beneath it. Controls looks up the direction label from the fragment root. All
 * lookups happen during construction, so a binding either holds every view or is never returned.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutLeft;
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.play.CardPlayLayout;
import com.quamelio.bridgetutor.play.PlayingTableCentre;
import com.quamelio.bridgetutor.play.PlayingTableLayout;

import app.binding.InfoBarBinding;

/** View binding of layout play_fragment; playTable holds the views of its playing_table include. */
public final class PlayFragmentBinding implements ViewBinding {
    /**
     * getRoot returns this field; root holds the same object for direct field access.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final InfoBarBinding layoutHeader;
    public final InfoBarBinding layoutFooter;
    public final HandLayoutTop layoutTopHand;
    public final HandLayoutLeft layoutLeftHand;
    public final HandLayoutRight layoutRightHand;
    public final HandLayoutBottom layoutBottomHand2;
    public final ConstraintLayout layoutTable;
    public final PlayTable playTable;
    public final FloatingActionButton infoButton;
    public final FloatingActionButton saveLoadButton;
    public final FloatingActionButton autoPlayAllButton;
    public final FloatingActionButton restartButton;
    public final Controls controls;

    /** The replay controls: the label naming the seat whose view of the hands is shown. */
    public static final class Controls {
        public final TextView currentDirectionText;

        private Controls(View view) {
            currentDirectionText = find(view, R.id.current_direction_text);
        }
    }

    /** The views of layout playing_table. */
    public static final class PlayTable {
        public final PlayingTableLayout biddingTableLayout;
        public final CardPlayLayout topCardPlayLayout;
        public final CardPlayLayout leftCardPlayLayout;
        public final CardPlayLayout rightCardPlayLayout;
        public final CardPlayLayout bottomCardPlayLayout;
        public final PlayingTableCentre layoutTableCentre;
        public final TextView textViewCentre;
        public final TextView textViewNorth;
        public final TextView textViewEast;
        public final TextView textViewSouth;
        public final TextView textViewWest;

        private PlayTable(View view) {
            // The include's root is itself the PlayingTableLayout, so the view passed in is cast
            // rather than looked up; a view of another class throws ClassCastException.
            biddingTableLayout = (PlayingTableLayout) view;
            // The lookups start from the include, so only views inside playing_table are matched,
            // even if the same id appears elsewhere in play_fragment.
            topCardPlayLayout = find(view, R.id.topCardPlayLayout);
            leftCardPlayLayout = find(view, R.id.leftCardPlayLayout);
            rightCardPlayLayout = find(view, R.id.rightCardPlayLayout);
            bottomCardPlayLayout = find(view, R.id.bottomCardPlayLayout);
            layoutTableCentre = find(view, R.id.layout_table_centre);
            textViewCentre = find(view, R.id.textViewCentre);
            textViewNorth = find(view, R.id.textViewNorth);
            textViewEast = find(view, R.id.textViewEast);
            textViewSouth = find(view, R.id.textViewSouth);
            textViewWest = find(view, R.id.textViewWest);
        }
    }

    private PlayFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        root = rootView;
        // Each bar is bound by InfoBarBinding from its own include id, so the header and footer
        // get independent bindings.
        layoutHeader = InfoBarBinding.bind(find(rootView, R.id.layout_header));
        layoutFooter = InfoBarBinding.bind(find(rootView, R.id.layout_footer));
        layoutTopHand = find(rootView, R.id.layout_top_hand);
        layoutLeftHand = find(rootView, R.id.layout_left_hand);
        layoutRightHand = find(rootView, R.id.layout_right_hand);
        layoutBottomHand2 = find(rootView, R.id.layout_bottom_hand2);
        layoutTable = find(rootView, R.id.layout_table);
        // The include is found by the id playingTableLayout, and PlayTable then resolves its
        // children from there.
        playTable = new PlayTable(find(rootView, R.id.playingTableLayout));
        infoButton = find(rootView, R.id.infoButton);
        saveLoadButton = find(rootView, R.id.saveLoadButton);
        autoPlayAllButton = find(rootView, R.id.auto_play_all_button);
        restartButton = find(rootView, R.id.restart_button);
        // Controls searches the whole fragment root, so current_direction_text may sit anywhere
        // under play_fragment.
        controls = new Controls(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // without attaching the view. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.play_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayFragmentBinding bind(View rootView) {
        // The cast requires the root to be a ConstraintLayout; any other view throws
        // ClassCastException before a single lookup runs.
        return new PlayFragmentBinding((ConstraintLayout) rootView);
    }

    /** The child view with this id; a missing required view throws. */
    private static <T extends View> T find(View rootView, int id) {
        // findChildViewById returns null when no descendant has the id. The generic result is an
        // unchecked cast, so a view of the wrong class fails only where the constructor assigns it
        // to a typed field.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the id's full name (package, type and entry), so the message
            // names the id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
