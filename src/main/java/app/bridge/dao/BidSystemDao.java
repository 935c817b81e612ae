/*
 * Reads and writes rows of the bid_system table as BidSystem objects. The two query methods build
 * a SQL string with ? placeholders and pass the int arguments in placeholder order. They then walk
 * the resulting Cursor, turning each row into a BidSystem, and always close the cursor and call f
 * on the query object at the end. The write methods share one shape: call b on the database, call
 * c, run one adapter or prepared statement, call l, and call j in a finally block. The prepared
 * statements come from BidSystemStatements fields built once in the constructor. Each use obtains
 * a statement with c and passes it back to g in an outer finally.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import java.util.ArrayList;
import java.util.List;

import s4.v_2;
import s4.y_2;
import app.auction.BidSystem;
import v4.h_2;

/**
 * Data access implementation for the bid_system table.
 */
public final class BidSystemDao implements DealScoreDao {
	/**
	 * Typed as v_2 while the constructor receives a BridgeDatabase, so BridgeDatabase must be
	 * assignable to v_2. Every query and write method calls b on it before running its query,
	 * adapter or statement.
	 */
	public final v_2 database;
	/**
	 * Same class as insertListAdapter, built with 0 instead of 1. Only insert uses it, calling k
	 * with a single entity.
	 */
	public final BidSystemInsertAdapter insertOneAdapter;
	/**
	 * Only insertAll uses it, calling j with the whole list in one call.
	 */
	public final BidSystemInsertAdapter insertListAdapter;
	/**
	 * Only update uses it, calling i with one cast entity.
	 */
	public final BidSystemUpdateAdapter updateAdapter;
	/**
	 * Used only by deleteByVersion, which passes one argument (version) with index 1.
	 */
	public final BidSystemStatements deleteByAuctionStateStatement;
	/**
	 * Used only by deleteAll, which passes no arguments before running it.
	 */
	public final BidSystemStatements deleteAllStatement;
	/**
	 * Used only by deleteByGameState, which passes three arguments with indexes 1 to 3.
	 */
	public final BidSystemStatements deleteByStateAuctionVersionStatement;
	/**
	 * Used only by updateVersion, which passes auctionStateId with index 1 and version with index
	 * 2.
	 */
	public final BidSystemStatements deleteByAuctionStatement;
	/**
	 * Used only by deleteVersion, which passes auctionStateId with index 1 and version with index
	 * 2.
	 */
	public final BidSystemStatements deleteByVersionStatement;
	/**
	 * Used only by deleteByRange, the only write method here that passes four arguments.
	 */
	public final BidSystemStatements deleteByIdRangeStatement;

