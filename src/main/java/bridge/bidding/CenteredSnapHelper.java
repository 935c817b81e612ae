/*
 * Smooth-scrolls a RecyclerView so the target item ends up centred rather than just visible, by
 * replacing the scroll distance rule and fixing a slow per-pixel speed.
 */
package bridge.bidding;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the target item to the centre of the list.
 */
public final class CenteredSnapHelper extends LinearSmoothScroller
{
	@Override
	public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics)
	{
		return 0.5f;
	}

	@Override
	public final int calculateDtToFit(int childStart, int childEnd, int containerStart, int containerEnd,
	                                  int boundStatus)
	{
		// The offset is the container centre minus the child centre; e.g. container 0 to 1000 and
		// child 100 to 300 give 500 - 200 = 300.
		final int containerCenter = containerStart + (containerEnd - containerStart) / 2;
		final int childCenter = childStart + (childEnd - childStart) / 2;
		return containerCenter - childCenter;
	}

	protected CenteredSnapHelper()
	{
		super(null);
	}

	public CenteredSnapHelper(final android.content.Context context)
	{
		super(context);
	}
}
