/*
 * Chooses and lists bids for a seat whose first turn follows two recorded calls and whose second
 * follows six, delegating to inherited BidEngine helpers chosen by the auction status in label and
 * by fixed history indices. Unlike SeatOneAuction and SeatThreeAuction it hands
 * candidateBidsNonVul rather than alerts to those helpers. listAlternatives and chooseBidFrom
 * switch on passCount in matching cases, so the two should be changed together; for two passes the
 * opening bids come from a direct SQL query.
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
 * Seat 2
 */
public final class SeatTwoAuction extends BidEngine
{
	/*
	 ******************************************************
	 * CONSTRUCTOR
	 ******************************************************
	 */
	public SeatTwoAuction(final Seat player, final AuctionManager auctionStatePack, final int[] biddersHand,
	                      final int dealerSeat,
	                      final String auctionStatus, final int row, final Vulnerability vulnerablePlayers, final int playAreaX,
	                      final int highestBid)
	{
		// Hands the player's partner to the base constructor as the second seat.
		super(player, player.partner(), auctionStatePack, biddersHand, dealerSeat, auctionStatus, row, vulnerablePlayers,
				playAreaX, highestBid);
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
			bidsNow = collectFromHistory(true, 2, bidCount, preferredSuit);
		} else
		{
			if (isDoubleInPlay())
			{
				final int size = bids.size();
				// E.g. with eight calls call 4 must be a pass; the main call is call 5, or call 3
				// when 5 passed, and call 3 is the extra only if neither 3 nor 5 passed.
				if (isPassCall(size - 4) && canDouble() && canRedouble())
				{
					/*
					 * Use the earlier call when the latest one was a pass.
					 */
					final BidSystem currentCall;

					currentCall = isPassCall(size - 3) ? getCallRecord(size - 5) : getCallRecord(size - 3);

					return suggestBids(preferredSuit, currentCall, getCallRecord(size - 2), isPassCall(size - 5)
							|| isPassCall(size - 3) ? null : getCallRecord(size - 5),
							candidateBidsNonVul);
				}
			}

			// Third-turn contested case: calls 0, 2, 4, 7 and 9 must satisfy allSatisfy, 3 and 5
			// not both, and 6 and 8 must not be special; a pass at 5 swaps in call 3, and a pass
			// at 1 swaps in call 3 for the last argument.
			if (bidCount == 3 && allSatisfy(0, 2, 4, 7, 9) && !allSatisfy(3, 5) && !isSpecialCall(6) && !isSpecialCall(8))
			{
				bidsNow = selectPossibleBids(candidateBidsNonVul, isPassCall(5) ? getCallRecord(3) : getCallRecord(5),
						getCallRecord(6),
						getStrainAt(8), preferredSuit, isPassCall(1) ? getCallRecord(3) : getCallRecord(1));

			} else
			{
				bidsNow = getBidsForStrain(preferredSuit, 7);
			}
		}

