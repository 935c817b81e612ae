package app.bridge;

import app.common.HashCombiner;

import android.content.Context;

import app.db.DbHelper;
import app.graphics.MultiModeFactory;

import java.util.HashMap;

import app.lookup.c_2;
import m9.a_2;

/**
 * A small integer tagged with a kind. The kind decides how value is printed, checked and advanced,
 * and how stack traces are trimmed in a().
 */
public final class BridgeValue implements c_2, a_2
{
	public final int kind;
	public int        value;
	private static final int STR_DIR = 3;
	private static final int HAND_ORDER = 7;
	private static final int STRAIN_PAIR = 2;
	private static final int STR_ALL = 6;
	private static final int STR_CARD = 1;
	private static final int GEN_SUIT = 5;
	private static final int MAX_COPIES = 9;
	private static final int STR_HAND = 0;
	private static final int GEN_RANK = 4;
	private static final int SYMMETRY = 8;

	/** Creates a direction from an integer, wrapped to 0-3 */ 
	public BridgeValue(int n) {
		kind = STR_DIR;
		// Wraps any int, so 5 becomes 1 and -1 becomes 3.
		value = (n & 3);
	}
	
	
	
	/** Creates a copy of another card holding */ 
	public BridgeValue(BridgeValue src) {
		kind = STR_CARD;
		value = src.value;
	}



	/** Creates a direction with the value of another */ 
	public BridgeValue(BridgeValue src, int n) {
		kind = STR_DIR;
		value = src.value;
	}


	/** Creates a value of the given kind from another; except for kind 6, values past 3 become 4 */
	public BridgeValue(int type, BridgeValue src)
	{
		kind = type;
		if (type == STR_ALL) {
			value = src.value;
		} else {
			// An unset source (-1) also becomes 4.
			switch (src.getValue()) {
				case 0: value = 0; break;
				case 1: value = 1; break;
				case 2: value = 2; break;
				case 3: value = 3; break;
				default: value = 4; break;
			}
		}
	}

	/** Creates a suit with the value of another */
	public BridgeValue(BridgeValue src, Object obj) {
		kind = GEN_SUIT;
		value = src.value;
	}

	/** Creates a vulnerability value set to 5 */ 
	public BridgeValue() {
		kind = HAND_ORDER;
		value = 5;
	}

	/** Creates a zero value of the given kind */ 
	public BridgeValue(int type, Object obj) {
		kind = type;
		value = 0;
	}


	/** Creates a value of kind 8 */ 
	public BridgeValue(int val, int n) {
		kind = SYMMETRY;
		value = val;
	}


	/** General purpose constructor */
	public BridgeValue(int val, int type, int n)
	{
		kind = type;
		value = val;
	}

	/** Creates an unset (-1) value of the given kind */ 
	public BridgeValue(int type, HashCombiner obj) {
		// Callers reach this with (HashCombiner) null; a plain Object null selects the zero
		// constructor instead.
		kind = type;
		value = -1;
	}


	/** Trims a stack trace: either to its top and bottom parts, or by dropping repeats */
	@Override
	public StackTraceElement[] a(StackTraceElement[] data)
	{
		// For kind 9, value is the maximum length kept. With value 5 and 8 frames, frames 0-2 and
		// 6-7 survive. An odd value gives the extra frame to the top.
		if (kind == MAX_COPIES) {
			StackTraceElement[] result;
			if (data.length > value) {
				int topLength = (value - ((value) / 2));
				result = new StackTraceElement[value];
				System.arraycopy(data, 0, result, 0, topLength);
				// Keep the bottom part of the stack as well
				System.arraycopy(data,
					(data.length - (value / 2)),
					result, topLength, ((value) / 2));
			} else {
				result = data;
			}
			return result;
		}
		// For other kinds, value is how many consecutive copies of a repeated block to keep. With
		// value 2, A B A B A B becomes A B A B. A value of 1 or less keeps only the first copy.
		int size = value;
		// Mapping is stack trace element -> index of last occurrence
		HashMap<StackTraceElement, Integer> lastOccurrences =
			new HashMap<StackTraceElement, Integer>();
		StackTraceElement[] newStack =
			new StackTraceElement[data.length];
		int duplicateCount = 1;
		int newIndex = 0;
		// Copy stack frames from old to new, keeping at most `size`
		// consecutive copies of a repeated block of frames.
		for (int oldIndex = 0; oldIndex < data.length; oldIndex++) {
			StackTraceElement frame = data[oldIndex];
			Integer occurrence = lastOccurrences.get(frame);
			if (occurrence != null) { // Frame has occurred in stack?
				// Check whether the block since the last occurrence
				// repeats right here.
				int patternGap = oldIndex - occurrence;
				// Using <= allows a block that ends exactly at the last frame.
				boolean newBlockIdentical =
					(oldIndex + patternGap <= data.length);
				if (newBlockIdentical) {
					for (int j = 0; j < patternGap; j++) {
						StackTraceElement er = data[occurrence + j];
						StackTraceElement ek = data[oldIndex + j];
						if (!er.equals(ek)) {
							newBlockIdentical = false;
							break;
						}
					}
				}
				if (newBlockIdentical) {
					// Length of the repeated block
					int repeatLength = oldIndex - occurrence.intValue();
					// Keep 1st n blocks, truncate rest
					if (duplicateCount < size) {
						System.arraycopy(data, oldIndex, newStack,
							newIndex, repeatLength);
						newIndex += repeatLength;
						duplicateCount++;
					}
					lastOccurrences.put(frame, Integer.valueOf(oldIndex));
					// Skips the rest of the block; the loop's increment then moves past it.
					oldIndex += repeatLength - 1;
					continue;
				}
			}
			newStack[newIndex] = data[oldIndex];
			newIndex++;
			// A frame that does not repeat resets the run of copies.
			duplicateCount = 1;
			// Put frame and last position into hashtable
			lastOccurrences.put(frame, Integer.valueOf(oldIndex));
		}
		// Trim to the frames kept
		StackTraceElement[] result = new StackTraceElement[newIndex];
		System.arraycopy(newStack, 0, result, 0, newIndex);
		// The original array is returned when no frame was dropped.
		if (newIndex < data.length) {
			return result;
		}
		return data;
	}

