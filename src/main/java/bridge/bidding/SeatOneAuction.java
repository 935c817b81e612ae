/*
 * Chooses and lists bids for a seat whose first turn follows one recorded call and whose second
 * follows five, delegating to inherited BidEngine helpers. Each decision method parses label into
 * an AuctionStatus, then tests fixed history indices for passes, doubles and special calls to pick
 * the helper and its arguments. The first matching branch in each if-chain wins, so reordering
 * branches changes which rule applies when several fit.
 */
package bridge.bidding;

import app.auction.BidSystem;
import app.bridge.bidding.AuctionStatus;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;
import app.bridge.sync.AuctionManager;
import app.bridge.ui.BidRepository;
import app.views.ViewBindings;
import bid.storage.SystemsBid;

import java.util.List;

/**
 * Seat 1
 */
public final class SeatOneAuction extends BidEngine
{
	/*
	 ******************************************************
	 * CONSTRUCTOR
	 ******************************************************
	 */
	public SeatOneAuction(final Seat player, final AuctionManager auctionStatePack, final int[] biddersHand, final int dealerSeat,
			final String auctionStatus, final int row, final Vulnerability vulnerablePlayers, final int playAreaX, final int highestBid)
	{
		// Passes the player's right-hand opponent as the second seat; the other seat classes pass
		// the partner, the left-hand opponent or the player itself here.
		super(player, player.rightHandOpponent(), auctionStatePack, biddersHand, dealerSeat, auctionStatus, row, vulnerablePlayers, playAreaX,
				highestBid);
	}

	/*
	 ******************************************************
	 * METHODS SPECIFIC TO THIS CLASS
	 ******************************************************
	 */

	@Override
	public final List<SystemsBid> generateBids(final Suit2 preferredSuit)
	{
		final List<SystemsBid> bidsNow;

		// AuctionStatus.valueOf throws IllegalArgumentException when label matches no constant
		// name exactly.
		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			bidsNow = collectFromHistory(false, 1, bidCount, preferredSuit);
		}

		else
		{
			if (isDoubleInPlay())
			{
				int size = bids.size();

				// Indices count back from the newest call; e.g. with seven calls call 3 must be a
				// pass, and the main call is call 4, or call 2 when call 4 was a pass.
				if (isPassCall(size - 4) && canDouble() && canRedouble())
				{
					/*
					 * Use the earlier call when the latest one was a pass.
					 */
					final BidSystem currentCall;

					currentCall = isPassCall(size - 3) ? getCallRecord(size - 5) : getCallRecord(size - 3);

					// The extra argument is null when either call size-5 or call size-3 was a
					// pass, so it is only filled when both are non-pass calls.
					return suggestBids(preferredSuit, currentCall, getCallRecord(size - 2), isPassCall(size - 5) || isPassCall(size - 3)
							? null : getCallRecord(size - 5), alerts);
				}
			}

			// Third-turn contested case: calls 1, 3, 6 and 8 must satisfy allSatisfy, calls 2 and
			// 4 not both, and calls 5 and 7 must not be special; a pass at 4 swaps in call 2, and
			// a pass at 0 swaps in call 2 for the last argument.
			if (bidCount == 3 && allSatisfy(1, 3, 6, 8) && !allSatisfy(2, 4) && !isSpecialCall(5) && !isSpecialCall(7))
			{

				bidsNow = selectPossibleBids(alerts, isPassCall(4) ? getCallRecord(2) : getCallRecord(4), getCallRecord(5),
						getStrainAt(7), preferredSuit, isPassCall(0) ? getCallRecord(2) : getCallRecord(0));

			} else
			{
				bidsNow = getBidsForStrain(preferredSuit, 6);

			}
		}

