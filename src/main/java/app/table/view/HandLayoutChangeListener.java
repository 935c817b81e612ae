/*
 * Acts as a one-shot layout listener: on the first layout change of the view it is attached to, it
 * removes itself and asks the play source to refresh its hand layout with the flag false. A null
 * hand layout throws NullPointerException at that point rather than at construction.
 */
package app.table.view;

import android.view.View;

import com.quamelio.bridgetutor.deal.HandSpreadingLayout;

import java.util.Objects;

public final class HandLayoutChangeListener implements View.OnLayoutChangeListener
{
    public final HandSpreadingLayout handLayout;
    public final PlayingTableViewBase owner;

    @SuppressWarnings("unused")
    public HandLayoutChangeListener(PlayingTableViewBase owner,
									HandSpreadingLayout handLayout)
    {
        this.owner = owner;
        this.handLayout = handLayout;
    } // end constructor

    @Override
    public void onLayoutChange(View view,
							   int left,
							   int top,
							   int right,
							   int bottom,
							   int oldLeft,
							   int oldTop,
							   int oldRight,
							   int oldBottom)
    {
        // Removing itself first keeps later layout passes from refreshing the hand again.
        view.removeOnLayoutChangeListener(this);
		owner.controller.repository.playSource
				.refreshHandLayout(Objects.requireNonNull(handLayout), false);
	} // end onLayoutChange()

} // end class HandLayoutChangeListener
