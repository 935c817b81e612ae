/*
 * Value wrapper for an int of packed keyboard modifier state. Two instances are equal exactly when
 * their packed ints match, the hash is that int's hash, and toString prints it. For example, new
 * PointerKeyboardModifiers(5) prints as PointerKeyboardModifiers(packedValue=5).
 */
package app.pointer;

public final class PointerKeyboardModifiers {
	public final int packedValue;

	public PointerKeyboardModifiers(int value) {
		this.packedValue = value;
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof PointerKeyboardModifiers)) {
			return false;
		}
		int otherFlags = ((PointerKeyboardModifiers) other).packedValue;
		return packedValue == otherFlags;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(packedValue);
	}

	@Override
	public final String toString() {
		int l = packedValue;
		StringBuilder sb = new StringBuilder();
		sb.append("PointerKeyboardModifiers");
		sb.append("(");
		sb.append("packedValue");
		sb.append("=");
		sb.append(l);
		sb.append(")");
		return sb.toString();
	}
}
