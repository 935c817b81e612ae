/*
 * Watches the decor view for the platform SplashScreenView to be added. On that event it computes
 * system window insets for the splash's root view, starting from an empty insets object and a
 * rectangle spanning the full int range, and then removes itself as the decor view's hierarchy
 * listener. Children of any other type leave the listener in place, and removals are ignored.
 */
package app.splash;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import checks.Intrinsics;
import platform.InsetsApi;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
	public final Activity activity;
	public final SplashScreenActivityHelper owner;

	public SplashHierarchyListener(SplashScreenActivityHelper owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void onChildViewAdded(View parent, View child) {
		if (!(child instanceof SplashScreenView)) {
			return;
		}
		SplashScreenActivityHelper handler = this.owner;
		SplashScreenView splashView = (SplashScreenView)child;
		handler.getClass();
		Intrinsics.checkNotNullParameter("child", splashView);
		WindowInsets insets = InsetsApi.newBuilder().build();
		Intrinsics.checkNotNullExpressionValue("Builder().build()", insets);

		View rootView = splashView.getRootView();
		Rect targetRect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
		// computeSystemWindowInsets may shrink targetRect as a side effect. The isEmpty check that
		// follows reads the rectangle after that call.
		WindowInsets resultInsets = rootView.computeSystemWindowInsets(insets, targetRect);
		boolean valid = !targetRect.isEmpty();
		if (insets == resultInsets && valid)
			handler.getClass();
		((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
	}

	@Override
	public final void onChildViewRemoved(View parent, View child) {

	}
}
