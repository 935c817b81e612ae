/*
 * Sorts SystemsBid objects by a float key built from each bid's suit and the int array given to
 * the constructor. Mode 0 keys a bid by the count countCardsInSuit returns for its suit, plus the
 * suit ordinal divided by 10. Every other mode keys it with BidRules.scoreBid from the suit and
 * the bid's level string. Both keys are computed fresh on each call, so nothing is cached between
 * comparisons.
 */
package bridge.bidding;

import bid.storage.SystemsBid;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.CardSuit;
import app.bridge.bidding.Suit;
import app.bridge.bidding.TableCache;
import app.bridge2.BridgeHelper;
import app.flow.FlowUtils;

import java.util.Comparator;

/**
 * Orders bids by a key computed from the hand; the key of the second bid is
 * compared with the key of the first one.
 */
public final class BidOrderComparator implements Comparator {

	/**
	 * 0 picks the card-count key. Any other value, including 1, 2, 3 and unlisted ones, picks the
	 * scoreBid key.
	 */
	public final int mode;
	/**
	 * The reference is stored and not copied, so changing the array during a sort changes the keys
	 * mid-sort.
	 */
	public final int[] order;


	public BidOrderComparator(int[] order, int mode) {
		super();
		this.mode = mode;
		this.order = order;
	}

	/**
	 * The second bid's key is passed to compareValues first. This reverses the order compareValues
	 * would give for (first, second). Both arguments must be non-null SystemsBid instances, or a
	 * cast or call throws.
	 */
	@Override
	public final int compare(Object first, Object second) {
		int mode = this.mode;
		int[] order = this.order;
		switch (mode) {
			case 0: {
				SystemsBid secondBid = (SystemsBid) second;
				BidRules defaults = Defaults.DEFAULT_PARAMS;
				Suit.Lookup helper = CardSuit.helper;
				String secondSymbol = secondBid.getSuitSymbol();
				Suit secondSuit = helper.suitFromSymbol(secondSymbol);
				BridgeHelper spec = TableCache.DEFAULT_SPEC;
				int secondCount = BridgeHelper.countCardsInSuit(order, secondSuit);
				float secondOrdinal = secondSuit.ordinal();
				// divisor is a float, so ordinal 2 adds 0.2 and not 0 as integer division would.
				float divisor = 10;
				// Five cards with ordinal 2 give 5.2 and five with ordinal 3 give 5.3, so the
				// ordinal only breaks ties in count while it stays below 10.
				Float secondKey = secondCount + secondOrdinal / divisor;
				String firstSymbol = ((SystemsBid) first).getSuitSymbol();
				Suit firstSuit = helper.suitFromSymbol(firstSymbol);
				// The first bid's key is built the same way inline, with int ordinal divided by
				// the float divisor.
				return FlowUtils.compareValues(secondKey, BridgeHelper.countCardsInSuit(order, firstSuit) + firstSuit.ordinal() / divisor);
			}

			// Modes 1, 2, 3 and default compute the same keys. Each key depends on the suit parsed
			// from the bid's symbol and its level string.
			case 1: {
				SystemsBid secondBid = (SystemsBid) second;
				BidRules defaults = Defaults.DEFAULT_PARAMS;
				Suit.Lookup helper = CardSuit.helper;
				String secondSymbol = secondBid.getSuitSymbol();
				Suit secondSuit = helper.suitFromSymbol(secondSymbol);
				String secondLevel = secondBid.level;
				// The score comes from the shared order array together with this bid's suit and
				// level.
				Float secondKey = BidRules.scoreBid(order, secondSuit, secondLevel);
				SystemsBid firstBid = (SystemsBid) first;
				String firstSymbol = firstBid.getSuitSymbol();
				Suit firstSuit = helper.suitFromSymbol(firstSymbol);
				String firstLevel = firstBid.level;
				return FlowUtils.compareValues(secondKey, BidRules.scoreBid(order, firstSuit, firstLevel));
			}

			case 2: {
				SystemsBid secondBid = (SystemsBid) second;
				BidRules defaults = Defaults.DEFAULT_PARAMS;
				Suit.Lookup helper = CardSuit.helper;
				String secondSymbol = secondBid.getSuitSymbol();
				Suit secondSuit = helper.suitFromSymbol(secondSymbol);
				String secondLevel = secondBid.level;
				Float secondKey = BidRules.scoreBid(order, secondSuit, secondLevel);
				SystemsBid firstBid = (SystemsBid) first;
				String firstSymbol = firstBid.getSuitSymbol();
				Suit firstSuit = helper.suitFromSymbol(firstSymbol);
				String firstLevel = firstBid.level;
				return FlowUtils.compareValues(secondKey, BidRules.scoreBid(order, firstSuit, firstLevel));
			}

			case 3: {
				SystemsBid secondBid = (SystemsBid) second;
				BidRules defaults = Defaults.DEFAULT_PARAMS;
				Suit.Lookup helper = CardSuit.helper;
				String secondSymbol = secondBid.getSuitSymbol();
				Suit secondSuit = helper.suitFromSymbol(secondSymbol);
				String secondLevel = secondBid.level;
				Float secondKey = BidRules.scoreBid(order, secondSuit, secondLevel);
				SystemsBid firstBid = (SystemsBid) first;
				String firstSymbol = firstBid.getSuitSymbol();
				Suit firstSuit = helper.suitFromSymbol(firstSymbol);
				String firstLevel = firstBid.level;
				return FlowUtils.compareValues(secondKey, BidRules.scoreBid(order, firstSuit, firstLevel));
			}

			default: {
				SystemsBid secondBid = (SystemsBid) second;
				BidRules defaults = Defaults.DEFAULT_PARAMS;
				Suit.Lookup helper = CardSuit.helper;
				String secondSymbol = secondBid.getSuitSymbol();
				Suit secondSuit = helper.suitFromSymbol(secondSymbol);
				String secondLevel = secondBid.level;
				Float secondKey = BidRules.scoreBid(order, secondSuit, secondLevel);
				SystemsBid firstBid = (SystemsBid) first;
				String firstSymbol = firstBid.getSuitSymbol();
				Suit firstSuit = helper.suitFromSymbol(firstSymbol);
				String firstLevel = firstBid.level;
				return FlowUtils.compareValues(secondKey, BidRules.scoreBid(order, firstSuit, firstLevel));
			}
		}
	}
}
