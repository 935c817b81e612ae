/*
 * Maps font sizes between sp and dp using two parallel tables of the same nonzero length. Entry i
 * of fromSpValues corresponds to entry i of toDpValues. Both directions pass the value and the two
 * tables to BidRepository.interpolate, swapping which table is the input axis. Equality, hashing
 * and the string form all depend on the contents of both arrays.
 */
package app.fontscale;

import java.util.Arrays;

import app.bridge.ui.BidRepository;
import checks.Intrinsics;

public final class FontScaleConverter implements Converter {
	public final float[] fromSpValues;
	public final float[] toDpValues;

	public static final int FLAGS = 0;

	static {
		new BidRepository(2, 0);
	}

	public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
		// For example, three sp entries with two dp entries, or two empty arrays, are rejected
		// with IllegalArgumentException before any field is set.
		boolean valid = fromSpValues.length == toDpValues.length && fromSpValues.length != 0;
		if (!valid)
			throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
		this.fromSpValues = fromSpValues;
		this.toDpValues = toDpValues;
	}

	@Override
	public final float convertDpToSp(float dp) {
		final float[] dpValues = this.toDpValues;
		final float[] spValues = fromSpValues;
		// The reverse of convertSpToDp: dp is looked up on the toDpValues axis and mapped onto
		// fromSpValues.
		return BidRepository.interpolate(dp, dpValues, spValues);
	}

	@Override
	public final float convertSpToDp(float sp) {
		return BidRepository.interpolate(sp, fromSpValues, toDpValues);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof FontScaleConverter)) {
			return false;
		}
		FontScaleConverter other = (FontScaleConverter) obj;
		// Compares array contents, not references, so two converters built from equal but distinct
		// arrays are equal.
		return !(!Arrays.equals(this.fromSpValues, other.fromSpValues)) && Arrays.equals(this.toDpValues, other.toDpValues);

	}

	public final int hashCode() {
		// Combines both arrays by content as 31 times the sp hash plus the dp hash, matching the
		// content comparison in equals.
		return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
	}

	public final String toString() {
		String arrays = Arrays.toString(this.fromSpValues);
		Intrinsics.checkNotNullExpressionValue("toString(this)", arrays);
		String arrays2 = Arrays.toString(this.toDpValues);
		Intrinsics.checkNotNullExpressionValue("toString(this)", arrays2);
		StringBuilder sb = new StringBuilder();
		sb.append("FontScaleConverter{fromSpValues=");
		sb.append(arrays);
		sb.append(", toDpValues=");
		sb.append(arrays2);
		sb.append("}");
		return sb.toString();
	}
}
