/*
 * Turns an inflated bridge-table view tree into a holder of typed references to each seat's
 * container, hand view, header and text views. bind looks up every required child by id in a fixed
 * order. It stops at the first one that is absent and reports it by resource name in a
 * NullPointerException. Only when all twenty-eight lookups succeed does it call the constructor,
 * which stores the views in final fields. Callers then read the public fields directly, so after a
 * successful bind none of them is null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutLeft;
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandLayoutTop;

import ui.ViewLookup;

/**
 * Keeps six references per seat: outer container, header, hand view, Hcp text, Hcp label and seat
 * name text. The per-seat table panels must exist for bind to succeed, but they get no field here.
 */
public final class BridgeLayoutBinding {
    /**
     * East seat's outer container, found under layout_east; the north, south and west containers
     * follow the same pattern with their own ids.
     */
    public final LinearLayout eastLayout;
    public final ConstraintLayout eastHeader;
    /**
     * The east hand is typed HandLayoutLeft, north HandLayoutTop, south HandLayoutBottom and west
     * HandLayoutRight. bind casts each lookup to that class, so a view of another class under the
     * same id throws ClassCastException rather than producing the missing-view error.
     */
    public final HandLayoutLeft eastHand;
    /**
     * Bound from textHCPEast, while the id ending in Text (textHCPEastText) goes to eastHcpLabel;
     * the same pairing holds for the other three seats.
     */
    public final TextView eastHcp;
    public final TextView eastHcpLabel;
    /**
     * Bound from textEast, the first of the twelve TextViews that bind looks up after all sixteen
     * container, hand, header and panel views.
     */
    public final TextView eastText;
    public final LinearLayout northLayout;
    public final ConstraintLayout northHeader;
    public final HandLayoutTop northHand;
    public final TextView northHcp;
    public final TextView northHcpLabel;
    public final TextView northText;
    public final LinearLayout southLayout;
    public final ConstraintLayout southHeader;
    public final HandLayoutBottom southHand;
    public final TextView southHcp;
    public final TextView southHcpLabel;
    public final TextView southText;
    public final LinearLayout westLayout;
    public final ConstraintLayout westHeader;
    public final HandLayoutRight westHand;
    public final TextView westHcp;
    public final TextView westHcpLabel;
    public final TextView westText;

