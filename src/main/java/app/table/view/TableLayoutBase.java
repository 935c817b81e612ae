/*
 * Provides empty hooks for the slide and navigation lifecycle and for binding the table layout. A
 * subclass overrides only the hooks it needs, and calling one that is not overridden does nothing.
 * The constructor passes its four references straight to TableViewBase.
 */
package app.table.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bidding.viewmodel.DealViewModel;

import app.lesson.Slide;

import androidx.navigation.NavController;

import app.navigation2.BTSlideFragmentArgs;

import androidx.lifecycle.LifecycleOwner;

public class TableLayoutBase extends TableViewBase
{
	
	public TableLayoutBase(Context context, View view, DealViewModel controller,
							  LifecycleOwner _viewLifecycleOwner)
	{
		super(context, view, controller, _viewLifecycleOwner);
	} // end constructor
	
	// Lifecycle methods
	
	public void onStart()
	{
	
	} // end onStart()
	
	/**
	 * Receives the slide, an inflater and the navigation arguments, which may be null; the base
	 * version ignores all three.
	 */
	public void inflateContent(Slide slide, @NonNull LayoutInflater inflater,
						@Nullable BTSlideFragmentArgs args)
	{
	
	} // end inflateContent()
	
	/**
	 * The attach and detach hooks receive the same non-null NavController type; neither has a
	 * default action.
	 */
	public void onNavigationAttached(@NonNull NavController navController)
	{
	
	} // end onNavigationAttached()
	
	public void onNavigationDetached(@NonNull NavController navController)
	{
	
	} // end onNavigationDetached()
	
	// App functionality
	
	public void bindLayout(ConstraintLayout playingTableLayout)
	{
	
	} // end bindLayout()
	
} // end class TableLayoutBase
