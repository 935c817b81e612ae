package app.bridge;

/** Score tally with a state and an optional mark. */
public final class Tally
{
	public int     state;
	public int     value;
	public boolean marked;

	/** Constructor. Sets tally to unknown value. */
	public Tally() {
		// State -1 means unknown and prints "_"; setValue switches to state 0.
		this.state = -1;
		this.value = 0;
		this.marked = false;
	}

	public void setValue(int score) {
		this.value = score;
		this.state = 0;
	}

	/** Converts the tally into a printable string value. */
	@Override
	public String toString()
	{
		switch (state) {
			case 0: // Score, optionally marked.
				// A marked value of 7 prints "^7".
				return (marked ? "^" : "") + value;
			case 1:
				return "";
			case 2:
				return "?";
		}
		return "_";
	}
}