	/**
	 * Builds every adapter and statement eagerly from the same database, so the DAO is ready for
	 * use once construction returns. The int given to each constructor is the only thing that
	 * differs between instances of the same class. That makes the pairing of a field with its code
	 * the sole link between a method and what it runs: swapping two codes changes what the named
	 * methods do, with no other edit.
	 */
	public BidSystemDao(BridgeDatabase database) {
		// Stored before the adapters are built, though each adapter receives the constructor
		// argument directly rather than this field.
		this.database = database;
		insertOneAdapter = new BidSystemInsertAdapter(database, 0);
		insertListAdapter = new BidSystemInsertAdapter(database, 1);
		updateAdapter = new BidSystemUpdateAdapter(database, 0);
		// The remaining adapter and statements are created but not kept
		new BidSystemUpdateAdapter(database, 1);
		new BidSystemStatements(database, 3);
		deleteByAuctionStateStatement = new BidSystemStatements(database, 4);
		deleteAllStatement = new BidSystemStatements(database, 5);
		new BidSystemStatements(database, 6);
		deleteByStateAuctionVersionStatement = new BidSystemStatements(database, 7);
		deleteByAuctionStatement = new BidSystemStatements(database, 0);
		deleteByVersionStatement = new BidSystemStatements(database, 1);
		deleteByIdRangeStatement = new BidSystemStatements(database, 2);
	}

/**
 * Returns the rows whose auction_state_id and version equal the arguments and whose auction_id is
 * 1, in the order the cursor yields them. The result is a new list on every call, empty rather
 * than null when nothing matches.
 */
@Override
 public ArrayList < BidSystem > findFromTeam (int auctionStateId, int version) {

	// auction_id is fixed at 1 in the SQL text, so only two ? placeholders remain and callers
	// cannot choose the auction here; loadTricks takes it as a parameter instead.
	final String _sql = "SELECT * FROM bid_system WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
	// The 2 given with the SQL equals the number of ? placeholders in it. Adding a condition means
	// raising it and passing one more argument.
	final y_2 _statement = y_2.c(_sql,2);
	// _argIndex counts from 1 and follows the order of the ? marks: auctionStateId goes with 1
	// (auction_state_id), version with 2 (version).
	int _argIndex = 1;
	_statement.E(auctionStateId,_argIndex);
	_argIndex = 2;
	_statement.E(version,_argIndex);
	// Called before the cursor is obtained, matching the b-first order of the write methods.
	this.database.b();
	// The try starts only after the cursor exists, so the finally below always has a cursor to
	// close.
	final Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(database, _statement);
	try {
		// Column positions are looked up by name once per query, before the loop, and then reused
		// for every row instead of searching names per row.
		final int _cursorIndexOfAuctionStateId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"auction_state_id");
final int _cursorIndexOfAuctionId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"auction_id");
final int _cursorIndexOfBidNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_number");
final int _cursorIndexOfVersion = com.google.android.gms.internal.play_billing.h0.R(_cursor,"version");
final int _cursorIndexOfId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"id");
final int _cursorIndexOfBidName = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_name");
final int _cursorIndexOfBidShortName = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_short_name");
final int _cursorIndexOfBidType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_type");
final int _cursorIndexOfSuit = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit");
final int _cursorIndexOfLevel = com.google.android.gms.internal.play_billing.h0.R(_cursor,"level");
final int _cursorIndexOfHandType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"hand_type");
final int _cursorIndexOfPointsMin = com.google.android.gms.internal.play_billing.h0.R(_cursor,"points_min");
final int _cursorIndexOfPointsMax = com.google.android.gms.internal.play_billing.h0.R(_cursor,"points_max");
final int _cursorIndexOfSuitCountMin = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_count_min");
final int _cursorIndexOfSuitCountMax = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_count_max");
final int _cursorIndexOfOwnPreviousBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"own_previous_bid");
final int _cursorIndexOfPartnerPreviousBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"partner_previous_bid");
final int _cursorIndexOfOpponentPreviousBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"opponent_previous_bid");
final int _cursorIndexOfConvention = com.google.android.gms.internal.play_billing.h0.R(_cursor,"convention");
final int _cursorIndexOfSuitCounted = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_counted");
final int _cursorIndexOfOpeningBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"opening_bid");
final int _cursorIndexOfNextBidPartnerShould = com.google.android.gms.internal.play_billing.h0.R(_cursor,"next_bid_partner_should");
final int _cursorIndexOfSuitAgreed = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_agreed");
final int _cursorIndexOfBidder = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bidder");
final int _cursorIndexOfSecondSuit = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_suit");
final int _cursorIndexOfSecondSuitMax = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_suit_max");
final int _cursorIndexOfSecondSuitMin = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_suit_min");
final int _cursorIndexOfKeyCardCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"key_card_count");
final int _cursorIndexOfKeyCardSet = com.google.android.gms.internal.play_billing.h0.R(_cursor,"key_card_set");
final int _cursorIndexOfPriority = com.google.android.gms.internal.play_billing.h0.R(_cursor,"priority");
final int _cursorIndexOfIsSecondSuitBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"is_second_suit_bid");
final int _cursorIndexOfIsSuitBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"is_suit_bid");
final int _cursorIndexOfHelp = com.google.android.gms.internal.play_billing.h0.R(_cursor,"help");
final int _cursorIndexOfLosingTrickCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"losing_trick_count");
final int _cursorIndexOfDeemedSuitCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"deemed_suit_count");
final int _cursorIndexOfStoppersRequired = com.google.android.gms.internal.play_billing.h0.R(_cursor,"stoppers_required");
final int _cursorIndexOfSlamTryAllowed = com.google.android.gms.internal.play_billing.h0.R(_cursor,"slam_try_allowed");
final int _cursorIndexOfDeemedPointCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"deemed_point_count");
final int _cursorIndexOfExpectedScoreValid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"expected_score_valid");
final int _cursorIndexOfFirstRoundControls = com.google.android.gms.internal.play_billing.h0.R(_cursor,"first_round_controls");
final int _cursorIndexOfSecondRoundControls = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_round_controls");
final int _cursorIndexOfNextBidSetId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"next_bid_set_id");
final int _cursorIndexOfMinPointsType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"min_points_type");
final int _cursorIndexOfMaxPointsType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"max_points_type");
final int _cursorIndexOfHandSubtype = com.google.android.gms.internal.play_billing.h0.R(_cursor,"hand_subtype");
// This name is camelCase while all others are snake_case. The string is matched as written, so it
// must stay spelled exactly as the table column is.
final int _cursorIndexOfBidTypeName = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bidTypeName");
		// getCount only sets the starting capacity; the list begins empty and grows only through
		// add in the loop, so zero rows return an empty list.
		final ArrayList<BidSystem> _result = new ArrayList<BidSystem>(_cursor.getCount());
		// A fresh cursor sits before the first row, so the first moveToNext lands on row one. It
		// returns false past the last row, so each row is read exactly once.
		while(_cursor.moveToNext()) {
			final BidSystem _item;
			final int _tmpAuctionStateId;
			// The five int columns and the three strings that follow are read without an isNull
			// check, unlike the nullable columns below.
			_tmpAuctionStateId = _cursor.getInt(_cursorIndexOfAuctionStateId);
			final int _tmpAuctionId;
			_tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
			final int _tmpBidNumber;
			_tmpBidNumber = _cursor.getInt(_cursorIndexOfBidNumber);
			final int _tmpVersion;
			_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
			final int _tmpId;
			_tmpId = _cursor.getInt(_cursorIndexOfId);
			final String _tmpBidName;
			_tmpBidName = _cursor.getString(_cursorIndexOfBidName);
			final String _tmpBidShortName;
			_tmpBidShortName = _cursor.getString(_cursorIndexOfBidShortName);
			final String _tmpBidType;
			_tmpBidType = _cursor.getString(_cursorIndexOfBidType);
			final String _tmpSuit;
			// Nullable text columns follow this pattern: a SQL NULL gives a Java null, and any
			// other value is read as a String. For example, a row with NULL suit yields suit null
			// in the BidSystem.
			if (_cursor.isNull(_cursorIndexOfSuit)) {
				_tmpSuit = null;
			} else {
				_tmpSuit = _cursor.getString(_cursorIndexOfSuit);
			}
			final String _tmpLevel;
			if (_cursor.isNull(_cursorIndexOfLevel)) {
				_tmpLevel = null;
			} else {
				_tmpLevel = _cursor.getString(_cursorIndexOfLevel);
			}
			final String _tmpHandType;
			if (_cursor.isNull(_cursorIndexOfHandType)) {
				_tmpHandType = null;
			} else {
				_tmpHandType = _cursor.getString(_cursorIndexOfHandType);
			}
			// Nullable numeric columns are boxed as Integer so NULL can stay distinct from 0. For
			// example, points_min NULL gives null, while points_min 12 gives Integer 12.
			final Integer _tmpPointsMin;
			if (_cursor.isNull(_cursorIndexOfPointsMin)) {
				_tmpPointsMin = null;
			} else {
				_tmpPointsMin = _cursor.getInt(_cursorIndexOfPointsMin);
			}
			final Integer _tmpPointsMax;
			if (_cursor.isNull(_cursorIndexOfPointsMax)) {
				_tmpPointsMax = null;
			} else {
				_tmpPointsMax = _cursor.getInt(_cursorIndexOfPointsMax);
			}
			final Integer _tmpSuitCountMin;
			if (_cursor.isNull(_cursorIndexOfSuitCountMin)) {
				_tmpSuitCountMin = null;
			} else {
				_tmpSuitCountMin = _cursor.getInt(_cursorIndexOfSuitCountMin);
			}
			final Integer _tmpSuitCountMax;
			if (_cursor.isNull(_cursorIndexOfSuitCountMax)) {
				_tmpSuitCountMax = null;
			} else {
				_tmpSuitCountMax = _cursor.getInt(_cursorIndexOfSuitCountMax);
			}
			final String _tmpOwnPreviousBid;
			if (_cursor.isNull(_cursorIndexOfOwnPreviousBid)) {
				_tmpOwnPreviousBid = null;
			} else {
				_tmpOwnPreviousBid = _cursor.getString(_cursorIndexOfOwnPreviousBid);
			}
			final String _tmpPartnerPreviousBid;
			if (_cursor.isNull(_cursorIndexOfPartnerPreviousBid)) {
				_tmpPartnerPreviousBid = null;
			} else {
				_tmpPartnerPreviousBid = _cursor.getString(_cursorIndexOfPartnerPreviousBid);
			}
			final String _tmpOpponentPreviousBid;
			if (_cursor.isNull(_cursorIndexOfOpponentPreviousBid)) {
				_tmpOpponentPreviousBid = null;
			} else {
				_tmpOpponentPreviousBid = _cursor.getString(_cursorIndexOfOpponentPreviousBid);
			}
			final String _tmpConvention;
			if (_cursor.isNull(_cursorIndexOfConvention)) {
				_tmpConvention = null;
			} else {
				_tmpConvention = _cursor.getString(_cursorIndexOfConvention);
			}
			final String _tmpSuitCounted;
			if (_cursor.isNull(_cursorIndexOfSuitCounted)) {
				_tmpSuitCounted = null;
			} else {
				_tmpSuitCounted = _cursor.getString(_cursorIndexOfSuitCounted);
			}
			final String _tmpOpeningBid;
			if (_cursor.isNull(_cursorIndexOfOpeningBid)) {
				_tmpOpeningBid = null;
			} else {
				_tmpOpeningBid = _cursor.getString(_cursorIndexOfOpeningBid);
			}
			final String _tmpNextBidPartnerShould;
			if (_cursor.isNull(_cursorIndexOfNextBidPartnerShould)) {
				_tmpNextBidPartnerShould = null;
			} else {
				_tmpNextBidPartnerShould = _cursor.getString(_cursorIndexOfNextBidPartnerShould);
			}
			final String _tmpSuitAgreed;
			if (_cursor.isNull(_cursorIndexOfSuitAgreed)) {
				_tmpSuitAgreed = null;
			} else {
				_tmpSuitAgreed = _cursor.getString(_cursorIndexOfSuitAgreed);
			}
			final String _tmpBidder;
			if (_cursor.isNull(_cursorIndexOfBidder)) {
				_tmpBidder = null;
			} else {
				_tmpBidder = _cursor.getString(_cursorIndexOfBidder);
			}
			final String _tmpSecondSuit;
			if (_cursor.isNull(_cursorIndexOfSecondSuit)) {
				_tmpSecondSuit = null;
			} else {
				_tmpSecondSuit = _cursor.getString(_cursorIndexOfSecondSuit);
			}
			// second_suit_max is read before second_suit_min, and both are passed to the
			// constructor in that same order.
			final Integer _tmpSecondSuitMax;
			if (_cursor.isNull(_cursorIndexOfSecondSuitMax)) {
				_tmpSecondSuitMax = null;
			} else {
				_tmpSecondSuitMax = _cursor.getInt(_cursorIndexOfSecondSuitMax);
			}
			final Integer _tmpSecondSuitMin;
			if (_cursor.isNull(_cursorIndexOfSecondSuitMin)) {
				_tmpSecondSuitMin = null;
			} else {
				_tmpSecondSuitMin = _cursor.getInt(_cursorIndexOfSecondSuitMin);
			}
			final Integer _tmpKeyCardCount;
			if (_cursor.isNull(_cursorIndexOfKeyCardCount)) {
				_tmpKeyCardCount = null;
			} else {
				_tmpKeyCardCount = _cursor.getInt(_cursorIndexOfKeyCardCount);
			}
			final Integer _tmpKeyCardSet;
			if (_cursor.isNull(_cursorIndexOfKeyCardSet)) {
				_tmpKeyCardSet = null;
			} else {
				_tmpKeyCardSet = _cursor.getInt(_cursorIndexOfKeyCardSet);
			}
			final Integer _tmpPriority;
			if (_cursor.isNull(_cursorIndexOfPriority)) {
				_tmpPriority = null;
			} else {
				_tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
			}
			// Flag columns are stored as integers and read without a null check; any nonzero value
			// is true. For example, 1 and 2 both give true, and 0 gives false.
			final boolean _tmpIsSecondSuitBid;
			final int _tmp;
			_tmp = _cursor.getInt(_cursorIndexOfIsSecondSuitBid);
			_tmpIsSecondSuitBid = _tmp != 0;
			final boolean _tmpIsSuitBid;
			final int _tmp_1;
			_tmp_1 = _cursor.getInt(_cursorIndexOfIsSuitBid);
			_tmpIsSuitBid = _tmp_1 != 0;
			final String _tmpHelp;
			if (_cursor.isNull(_cursorIndexOfHelp)) {
				_tmpHelp = null;
			} else {
				_tmpHelp = _cursor.getString(_cursorIndexOfHelp);
			}
			final Integer _tmpLosingTrickCount;
			if (_cursor.isNull(_cursorIndexOfLosingTrickCount)) {
				_tmpLosingTrickCount = null;
			} else {
				_tmpLosingTrickCount = _cursor.getInt(_cursorIndexOfLosingTrickCount);
			}
			final Integer _tmpDeemedSuitCount;
			if (_cursor.isNull(_cursorIndexOfDeemedSuitCount)) {
				_tmpDeemedSuitCount = null;
			} else {
				_tmpDeemedSuitCount = _cursor.getInt(_cursorIndexOfDeemedSuitCount);
			}
			final String _tmpStoppersRequired;
			if (_cursor.isNull(_cursorIndexOfStoppersRequired)) {
				_tmpStoppersRequired = null;
			} else {
				_tmpStoppersRequired = _cursor.getString(_cursorIndexOfStoppersRequired);
			}
			// Same integer-to-boolean rule as the flag columns above: nonzero means
			// slam_try_allowed is true.
			final boolean _tmpSlamTryAllowed;
			final int _tmp_2;
			_tmp_2 = _cursor.getInt(_cursorIndexOfSlamTryAllowed);
			_tmpSlamTryAllowed = _tmp_2 != 0;
			final Integer _tmpDeemedPointCount;
			if (_cursor.isNull(_cursorIndexOfDeemedPointCount)) {
				_tmpDeemedPointCount = null;
			} else {
				_tmpDeemedPointCount = _cursor.getInt(_cursorIndexOfDeemedPointCount);
			}
			// Same nonzero-is-true rule, applied to expected_score_valid.
			final boolean _tmpExpectedScoreValid;
			final int _tmp_3;
			_tmp_3 = _cursor.getInt(_cursorIndexOfExpectedScoreValid);
			_tmpExpectedScoreValid = _tmp_3 != 0;
			final String _tmpFirstRoundControls;
			if (_cursor.isNull(_cursorIndexOfFirstRoundControls)) {
				_tmpFirstRoundControls = null;
			} else {
				_tmpFirstRoundControls = _cursor.getString(_cursorIndexOfFirstRoundControls);
			}
			final String _tmpSecondRoundControls;
			if (_cursor.isNull(_cursorIndexOfSecondRoundControls)) {
				_tmpSecondRoundControls = null;
			} else {
				_tmpSecondRoundControls = _cursor.getString(_cursorIndexOfSecondRoundControls);
			}
			final Integer _tmpNextBidSetId;
			if (_cursor.isNull(_cursorIndexOfNextBidSetId)) {
				_tmpNextBidSetId = null;
			} else {
				_tmpNextBidSetId = _cursor.getInt(_cursorIndexOfNextBidSetId);
			}
			final String _tmpMinPointsType;
			if (_cursor.isNull(_cursorIndexOfMinPointsType)) {
				_tmpMinPointsType = null;
			} else {
				_tmpMinPointsType = _cursor.getString(_cursorIndexOfMinPointsType);
			}
			final String _tmpMaxPointsType;
			if (_cursor.isNull(_cursorIndexOfMaxPointsType)) {
				_tmpMaxPointsType = null;
			} else {
				_tmpMaxPointsType = _cursor.getString(_cursorIndexOfMaxPointsType);
			}
			final String _tmpHandSubtype;
			if (_cursor.isNull(_cursorIndexOfHandSubtype)) {
				_tmpHandSubtype = null;
			} else {
				_tmpHandSubtype = _cursor.getString(_cursorIndexOfHandSubtype);
			}
			final String _tmpBidTypeName;
			if (_cursor.isNull(_cursorIndexOfBidTypeName)) {
				_tmpBidTypeName = null;
			} else {
				_tmpBidTypeName = _cursor.getString(_cursorIndexOfBidTypeName);
			}
			// The 46 values must follow BidSystem's constructor parameter order. Many neighbours
			// share a type (for example second_suit_max then second_suit_min, both Integer), so a
			// swap still compiles but stores values in the wrong fields.
			_item = new BidSystem(_tmpAuctionStateId,_tmpAuctionId,_tmpBidNumber,_tmpVersion,_tmpId,_tmpBidName,_tmpBidShortName,_tmpBidType,_tmpSuit,_tmpLevel,_tmpHandType,_tmpPointsMin,_tmpPointsMax,_tmpSuitCountMin,_tmpSuitCountMax,_tmpOwnPreviousBid,_tmpPartnerPreviousBid,_tmpOpponentPreviousBid,_tmpConvention,_tmpSuitCounted,_tmpOpeningBid,_tmpNextBidPartnerShould,_tmpSuitAgreed,_tmpBidder,_tmpSecondSuit,_tmpSecondSuitMax,_tmpSecondSuitMin,_tmpKeyCardCount,_tmpKeyCardSet,_tmpPriority,_tmpIsSecondSuitBid,_tmpIsSuitBid,_tmpHelp,_tmpLosingTrickCount,_tmpDeemedSuitCount,_tmpStoppersRequired,_tmpSlamTryAllowed,_tmpDeemedPointCount,_tmpExpectedScoreValid,_tmpFirstRoundControls,_tmpSecondRoundControls,_tmpNextBidSetId,_tmpMinPointsType,_tmpMaxPointsType,_tmpHandSubtype,_tmpBidTypeName);
			_result.add(_item);
		}
		// Returning from inside the try still runs the finally first, so the caller never receives
		// a list while the cursor is open.
		return _result;
	} finally {
		// Runs on a normal return and when row reading throws. The cursor is closed before f is
		// called on the query object.
		_cursor.close();
		_statement.f();
	}
}
/**
 * Same row mapping as findFromTeam, but auction_id comes from the caller instead of being fixed at
 * 1, so all three filters are parameters.
 */
