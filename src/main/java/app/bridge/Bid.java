package app.bridge;

import app.common.HashCombiner;

/**
   Models a single call in an auction: pass, double, redouble,
   or a bid given as a number and a suit, possibly alerted.
 */
public final class Bid
{
	public BridgeValue level;
	public int         kind;
	public int         count;
	public BridgeValue suit;

	public Bid()
	{
		level = new BridgeValue(3, (HashCombiner) null);
		// Kind 6 matches no case in toString, so a new bid prints as an empty string.
		kind = 6;
		count = 0;
		suit = new BridgeValue(6, (HashCombiner) null);
	}

	@Override
	public final String toString()
	{
		switch (kind)
		{
		case 0: // pass
			return "Pass";
		case 1: // double
			return "X";
		case 2: // redouble
			return "XX";
		case 3: // number and suit
			// The suit is kind 6, so count 3 with suit value 4 prints "3NT".
			return (count + suit.toString());
		case 4: // alerted number and suit
			return "^I " + count + suit.toString();
		case 5:
			return "^S";
		}
		return "";
	}
}
