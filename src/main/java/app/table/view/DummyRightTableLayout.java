/*
 * Binds the four hand views of a playing table in which the dummy sits on the right, as East, with
 * a plain hand layout on the left. The flow matches DummyLeftTableLayout: the views are looked up
 * in the constructor, configured in bindLayout after the superclass, and exposed through the seat
 * getters. Only the right rotation is overridden; the left rotation and both offsets keep the
 * superclass values.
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
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.play.DummyLayoutRight;

import androidx.lifecycle.LifecycleOwner;

public final class DummyRightTableLayout extends PlayingTableViewBase
{
	
	public final HandLayoutBottom bottomHand;
	public final HandLayoutTop topHand;
	/**
	 * East holds the dummy layout type here, while West uses the ordinary left hand layout.
	 */
	public final DummyLayoutRight rightHand;
	public final HandLayoutLeft leftHand;
	
	public DummyRightTableLayout(Context context,
								 View view,
								 DealViewModel controller,
								 LifecycleOwner _viewLifecycleOwner)
	{
		super(context, view, controller, _viewLifecycleOwner);
		
		bottomHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_bottom_hand2);
		topHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_top_hand);
		rightHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_right_hand);
		leftHand = view.findViewById(com.quamelio.bridgetutor.R.id.layout_left_hand);
		
	} // end constructor
	
	/**
	 * The dummy is listed first in the array passed to configureLayouts, followed by top, left and
	 * bottom.
	 */
	@Override
	public void bindLayout(ConstraintLayout playingTableLayout)
	{
		super.bindLayout(playingTableLayout);
		
		float scaleF = BoardDisplayConfig.defaultScale;
		
		BidRules.configureLayouts(
				new ConstraintLayout[]{
						rightHand,
						topHand,
						leftHand,
						bottomHand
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
	 * The dummy on the right is drawn unrotated, while RotatedTableLayout turns East by 90.
	 */
	@Override
	public int getRightRotation()
	{
		return 0;
	} // end getRightRotation()
	
} // end class DummyRightTableLayout