@Override
 public ArrayList < BidSystem > loadTricks (int auctionStateId, int auctionId, int version) {

	// Three ? placeholders, filled in the order auction_state_id, auction_id, version.
	final String _sql = "SELECT * FROM bid_system WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
	// The 3 matches the three placeholders above.
	final y_2 _statement = y_2.c(_sql,3);
	// Passed as auctionStateId with 1, auctionId with 2 and version with 3. For example,
	// loadTricks(4, 2, 7) selects rows with auction_state_id 4, auction_id 2 and version 7.
	int _argIndex = 1;
	_statement.E(auctionStateId,_argIndex);
	_argIndex = 2;
	_statement.E(auctionId,_argIndex);
	_argIndex = 3;
	_statement.E(version,_argIndex);
	this.database.b();
	// As in findFromTeam, the cursor is obtained before the try so the finally always closes a
	// real cursor.
	final Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(database, _statement);
	try {
		final int _cursorIndexOfAuctionStateId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"auction_state_id");
final int _cursorIndexOfAuctionId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"auction_id");
final int _cursorIndexOfBidNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_number");
final int _cursorIndexOfVersion = com.google.android.gms.internal.play_billing.h0.R(_cursor,"version");
final int _cursorIndexOfId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"id");
final int _cursorIndexOfBidName = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_name");
final int _cursorIndexOfBidShortName = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_short_name");
final int _cursorIndexOfBidType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bid_type");
final int _cursorIndexOfSuit = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit");
final int _cursorIndexOfLevel = com.google.android.gms.internal.play_billing.h0.R(_cursor,"level");
final int _cursorIndexOfHandType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"hand_type");
final int _cursorIndexOfPointsMin = com.google.android.gms.internal.play_billing.h0.R(_cursor,"points_min");
final int _cursorIndexOfPointsMax = com.google.android.gms.internal.play_billing.h0.R(_cursor,"points_max");
final int _cursorIndexOfSuitCountMin = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_count_min");
final int _cursorIndexOfSuitCountMax = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_count_max");
final int _cursorIndexOfOwnPreviousBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"own_previous_bid");
final int _cursorIndexOfPartnerPreviousBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"partner_previous_bid");
final int _cursorIndexOfOpponentPreviousBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"opponent_previous_bid");
final int _cursorIndexOfConvention = com.google.android.gms.internal.play_billing.h0.R(_cursor,"convention");
final int _cursorIndexOfSuitCounted = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_counted");
final int _cursorIndexOfOpeningBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"opening_bid");
final int _cursorIndexOfNextBidPartnerShould = com.google.android.gms.internal.play_billing.h0.R(_cursor,"next_bid_partner_should");
final int _cursorIndexOfSuitAgreed = com.google.android.gms.internal.play_billing.h0.R(_cursor,"suit_agreed");
final int _cursorIndexOfBidder = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bidder");
final int _cursorIndexOfSecondSuit = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_suit");
final int _cursorIndexOfSecondSuitMax = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_suit_max");
final int _cursorIndexOfSecondSuitMin = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_suit_min");
final int _cursorIndexOfKeyCardCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"key_card_count");
final int _cursorIndexOfKeyCardSet = com.google.android.gms.internal.play_billing.h0.R(_cursor,"key_card_set");
final int _cursorIndexOfPriority = com.google.android.gms.internal.play_billing.h0.R(_cursor,"priority");
final int _cursorIndexOfIsSecondSuitBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"is_second_suit_bid");
final int _cursorIndexOfIsSuitBid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"is_suit_bid");
final int _cursorIndexOfHelp = com.google.android.gms.internal.play_billing.h0.R(_cursor,"help");
final int _cursorIndexOfLosingTrickCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"losing_trick_count");
final int _cursorIndexOfDeemedSuitCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"deemed_suit_count");
final int _cursorIndexOfStoppersRequired = com.google.android.gms.internal.play_billing.h0.R(_cursor,"stoppers_required");
final int _cursorIndexOfSlamTryAllowed = com.google.android.gms.internal.play_billing.h0.R(_cursor,"slam_try_allowed");
final int _cursorIndexOfDeemedPointCount = com.google.android.gms.internal.play_billing.h0.R(_cursor,"deemed_point_count");
final int _cursorIndexOfExpectedScoreValid = com.google.android.gms.internal.play_billing.h0.R(_cursor,"expected_score_valid");
final int _cursorIndexOfFirstRoundControls = com.google.android.gms.internal.play_billing.h0.R(_cursor,"first_round_controls");
final int _cursorIndexOfSecondRoundControls = com.google.android.gms.internal.play_billing.h0.R(_cursor,"second_round_controls");
final int _cursorIndexOfNextBidSetId = com.google.android.gms.internal.play_billing.h0.R(_cursor,"next_bid_set_id");
final int _cursorIndexOfMinPointsType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"min_points_type");
final int _cursorIndexOfMaxPointsType = com.google.android.gms.internal.play_billing.h0.R(_cursor,"max_points_type");
final int _cursorIndexOfHandSubtype = com.google.android.gms.internal.play_billing.h0.R(_cursor,"hand_subtype");
final int _cursorIndexOfBidTypeName = com.google.android.gms.internal.play_billing.h0.R(_cursor,"bidTypeName");
		// Sized from the row count as a capacity only; no matching rows gives an empty list.
		final ArrayList<BidSystem> _result = new ArrayList<BidSystem>(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final BidSystem _item;
			final int _tmpAuctionStateId;
			_tmpAuctionStateId = _cursor.getInt(_cursorIndexOfAuctionStateId);
			final int _tmpAuctionId;
			_tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
			final int _tmpBidNumber;
			_tmpBidNumber = _cursor.getInt(_cursorIndexOfBidNumber);
			final int _tmpVersion;
			_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
			final int _tmpId;
			_tmpId = _cursor.getInt(_cursorIndexOfId);
			final String _tmpBidName;
			_tmpBidName = _cursor.getString(_cursorIndexOfBidName);
			final String _tmpBidShortName;
			_tmpBidShortName = _cursor.getString(_cursorIndexOfBidShortName);
			final String _tmpBidType;
			_tmpBidType = _cursor.getString(_cursorIndexOfBidType);
			final String _tmpSuit;
			if (_cursor.isNull(_cursorIndexOfSuit)) {
				_tmpSuit = null;
			} else {
				_tmpSuit = _cursor.getString(_cursorIndexOfSuit);
			}
			final String _tmpLevel;
			if (_cursor.isNull(_cursorIndexOfLevel)) {
				_tmpLevel = null;
			} else {
				_tmpLevel = _cursor.getString(_cursorIndexOfLevel);
			}
			final String _tmpHandType;
			if (_cursor.isNull(_cursorIndexOfHandType)) {
				_tmpHandType = null;
			} else {
				_tmpHandType = _cursor.getString(_cursorIndexOfHandType);
			}
			final Integer _tmpPointsMin;
			if (_cursor.isNull(_cursorIndexOfPointsMin)) {
				_tmpPointsMin = null;
			} else {
				_tmpPointsMin = _cursor.getInt(_cursorIndexOfPointsMin);
			}
			final Integer _tmpPointsMax;
			if (_cursor.isNull(_cursorIndexOfPointsMax)) {
				_tmpPointsMax = null;
			} else {
				_tmpPointsMax = _cursor.getInt(_cursorIndexOfPointsMax);
			}
			final Integer _tmpSuitCountMin;
			if (_cursor.isNull(_cursorIndexOfSuitCountMin)) {
				_tmpSuitCountMin = null;
			} else {
				_tmpSuitCountMin = _cursor.getInt(_cursorIndexOfSuitCountMin);
			}
			final Integer _tmpSuitCountMax;
			if (_cursor.isNull(_cursorIndexOfSuitCountMax)) {
				_tmpSuitCountMax = null;
			} else {
				_tmpSuitCountMax = _cursor.getInt(_cursorIndexOfSuitCountMax);
			}
			final String _tmpOwnPreviousBid;
			if (_cursor.isNull(_cursorIndexOfOwnPreviousBid)) {
				_tmpOwnPreviousBid = null;
			} else {
				_tmpOwnPreviousBid = _cursor.getString(_cursorIndexOfOwnPreviousBid);
			}
			final String _tmpPartnerPreviousBid;
			if (_cursor.isNull(_cursorIndexOfPartnerPreviousBid)) {
				_tmpPartnerPreviousBid = null;
			} else {
				_tmpPartnerPreviousBid = _cursor.getString(_cursorIndexOfPartnerPreviousBid);
			}
			final String _tmpOpponentPreviousBid;
			if (_cursor.isNull(_cursorIndexOfOpponentPreviousBid)) {
				_tmpOpponentPreviousBid = null;
			} else {
				_tmpOpponentPreviousBid = _cursor.getString(_cursorIndexOfOpponentPreviousBid);
			}
			final String _tmpConvention;
			if (_cursor.isNull(_cursorIndexOfConvention)) {
				_tmpConvention = null;
			} else {
				_tmpConvention = _cursor.getString(_cursorIndexOfConvention);
			}
			final String _tmpSuitCounted;
			if (_cursor.isNull(_cursorIndexOfSuitCounted)) {
				_tmpSuitCounted = null;
			} else {
				_tmpSuitCounted = _cursor.getString(_cursorIndexOfSuitCounted);
			}
			final String _tmpOpeningBid;
			if (_cursor.isNull(_cursorIndexOfOpeningBid)) {
				_tmpOpeningBid = null;
			} else {
				_tmpOpeningBid = _cursor.getString(_cursorIndexOfOpeningBid);
			}
			final String _tmpNextBidPartnerShould;
			if (_cursor.isNull(_cursorIndexOfNextBidPartnerShould)) {
				_tmpNextBidPartnerShould = null;
			} else {
				_tmpNextBidPartnerShould = _cursor.getString(_cursorIndexOfNextBidPartnerShould);
			}
			final String _tmpSuitAgreed;
			if (_cursor.isNull(_cursorIndexOfSuitAgreed)) {
				_tmpSuitAgreed = null;
			} else {
				_tmpSuitAgreed = _cursor.getString(_cursorIndexOfSuitAgreed);
			}
			final String _tmpBidder;
			if (_cursor.isNull(_cursorIndexOfBidder)) {
				_tmpBidder = null;
			} else {
				_tmpBidder = _cursor.getString(_cursorIndexOfBidder);
			}
			final String _tmpSecondSuit;
			if (_cursor.isNull(_cursorIndexOfSecondSuit)) {
				_tmpSecondSuit = null;
			} else {
				_tmpSecondSuit = _cursor.getString(_cursorIndexOfSecondSuit);
			}
			final Integer _tmpSecondSuitMax;
			if (_cursor.isNull(_cursorIndexOfSecondSuitMax)) {
				_tmpSecondSuitMax = null;
			} else {
				_tmpSecondSuitMax = _cursor.getInt(_cursorIndexOfSecondSuitMax);
			}
			final Integer _tmpSecondSuitMin;
			if (_cursor.isNull(_cursorIndexOfSecondSuitMin)) {
				_tmpSecondSuitMin = null;
			} else {
				_tmpSecondSuitMin = _cursor.getInt(_cursorIndexOfSecondSuitMin);
			}
			final Integer _tmpKeyCardCount;
			if (_cursor.isNull(_cursorIndexOfKeyCardCount)) {
				_tmpKeyCardCount = null;
			} else {
				_tmpKeyCardCount = _cursor.getInt(_cursorIndexOfKeyCardCount);
			}
			final Integer _tmpKeyCardSet;
			if (_cursor.isNull(_cursorIndexOfKeyCardSet)) {
				_tmpKeyCardSet = null;
			} else {
				_tmpKeyCardSet = _cursor.getInt(_cursorIndexOfKeyCardSet);
			}
			final Integer _tmpPriority;
			if (_cursor.isNull(_cursorIndexOfPriority)) {
				_tmpPriority = null;
			} else {
				_tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
			}
			final boolean _tmpIsSecondSuitBid;
			final int _tmp;
			_tmp = _cursor.getInt(_cursorIndexOfIsSecondSuitBid);
			_tmpIsSecondSuitBid = _tmp != 0;
			final boolean _tmpIsSuitBid;
			final int _tmp_1;
			_tmp_1 = _cursor.getInt(_cursorIndexOfIsSuitBid);
			_tmpIsSuitBid = _tmp_1 != 0;
			final String _tmpHelp;
			if (_cursor.isNull(_cursorIndexOfHelp)) {
				_tmpHelp = null;
			} else {
				_tmpHelp = _cursor.getString(_cursorIndexOfHelp);
			}
			final Integer _tmpLosingTrickCount;
			if (_cursor.isNull(_cursorIndexOfLosingTrickCount)) {
				_tmpLosingTrickCount = null;
			} else {
				_tmpLosingTrickCount = _cursor.getInt(_cursorIndexOfLosingTrickCount);
			}
			final Integer _tmpDeemedSuitCount;
			if (_cursor.isNull(_cursorIndexOfDeemedSuitCount)) {
				_tmpDeemedSuitCount = null;
			} else {
				_tmpDeemedSuitCount = _cursor.getInt(_cursorIndexOfDeemedSuitCount);
			}
			final String _tmpStoppersRequired;
			if (_cursor.isNull(_cursorIndexOfStoppersRequired)) {
				_tmpStoppersRequired = null;
			} else {
				_tmpStoppersRequired = _cursor.getString(_cursorIndexOfStoppersRequired);
			}
			final boolean _tmpSlamTryAllowed;
			final int _tmp_2;
			_tmp_2 = _cursor.getInt(_cursorIndexOfSlamTryAllowed);
			_tmpSlamTryAllowed = _tmp_2 != 0;
			final Integer _tmpDeemedPointCount;
			if (_cursor.isNull(_cursorIndexOfDeemedPointCount)) {
				_tmpDeemedPointCount = null;
			} else {
				_tmpDeemedPointCount = _cursor.getInt(_cursorIndexOfDeemedPointCount);
			}
			final boolean _tmpExpectedScoreValid;
			final int _tmp_3;
			_tmp_3 = _cursor.getInt(_cursorIndexOfExpectedScoreValid);
			_tmpExpectedScoreValid = _tmp_3 != 0;
			final String _tmpFirstRoundControls;
			if (_cursor.isNull(_cursorIndexOfFirstRoundControls)) {
				_tmpFirstRoundControls = null;
			} else {
				_tmpFirstRoundControls = _cursor.getString(_cursorIndexOfFirstRoundControls);
			}
			final String _tmpSecondRoundControls;
			if (_cursor.isNull(_cursorIndexOfSecondRoundControls)) {
				_tmpSecondRoundControls = null;
			} else {
				_tmpSecondRoundControls = _cursor.getString(_cursorIndexOfSecondRoundControls);
			}
			final Integer _tmpNextBidSetId;
			if (_cursor.isNull(_cursorIndexOfNextBidSetId)) {
				_tmpNextBidSetId = null;
			} else {
				_tmpNextBidSetId = _cursor.getInt(_cursorIndexOfNextBidSetId);
			}
			final String _tmpMinPointsType;
			if (_cursor.isNull(_cursorIndexOfMinPointsType)) {
				_tmpMinPointsType = null;
			} else {
				_tmpMinPointsType = _cursor.getString(_cursorIndexOfMinPointsType);
			}
			final String _tmpMaxPointsType;
			if (_cursor.isNull(_cursorIndexOfMaxPointsType)) {
				_tmpMaxPointsType = null;
			} else {
				_tmpMaxPointsType = _cursor.getString(_cursorIndexOfMaxPointsType);
			}
			final String _tmpHandSubtype;
			if (_cursor.isNull(_cursorIndexOfHandSubtype)) {
				_tmpHandSubtype = null;
			} else {
				_tmpHandSubtype = _cursor.getString(_cursorIndexOfHandSubtype);
			}
			final String _tmpBidTypeName;
			if (_cursor.isNull(_cursorIndexOfBidTypeName)) {
				_tmpBidTypeName = null;
			} else {
				_tmpBidTypeName = _cursor.getString(_cursorIndexOfBidTypeName);
			}
			// Same 46-argument order as the call in findFromTeam; a change to BidSystem's
			// constructor has to be made at both call sites.
			_item = new BidSystem(_tmpAuctionStateId,_tmpAuctionId,_tmpBidNumber,_tmpVersion,_tmpId,_tmpBidName,_tmpBidShortName,_tmpBidType,_tmpSuit,_tmpLevel,_tmpHandType,_tmpPointsMin,_tmpPointsMax,_tmpSuitCountMin,_tmpSuitCountMax,_tmpOwnPreviousBid,_tmpPartnerPreviousBid,_tmpOpponentPreviousBid,_tmpConvention,_tmpSuitCounted,_tmpOpeningBid,_tmpNextBidPartnerShould,_tmpSuitAgreed,_tmpBidder,_tmpSecondSuit,_tmpSecondSuitMax,_tmpSecondSuitMin,_tmpKeyCardCount,_tmpKeyCardSet,_tmpPriority,_tmpIsSecondSuitBid,_tmpIsSuitBid,_tmpHelp,_tmpLosingTrickCount,_tmpDeemedSuitCount,_tmpStoppersRequired,_tmpSlamTryAllowed,_tmpDeemedPointCount,_tmpExpectedScoreValid,_tmpFirstRoundControls,_tmpSecondRoundControls,_tmpNextBidSetId,_tmpMinPointsType,_tmpMaxPointsType,_tmpHandSubtype,_tmpBidTypeName);
			_result.add(_item);
		}
		return _result;
	} finally {
		// Closes the cursor and then calls f, whether the loop finished or threw.
		_cursor.close();
		_statement.f();
	}
}
/**
 * Accepts Object, and the first statement casts it. Anything other than a BidSystem throws
 * ClassCastException before b or any adapter call runs.
 */
