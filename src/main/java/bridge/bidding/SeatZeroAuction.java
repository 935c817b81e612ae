/*
 * Chooses and lists bids for the seat whose first turn comes before any call is recorded: its
 * alternatives are always the opening bids, and its first choice always picks from the candidates.
 * Later turns parse the auction status from label and test fixed history indices to pick the
 * inherited BidEngine helper, passing candidateBidsNonVul; the first matching branch wins.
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
 * Seat 0
 */
public final class SeatZeroAuction extends BidEngine
{
	/*
	 ******************************************************
	 * CONSTRUCTOR
	 ******************************************************
	 */
	public SeatZeroAuction(final Seat player, final AuctionManager auctionStatePack, final int[] biddersHand, final int dealerSeat,
			final String auctionStatus, final int row, final Vulnerability vulnerablePlayers, final int playAreaX, final int highestBid)
	{
		// Passes the player itself as the second seat, where the other seat classes pass a partner
		// or opponent.
		super(player, player, auctionStatePack, biddersHand, dealerSeat, auctionStatus, row, vulnerablePlayers, playAreaX, highestBid);
	}

	/*
	 ******************************************************
	 * METHODS SPECIFIC TO THIS BIDDER
	 ******************************************************
	 */

	@Override
	public final List<SystemsBid> generateBids(final Suit2 preferredSuit)
	{
		final List<SystemsBid> bidsNow;

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			return collectFromHistory(true, 0, bidCount, preferredSuit);
		}

		// Special handling only on the third turn with a double in play; every other contested
		// case falls through to getBidsForStrain.
		if (bidCount == 3 && isDoubleInPlay())
		{
			if (allSatisfy(0, 1, 2, 4) && canDouble() && canRedouble())
			{
				// A non-pass at call 5 makes call 5 the main call with call 3 as extra; a pass at
				// 5 uses call 3 with no extra; call 6 is always second.
				if (!isPassCall(5))
				{
					bidsNow = suggestBids(preferredSuit, getCallRecord(5), getCallRecord(6), getCallRecord(3),
							candidateBidsNonVul);
				}
				else
				{
					bidsNow = suggestBids(preferredSuit, getCallRecord(3), getCallRecord(6), null, candidateBidsNonVul);
				}

				return bidsNow;
			}

			if (allSatisfy(0, 2, 5) && !allSatisfy(1, 3) && !isSpecialCall(4) && !isSpecialCall(6))
			{
				// A pass at 3 swaps in call 1 as the main call, and a pass at 1 swaps in call 3 as
				// the last argument.
				bidsNow = selectPossibleBids(candidateBidsNonVul, isPassCall(3) ? getCallRecord(1) : getCallRecord(3), getCallRecord(4),
						getStrainAt(6), preferredSuit, isPassCall(1) ? getCallRecord(3) : getCallRecord(1));

				return bidsNow;
			}
		}

		bidsNow = getBidsForStrain(preferredSuit, 5);

		return bidsNow;
	}

	@Override
	public final List<SystemsBid> listAlternatives()
	{
		// Returns the opening-bid list without checking the history size.
		return BidRepository.findOpeningBids(getDeclarerSeatIndex());
	}

	/**
	 * Second-round bids; expects four calls so far.
	 */
	@Override
	public final List<SystemsBid> findConventionBids(final Suit2 preferredSuit)
	{
		if (history.size() != 4)
		{
			throw sneakyThrow(new Exception ("Wrong number of bids in round 2"));
		}

		final List<SystemsBid> bidsNow;
		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			final List<BidSystem> seatTwoBid =
					select2Bids(0, 2);

			// Calls 0 and 2 feed findAuctionBids directly, with no count check on the select2Bids
			// result.
			return findAuctionBids(preferredSuit, seatTwoBid, true);
		}

		if (matchesAuctionStatus(auctionDirection))
		{
			bidsNow = getBidsForOpponents(preferredSuit, candidateBidsNonVul);
		}
		else if (isDoubleInPlay() && isPassCall(0))
		{
			// A double in play with a pass at call 0 uses calls 1 and 2 with no extra call.
			bidsNow = suggestBids(preferredSuit, getCallRecord(1), getCallRecord(2), null, candidateBidsNonVul);
		}
		else
		{
			bidsNow = getBidsForStrain(preferredSuit, 1);
		}

		return bidsNow;
	}

	@Override
	public final SystemsBid makeBid(final Suit2 preferredSuit, final List<SystemsBid> ownBids)
	{
		final SystemsBid selectedBid;

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			return selectBidAt(0, 0, bidCount, ownBids, preferredSuit);
		}

		if (bidCount == 3 && isDoubleInPlay())
		{
			if (allSatisfy(0, 1, 2, 4))
			{
				// Tested in the same order as generateBids, so the 0, 1, 2, 4 test wins when both
				// hold; canDouble and canRedouble are not checked here.
				selectedBid = chooseOpponentBid(candidateBidsNonVul, ownBids, ViewBindings.singletonList(getCallRecord(6)));
			}

			else if (allSatisfy(0, 2, 5))
			{
				selectedBid = selectContestedBid(candidateBidsNonVul, ownBids, ViewBindings.singletonList(getCallRecord(4)),
						ViewBindings.singletonList(getCallRecord(6)), preferredSuit);
			}
			else
			{
				selectedBid = chooseBidOverOpponents(candidateBidsNonVul, ownBids, preferredSuit);
			}
		}
		else
		{
			selectedBid = chooseBidOverOpponents(candidateBidsNonVul, ownBids, preferredSuit);
		}

		return selectedBid;
	}

	@Override
	public final SystemsBid chooseBidFrom(final List<SystemsBid> possibleBids)
	{
		// Every first choice picks from the candidate list with no branching.
		return selectBidFromCandidates(possibleBids);
	}

	@Override
	public final SystemsBid chooseCall(final Suit2 preferredSuit, final List<SystemsBid> possibleBids)
	{
		final SystemsBid selectedBid;
		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
			return getBidsForCall(0, 2, preferredSuit, possibleBids);

		else if (matchesAuctionStatus(auctionDirection))
		{
			selectedBid = selectCompetitiveBid(candidateBidsNonVul, possibleBids);
		}

		else if (isDoubleInPlay() && isPassCall(0))
		{
			// Answers call 2, as a one-element list, when call 0 passed and a double is in play.
			selectedBid = chooseOpponentBid(candidateBidsNonVul, possibleBids, ViewBindings.singletonList(getCallRecord(2)));
		}
		else
		{
			selectedBid = chooseBidOverOpponents(candidateBidsNonVul, possibleBids, preferredSuit);
		}

		return selectedBid;
	}

	/**
	 * Throws a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		// The cast to the inferred T lets the checked exception leave undeclared.
		throw (T) thrown;
	}

	/* End of SeatZeroAuction */
}
