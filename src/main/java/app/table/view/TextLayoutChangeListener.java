/*
 * Acts as a one-shot layout listener that waits for a view's first layout. It then removes itself
 * and performs one action chosen by mode: it binds the North/South or East/West trick count to the
 * host's score text through the play source, or it refreshes the hand colours. The host's
 * controller, text views and lifecycle owner are read when the layout fires, not when the listener
 * is built.
 */
package app.table.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.lifecycle.LifecycleOwner;

import app.bidding.viewmodel.DealViewModel;

public final class TextLayoutChangeListener implements View.OnLayoutChangeListener
{
	
	public final PlayingTableViewBase host;
	/**
	 * Only 0 and 1 have their own cases; any other value, such as 2 or -1, takes the default
	 * branch and refreshes colours.
	 */
	public final int mode;
	
	public TextLayoutChangeListener(@NonNull PlayingTableViewBase host, int mode)
	{
		this.mode = mode;
		this.host = host;
	} // end constructor
	
	@Override
	public void onLayoutChange(View v,
							   int left,
							   int top,
							   int right,
							   int bottom,
							   int oldLeft,
							   int oldTop,
							   int oldRight,
							   int oldBottom)
	{
		// 0: N/S score text, 1: E/W score text, anything else: hand colours
		switch (mode)
		{
			case 0:
			{
				// Each branch removes the listener before acting, so the binding or refresh runs
				// once for each attachment.
				v.removeOnLayoutChangeListener(this);
				
				DealViewModel controller = host.controller;
				
				TextView textView = host.nsScoreText;
				LifecycleOwner lifecycleOwner = host.lifecycleOwner;
				
				controller.repository.playSource
						.bindNsTricks(textView, lifecycleOwner);
			} // end case
			break;
			
			case 1:
			{
				v.removeOnLayoutChangeListener(this);
				
				DealViewModel controller = host.controller;
				
				TextView textView = host.ewScoreText;
				LifecycleOwner lifecycleOwner = host.lifecycleOwner;
				
				// Mirrors case 0, using the East/West text view and bindEwTricks instead.
				controller.repository.playSource
						.bindEwTricks(textView, lifecycleOwner);
			} // end case
			break;
			
			default:
			{
				v.removeOnLayoutChangeListener(this);
				
				host.refreshHandColours();
			} // end case
			break;
		} // end switch
	} // end onLayoutChange()
	
} // end class TextLayoutChangeListener