		return bidsNow;
	}

	/**
	 * Lists the alternative bids for this seat; expects one call so far.
	 */
	@Override
	public final List<SystemsBid> listAlternatives()
	{
		if (history.size() != 1)
		{
			// sneakyThrow raises the checked Exception itself; the surrounding throw only tells
			// the compiler this branch ends.
			throw sneakyThrow(new Exception ("Wrong number of bids"));
		}

		// A pass at call 0 returns the opening-bid list for the declarer seat index; otherwise
		// possibleBids is asked about call 0 alone.
		return isPassCall(0) ? BidRepository.findOpeningBids(getDeclarerSeatIndex())
				: possibleBids(ViewBindings.singletonList(getCallRecord(0)), false, true);
	}

	/**
	 * Second-round bids; expects five calls so far.
	 */
	@Override
	public final List<SystemsBid> findConventionBids(final Suit2 preferredSuit)
	{
		if (history.size() != 5)
		{
			throw sneakyThrow(new Exception ("Wrong number of bids in round 2"));
		}

		final List<SystemsBid> bidsNow;

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			final List<BidSystem> seatTwoBid = select2Bids(1, 3);

			return findAuctionBids(preferredSuit, seatTwoBid, true);
		}

		else if (matchesAuctionStatus(auctionDirection))
		{
			return getBidsForOpponents(preferredSuit, alerts);
		}

		else if (isDoubleInPlay() && isPassCall(1))
		{
			// The main call is call 0 when call 2 was a pass, else call 2; the extra argument is
			// null unless both calls 0 and 2 are non-pass calls.
			bidsNow = suggestBids(preferredSuit, isPassCall(2) ? getCallRecord(0) : getCallRecord(2), getCallRecord(3),
					isPassCall(0) || isPassCall(2) ? null : getCallRecord(0), alerts);
		}

		else if (isDoubleInPlay() && !isPassCall(0) && isPassCall(2) && !isSpecialCall(1) && !isSpecialCall(3))
		{
			bidsNow = selectPossibleBids(alerts, getCallRecord(0), getCallRecord(1), getStrainAt(3), preferredSuit, null);
		}
		else
		{
			bidsNow = getBidsForStrain(preferredSuit, 2);
		}

		return bidsNow;
	}

	@Override
	public final SystemsBid makeBid(final Suit2 preferredSuit, final List<SystemsBid> ownBids)
	{
		final SystemsBid selectedBid;

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
			selectedBid = selectBidAt(1, 1, bidCount, ownBids, preferredSuit);

		else if (bidCount == 3 && allSatisfy(1, 3, 6, 8) && !allSatisfy(2, 4))
		{
			// Reached on the third turn when the same index test as generateBids holds, minus its
			// special-call checks; calls 5 and 7 go in as single-element lists.
			selectedBid = selectContestedBid(alerts, ownBids, ViewBindings.singletonList(getCallRecord(5)),
					ViewBindings.singletonList(getCallRecord(7)), preferredSuit);
		}

		else
		{
			selectedBid = chooseBidOverOpponents(alerts, ownBids, preferredSuit);
		}

		return selectedBid;
	}

	@Override
	public final SystemsBid chooseBidFrom(final List<SystemsBid> possibleBids)
	{
		// A pass at call 0 picks straight from the candidates; otherwise selectCompetitiveBid
		// weighs them against call 0.
		if (isPassCall(0))
		{
			return selectBidFromCandidates(possibleBids);
		}
		else
		{
			return selectCompetitiveBid(ViewBindings.singletonList(getCallRecord(0)), possibleBids);
		}
	}

	@Override
	public final SystemsBid chooseCall(final Suit2 preferredSuit, final List<SystemsBid> possibleBids)
	{
		final SystemsBid selectedBid;

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			selectedBid = getBidsForCall(1, 3, preferredSuit, possibleBids);
		}
		else if (matchesAuctionStatus(auctionDirection))
		{
			selectedBid = selectCompetitiveBid(alerts, possibleBids);
		}
		else if (isDoubleInPlay() && isPassCall(1))
		{
			selectedBid = chooseOpponentBid(alerts, possibleBids, ViewBindings.singletonList(getCallRecord(3)));
		}
		else
		{
			// Needs non-pass calls at 0, 1 and 3 and a pass at 2; calls 1 and 3 are then handed to
			// selectContestedBid.
			if (isDoubleInPlay() && !isPassCall(0) && !isPassCall(1) && isPassCall(2) && !isPassCall(3))
			{
				selectedBid = selectContestedBid(alerts, possibleBids, ViewBindings.singletonList(getCallRecord(1)),
						ViewBindings.singletonList(getCallRecord(3)), preferredSuit);
			} else
			{
				selectedBid = chooseBidOverOpponents(alerts, possibleBids, preferredSuit);
			}
		}

		return selectedBid;
	}

	/**
	 * Throws a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		// The unchecked cast to the inferred T lets a checked exception escape without a throws
		// clause; the declared return value is never produced.
		throw (T) thrown;
	}

	/* End of SeatOneAuction */
}
