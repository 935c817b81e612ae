/*
 * Adds one path segment whose extent scales with size times fraction.
 */
package app.graphics;

import app.path.PathSegment;

public final class WavePathEffect extends PathSegment {
    @Override
    public final void applyWaveSegment(float fraction, float size, PathBuilder path) {
        float scaledSize = size * fraction;
         path.start(scaledSize, 180.0f, 90.0f);
         // sin(90°) is 1 and sin(0°) is 0, so this is lineTo(size * fraction, 0), for example (10,
         // 0) for size 20 and fraction 0.5.
         path.lineTo(
                (float) (Math.sin(Math.toRadians(90.0f)) * size * fraction),
                (float) (Math.sin(Math.toRadians(0.0f)) * size * fraction));
    }

    protected WavePathEffect() {
        super(0);
    }
}
