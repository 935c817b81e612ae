/*
 * Reads the splash-screen attributes from an activity's current theme, then switches the activity
 * to the theme named by postSplashScreenTheme. One TypedValue is reused for each lookup, so each
 * resolve overwrites the previous result. The animated icon drawable is loaded only when its
 * attribute resolves. applyPostSplashTheme changes the theme only when a real resource id is
 * found: if the attribute is missing or resolves to 0, the activity keeps its current theme.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import com.quamelio.bridgetutor.R;
import checks.Intrinsics;

public class SplashScreenThemer {
	public final Activity activity;
	public SplashScreenThemer(Activity activity) {
		Intrinsics.checkNotNullParameter("activity", activity);
		this.activity = activity;
	}

	public void applyTheme() {
		TypedValue outValue = new TypedValue();
		Resources.Theme theme = activity.getTheme();

		int colorAttr = R.attr.windowSplashScreenBackground;
		theme.resolveAttribute(colorAttr, outValue, true);
		colorAttr = R.attr.windowSplashScreenAnimatedIcon;
		if (theme.resolveAttribute(colorAttr, outValue, true)) {
			theme.getDrawable(outValue.resourceId);
		}

		colorAttr = R.attr.splashScreenIconSize;
		theme.resolveAttribute(colorAttr, outValue, true);
		// outValue is handed over after the icon-size lookup and is overwritten there by the
		// postSplashScreenTheme lookup.
		applyPostSplashTheme(theme, outValue);

	}

	public final void applyPostSplashTheme(Resources.Theme theme, TypedValue value) {
		// Switch the activity to the theme set in postSplashScreenTheme, if any
		if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
			int resourceId = value.resourceId;
			if (resourceId != 0) {
				activity.setTheme(resourceId);
			}
		}
	}
}
