/*
 * Holds the four references that table views share: the context, the root view, the deal view
 * model and the view's lifecycle owner. All four are final and annotated non-null, and they are
 * set once in the constructor.
 */
package app.table.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.bidding.viewmodel.DealViewModel;

import androidx.lifecycle.LifecycleOwner;

public abstract class TableViewBase
{
	@NonNull
	public final Context context;
	
	@NonNull
	public final View view;
	
	@NonNull
	public final DealViewModel controller;
	
	@NonNull
	public final LifecycleOwner lifecycleOwner;
	
	public TableViewBase(@NonNull Context context, @NonNull View view,
							@NonNull DealViewModel controller,
							@NonNull LifecycleOwner _viewLifecycleOwner)
	{
		this.context = context;
		this.view = view;
		this.controller = controller;
		// The constructor parameter is stored under the name lifecycleOwner, which
		// TextLayoutChangeListener reads when binding score text.
		this.lifecycleOwner = _viewLifecycleOwner;
	} // end constructor
	
} // end class TableViewBase
