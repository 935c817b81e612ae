/*
 * Binds the four hand views of a playing table in which the dummy sits on the left, as West. The
 * constructor looks up the hands in the inflated view. bindLayout hands them to
 * BidRules.configureLayouts after the superclass has bound the table. The seat getters then expose
 * them as South, West, East and North, and the rotation and offset overrides give the side hands
 * their angles.
 */
package app.table.view;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bidding.viewmodel.DealViewModel;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;

import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.play.DummyLayoutLeft;

import androidx.lifecycle.LifecycleOwner;

/**
 * Lays out the hands with the dummy hand on the left.
 */
public final class DummyLeftTableLayout extends PlayingTableViewBase
{
	
	/**
	 * The same four view ids are looked up in every table variant; only the declared type of the
	 * dummy seat differs.
	 */
	public final HandLayoutBottom bottomHand;
	public final HandLayoutTop topHand;
	public final HandLayoutRight rightHand;
	public final DummyLayoutLeft leftHand;
	
	public DummyLeftTableLayout(Context context, View view, DealViewModel controller, LifecycleOwner _viewLifecycleOwner)
	{
		super(context, view, controller, _viewLifecycleOwner);
		
		bottomHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_bottom_hand2);
		topHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_top_hand);
		rightHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_right_hand);
		leftHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_left_hand);
	} // end constructor
	
	/**
	 * The superclass binding runs first; the four hands are then passed with the dummy first in
	 * the array and the flag true.
	 */
	@Override
	public void bindLayout(ConstraintLayout playingTableLayout)
	{
		super.bindLayout(playingTableLayout);
		
		float scaleF = BoardDisplayConfig.defaultScale;
		
		BidRules.configureLayouts(
				new ConstraintLayout[]{
						leftHand,
						topHand,
						bottomHand,
						rightHand
				}, true);
	} // end bindLayout()
	
	@Override
	public HandLayoutBottom getSouthHand()
	{
		return bottomHand;
	} // end getSouthHand()
	
	/**
	 * West is the left-hand dummy layout, so play code that asks for West reaches the dummy.
	 */
	@Override
	public HandSpreadingLayout getWestHand()
	{
		return leftHand;
	} // end getWestHand()
	
	@Override
	public HandSpreadingLayout getEastHand()
	{
		return rightHand;
	} // end getEastHand()
	
	@Override
	public HandSpreadingLayout getNorthHand()
	{
		return topHand;
	} // end getNorthHand()
	
	// West
	@Override
	public int getLeftRotation()
	{
		return 0;
	} // end getLeftRotation()
	
	@Override
	public int getLeftOffset()
	{
		return 90;
	} // end getLeftOffset()
	
	// East
	@Override
	public int getRightRotation()
	{
		return 90;
	} // end getRightRotation()
	
	@Override
	public int getRightOffset()
	{
		return 90;
	} // end getRightOffset()
	
} // end class DummyLeftTableLayout
