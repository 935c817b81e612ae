package app.animation;

import android.view.animation.Interpolator;

import mathutil.Interpolation;

/**
 * An {@link Interpolator} implementation that interpolates over an array of
 * keyframes.
 */
public abstract class ArrayInterpolator implements Interpolator {
	/** The keyframe values */
	public final float[] keyFrames;
	/** Input distance between two neighbouring keyframes */
	public final float step;

	public ArrayInterpolator(float[] kf) {
		keyFrames = kf;
		// Needs at least two keyframes so that length - 1 is not zero. With 5 keyframes the step
		// is 0.25.
		step = 1.0f / (keyFrames.length - 1);
	}

	@Override
	public final float getInterpolation(float input) {
		// Inputs at or beyond either end return exactly 1 or 0, whatever the first and last
		// keyframes hold.
		if (input >= 1.0f) return 1.0f;
		if (input <= 0f) return 0f;
		// Calculate index - We use min with length - 2 to avoid
		// IndexOutOfBoundsException when we interpolate
		final int position = Math.min((int) (input * (keyFrames.length - 1)), keyFrames.length - 2);
		// input value at which the current segment starts
		final float speed = position * step;
		// position of the input inside the current segment, from 0 to 1
		final float quantized = (input - speed) / step;
		// Example with 5 keyframes: input 0.6 gives position 2, segment start 0.5 and quantized
		// 0.4.
		final float start = keyFrames[position];
		final float interpolated = Interpolation.lerp(keyFrames[position + 1], start, quantized, start);
		return interpolated;
	}
}