@Override
 public void update (Object entity) {

	final BidSystem _entity = (BidSystem) entity;

	this.database.b();

	// c is called before the try, so if it throws, j is not reached from this method.
	this.database.c();

	try {
		// i receives the cast entity. What it changes is decided by updateAdapter, built with code
		// 0 in the constructor.
		this.updateAdapter.i(_entity);

		// Reached only if i returns normally. If i throws, l is skipped, j still runs, and the
		// exception propagates to the caller.
		this.database.l();

	} finally {
		// Runs on both the normal and the exception path, so every c that returned here is
		// followed by a j.
		this.database.j();
	}
}
/**
 * The raw List is handed to the adapter unchanged; this method neither casts nor checks its
 * elements.
 */
@Override
 public void insertAll (List entities) {

	this.database.b();

	this.database.c();

	try {
		// The whole list goes to one j call between the single c and l pair, rather than one c/l
		// pair per element.
		this.insertListAdapter.j(entities);

		this.database.l();

	} finally {
		this.database.j();
	}
}
/**
 * Runs the statement held in deleteByAuctionStatement with auctionStateId as argument 1 and
 * version as argument 2.
 */
@Override
 public void updateVersion (int auctionStateId, int version) {

	this.database.b();

	final BidSystemStatements _stmt = this.deleteByAuctionStatement;

	// Obtained before any try, so the outer finally below can always pass this same object back to
	// g.
	final h_2 _internalStmt = _stmt.c();

	int _argIndex = 1;

	// For example, updateVersion(3, 5) passes 3 with index 1 and 5 with index 2.
	_internalStmt.E(auctionStateId,_argIndex);

	_argIndex = 2;

	_internalStmt.E(version,_argIndex);

	// Two nested try blocks: the inner one pairs c with j, and the outer one pairs the statement
	// with g. On every path, j runs before g.
	try {
		this.database.c();

		try {
			// l below is reached only if q returns normally; a throw from q skips l but still
			// reaches both finally blocks.
			_internalStmt.q();

			this.database.l();

		} finally {
			this.database.j();
		}
	} finally {
		// Runs even if c, q, l or j throws, so the statement obtained above is always passed back
		// to g.
		_stmt.g(_internalStmt);
	}
}
/**
 * Casts like update, so a non-BidSystem fails with ClassCastException before b runs. The entity
 * then goes to k on insertOneAdapter.
 */