	@Override
	public int b(Context ctx, String name)
	{
		return value;
	}

	public boolean addFlag(MultiModeFactory flag)
	{
		// Returns false and leaves value unchanged when DbHelper.hasFlag already reports the mode.
		if (DbHelper.hasFlag(value, flag.mode)) return false;
		value |= flag.mode;
		return true;
	}
	
	public int getValue()
	{
		switch (kind) {
			case STR_HAND:
				return value;
			case STRAIN_PAIR:
				return value;
			case STR_DIR:
				return value;
			case GEN_SUIT:
				return value;
			default:
				return value;
		}
	}

	public boolean matches(int value) {
		switch (kind) {
			case 0: //STR_HAND:
				return (this.value == value);
			case 2: //STRAIN_PAIR:
				return (this.value == value);
			case 3: //STR_DIR:
				return (this.value == value);
			case 5: //GEN_SUIT:
				return (this.value == value);
			case 6: // STR_ALL:
			default:
				return (this.value == value);
		}
	}
	
	public boolean isActive(){
		// Kind 3 is active for odd values, West and East per toString. Other kinds are active only
		// for 2 or 3.
		switch (kind) {
			case STR_DIR:
				return ((this.value & 1) != 0);
			default:
				return ((this.value == 2) || (this.value == 3));
		}
	}
	
	@Override
	public int g(Context arg0, String arg1, boolean arg2)
	{
		return 0;
	}

	/** Determines whether vector has a legal or valid value */
	public boolean isValid()
	{
		// An unset -1 fails for every kind. Kind 6 falls to the default range, so 4 (NT) is valid.
		switch (kind)
		{
			case STR_HAND:
				return (1 <= value) && (value <= 128);
			case STR_DIR:
				return (value >= 0) && (value <= 3);
			case GEN_RANK:
				return (1 <= value) && (value <= 6);
			case GEN_SUIT:
				return (value >= 0) && (value <= 3);
			default:
				return (value >= 0) && (value <= 4);
		}
	}

	/**
	 * Moves to the next symbol or segment.
	 * Note: Sets to next enumeration value (e.g. W->N, N->E, etc.).
	 */
	public void next() {
		// Kind 3 wraps 3 to 0 (East to South). Other kinds stop at 3, and an unset -1 steps to 0.
		switch (kind) {
			case 3: //case STR_DIR:
				value = (value + 1) & 03;
				break;
			default:
				if (value < 3) {
					value += 1;
				}
		}
	}
	
	/** Sets the current value */
	public void setValue(int n)
	{
		switch (kind)
		{
			case 0: // STR_HAND:
			case 2: // STRAIN_PAIR:
			case 3: // STR_DIR:
			case 5: // GEN_SUIT:
			case 6: // STR_ALL:
			case 1: // STR_CARD:
			default:
				value = n;
				break;
		}
	}

	public String getInitial() {
		// An empty string stays empty. Otherwise this is the first character, so South gives "S"
		// and NT gives "N".
		switch (kind) {
			case 3: // STR_DIR:
				String text = toString();
				return (text.length() == 0) ? text : text.substring(0, 1);
			default:
				String rman = toString();
				return (rman.length() == 0) ? rman : rman.substring(0, 1);
		}
	}
	
	@Override
	public String toString()
	{
		int i;

		switch (kind)
		{
			// Values without a case print "_", including an unset -1.
			case STR_DIR:
				switch (value) {
					case 0: return "South";
					case 1: return "West";
					case 2: return "North";
					case 3: return "East";
					case 6: return "";
					case 7: return "";
					case 8: return "?";
					default: return "_";
				}
			case STRAIN_PAIR:
				switch (value) {
					case 0: return "";
					case 1: return "X";
					case 2: return "XX";
					case 3: return "?";
					default: return "_";
				}
			case HAND_ORDER:
				switch (value) {
					case 0: return "None";
					case 1: return "NS";
					case 2: return "EW";
					case 3: return "All";
					case 4: return "";
					case 5: return "?";
					default: return "_";
				}
			case GEN_SUIT:
				switch (value) {
					case 0: return "Clubs";
					case 1: return "Diamonds";
					case 2: return "Hearts";
					case 3: return "Spades";
					case 4: return "";
					case 5: return "?";
					default: return "_";
				}
			case STR_ALL:
				switch (value) {
					case 0: return "C";
					case 1: return "D";
					case 2: return "H";
					case 3: return "S";
					case 4: return "NT";
					case 5: return "";
					default: return "_";
				}
			case STR_CARD:
				StringBuffer sb = new StringBuffer();
				MultiModeFactory jaz;

				// Tests 13 bits, from 8192 down to 2; bit 0 is never tested.
				for (i = 0, jaz = new MultiModeFactory(8192); i < 13; i++)
				{
					if ((value & jaz.mode) != 0) {
						sb.append(jaz.getRankSymbol());
					}
					if (jaz.mode >= 2) {
						jaz.mode >>= 1;
					}
				}
				return sb.toString();
		}
		
		// Kinds 0, 4, 8 and 9 fall back to Object.toString.
		return super.toString();
	}
}
