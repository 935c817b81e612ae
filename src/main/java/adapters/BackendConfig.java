package adapters;

import z5.AvailableBundleClickListener;

/** The bundle purchase screen as the receiver of for-sale bundle row taps (ClickHandler calls it back). */
public interface BackendConfig extends AvailableBundleClickListener {
}
