/*
 * Binds the hands_layout view tree, which holds one block per seat in the order North, West, East,
 * South. Each block has seven required children: a LinearLayout, a ConstraintLayout header, a seat
 * TextView, two HCP TextViews, a TableLayout panel and a hand view whose class differs by seat.
 * bind looks up all 28 by ID in that order and throws a NullPointerException naming the first one
 * absent. Only then does it cast the root to LinearLayout and build the binding through the
 * 29-argument private constructor.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout hands_layout. */
public final class HandsLayoutBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings, so
     * getRoot returns that type.
     */
    private final android.widget.LinearLayout rootView;
    /**
     * North block: its LinearLayout holds the header, texts, panel and hand view below. The fields
     * are grouped by seat in the same order bind finds them.
     */
    public final android.widget.LinearLayout layoutNorth;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNorthHeader;
    public final android.widget.TextView textNorth;
    public final android.widget.TextView textHCPNorthText;
    /**
     * textHCPNorthText and textHCPNorth are separate TextViews with IDs of the same names. Keep
     * them apart when setting text, since both are plain TextView and a swap still compiles.
     */
    public final android.widget.TextView textHCPNorth;
    public final android.widget.TableLayout layoutNorthPanel;
    /**
     * Each seat's hand field has its own class: HandLayoutTop for North, HandLayoutRight for West,
     * HandLayoutLeft for East and HandLayoutBottom for South. A layout change that gives a seat
     * another hand class must change the field and local type together.
     */
    public final com.quamelio.bridgetutor.deal.HandLayoutTop layoutNorthHand;
    /**
     * West block: the same seven roles as North, found after all of North's.
     */
    public final android.widget.LinearLayout layoutWest;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWestHeader;
    public final android.widget.TextView textWest;
    public final android.widget.TextView textHCPWestText;
    public final android.widget.TextView textHCPWest;
    public final android.widget.TableLayout layoutWestPanel;
    /**
     * West's hand is typed HandLayoutRight, not a class named for the left side. bind casts to
     * exactly this class.
     */
    public final com.quamelio.bridgetutor.deal.HandLayoutRight layoutWestHand;
    /**
     * East block: the same seven roles, found after West's.
     */
    public final android.widget.LinearLayout layoutEast;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEastHeader;
    public final android.widget.TextView textEast;
    public final android.widget.TextView textHCPEastText;
    public final android.widget.TextView textHCPEast;
    public final android.widget.TableLayout layoutEastPanel;
    /**
     * East's hand is typed HandLayoutLeft. The layout's view class for layout_east_hand must be
     * this class or a subclass.
     */
    public final com.quamelio.bridgetutor.deal.HandLayoutLeft layoutEastHand;
    /**
     * South block: the last seat looked up, so a missing South view is reported only if every
     * North, West and East view is present.
     */
    public final android.widget.LinearLayout layoutSouth;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSouthHeader;
    public final android.widget.TextView textSouth;
    public final android.widget.TextView textHCPSouthText;
    public final android.widget.TextView textHCPSouth;
    public final android.widget.TableLayout layoutSouthPanel;
    public final com.quamelio.bridgetutor.deal.HandLayoutBottom layoutSouthHand;

    /**
     * Takes the root and then seven views per seat in North, West, East, South order. Most
     * neighbouring parameters share a type, so a misordered call in bind compiles but binds the
     * wrong view.
     */
    private HandsLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layoutNorth, androidx.constraintlayout.widget.ConstraintLayout layoutNorthHeader, android.widget.TextView textNorth, android.widget.TextView textHCPNorthText, android.widget.TextView textHCPNorth, android.widget.TableLayout layoutNorthPanel, com.quamelio.bridgetutor.deal.HandLayoutTop layoutNorthHand, android.widget.LinearLayout layoutWest, androidx.constraintlayout.widget.ConstraintLayout layoutWestHeader, android.widget.TextView textWest, android.widget.TextView textHCPWestText, android.widget.TextView textHCPWest, android.widget.TableLayout layoutWestPanel, com.quamelio.bridgetutor.deal.HandLayoutRight layoutWestHand, android.widget.LinearLayout layoutEast, androidx.constraintlayout.widget.ConstraintLayout layoutEastHeader, android.widget.TextView textEast, android.widget.TextView textHCPEastText, android.widget.TextView textHCPEast, android.widget.TableLayout layoutEastPanel, com.quamelio.bridgetutor.deal.HandLayoutLeft layoutEastHand, android.widget.LinearLayout layoutSouth, androidx.constraintlayout.widget.ConstraintLayout layoutSouthHeader, android.widget.TextView textSouth, android.widget.TextView textHCPSouthText, android.widget.TextView textHCPSouth, android.widget.TableLayout layoutSouthPanel, com.quamelio.bridgetutor.deal.HandLayoutBottom layoutSouthHand) {
        this.rootView = rootView;
        this.layoutNorth = layoutNorth;
        this.layoutNorthHeader = layoutNorthHeader;
        this.textNorth = textNorth;
        this.textHCPNorthText = textHCPNorthText;
        this.textHCPNorth = textHCPNorth;
        this.layoutNorthPanel = layoutNorthPanel;
        this.layoutNorthHand = layoutNorthHand;
        this.layoutWest = layoutWest;
        this.layoutWestHeader = layoutWestHeader;
        this.textWest = textWest;
        this.textHCPWestText = textHCPWestText;
        this.textHCPWest = textHCPWest;
        this.layoutWestPanel = layoutWestPanel;
        this.layoutWestHand = layoutWestHand;
        this.layoutEast = layoutEast;
        this.layoutEastHeader = layoutEastHeader;
        this.textEast = textEast;
        this.textHCPEastText = textHCPEastText;
        this.textHCPEast = textHCPEast;
        this.layoutEastPanel = layoutEastPanel;
        this.layoutEastHand = layoutEastHand;
        this.layoutSouth = layoutSouth;
        this.layoutSouthHeader = layoutSouthHeader;
        this.textSouth = textSouth;
        this.textHCPSouthText = textHCPSouthText;
        this.textHCPSouth = textHCPSouth;
        this.layoutSouthPanel = layoutSouthPanel;
        this.layoutSouthHand = layoutSouthHand;
    }

    /**
     * Overrides ViewBinding's View return with LinearLayout, the type bind casts the root to.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not built; the caller
     * attaches the root later.
     */
    public static HandsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout params and never attaches. attachToParent is
     * handled by addView below, which needs a non-null parent.
     */
    public static HandsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hands_layout, parent, false);
        // Adding happens before bind. If a required view is missing, the exception is thrown while
        // the unbound root is already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HandsLayoutBinding bind(View rootView) {
        // One id variable carries the current lookup's ID into missing, so the message names the
        // view that failed.
        int id;
        // The IDs here are snake_case, such as layout_north, while the fields are camelCase. A
        // missing-view message shows the resource name, so search for layout_north, not
        // layoutNorth.
        id = R.id.layout_north;
        // findChildViewById looks through the descendants of rootView but never at rootView
        // itself. A rootView that is not a ViewGroup matches nothing and fails on this first ID.
        android.widget.LinearLayout layoutNorth = ViewBindings.findChildViewById(rootView, id);
        if (layoutNorth == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_north_header;
        androidx.constraintlayout.widget.ConstraintLayout layoutNorthHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutNorthHeader == null) {
            throw missing(rootView, id);
        }
        // The seat and HCP text IDs keep their camelCase resource names, unlike the snake_case
        // layout IDs, so error messages mix both styles.
        id = R.id.textNorth;
        android.widget.TextView textNorth = ViewBindings.findChildViewById(rootView, id);
        if (textNorth == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPNorthText;
        android.widget.TextView textHCPNorthText = ViewBindings.findChildViewById(rootView, id);
        if (textHCPNorthText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPNorth;
        android.widget.TextView textHCPNorth = ViewBindings.findChildViewById(rootView, id);
        if (textHCPNorth == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_north_panel;
        android.widget.TableLayout layoutNorthPanel = ViewBindings.findChildViewById(rootView, id);
        if (layoutNorthPanel == null) {
            throw missing(rootView, id);
        }
        // The generic result is cast to HandLayoutTop at this assignment. If layout_north_hand
        // inflates as another class, ClassCastException is thrown here instead of the missing-view
        // error.
        id = R.id.layout_north_hand;
        com.quamelio.bridgetutor.deal.HandLayoutTop layoutNorthHand = ViewBindings.findChildViewById(rootView, id);
        if (layoutNorthHand == null) {
            throw missing(rootView, id);
        }
        // West's lookups start only after all seven North views are found; the four seats use the
        // same seven-step pattern.
        id = R.id.layout_west;
        android.widget.LinearLayout layoutWest = ViewBindings.findChildViewById(rootView, id);
        if (layoutWest == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_west_header;
        androidx.constraintlayout.widget.ConstraintLayout layoutWestHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutWestHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.textWest;
        android.widget.TextView textWest = ViewBindings.findChildViewById(rootView, id);
        if (textWest == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPWestText;
        android.widget.TextView textHCPWestText = ViewBindings.findChildViewById(rootView, id);
        if (textHCPWestText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPWest;
        android.widget.TextView textHCPWest = ViewBindings.findChildViewById(rootView, id);
        if (textHCPWest == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_west_panel;
        android.widget.TableLayout layoutWestPanel = ViewBindings.findChildViewById(rootView, id);
        if (layoutWestPanel == null) {
            throw missing(rootView, id);
        }
        // The same per-seat cast as for North applies, but to HandLayoutRight.
        id = R.id.layout_west_hand;
        com.quamelio.bridgetutor.deal.HandLayoutRight layoutWestHand = ViewBindings.findChildViewById(rootView, id);
        if (layoutWestHand == null) {
            throw missing(rootView, id);
        }
        // East follows West in lookup order as well as in field order, keeping bind, the fields
        // and the constructor in step.
        id = R.id.layout_east;
        android.widget.LinearLayout layoutEast = ViewBindings.findChildViewById(rootView, id);
        if (layoutEast == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_east_header;
        androidx.constraintlayout.widget.ConstraintLayout layoutEastHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutEastHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.textEast;
        android.widget.TextView textEast = ViewBindings.findChildViewById(rootView, id);
        if (textEast == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPEastText;
        android.widget.TextView textHCPEastText = ViewBindings.findChildViewById(rootView, id);
        if (textHCPEastText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPEast;
        android.widget.TextView textHCPEast = ViewBindings.findChildViewById(rootView, id);
        if (textHCPEast == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_east_panel;
        android.widget.TableLayout layoutEastPanel = ViewBindings.findChildViewById(rootView, id);
        if (layoutEastPanel == null) {
            throw missing(rootView, id);
        }
        // The cast is to HandLayoutLeft, so the view class for layout_east_hand must match this
        // type.
        id = R.id.layout_east_hand;
        com.quamelio.bridgetutor.deal.HandLayoutLeft layoutEastHand = ViewBindings.findChildViewById(rootView, id);
        if (layoutEastHand == null) {
            throw missing(rootView, id);
        }
        // South is looked up last. Its seven views follow the same pattern, ending with the
        // HandLayoutBottom hand view.
        id = R.id.layout_south;
        android.widget.LinearLayout layoutSouth = ViewBindings.findChildViewById(rootView, id);
        if (layoutSouth == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_south_header;
        androidx.constraintlayout.widget.ConstraintLayout layoutSouthHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutSouthHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.textSouth;
        android.widget.TextView textSouth = ViewBindings.findChildViewById(rootView, id);
        if (textSouth == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPSouthText;
        android.widget.TextView textHCPSouthText = ViewBindings.findChildViewById(rootView, id);
        if (textHCPSouthText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textHCPSouth;
        android.widget.TextView textHCPSouth = ViewBindings.findChildViewById(rootView, id);
        if (textHCPSouth == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_south_panel;
        android.widget.TableLayout layoutSouthPanel = ViewBindings.findChildViewById(rootView, id);
        if (layoutSouthPanel == null) {
            throw missing(rootView, id);
        }
        // This is the last child lookup. Passing it means all 28 required views exist with the
        // expected classes.
        id = R.id.layout_south_hand;
        com.quamelio.bridgetutor.deal.HandLayoutBottom layoutSouthHand = ViewBindings.findChildViewById(rootView, id);
        if (layoutSouthHand == null) {
            throw missing(rootView, id);
        }
        // The root cast comes only after every child is found. A root that is not a LinearLayout
        // throws ClassCastException here, and the arguments follow the constructor's seat order.
        return new HandsLayoutBinding((android.widget.LinearLayout) rootView, layoutNorth, layoutNorthHeader, textNorth, textHCPNorthText, textHCPNorth, layoutNorthPanel, layoutNorthHand, layoutWest, layoutWestHeader, textWest, textHCPWestText, textHCPWest, layoutWestPanel, layoutWestHand, layoutEast, layoutEastHeader, textEast, textHCPEastText, textHCPEast, layoutEastPanel, layoutEastHand, layoutSouth, layoutSouthHeader, textSouth, textHCPSouthText, textHCPSouth, layoutSouthPanel, layoutSouthHand);
    }

    /**
     * The exception is returned, not thrown, so each call site writes throw and the compiler sees
     * the branch end. An ID missing from the resources makes getResourceName throw
     * Resources.NotFoundException before the message is built.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
