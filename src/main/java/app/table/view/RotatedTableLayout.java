/*
 * Binds the four hand views of a table that has no dummy layout, using the ordinary top, bottom,
 * left and right hand types. As in the dummy variants, the constructor looks up the views and
 * bindLayout configures them after the superclass. The seat getters map bottom, left, right and
 * top to South, West, East and North. It overrides all four angle values, so neither side keeps
 * the superclass defaults.
 */
package app.table.view;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bidding.viewmodel.DealViewModel;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;

import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutLeft;
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;

import androidx.lifecycle.LifecycleOwner;

public final class RotatedTableLayout extends PlayingTableViewBase
{

	public final HandLayoutBottom bottomHand;
	public final HandLayoutTop topHand;
	public final HandLayoutRight rightHand;
	public final HandLayoutLeft leftHand;
	
	public RotatedTableLayout(Context context, View view, DealViewModel controller, LifecycleOwner _viewLifecycleOwner)
	{
		super(context, view, controller, _viewLifecycleOwner);
		
		bottomHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_bottom_hand2);
		topHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_top_hand);
		rightHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_right_hand);
		leftHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_left_hand);
		
	} // end constructor
	
	/**
	 * Unlike the dummy variants, top and bottom come first in the array, then left and right.
	 */
	@Override
	public void bindLayout(ConstraintLayout playingTableLayout)
	{
		super.bindLayout(playingTableLayout);
		
		float scaleF = BoardDisplayConfig.defaultScale;
		
		BidRules.configureLayouts(
				new ConstraintLayout[]{
						topHand,
						bottomHand,
						leftHand,
						rightHand
				}, true);
		
	} // end bindLayout()
	
	@Override
	public HandLayoutBottom getSouthHand()
	{
		return bottomHand;
	} // end getSouthHand()
	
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
	
	/**
	 * West uses 270 for both rotation and offset, mirroring East's 90 and 90 below.
	 */
	@Override
	public int getLeftRotation()
	{
		return 270;
	} // end getLeftRotation()
	
	@Override
	public int getLeftOffset()
	{
		return 270;
	} // end getLeftOffset()
	
	/**
	 * East uses 90 for both rotation and offset, the same values DummyLeftTableLayout gives it.
	 */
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

} // end class RotatedTableLayout
