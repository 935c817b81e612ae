/*
 * Theming step for an activity's splash screen. It first switches the activity to its post-splash
 * theme, then registers hierarchyListener on the decor view so the listener sees the
 * SplashScreenView when it is added. The listener is created once per helper and holds both this
 * helper and the activity.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import checks.Intrinsics;

public final class SplashScreenActivityHelper extends SplashScreenThemer {
	public final SplashHierarchyListener hierarchyListener;

	public SplashScreenActivityHelper(Activity activity) {
		super(activity);
		Intrinsics.checkNotNullParameter("activity", activity);
		hierarchyListener = new SplashHierarchyListener(this, activity);
	}

	@Override
	public final void applyTheme() {
		Activity activity = this.activity;
		Resources.Theme theme = activity.getTheme();
		Intrinsics.checkNotNullExpressionValue("activity.theme", theme);
		// A fresh TypedValue is used because this override skips the splash attribute lookups of
		// the base class and goes straight to the post-splash switch.
		applyPostSplashTheme(theme, new TypedValue());

		final View decor = activity.getWindow().getDecorView();
		ViewGroup group = (ViewGroup)decor;
		ViewGroup.OnHierarchyChangeListener onChildViewChanged = hierarchyListener;
		// The cast assumes the decor view is a ViewGroup. Registering replaces any hierarchy
		// listener already set on it.
		group.setOnHierarchyChangeListener(onChildViewChanged);
	}
}