@Override
 public void insert (Object entity) {

	final BidSystem _entity = (BidSystem) entity;

	this.database.b();

	this.database.c();

	try {
		// Unlike insertAll, which uses j on insertListAdapter, a single entity goes through k on
		// the adapter built with code 0.
		this.insertOneAdapter.k(_entity);

		this.database.l();

	} finally {
		this.database.j();
	}
}
/**
 * No arguments are passed to the statement, so its effect depends only on which
 * BidSystemStatements was stored in deleteAllStatement.
 */
@Override
 public void deleteAll () {

	this.database.b();

	final BidSystemStatements _stmt = this.deleteAllStatement;

	// Obtained before the try so that g in the outer finally always has the object to receive.
	final h_2 _internalStmt = _stmt.c();

	try {
		this.database.c();

		try {
			// Wrapped by c and l like the other writes; if q throws, l is skipped and j and g
			// still run.
			_internalStmt.q();

			this.database.l();

		} finally {
			this.database.j();
		}
	} finally {
		_stmt.g(_internalStmt);
	}
}
/**
 * Uses the statement stored in deleteByAuctionStateStatement, passing only version with index 1.
 */
@Override
 public void deleteByVersion (int version) {

	this.database.b();

	final BidSystemStatements _stmt = this.deleteByAuctionStateStatement;

	final h_2 _internalStmt = _stmt.c();

	int _argIndex = 1;

	// One argument only; for example deleteByVersion(5) passes 5 with index 1.
	_internalStmt.E(version,_argIndex);

	try {
		this.database.c();

		try {
			_internalStmt.q();

			this.database.l();

		} finally {
			this.database.j();
		}
	} finally {
		// Passes the statement back on every path, including when q or l throws.
		_stmt.g(_internalStmt);
	}
}
/**
 * Passes the three arguments in parameter order: gameState with 1, auctionId with 2, version with
 * 3.
 */
