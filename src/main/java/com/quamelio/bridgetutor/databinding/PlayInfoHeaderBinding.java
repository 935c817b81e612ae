/*
 * Binds the play_info_header layout to final typed fields: two TableLayouts, ten TextViews and a
 * floating button. inflate creates the tree and passes it to bind. bind resolves every required
 * child by id in a fixed order, throwing on the first missing one, then hands the references to
 * the private constructor. Afterwards the instance only exposes those references and the root,
 * with no other state.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout play_info_header. */
public final class PlayInfoHeaderBinding implements ViewBinding {
    /**
     * Holds the root after bind's cast, so getRoot can return ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TableLayout playContractTableLayout;
    public final android.widget.TextView textviewContractText;
    public final android.widget.TextView textviewContract;
    public final android.widget.TextView textviewContractdoubled;
    public final android.widget.TableLayout playTableLayout;
    public final android.widget.TextView textDealNumberText;
    public final android.widget.TextView textDealNumber;
    public final android.widget.TextView textDealerText;
    public final android.widget.TextView textDealer;
    public final android.widget.TextView textRoomText;
    public final android.widget.TextView textRoom;
    public final android.widget.TextView textViewScoreState;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton;

    /**
     * Ten of the arguments are TextViews, so positions are all that tell them apart. Swapping
     * textDealer and textDealerText in bind's call would compile and silently put each view in the
     * other's field. The argument order here must match bind exactly.
     */
    private PlayInfoHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TableLayout playContractTableLayout, android.widget.TextView textviewContractText, android.widget.TextView textviewContract, android.widget.TextView textviewContractdoubled, android.widget.TableLayout playTableLayout, android.widget.TextView textDealNumberText, android.widget.TextView textDealNumber, android.widget.TextView textDealerText, android.widget.TextView textDealer, android.widget.TextView textRoomText, android.widget.TextView textRoom, android.widget.TextView textViewScoreState, com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton) {
        this.rootView = rootView;
        this.playContractTableLayout = playContractTableLayout;
        this.textviewContractText = textviewContractText;
        this.textviewContract = textviewContract;
        this.textviewContractdoubled = textviewContractdoubled;
        this.playTableLayout = playTableLayout;
        this.textDealNumberText = textDealNumberText;
        this.textDealNumber = textDealNumber;
        this.textDealerText = textDealerText;
        this.textDealer = textDealer;
        this.textRoomText = textRoomText;
        this.textRoom = textRoom;
        this.textViewScoreState = textViewScoreState;
        this.mainScreenButton = mainScreenButton;
    }

    /**
     * Narrows the ViewBinding return type so callers get ConstraintLayout without casting.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no parent layout params.
     */
    public static PlayInfoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    public static PlayInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root receives layout params suited to it. attachToRoot
        // stays false so the returned view is the layout's root, which bind requires.
        View root = inflater.inflate(R.layout.play_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayInfoHeaderBinding bind(View rootView) {
        // Reassigned before every lookup so the failing branch names its own id.
        int id;
        // Each lookup searches below the root, so views inside either table are found directly.
        // The first null ends binding; if textview_contract is absent, for example, the error
        // names it and the eleven later ids are never looked up.
        id = R.id.playContractTableLayout;
        android.widget.TableLayout playContractTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (playContractTableLayout == null) {
            throw missing(rootView, id);
        }
        // A view with this id that is not a TextView fails with ClassCastException at the
        // assignment rather than reaching the null check.
        id = R.id.textview_contractText;
        android.widget.TextView textviewContractText = ViewBindings.findChildViewById(rootView, id);
        if (textviewContractText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textview_contract;
        android.widget.TextView textviewContract = ViewBindings.findChildViewById(rootView, id);
        if (textviewContract == null) {
            throw missing(rootView, id);
        }
        id = R.id.textview_contractdoubled;
        android.widget.TextView textviewContractdoubled = ViewBindings.findChildViewById(rootView, id);
        if (textviewContractdoubled == null) {
            throw missing(rootView, id);
        }
        id = R.id.playTableLayout;
        android.widget.TableLayout playTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (playTableLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealNumberText;
        android.widget.TextView textDealNumberText = ViewBindings.findChildViewById(rootView, id);
        if (textDealNumberText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealNumber;
        android.widget.TextView textDealNumber = ViewBindings.findChildViewById(rootView, id);
        if (textDealNumber == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealerText;
        android.widget.TextView textDealerText = ViewBindings.findChildViewById(rootView, id);
        if (textDealerText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealer;
        android.widget.TextView textDealer = ViewBindings.findChildViewById(rootView, id);
        if (textDealer == null) {
            throw missing(rootView, id);
        }
        id = R.id.textRoomText;
        android.widget.TextView textRoomText = ViewBindings.findChildViewById(rootView, id);
        if (textRoomText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textRoom;
        android.widget.TextView textRoom = ViewBindings.findChildViewById(rootView, id);
        if (textRoom == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewScoreState;
        android.widget.TextView textViewScoreState = ViewBindings.findChildViewById(rootView, id);
        if (textViewScoreState == null) {
            throw missing(rootView, id);
        }
        // Checked last, so it is reported only when all twelve earlier lookups found their views.
        id = R.id.mainScreenButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (mainScreenButton == null) {
            throw missing(rootView, id);
        }
        // Runs only after all thirteen child lookups succeed; the cast throws ClassCastException
        // unless the root itself is a ConstraintLayout.
        return new PlayInfoHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, playContractTableLayout, textviewContractText, textviewContract, textviewContractdoubled, playTableLayout, textDealNumberText, textDealNumber, textDealerText, textDealer, textRoomText, textRoom, textViewScoreState, mainScreenButton);
    }

    /**
     * Returns rather than throws, so each branch reads throw missing(...) and visibly ends. The
     * message shows the id's resource name resolved through the root's Resources, not its number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
