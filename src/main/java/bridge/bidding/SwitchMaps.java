/*
 * At class load, builds a table from each Seat ordinal to a case number: NORTH 1, SOUTH 2, WEST 3,
 * EAST 4, and 0 for any other Seat. Each store sits in its own try, so a constant missing at run
 * time leaves its slot at 0 and class setup does not fail.
 */
package bridge.bidding;

import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit2;

public abstract class SwitchMaps {

	public static final int[] $SwitchMapSeat;


	static {
		// Ordinal table for Seat
		int[] seatMap = new int[Seat.values().length];

		try {
			seatMap[Seat.NORTH.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			seatMap[Seat.SOUTH.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			seatMap[Seat.WEST.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			seatMap[Seat.EAST.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {
		}

		int[] suitMap = new int[Suit2.values().length];

		try {
			suitMap[0] = 1;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			suitMap[1] = 2;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			suitMap[2] = 3;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			suitMap[4] = 4;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			suitMap[3] = 5;
		}
		catch (NoSuchFieldError e) {
		}

		$SwitchMapSeat = seatMap;
	}
}
