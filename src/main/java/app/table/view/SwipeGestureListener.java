package app.table.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.quamelio.bridgetutor.fragment.BTSlideFragment;

import app.navigation2.SlideTouchListener;

public final class SwipeGestureListener
		extends GestureDetector.SimpleOnGestureListener
{
	
	public final SlideTouchListener host;
	
	public SwipeGestureListener(SlideTouchListener host)
	{
		super();
		
		this.host = host;
	} // end constructor
	
	@Override
	public boolean onDown(MotionEvent e)
	{
		// Returning true claims the gesture; without it GestureDetector does not report the later
		// fling.
		return true;
	} // end onDown()

	@Override
	public boolean onFling(MotionEvent e1,
						   @NonNull MotionEvent e2,
						   float velocityX,
						   float velocityY)
	{
		// Any exception while navigating is printed and the fling is reported as not handled.
		try
		{
			// With no start event, the travel is unknown, so the fling is not handled.
			if (e1 == null)
			{
				return false;
			} // end if
			float diffY = e2.getY() - (e1 != null ? e1.getY() : 0);
			float diffX = e2.getX() - (e1 != null ? e1.getX() : 0);
			if (Math.abs(diffX) > Math.abs(diffY))
			{
				// Needs more than 100 px of travel and more than 100 px/s of horizontal speed; for
				// example, 150 px at 80 px/s is ignored.
				if (Math
						.abs(diffX) > 100
				    && Math.abs(velocityX) > 100
				)
				{
					// A rightward swipe (positive diffX) goes back and a leftward one goes
					// forward.
					if (diffX > 0)
					{
						BTSlideFragment
								.goToPreviousSlide(host.handler, host.fragment);
					} // end if
					else
					{
						BTSlideFragment
								.goToNextSlide(host.handler, host.fragment);
					} // end else
					
					return true;
				} // end if
			} // end if
		} // end outer try
		catch (Exception e)
		{
			e.printStackTrace();
		} // end outer catch
		return false;
	} // end onFling()
	
} // end class SwipeGestureListener