@Override
 public void deleteByGameState (int gameState, int auctionId, int version) {

	this.database.b();

	final BidSystemStatements _stmt = this.deleteByStateAuctionVersionStatement;

	final h_2 _internalStmt = _stmt.c();

	int _argIndex = 1;

	_internalStmt.E(gameState,_argIndex);

	_argIndex = 2;

	_internalStmt.E(auctionId,_argIndex);

	_argIndex = 3;

	// For example deleteByGameState(2, 1, 4) passes 2, 1 and 4 with indexes 1, 2 and 3.
	_internalStmt.E(version,_argIndex);

	try {
		this.database.c();

		try {
			_internalStmt.q();

			this.database.l();

		} finally {
			this.database.j();
		}
	} finally {
		// As in the other statement methods, g runs after the inner finally has already called j.
		_stmt.g(_internalStmt);
	}
}
/**
 * Passes auctionStateId with 1 and version with 2 to the statement stored in
 * deleteByVersionStatement. This is the same argument shape as updateVersion, but the statement
 * object is different.
 */
@Override
 public void deleteVersion (int auctionStateId, int version) {

	this.database.b();

	final BidSystemStatements _stmt = this.deleteByVersionStatement;

	final h_2 _internalStmt = _stmt.c();

	int _argIndex = 1;

	_internalStmt.E(auctionStateId,_argIndex);

	_argIndex = 2;

	_internalStmt.E(version,_argIndex);

	try {
		this.database.c();

		try {
			_internalStmt.q();

			this.database.l();

		} finally {
			this.database.j();
		}
	} finally {
		// Passes the statement back on every path.
		_stmt.g(_internalStmt);
	}
}
 /**
  * Passes four arguments in parameter order to the statement stored in deleteByIdRangeStatement.
  * For example, deleteByRange(3, 1, 5, 100) passes 3 with 1, 1 with 2, 5 with 3 and 100 with 4.
  */
 public void deleteByRange (int state, int auction, int versionKeep, int idLimit) {

	this.database.b();

	final BidSystemStatements _stmt = this.deleteByIdRangeStatement;

	final h_2 _internalStmt = _stmt.c();

	int _argIndex = 1;

	_internalStmt.E(state,_argIndex);

	_argIndex = 2;

	_internalStmt.E(auction,_argIndex);

	_argIndex = 3;

	_internalStmt.E(versionKeep,_argIndex);

	_argIndex = 4;

	// idLimit is the last argument; its index 4 must match the position its placeholder holds in
	// that statement.
	_internalStmt.E(idLimit,_argIndex);

	try {
		this.database.c();

		try {
			// Runs between c and l like every other write here; a throw skips l but still reaches
			// j and then g.
			_internalStmt.q();

			this.database.l();

		} finally {
			this.database.j();
		}
	} finally {
		// Passes the statement back after j has run, on both success and failure.
		_stmt.g(_internalStmt);
	}
}

}