		return bidsNow;
	}

	/**
	 * Lists the alternative bids for this seat; expects two calls so far.
	 */
	@Override
	public final List<SystemsBid> listAlternatives()
	{
		final List<SystemsBid> possibleBids;

		if (history.size() != 2)
		{
			throw sneakyThrow(new Exception("Wrong number of bids"));
		}

		// passCount 1 and 2 have their own cases; 0 or anything above 2 goes to the default.
		switch (passCount)
		{
			case 1:
				// One pass: responses are looked up by call 0's short name, then addCandidateBids
				// extends the mutable copy against call 0.
				final BidSystem openingBid = getCallRecord(0);
				final String responseToShortName = openingBid.bidShortName;

				final List<SystemsBid> candidates = CardCodec.ToMutableList(BidRepository.findResponses(
						getDeclarerSeatIndex(),
						responseToShortName,
						false));

				addCandidateBids(null, openingBid, candidates);

				possibleBids = candidates;
				break;

			case 2:
				// Two passes: reads every bid of type Op in the system numbered by the declarer
				// seat index, joining the localized type name and help text; the three
				// placeholders bind, in order, language code, system id and bid type.
				possibleBids = CardCodec.ToMutableList(BidRepository.queryBids("SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, "
								+ "b.suit, b.level, b.hand_type, b.points_min, b.points_max, "
								+ "b.suit_count_min, b.suit_count_max, b.own_previous_bid, "
								+ "b.partner_previous_bid, b.opponent_previous_bid, b.convention, "
								+ "b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, "
								+ "b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, "
								+ "b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, "
								+ "b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, "
								+ "b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, "
								+ "b.expected_score_valid, b.first_round_controls, "
								+ "b.second_round_controls, b.next_bid_set_id, b.min_points_type, "
								+ "b.max_points_type, b.hand_subtype, "
								+ "btl.bid_type_name "
								+ "FROM bs_bid b "
								+ "INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type "
								+ "AND btl.lang = ? "
								+ "INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id "
								+ "AND bhl.lang = btl.lang "
								+ "INNER JOIN bs_system_bids sb "
								+ "ON sb.system_id = ? "
								+ "AND b.id = sb.bid_id "
								+ "WHERE b.bid_type = ?",
						new String[]{BidRepository.getLanguageCode(), String.valueOf(getDeclarerSeatIndex()),
								"Op"}));

				break;

			default:
				// Default: a pass at 0 builds candidates against call 1, otherwise
				// getBidsForSeat(1) supplies the list.
				possibleBids = isPassCall(0)
						? CardCodec.ToMutableList(possibleBids(ViewBindings.singletonList(getCallRecord(1)), false,
						true))
						: getBidsForSeat(1);
				break;
		}

		return possibleBids;
	}

	/**
	 * Second-round bids; expects six calls so far.
	 */
	@Override
	public final List<SystemsBid> findConventionBids(final Suit2 preferredSuit)
	{
		if (history.size() != 6)
		{
			throw sneakyThrow(new Exception("Wrong number of bids in round 2"));
		}

		final List<SystemsBid> bidsNow;

		final List<BidSystem> seatThreeBid =
				select2Bids(0, 2, 4);

		final AuctionStatus auctionDirection = AuctionStatus.valueOf(label);

		if (isOneSidedAuction(auctionDirection))
		{
			// select2Bids over calls 0, 2 and 4: exactly two results go to findAuctionBids, any
			// other count to findBidsAfterCalls.
			bidsNow = seatThreeBid.size() == 2 ? findAuctionBids(preferredSuit, seatThreeBid, false)
					: findBidsAfterCalls(seatThreeBid, preferredSuit, true, 2);
		} else if (matchesAuctionStatus(auctionDirection))
		{
			bidsNow = getBidsForOpponents(preferredSuit, candidateBidsNonVul);
		} else if (isDoubleInPlay() && allSatisfy(0, 2))
		{
			// Calls 3 and 4 are always the first two calls passed; call 1 follows unless it was a
			// pass.
			bidsNow = suggestBids(preferredSuit, getCallRecord(3), getCallRecord(4), isPassCall(1) ? null :
																			 getCallRecord(1),
					candidateBidsNonVul);

		} else if (isDoubleInPlay() && allSatisfy(0, 3) && !isPassCall(1) && !isSpecialCall(2) && !isSpecialCall(4))
		{
			// Needs a non-pass at 1 and non-special calls at 2 and 4; the strain of call 4 is
			// passed rather than the call itself.
			bidsNow = selectPossibleBids(candidateBidsNonVul, getCallRecord(1), getCallRecord(2),
					getStrainAt(4), preferredSuit, null);
		}
		else
		{
			bidsNow = getBidsForStrain(preferredSuit, 3);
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
			selectedBid = selectBidAt(0, 2, bidCount, ownBids, preferredSuit);
		} else if (bidCount == 3 && allSatisfy(0, 2, 4, 7, 9) && !allSatisfy(3, 5))
		{
			selectedBid = selectContestedBid(candidateBidsNonVul, ownBids, ViewBindings.singletonList(getCallRecord(6)),
					ViewBindings.singletonList(getCallRecord(8)), preferredSuit);
		} else
		{
			selectedBid = chooseBidOverOpponents(candidateBidsNonVul, ownBids, preferredSuit);
		}
		return selectedBid;
	}

	@Override
	public final SystemsBid chooseBidFrom(final List<SystemsBid> possibleBids)
	{
		final SystemsBid selectedBid;

		// Same case split as listAlternatives: two passes choose from the opening candidates, one
		// pass answers call 0.
		switch (passCount)
		{
			case 2:
				selectedBid = selectBidFromCandidates(possibleBids);
				break;

			case 1:
				selectedBid = selectBid(getCallRecord(0), possibleBids, false);
				break;

			default:
				if (isPassCall(0))
				{
					selectedBid = selectCompetitiveBid(ViewBindings.singletonList(getCallRecord(1)),
							possibleBids);
				} else
				{
					// With a bid at call 0 the choice goes to chooseBidOverOpponents with a null
					// preferred suit.
					selectedBid = chooseBidOverOpponents(candidateBidsNonVul, possibleBids, null);
				}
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
			selectedBid = getBidsAfterSkipping(0, 2, 4, possibleBids, preferredSuit);
		} else if (matchesAuctionStatus(auctionDirection))
		{
			selectedBid = selectCompetitiveBid(candidateBidsNonVul, possibleBids);
		} else if (isDoubleInPlay() && allSatisfy(0, 2))
		{
			selectedBid = chooseOpponentBid(candidateBidsNonVul, possibleBids, ViewBindings.singletonList(getCallRecord(4)));
		} else if (isDoubleInPlay() && allSatisfy(0, 3) && !isPassCall(1) && !isPassCall(2) && !isPassCall(4))
		{
			// This test checks passes, not special calls, at 2 and 4, and also requires call 2 to
			// be a non-pass.
			selectedBid = selectContestedBid(candidateBidsNonVul, possibleBids, ViewBindings.singletonList(getCallRecord(2)),
					ViewBindings.singletonList(getCallRecord(4)), preferredSuit);
		} else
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
		// The cast to the inferred T lets the checked exception escape undeclared.
		throw (T) thrown;
	}

	/* End of SeatTwoAuction */
}
