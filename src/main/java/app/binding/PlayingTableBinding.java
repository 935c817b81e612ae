/*
 * Holds the views of a playing table in public fields and offers three constructors, each storing
 * different widget classes under the same field names. Most fields are typed View so every
 * overload can fill them; tableCentre and tableLayout must be ConstraintLayout subtypes, and
 * dealerText a TextView. Only the third overload, which takes the table's own layout classes, also
 * fills the extra non-final fields declared at the end. In the other overloads those stay null, so
 * a reader must know which constructor was used.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.CardImageView;
import com.quamelio.bridgetutor.play.CardPlayLayout;
import com.quamelio.bridgetutor.play.PlayingTableCentre;
import com.quamelio.bridgetutor.play.PlayingTableLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PlayingTableBinding {
	public final View centreGuideline;
	public final View playerBottomCard;
	public final View playerLeftCard;
	public final View playerRightCard;
	public final View playerTopCard;
	public final View centreCardView;
	/**
	 * The third overload assigns CardPlayLayout and PlayingTableCentre instances here, so by the
	 * language rules both are ConstraintLayout subclasses.
	 */
	public final ConstraintLayout tableCentre;
	public final ConstraintLayout tableLayout;
	public final View contractButton;
	public final TextView dealerText;
	public final View fabButton;
	public final View mainScreenButton;
	public final View passButton;
	public final View topGuideline;
	public final View bottomGuideline;

	/**
	 * Field names do not match widget kinds here: playerTopCard gets a Button, playerRightCard a
	 * RecyclerView, and playerLeftCard and playerBottomCard get Guidelines. Go by the parameter
	 * types.
	 */
	public PlayingTableBinding(ConstraintLayout layout, Guideline playerLeftCard, Guideline playerBottomCard, ConstraintLayout centreCardView, ConstraintLayout tableLayout, ConstraintLayout tableCentre, Button playerTopCard, Button contractButton, Button passButton, RecyclerView playerRightCard, FloatingActionButton fabButton, Button mainScreenButton, TextView dealerText, Guideline topGuideline, Guideline bottomGuideline, Guideline centreGuideline) {
		this.playerLeftCard = playerLeftCard;
		this.playerBottomCard = playerBottomCard;
		this.centreCardView = centreCardView;
		this.tableLayout = tableLayout;
		this.tableCentre = tableCentre;
		this.playerTopCard = playerTopCard;
		this.contractButton = contractButton;
		this.passButton = passButton;
		this.playerRightCard = playerRightCard;
		this.fabButton = fabButton;
		this.mainScreenButton = mainScreenButton;
		this.dealerText = dealerText;
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.centreGuideline = centreGuideline;
	}

	/**
	 * Same fields as the first overload but in a different argument order. mainScreenButton
	 * receives a TableLayout here, not a Button, so callers reading it must not assume a clickable
	 * button.
	 */
	public PlayingTableBinding(ConstraintLayout layout, Button playerTopCard, RecyclerView playerRightCard, Guideline playerLeftCard, Guideline playerBottomCard, ConstraintLayout centreCardView, ConstraintLayout tableLayout, ConstraintLayout tableCentre, TableLayout mainScreenButton, FloatingActionButton fabButton, Button contractButton, Button passButton, TextView dealerText, Guideline topGuideline, Guideline bottomGuideline, Guideline centreGuideline) {
		this.playerTopCard = playerTopCard;
		this.playerRightCard = playerRightCard;
		this.playerLeftCard = playerLeftCard;
		this.playerBottomCard = playerBottomCard;
		this.centreCardView = centreCardView;
		this.tableLayout = tableLayout;
		this.tableCentre = tableCentre;
		this.mainScreenButton = mainScreenButton;
		this.fabButton = fabButton;
		this.contractButton = contractButton;
		this.passButton = passButton;
		this.dealerText = dealerText;
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.centreGuideline = centreGuideline;
	}

	/**
	 * The table layout classes arrive in an order unrelated to their names. The second
	 * PlayingTableLayout comes in as passButton, and the four text views come in as the eleventh
	 * to fourteenth arguments. The block at the end remaps them to fields named for their role.
	 */
	public PlayingTableBinding(PlayingTableLayout root, CardImageView centreCardView, CardPlayLayout tableLayout, PlayingTableCentre tableCentre, CardImageView playerTopCard, CardPlayLayout contractButton, PlayingTableLayout passButton, CardImageView playerRightCard, CardPlayLayout playerLeftCard, TextView dealerText, TextView playerBottomCard, TextView topGuideline, TextView bottomGuideline, TextView centreGuideline, CardImageView mainScreenButton, CardPlayLayout fabButton) {
		this.centreCardView = centreCardView;
		this.tableLayout = tableLayout;
		this.tableCentre = tableCentre;
		this.playerTopCard = playerTopCard;
		this.contractButton = contractButton;
		this.passButton = passButton;
		this.playerRightCard = playerRightCard;
		this.playerLeftCard = playerLeftCard;
		this.dealerText = dealerText;
		this.playerBottomCard = playerBottomCard;
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.centreGuideline = centreGuideline;
		this.mainScreenButton = mainScreenButton;
		this.fabButton = fabButton;
		// The play table's views under their own names (this overload only).
		this.playingTableLayout = passButton;
		this.layoutTableCentre = tableCentre;
		// Card play layouts by argument position: top is the sixteenth (fabButton), bottom the
		// third (tableLayout), left the sixth (contractButton) and right the ninth
		// (playerLeftCard).
		this.topCardPlayLayout = fabButton;
		this.bottomCardPlayLayout = tableLayout;
		this.leftCardPlayLayout = contractButton;
		this.rightCardPlayLayout = playerLeftCard;
		// Compass text views: North is the twelfth argument, East the eleventh (playerBottomCard),
		// South the thirteenth and West the fourteenth. The order differs from North, East, South,
		// West, so swapping parameters silently rotates the seats.
		this.textViewNorth = topGuideline;
		this.textViewEast = playerBottomCard;
		this.textViewSouth = bottomGuideline;
		this.textViewWest = centreGuideline;
	}

	// The play table overload's views under their own names; null in the other overloads.
	public View playingTableLayout;
	/**
	 * Unlike the fields above, these are not final and can be reassigned after construction.
	 */
	public View layoutTableCentre;
	public View topCardPlayLayout;
	public View bottomCardPlayLayout;
	public View leftCardPlayLayout;
	public View rightCardPlayLayout;
	public View textViewNorth;
	public View textViewEast;
	public View textViewSouth;
	public View textViewWest;

}
