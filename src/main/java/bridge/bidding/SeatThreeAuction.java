/*
 * Chooses and lists bids for a seat whose first turn follows three recorded calls and whose second
 * follows seven, delegating to inherited BidEngine helpers. The auction status parsed from label
 * and fixed history indices select the helper; first-round listing and choice also switch on
 * passCount in matching cases. The first matching branch in each chain wins.
 */
package bridge.bidding;

import app.auction.BidSystem;
import app.bridge.bidding.AuctionStatus;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;
import app.bridge.sync.AuctionManager;
import app.bridge.ui.BidRepository;
import app.cards.CardCodec;
import app.views.ViewBindings;
import bid.storage.SystemsBid;

import java.util.List;

/**
 * Seat 3
 */
public final class SeatThreeAuction extends BidEngine
{
	/*
	 ******************************************************
	 * CONSTRUCTOR
	 ******************************************************
	 */
	public SeatThreeAuction(Seat player, final AuctionManager auctionStatePack, final int[] biddersHand, final int dealerSeat, final String auctionStatus, final int row,
	                        final Vulnerability vulnerablePlayers, final int playAreaX, final int lowerBoundVul)
	{
		// Hands the player's left-hand opponent to the base constructor as the second seat.
		super(player, player.leftHandOpponent(), auctionStatePack, biddersHand, dealerSeat, auctionStatus, row, vulnerablePlayers, playAreaX, lowerBoundVul);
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
		final int size;
		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			bidsNow = collectFromHistory(false, 3, bidCount, preferredSuit);
		} else
		{
			if (isDoubleInPlay() && canDouble() && canRedouble())
			{
				// size is assigned inside the condition and read only in this branch, which meets
				// Java's definite-assignment rule for the final local; it is only assigned once
				// canDouble and canRedouble both hold.
				if (isPassCall((size = bids.size()) - 4))
				{
					// Use the earlier call when the latest one was a pass.
					BidSystem currentCall;

					// E.g. with nine calls call 5 must be a pass, the main call is call 6, or call
					// 4 when call 6 passed, and call 4 is the extra only when neither 4 nor 6
					// passed.
					currentCall = isPassCall(size - 3) ? getCallRecord(size - 5) : getCallRecord(size - 3);

					return suggestBids(preferredSuit, currentCall, getCallRecord(size - 2),
							isPassCall(size - 5) || isPassCall(size - 3) ? null : getCallRecord(size - 5),
							alerts);

				}
			}

			bidsNow = getBidsForStrain(preferredSuit, 8);
		}