    /**
     * Looks up the views in seat order (east, north, south, west), taking container, hand, header
     * and panel for each seat, then the twelve text views. Each lookup is nested inside the
     * previous null check, so the first absent view ends the search and later ids are never
     * queried. view must be non-null and its root must be a LinearLayout.
     */
    public static BridgeLayoutBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null, control falls out
        // of the nesting with i naming that view. For example, a missing north header leaves i
        // equal to R.id.layout_north_header at the throw.
        int i = R.id.layout_east;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.layout_east);
        if (linearLayout != null) {
            i = R.id.layout_east_hand;
            // Each result is cast before its null check; a null result casts without error and is
            // then caught by the following if.
            HandLayoutLeft handLayoutLeft = (HandLayoutLeft) ViewLookup.findChildViewById(view, R.id.layout_east_hand);
            if (handLayoutLeft != null) {
                i = R.id.layout_east_header;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_east_header);
                if (constraintLayout != null) {
                    i = R.id.layout_east_panel;
                    // The panel is still required even though no field receives it: a null result
                    // here ends bind with layout_east_panel named in the error.
                    TableLayout tableLayout = (TableLayout) ViewLookup.findChildViewById(view, R.id.layout_east_panel);
                    if (tableLayout != null) {
                        // Requires the root itself to be a LinearLayout; any other root type
                        // throws ClassCastException here, after the east views have already been
                        // found.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.layout_north;
                        LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.layout_north);
                        if (linearLayout3 != null) {
                            i = R.id.layout_north_hand;
                            HandLayoutTop handLayoutTop = (HandLayoutTop) ViewLookup.findChildViewById(view, R.id.layout_north_hand);
                            if (handLayoutTop != null) {
                                i = R.id.layout_north_header;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_north_header);
                                if (constraintLayout2 != null) {
                                    i = R.id.layout_north_panel;
                                    TableLayout tableLayout2 = (TableLayout) ViewLookup.findChildViewById(view, R.id.layout_north_panel);
                                    if (tableLayout2 != null) {
                                        i = R.id.layout_south;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.layout_south);
                                        if (linearLayout4 != null) {
                                            i = R.id.layout_south_hand;
                                            HandLayoutBottom handLayoutBottom = (HandLayoutBottom) ViewLookup.findChildViewById(view, R.id.layout_south_hand);
                                            if (handLayoutBottom != null) {
                                                i = R.id.layout_south_header;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_south_header);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.layout_south_panel;
                                                    TableLayout tableLayout3 = (TableLayout) ViewLookup.findChildViewById(view, R.id.layout_south_panel);
                                                    if (tableLayout3 != null) {
                                                        i = R.id.layout_west;
                                                        LinearLayout linearLayout5 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.layout_west);
                                                        if (linearLayout5 != null) {
                                                            i = R.id.layout_west_hand;
                                                            HandLayoutRight handLayoutRight = (HandLayoutRight) ViewLookup.findChildViewById(view, R.id.layout_west_hand);
                                                            if (handLayoutRight != null) {
                                                                i = R.id.layout_west_header;
                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_west_header);
                                                                if (constraintLayout4 != null) {
                                                                    i = R.id.layout_west_panel;
                                                                    TableLayout tableLayout4 = (TableLayout) ViewLookup.findChildViewById(view, R.id.layout_west_panel);
                                                                    if (tableLayout4 != null) {
                                                                        i = R.id.textEast;
                                                                        // From here the twelve TextViews are checked in this
                                                                        // order: textEast, then each seat's Hcp and Hcp-text
                                                                        // pair for east, north, south and west, then
                                                                        // textNorth, textSouth and textWest.
                                                                        TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.textEast);
                                                                        if (textView != null) {
                                                                            i = R.id.textHCPEast;
                                                                            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPEast);
                                                                            if (textView2 != null) {
                                                                                i = R.id.textHCPEastText;
                                                                                TextView textView3 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPEastText);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.textHCPNorth;
                                                                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPNorth);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.textHCPNorthText;
                                                                                        TextView textView5 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPNorthText);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.textHCPSouth;
                                                                                            TextView textView6 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPSouth);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.textHCPSouthText;
                                                                                                TextView textView7 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPSouthText);
                                                                                                if (textView7 != null) {
                                                                                                    i = R.id.textHCPWest;
                                                                                                    TextView textView8 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPWest);
                                                                                                    if (textView8 != null) {
                                                                                                        i = R.id.textHCPWestText;
                                                                                                        TextView textView9 = (TextView) ViewLookup.findChildViewById(view, R.id.textHCPWestText);
                                                                                                        if (textView9 != null) {
                                                                                                            i = R.id.textNorth;
                                                                                                            // The last three seat name texts come after all the
                                                                                                            // Hcp views, so a missing textNorth is only detected
                                                                                                            // once every Hcp view has been found.
                                                                                                            TextView textView10 = (TextView) ViewLookup.findChildViewById(view, R.id.textNorth);
                                                                                                            if (textView10 != null) {
                                                                                                                i = R.id.textSouth;
                                                                                                                TextView textView11 = (TextView) ViewLookup.findChildViewById(view, R.id.textSouth);
                                                                                                                if (textView11 != null) {
                                                                                                                    i = R.id.textWest;
                                                                                                                    TextView textView12 = (TextView) ViewLookup.findChildViewById(view, R.id.textWest);
                                                                                                                    if (textView12 != null) {
                                                                                                                        // Argument order differs from lookup order: textView
                                                                                                                        // goes to eastText, textView2 to eastHcp and
                                                                                                                        // textView3 to eastHcpLabel, and so on through
                                                                                                                        // textView9 to westHcpLabel. textView10 to
                                                                                                                        // textView12 become northText, southText and
                                                                                                                        // westText.
                                                                                                                        return new BridgeLayoutBinding(linearLayout, handLayoutLeft, constraintLayout, linearLayout3, handLayoutTop, constraintLayout2, linearLayout4, handLayoutBottom, constraintLayout3, linearLayout5, handLayoutRight, constraintLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed null check. getResourceName turns i into a full name of
        // the form package:id/layout_north_header, and it throws Resources.NotFoundException if
        // the id is not among the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Assigns each argument to its field with no null or type checks, so non-null fields are
     * guaranteed only when the instance comes from bind.
     */
    public BridgeLayoutBinding(LinearLayout eastLayout, HandLayoutLeft eastHand, ConstraintLayout eastHeader, LinearLayout northLayout, HandLayoutTop northHand, ConstraintLayout northHeader, LinearLayout southLayout, HandLayoutBottom southHand, ConstraintLayout southHeader, LinearLayout westLayout, HandLayoutRight westHand, ConstraintLayout westHeader, TextView eastText, TextView eastHcp, TextView eastHcpLabel, TextView northHcp, TextView northHcpLabel, TextView southHcp, TextView southHcpLabel, TextView westHcp, TextView westHcpLabel, TextView northText, TextView southText, TextView westText) {
        this.eastLayout = eastLayout;
        this.eastHand = eastHand;
        this.eastHeader = eastHeader;
        this.northLayout = northLayout;
        this.northHand = northHand;
        this.northHeader = northHeader;
        this.southLayout = southLayout;
        this.southHand = southHand;
        this.southHeader = southHeader;
        this.westLayout = westLayout;
        this.westHand = westHand;
        this.westHeader = westHeader;
        // eastText is passed ahead of the Hcp views, while northText, southText and westText come
        // last, matching the argument list that bind builds.
        this.eastText = eastText;
        this.eastHcp = eastHcp;
        this.eastHcpLabel = eastHcpLabel;
        this.northHcp = northHcp;
        this.northHcpLabel = northHcpLabel;
        this.southHcp = southHcp;
        this.southHcpLabel = southHcpLabel;
        this.westHcp = westHcp;
        this.westHcpLabel = westHcpLabel;
        this.northText = northText;
        this.southText = southText;
        this.westText = westText;
    }
}
