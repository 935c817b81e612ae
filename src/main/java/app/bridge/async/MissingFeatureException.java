/*
 * An unchecked exception that carries the unavailable Play services Feature; its message is
 * "Missing " followed by that feature's string form.
 */
package app.bridge.async;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature missingFeature;

    public MissingFeatureException(Feature feature) {
        this.missingFeature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.missingFeature;
    }
}
