package app.bridge;

/** Label text followed by an optional index and an L/R mark. */
public final class Marker
{
	public int index;
	public int level;
	public int side;
	public float scale;
	public String text;
	/** Converts to a string. */
	@Override
	public String toString() {
		// text must be set first, because the constructor leaves it null and new
		// StringBuffer(null) throws NullPointerException.
		StringBuffer sb = new StringBuffer(text);
		// Text "A" with index 2 and side 1 gives "A\2L". An index of 0 or less prints the text
		// alone.
		if (index > 0) {
			sb.append("\\");
			sb.append(index);
			switch (side) {
				case 1:
					sb.append('L');
					break;
				case 2:
					sb.append('R');
					break;
			}
		}
		return sb.toString();
	}

	public Marker() {
		this.text = null;
		this.index = 0;
		this.side = 0;
		this.level = 0;
	}
}