		return bidsNow;
	}

	/**
	 * Lists the alternative bids for this seat; expects three calls so far.
	 */
	@Override
	public final List<SystemsBid> listAlternatives()
	{
		final List<SystemsBid> possibleBids;

		if (history.size() != 3)
		{
			throw sneakyThrow(new Exception("Wrong number of bids"));
		}


		// Any passCount other than 1, 2 or 3 falls to the default, which inspects calls 0 and 1
		// directly.
		switch (passCount)
		{
			case 3:
				possibleBids = CardCodec.ToMutableList(BidRepository.findOpeningBids(getDeclarerSeatIndex()));
				break;

			case 2:
				// With two passes candidates are built against call 0 alone, with the first flag
				// true where the default case passes false.
				possibleBids = CardCodec.ToMutableList(possibleBids(ViewBindings.singletonList(getCallRecord(0)), true, true));
				break;

			case 1:
				if(isOneSidedAuction(AuctionStatus.valueOf(label)))
				{
					// In a one-sided auction responses are looked up by call 1's short name, then
					// addCandidateBids extends the mutable copy against call 1.
					final BidSystem ownPartnerBid = getCallRecord(1);
					final String responseToShortName = ownPartnerBid.bidShortName;

					final List<SystemsBid> candidates = CardCodec.ToMutableList(BidRepository.findResponses(
							getDeclarerSeatIndex(),
							responseToShortName,
							false));

					addCandidateBids(null,
							ownPartnerBid, candidates);

					possibleBids = candidates;

				} else
				{
					// Otherwise call 0 is used both as the main call and as the one-element list
					// in the last slot.
					final List<BidSystem> underscores = ViewBindings.singletonList(getCallRecord(0));
					possibleBids = CardCodec.ToMutableList(suggestBids(null, getCallRecord(0), getCallRecord(1), null,
							underscores));
				}
				break;

			default:
				if (allSatisfy(0, 1))
				{
					possibleBids = CardCodec.ToMutableList(possibleBids(ViewBindings.singletonList(getCallRecord(2)), false, true));

				} else if (!isPassCall(0) && isPassCall(1))
				{
					// A bid at call 0 followed by a pass at call 1 builds candidates against calls
					// 0 and 2 together.
					final List<BidSystem> bids = ViewBindings.listOf(getCallRecord(0), getCallRecord(2));

					possibleBids = CardCodec.ToMutableList(possibleBids(bids, false, true));

				} else
				{
					possibleBids = getBidsForSeat(2);
				}
				break;
		}

		return CardCodec.freeze(possibleBids);
	}

	/**
	 * Second-round bids; expects seven calls so far.
	 */
	@Override
	public final List<SystemsBid> findConventionBids(final Suit2 preferredSuit)
	{
		if (history.size() != 7)
		{
			throw sneakyThrow(new Exception("Wrong number of bids in round 2"));
		}


		final List<SystemsBid> bidsNow;

		// Candidates
		final List<BidSystem> fourthBids = select2Bids(1, 3, 5);

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			// select2Bids over calls 1, 3 and 5 decides the path: exactly two results go to
			// findAuctionBids, any other count to findBidsAfterCalls.
			bidsNow = (fourthBids.size() == 2 ? findAuctionBids(preferredSuit, fourthBids, false)
					: findBidsAfterCalls(fourthBids, preferredSuit, false, 3));
		} else if (matchesAuctionStatus(auctionDirection))
		{
			bidsNow = getBidsForOpponents(preferredSuit, alerts);
		} else if (isDoubleInPlay() && canDouble() && canRedouble()
				&& allSatisfy(1, 3) && (isPassCall(0) || isPassCall(4)))
		{
			if (isPassCall(0))
			{
				// The branch needs a pass at 0 or 4; a pass at 0 makes call 4 the main call with
				// call 2 as extra, and a pass at 4 uses call 2 with call 0 as extra.
				bidsNow = suggestBids(preferredSuit, getCallRecord(4), getCallRecord(5), getCallRecord(2), alerts);
			} else if (isPassCall(4))
			{
				bidsNow = suggestBids(preferredSuit, getCallRecord(2), getCallRecord(5), getCallRecord(0), alerts);
			}

			else
			{
				bidsNow = getBidsForStrain(preferredSuit, 4);
			}
		} else if (isDoubleInPlay() && allSatisfy(1, 4) && !allSatisfy(0, 2) && !isSpecialCall(3) && !isSpecialCall(5))
		{

			// A pass at call 2 makes call 0 the main call and drops the last argument to null;
			// otherwise call 2 is main and call 0 is passed last.
			bidsNow = selectPossibleBids(alerts, isPassCall(2) ? getCallRecord(0) : getCallRecord(2),
					getCallRecord(3), getStrainAt(5), preferredSuit,
					isPassCall(2) ? null : getCallRecord(0));

		} else
		{
			bidsNow = getBidsForStrain(preferredSuit, 4);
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
			selectedBid = selectBidAt(1, 3, bidCount, ownBids, preferredSuit);
		} else
		{
			selectedBid = chooseBidOverOpponents(alerts, ownBids, preferredSuit);
		}

		return selectedBid;
	}

	@Override
	public final SystemsBid chooseBidFrom(final List<SystemsBid> possibleBids)
	{
		final SystemsBid selectedBid;

		// Mirrors the passCount switch in listAlternatives, so each choice is made against the
		// same calls its candidates were built from.
		switch (passCount)
		{
			case 3:
				selectedBid = selectBidFromCandidates(possibleBids);
				break;

			case 2:
				selectedBid = selectCompetitiveBid(ViewBindings.singletonList(getCallRecord(0)), possibleBids);
				break;

			case 1:
				selectedBid = isOneSidedAuction(AuctionStatus.valueOf(label))
						? selectBid(getCallRecord(1), possibleBids, false)
						: chooseOpponentBid(alerts,
						possibleBids, ViewBindings.singletonList(getCallRecord(1)));
				break;

			default:
				// Calls 0 and 1 both satisfying allSatisfy compete against call 2; a bid at 0 then
				// a pass at 1 competes against calls 0 and 2; anything else goes to
				// chooseBidOverOpponents with no preferred suit.
				selectedBid = allSatisfy(0, 1) ? selectCompetitiveBid(ViewBindings.singletonList(getCallRecord(2)), possibleBids)
						: !isPassCall(0) && isPassCall(1)
						? selectCompetitiveBid(ViewBindings.listOf(getCallRecord(0),
						getCallRecord(2)), possibleBids)
						: chooseBidOverOpponents(alerts, possibleBids, null);
				break;
		}

		return selectedBid;
	}

	@Override
	public final SystemsBid chooseCall(final Suit2 preferredSuit, final List<SystemsBid> possibleBids)
	{
		final SystemsBid selectedBid;
		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			selectedBid = getBidsAfterSkipping(1, 3, 5, possibleBids, preferredSuit);
		} else if (matchesAuctionStatus(auctionDirection))
		{
			selectedBid = selectCompetitiveBid(alerts, possibleBids);
		} else if (isDoubleInPlay() && allSatisfy(1, 3) && (isPassCall(0) || isPassCall(4)))
		{
			selectedBid = chooseOpponentBid(alerts, possibleBids, ViewBindings.singletonList(getCallRecord(5)));
		} else if (isDoubleInPlay() && allSatisfy(1, 4) && !allSatisfy(0, 2) && !isPassCall(3) && !isPassCall(5))
		{
			selectedBid = selectContestedBid(alerts, possibleBids,
					ViewBindings.singletonList(getCallRecord(3)), ViewBindings.singletonList(getCallRecord(5)),
					preferredSuit);
		} else
		{
			selectedBid = chooseBidOverOpponents(alerts, possibleBids, preferredSuit);
		}

		return selectedBid;
	}

	/**
	 * Throws a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		// The cast to the inferred T lets a checked exception leave without a throws clause.
		throw (T) thrown;
	}

	/* End of SeatThreeAuction */
}
