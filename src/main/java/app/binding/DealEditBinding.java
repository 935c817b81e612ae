/*
 * Binds the deal-edit screen's layout to typed fields: inflate builds the view tree from
 * deal_edit_fragment, bind looks up each required child view by id, and the private constructor
 * stores the results in final fields. Every field is non-null once an instance exists, because
 * bind throws before construction if any view is absent. Callers either inflate a new tree or call
 * bind on one already inflated, then reach the views through the fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout deal_edit_fragment. */
public final class DealEditBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the view that was passed to bind, cast to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDealEditHeader;
    public final android.widget.TextView textViewDealEditsText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton;
    public final android.widget.TableLayout biddingTableLayout;
    /**
     * Each compass seat has a TextView and RecyclerView pair, declared North, East, South, West.
     */
    public final android.widget.TextView textViewNorth;
    public final androidx.recyclerview.widget.RecyclerView northRecyclerView;
    public final android.widget.TextView textViewEast;
    public final androidx.recyclerview.widget.RecyclerView eastRecyclerView;
    public final android.widget.TextView textViewSouth;
    public final androidx.recyclerview.widget.RecyclerView southRecyclerView;
    public final android.widget.TextView textViewWest;
    public final androidx.recyclerview.widget.RecyclerView westRecyclerView;
    public final android.widget.TextView textDealer;
    /**
     * The dealer and the vulnerability each pair a TextView with a Spinner.
     */
    public final android.widget.Spinner dealerSpinner;
    public final android.widget.TextView textVulnerability;
    public final android.widget.Spinner vulnerabilitySpinner;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDealEditFooter;
    /**
     * This class only holds the buttons; it attaches no listeners to them.
     */
    public final android.widget.Button swapButton;
    public final android.widget.Button newButton;
    public final android.widget.Button selectdealEditOKButton;
    public final android.widget.Button selectdealEditCancelButton;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the parameter order must match the call at the end of bind.
     */
    private DealEditBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutDealEditHeader, android.widget.TextView textViewDealEditsText, com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton, android.widget.TableLayout biddingTableLayout, android.widget.TextView textViewNorth, androidx.recyclerview.widget.RecyclerView northRecyclerView, android.widget.TextView textViewEast, androidx.recyclerview.widget.RecyclerView eastRecyclerView, android.widget.TextView textViewSouth, androidx.recyclerview.widget.RecyclerView southRecyclerView, android.widget.TextView textViewWest, androidx.recyclerview.widget.RecyclerView westRecyclerView, android.widget.TextView textDealer, android.widget.Spinner dealerSpinner, android.widget.TextView textVulnerability, android.widget.Spinner vulnerabilitySpinner, androidx.constraintlayout.widget.ConstraintLayout layoutDealEditFooter, android.widget.Button swapButton, android.widget.Button newButton, android.widget.Button selectdealEditOKButton, android.widget.Button selectdealEditCancelButton) {
        this.rootView = rootView;
        this.layoutDealEditHeader = layoutDealEditHeader;
        this.textViewDealEditsText = textViewDealEditsText;
        this.mainScreenButton = mainScreenButton;
        this.biddingTableLayout = biddingTableLayout;
        this.textViewNorth = textViewNorth;
        this.northRecyclerView = northRecyclerView;
        this.textViewEast = textViewEast;
        this.eastRecyclerView = eastRecyclerView;
        this.textViewSouth = textViewSouth;
        this.southRecyclerView = southRecyclerView;
        this.textViewWest = textViewWest;
        this.westRecyclerView = westRecyclerView;
        this.textDealer = textDealer;
        this.dealerSpinner = dealerSpinner;
        this.textVulnerability = textVulnerability;
        this.vulnerabilitySpinner = vulnerabilitySpinner;
        this.layoutDealEditFooter = layoutDealEditFooter;
        this.swapButton = swapButton;
        this.newButton = newButton;
        this.selectdealEditOKButton = selectdealEditOKButton;
        this.selectdealEditCancelButton = selectdealEditCancelButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, whether it came from inflate or from the
        // caller.
        return rootView;
    }

    public static DealEditBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent to build LayoutParams
        // from, and the result is left unattached.
        return inflate(inflater, null, false);
    }

    public static DealEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching: with attachToRoot true, LayoutInflater returns the
        // parent rather than the new root, and bind needs the new root. Passing parent still lets
        // the root's layout_ attributes produce LayoutParams for it.
        View root = inflater.inflate(R.layout.deal_edit_fragment, parent, false);
        if (attachToParent) {
            // Attaching happens here instead; parent must be non-null when attachToParent is true,
            // or this call throws NullPointerException.
            parent.addView(root);
        }
        // The returned binding wraps the freshly inflated tree whether or not it was attached.
        return bind(root);
    }

    public static DealEditBinding bind(View rootView) {
        // id holds the resource id being looked up, so a missing view is reported under the id
        // that failed. Lookups run in declaration order and stop at the first absent view.
        int id;
        id = R.id.layoutDealEditHeader;
        // findChildViewById searches the descendants of rootView; the assignment casts to the
        // declared type, so a view of another class with this id throws ClassCastException here.
        androidx.constraintlayout.widget.ConstraintLayout layoutDealEditHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutDealEditHeader == null) {
            // missing builds the exception and this line throws it, keeping each check to one
            // statement and ending bind at the first absent view.
            throw missing(rootView, id);
        }
        id = R.id.textViewDealEditsText;
        android.widget.TextView textViewDealEditsText = ViewBindings.findChildViewById(rootView, id);
        if (textViewDealEditsText == null) {
            throw missing(rootView, id);
        }
        id = R.id.mainScreenButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (mainScreenButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.biddingTableLayout;
        android.widget.TableLayout biddingTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (biddingTableLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewNorth;
        android.widget.TextView textViewNorth = ViewBindings.findChildViewById(rootView, id);
        if (textViewNorth == null) {
            throw missing(rootView, id);
        }
        id = R.id.northRecyclerView;
        // The same check repeats for every field: none of these views is optional, and any one
        // missing aborts the whole bind.
        androidx.recyclerview.widget.RecyclerView northRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (northRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewEast;
        android.widget.TextView textViewEast = ViewBindings.findChildViewById(rootView, id);
        if (textViewEast == null) {
            throw missing(rootView, id);
        }
        id = R.id.eastRecyclerView;
        androidx.recyclerview.widget.RecyclerView eastRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (eastRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewSouth;
        android.widget.TextView textViewSouth = ViewBindings.findChildViewById(rootView, id);
        if (textViewSouth == null) {
            throw missing(rootView, id);
        }
        id = R.id.southRecyclerView;
        androidx.recyclerview.widget.RecyclerView southRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (southRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewWest;
        android.widget.TextView textViewWest = ViewBindings.findChildViewById(rootView, id);
        if (textViewWest == null) {
            throw missing(rootView, id);
        }
        id = R.id.westRecyclerView;
        androidx.recyclerview.widget.RecyclerView westRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (westRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealer;
        android.widget.TextView textDealer = ViewBindings.findChildViewById(rootView, id);
        if (textDealer == null) {
            throw missing(rootView, id);
        }
        id = R.id.dealerSpinner;
        // The spinners are only bound here; this class sets neither their entries nor their
        // selection.
        android.widget.Spinner dealerSpinner = ViewBindings.findChildViewById(rootView, id);
        if (dealerSpinner == null) {
            throw missing(rootView, id);
        }
        id = R.id.textVulnerability;
        android.widget.TextView textVulnerability = ViewBindings.findChildViewById(rootView, id);
        if (textVulnerability == null) {
            throw missing(rootView, id);
        }
        id = R.id.vulnerabilitySpinner;
        android.widget.Spinner vulnerabilitySpinner = ViewBindings.findChildViewById(rootView, id);
        if (vulnerabilitySpinner == null) {
            throw missing(rootView, id);
        }
        id = R.id.layoutDealEditFooter;
        androidx.constraintlayout.widget.ConstraintLayout layoutDealEditFooter = ViewBindings.findChildViewById(rootView, id);
        if (layoutDealEditFooter == null) {
            throw missing(rootView, id);
        }
        id = R.id.swapButton;
        android.widget.Button swapButton = ViewBindings.findChildViewById(rootView, id);
        if (swapButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.newButton;
        android.widget.Button newButton = ViewBindings.findChildViewById(rootView, id);
        if (newButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.selectdealEditOKButton;
        android.widget.Button selectdealEditOKButton = ViewBindings.findChildViewById(rootView, id);
        if (selectdealEditOKButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.selectdealEditCancelButton;
        // Last lookup; reaching the constructor means all twenty-one child views were found.
        android.widget.Button selectdealEditCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (selectdealEditCancelButton == null) {
            throw missing(rootView, id);
        }
        // The cast assumes the layout's top view is a ConstraintLayout; calling bind on any other
        // kind of view that holds all the ids throws ClassCastException here.
        return new DealEditBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutDealEditHeader, textViewDealEditsText, mainScreenButton, biddingTableLayout, textViewNorth, northRecyclerView, textViewEast, eastRecyclerView, textViewSouth, southRecyclerView, textViewWest, westRecyclerView, textDealer, dealerSpinner, textVulnerability, vulnerabilitySpinner, layoutDealEditFooter, swapButton, newButton, selectdealEditOKButton, selectdealEditCancelButton);
    }

    /**
     * Names the failing id by its full resource name (package, type and entry), so for
     * R.id.swapButton the message ends in id/swapButton; getResourceName throws
     * Resources.NotFoundException if rootView's resources do not know the id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
