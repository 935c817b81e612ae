/*
 * Binds the views of an info layout. bind takes the inflated view, which must itself be a
 * ConstraintLayout, looks up each child by resource id and passes them to the first constructor.
 * The play table and ten text views are required and are checked one after another; the first one
 * missing aborts binding with an exception that names its id. The main-screen button and contract
 * table are optional and may be null. Two more constructors store other widget kinds in the same
 * fields, which is why most fields have the broad View or ViewGroup type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindings.ViewBindings;

public final class GameInfoBinding {
	public final ConstraintLayout root;

	/**
	 * Only dealNumberText, dealerValue and roomValue are typed TextView. A caller that casts any
	 * other field to a narrower type must know which constructor built the object, because each
	 * overload stores a different widget class in the same field.
	 */
	public final View contractValue;
	public final ViewGroup contractTable;
	public final View contractDoubledText;
	public final View contractText;
	public final View dealNumberValue;
	public final TextView dealNumberText;
	public final View dealerText;
	public final TextView dealerValue;
	public final View scoreStateText;
	public final View mainScreenButton;
	public final ViewGroup playTable;
	public final TextView roomValue;
	public final View roomText;

	/**
	 * Used by bind. Each argument goes to the field of the same name, so argument order decides
	 * which view lands in which field.
	 */
	public GameInfoBinding(ConstraintLayout layout, ConstraintLayout root, FloatingActionButton mainScreenButton, TableLayout contractTable, TableLayout playTable, TextView dealNumberText, TextView dealNumberValue, TextView dealerText, TextView scoreStateText, TextView contractValue, TextView contractText, TextView contractDoubledText, TextView roomText, TextView dealerValue, TextView roomValue) {
		this.root = root;
		this.mainScreenButton = mainScreenButton;
		this.contractTable = contractTable;
		this.playTable = playTable;
		this.dealNumberText = dealNumberText;
		this.dealNumberValue = dealNumberValue;
		this.dealerText = dealerText;
		this.scoreStateText = scoreStateText;
		this.contractValue = contractValue;
		this.contractText = contractText;
		this.contractDoubledText = contractDoubledText;
		this.roomText = roomText;
		this.dealerValue = dealerValue;
		this.roomValue = roomValue;
	}

	/**
	 * Stores RecyclerView, Guideline and Button instances in the shared fields. root is the sixth
	 * argument here, not the second, so calls cannot be moved between overloads by position.
	 */
	public GameInfoBinding(ConstraintLayout layout, RecyclerView dealNumberValue, Guideline dealerText, Guideline scoreStateText, Guideline contractValue, ConstraintLayout root, ConstraintLayout contractTable, ConstraintLayout playTable, FloatingActionButton mainScreenButton, Button dealerValue, Button roomValue, TextView dealNumberText, Guideline contractText, Guideline contractDoubledText, Guideline roomText) {
		this.dealNumberValue = dealNumberValue;
		this.dealerText = dealerText;
		this.scoreStateText = scoreStateText;
		this.contractValue = contractValue;
		this.root = root;
		this.contractTable = contractTable;
		this.playTable = playTable;
		this.mainScreenButton = mainScreenButton;
		this.dealerValue = dealerValue;
		this.roomValue = roomValue;
		this.dealNumberText = dealNumberText;
		this.contractText = contractText;
		this.contractDoubledText = contractDoubledText;
		this.roomText = roomText;
	}

	/**
	 * In this overload scoreStateText holds a ProgressBar and mainScreenButton a TextView, so code
	 * that expects a floating action button in mainScreenButton fails on objects built here.
	 */
	public GameInfoBinding(ConstraintLayout layout, ConstraintLayout root, ConstraintLayout contractTable, ConstraintLayout playTable, ConstraintLayout dealNumberValue, ConstraintLayout dealerText, TextView dealNumberText, ProgressBar scoreStateText, Button dealerValue, Button roomValue, TextView contractValue, TextView contractText, TextView contractDoubledText, TextView roomText, TextView mainScreenButton) {
		this.root = root;
		this.contractTable = contractTable;
		this.playTable = playTable;
		this.dealNumberValue = dealNumberValue;
		this.dealerText = dealerText;
		this.dealNumberText = dealNumberText;
		this.scoreStateText = scoreStateText;
		this.dealerValue = dealerValue;
		this.roomValue = roomValue;
		this.contractValue = contractValue;
		this.contractText = contractText;
		this.contractDoubledText = contractDoubledText;
		this.roomText = roomText;
		this.mainScreenButton = mainScreenButton;
	}
	/**
	 * The cast throws ClassCastException if view is not a ConstraintLayout. The same layout object
	 * is passed as both layout and root.
	 */
	public static GameInfoBinding bind(View view) {
		ConstraintLayout layout = (ConstraintLayout) view;
		// The button and contract table are not null-checked, so a layout without them still
		// binds, with null in those fields. A wrong widget type at any id fails at the cast
		// instead.
		FloatingActionButton button = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.mainScreenButton);
		TableLayout contractTableLayout = (TableLayout) ViewBindings.findChildViewById(view, R.id.playContractTableLayout);
		// id always holds the id of the lookup in progress and advances only after the previous
		// view was found. When the chain stops, it names the first missing view. For example, if
		// textDealer is absent, id is still R.id.textDealer when control reaches the throw.
		int id = R.id.playTableLayout;
		TableLayout playTableLayout = (TableLayout) ViewBindings.findChildViewById(view, R.id.playTableLayout);
		if (playTableLayout != null) {
			id = R.id.textDealNumber;
			TextView dealNumber = (TextView) ViewBindings.findChildViewById(view, R.id.textDealNumber);
			if (dealNumber != null) {
				id = R.id.textDealNumberText;
				TextView dealNumberLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textDealNumberText);
				if (dealNumberLabel != null) {
					id = R.id.textDealer;
					TextView dealer = (TextView) ViewBindings.findChildViewById(view, R.id.textDealer);
					if (dealer != null) {
						id = R.id.textDealerText;
						TextView dealerLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textDealerText);
						if (dealerLabel != null) {
							id = R.id.textRoom;
							TextView room = (TextView) ViewBindings.findChildViewById(view, R.id.textRoom);
							if (room != null) {
								id = R.id.textRoomText;
								TextView roomLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textRoomText);
								if (roomLabel != null) {
									id = R.id.textViewScoreState;
									TextView scoreState = (TextView) ViewBindings.findChildViewById(view, R.id.textViewScoreState);
									if (scoreState != null) {
										id = R.id.textview_contract;
										TextView contract = (TextView) ViewBindings.findChildViewById(view, R.id.textview_contract);
										if (contract != null) {
											id = R.id.textview_contractText;
											TextView contractLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textview_contractText);
											if (contractLabel != null) {
												id = R.id.textview_contractdoubled;
												TextView contractDoubled = (TextView) ViewBindings.findChildViewById(view, R.id.textview_contractdoubled);
												if (contractDoubled != null) {
													// Labels go to the ...Text parameters and values to
													// the ...Value parameters. For example,
													// textDealNumberText is passed as dealNumberText and
													// textDealNumber as dealNumberValue.
													return new GameInfoBinding(layout, layout, button, contractTableLayout, playTableLayout, dealNumberLabel, dealNumber, dealerLabel, scoreState, contract, contractLabel, contractDoubled, roomLabel, dealer, room);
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
		// Reached only when a required view is missing. getResourceName gives the full resource
		// name of the id, and the failure is raised as a NullPointerException rather than returned
		// as null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
