/*
 * Checks the text of each tag, call, card and annotation in a bridge game import, and writes the
 * accepted values into the game bindings, the shared GameState and the play tables. Every check
 * returns a BackendConfig error holder, and later steps run only while isOk() stays true.
 * checkTagName finds a tag's index and refuses repeats; checkTagValue then dispatches on that
 * index and, when the result's severity is above 3, stores the raw value. Calls go through
 * checkCall into applyAction and the auction in game.schemaValidator; cards go through checkCard
 * into game.cardTable, and checkTrick acts once a fourth card has been counted. The annotation
 * checks build state.mask and per-call or per-card records, and they need state.phase to be 1 or 2
 * and a call or card to be stored already.
 */
package app.bridge;

import androidx.appcompat.widget.d0_2;

import com.google.android.gms.internal.measurement.i3_2;

import app.common.HashCombiner;

import app.binding.HeaderLayoutBinding;
import app.binding.PlayTableBinding;
import app.db.DbHelper;
import app.db.schema.DatabaseSchemaValidator;
import app.graphics.MultiModeFactory;
import app.dalnobex.ProfileMessageWriter;

import app.text.BridgeConverters;

import app.helper.CompositeHelper;

import app.settings.DimenUtil;

import app.flow.FlowUtils;

import app.parse.ParseCursor;

import java.lang.reflect.Array;
import java.util.Enumeration;

/**
 * PBN tag value import.
 *
 * <p>Checks the value of each tag field, bids, cards and play
 * annotations and stores the accepted values in the game state.
 */
public final class TagParser {
	/**
	 * Source of the auction list (schemaValidator), the contract and declarer data (auctionState),
	 * the bidPair and cardPair values, the card table, currentValue and the tally that the tag and
	 * play checks read and write.
	 */
	public final HeaderLayoutBinding game;
	/**
	 * Per-call and per-card annotation records, tag visibility and stored tag info; checkTagName
	 * and the end of checkTagValue use it to refuse a tag that appears twice.
	 */
	public final PlayTableBinding tables;
	/**
	 * Per-tag int arrays that checkTagValue updates at tag.index for every value, with different
	 * moves for "#" and "##" values.
	 */
	public final d0_2 cache;
	/**
	 * Import state shared by every check: seat and trick counters, the pending annotation mask,
	 * the known hands and the remaining card pool.
	 */
	public final GameState state;
	/**
	 * Receives a seat marker (5 from checkTagName, 6 from tag 62) together with an index.
	 */
	public final PlaySender nodeSink;
	/**
	 * Shared cursor: after each parse call its pos is the count of characters consumed and its
	 * value is the number read, so each method reads them right away, before the next parse
	 * overwrites them.
	 */
	public final ParseCursor parser;
	/**
	 * Set by checkTagValue for "#" and "##" values and cleared at the start of every tag; while
	 * set, isUnavailable puts code 10 into blankResult, which affects tags 7, 9, 10, 12, 56, 60,
	 * 61 and 62.
	 */
	public boolean isLocked;
	/**
	 * One instance reused by every check: isEmptyOrUnknown and isUnavailable clear it and many
	 * cases return it directly, so a caller that keeps the returned object sees it change on the
	 * next check.
	 */
	public final BackendConfig blankResult;
	/**
	 * Created by checkTagName when the tag index is 62, then filled by case 62 of checkTagValue
	 * and read again after its switch, so checkTagName must run for tag 62 before checkTagValue
	 * does.
	 */
	public BridgeValue pendingAuction;
	/**
	 * Parallel to tableLevels: a name found at index i sets state.scoring to tableLevels[i]; for
	 * example "IMP" is index 2 and gives level 4.
	 */
	public final String[] tableNames;
	public final int[] tableLevels;
	/**
	 * Extra names that tag 40 accepts without setting a scoring level.
	 */
	public final String[] tableAliases;

	/**
	 * Only stores the collaborators and builds the lookup tables; no state is read here.
	 */
	public TagParser(HeaderLayoutBinding game, PlayTableBinding tables, d0_2 cache,
			GameState state, PlaySender nodeSink) {
		this.game = game;
		this.tables = tables;
		this.cache = cache;
		this.state = state;
		this.nodeSink = nodeSink;
		tableNames = new String[] { "MP", "MatchPoints", "IMP", "Cavendish",
				"Chicago", "Rubber", "BAM", "Instant" };
		tableLevels = new int[] { 5, 5, 4, 1, 2, 3, 6, 5 };
		tableAliases = new String[] { "Butler", "Butler-2", "Experts", "Cross",
				"Cross1", "Cross2", "Mean", "Median", "MP1", "MP2", "OldMP",
				"Mitchell2", "Mitchell3", "Mitchell4", "Ascherman", "Bastille",
				"EMP", "IMP_1948", "IMP_1961" };
		parser = new ParseCursor();
		blankResult = new BackendConfig();
		isLocked = false;
	}

	/**
	 * Shortcut for resultFor with failure code 24, used after a value whose leading part has
	 * already been parsed.
	 */
	public static BackendConfig emptyResult(String remainder) {
		return resultFor(remainder, 24);
	}

	// Anything left after the parsed part is an error with the given code.
	public static BackendConfig resultFor(String remainder, int failureCode) {
		// Returns code 0 when normalize leaves nothing of the remainder, and failureCode for any
		// other leftover text.
		int code = (BridgeConverters.normalize(remainder).length() == 0) ? 0 : failureCode;
		return new BackendConfig("", code);
	}

	/**
	 * Both values must be non-negative multiples of 10, and exactly one of them must be at least
	 * 100: (60, 120) and (120, 60) pass, while (120, 130), (40, 90) and (65, 120) fail.
	 */
	public static boolean isValidMinMaxPair(int min, int max) {
		// min / 10 * 10 != min is true for any value that is not a multiple of 10; for example 65
		// / 10 * 10 is 60.
		if (min < 0 || min / 10 * 10 != min || max < 0 || max / 10 * 10 != max) {
			return false;
		}
		// If min is below 100 then max must be at least 100, and the other way round.
		return (min < 100) ? (max >= 100) : (max < 100);
	}

	// PBN sub-parsers.

	public final BackendConfig checkCall(String value) {
		BackendConfig result = new BackendConfig();
		Bid bid = new Bid();
		boolean isAllPass;
		if (state.finished) {
			result.addError(49);
			isAllPass = false;
		} else {
			// Only the "AP" path leaves isAllPass true; every other branch resets it to false.
			isAllPass = true;
			if (value.equals("+")) {
				if (!state.finished) {
					state.finished = true;
				}
				// applyAction appends nothing for kind 6; it only moves state.trumps on and clears
				// the mask.
				bid.kind = (6);
				isAllPass = false;
			} else if (value.equals("-")) {
				bid.kind = (6);
				isAllPass = false;
			} else if (value.equalsIgnoreCase("AP") == false) {
				if (value.equalsIgnoreCase("Pass")) {
					bid.kind = (0);
				} else if (value.equalsIgnoreCase("X")) {
					bid.kind = (1);
				} else if (value.equalsIgnoreCase("XX")) {
					bid.kind = (2);
				} else {
					// The same flag checkCallAnnotation tests before it sets bit 1 of state.mask
					// on "I", so an earlier "I" annotation turns this bid into kind 4.
					if (state.hasFlag(1)) {
						bid.kind = (4);
					} else {
						bid.kind = (3);
					}
					// The value is not empty here, because "" matched none of the words above and
					// would fail at charAt(0).
					int ch = value.charAt(0);
					if ('1' <= ch && ch <= '7') {
						// For "4S" the count becomes 4 and the tail "S" goes to parseValue.
						bid.count = (ch - '0');
						String tail = value.substring(1);
						BridgeValue value2 = new BridgeValue(6, (HashCombiner) null);
						result = parser.parseValue(value2, tail);
						if (result.isOk()) {
							bid.suit.value = value2.value;
							// parser.pos counts characters inside tail, so any text after the
							// parsed value gives code 2.
							result = resultFor(tail.substring(parser.pos), 2);
						}
					} else {
						result.addError(2);
					}
				}
				isAllPass = false;
			}
		}
		if (result.isOk()) {
			if (isAllPass) {
				// Each pass overwrites result, so the returned value is the outcome of the last
				// append; with a count of 0 it stays a fresh, clear result.
				result = new BackendConfig();
				int n = ((DatabaseSchemaValidator) game.schemaValidator).countPending();
				for (int index = 0; index < n; index++) {
					Bid pass = new Bid();
					pass.kind = (0);
					result = applyAction(pass);
				}
			} else {
				result = applyAction(bid);
			}
		}
		return result;
	}

	/**
	 * Appends a non-kind-6 call to the auction after three checks: on the first call state.trumps
	 * must equal the value in game.bidPair.x (code 21), and no call may follow state.finished
	 * (code 49). The tryAppend result is returned.
	 */
	public final BackendConfig applyAction(Bid bid) {
		BackendConfig result = new BackendConfig();
		if (bid.kind != 6) {
			// declarerSeat is the index of the last appended call. Phase-1 annotations (addRecord,
			// checkNote, checkSuffix) attach to it and are refused while it is negative.
			state.declarerSeat++;
			// declarerSeat and tables.addHand move on before any check, so a refused call still
			// takes a slot and its index.
			tables.addHand();
			if (!state.ready) {
				state.ready = true;
				BridgeValue value = (BridgeValue) ((i3_2) game.bidPair).x;
				if (state.trumps.value != value.value) {
					result.addError(21);
				}
			}
			if (result.isOk() && state.finished) {
				result.addError(49);
			}
			if (result.isOk()) {
				result = ((DatabaseSchemaValidator) game.schemaValidator).tryAppend(bid);
			}
		}
		// Runs for every call, kind 6 and refused ones included, so state.trumps advances once per
		// token and no annotation mask carries over to the next call.
		state.trumps.next();
		state.mask = 0;
		return result;
	}

	/**
	 * Checks one card token, removes the card from the hand that plays it, moves the pending
	 * annotation mask onto that seat, and writes the card into game.cardTable at the current trick
	 * and seat.
	 */
	public final BackendConfig checkCard(String value) {
		String tail = value;
		BridgeValue suit = new BridgeValue(5, (HashCombiner) null);
		MultiModeFactory rank = new MultiModeFactory();
		i3_2 card = new i3_2(17);
		// Next seat; after four cards the next trick starts.
		if (++state.maxSeat >= 4) {
			state.maxSeat = 0;
			state.leadSeat++;
		}
		// The playing seat is built from state.dummy plus the position within the current trick.
		state.vulnerable = new BridgeValue(state.dummy.getValue() + state.maxSeat);
		i3_2 cards = (i3_2) game.cardPair;
		int sum = 0;
		BridgeValue seatCursor = new BridgeValue(0);
		for (int seat = 0; seat < 4; seat++) {
			sum += cards.b(seatCursor);
			seatCursor.next();
		}
		// The deal counts as complete when the per-seat average from cards.b is 13 by integer
		// division; a sum of 52 or 53 gives 13, a sum of 51 gives 12.
		boolean isAllCards = (sum / 4 == 13);
		BiddingState auction = (BiddingState) game.auctionState;
		BackendConfig result;
		// Without a full deal only a valid contract is needed (code 6); with one the contract must
		// be valid (6), auction.turn non-zero (34) and auction.dealer valid (37).
		if (isAllCards == false) {
			if (auction.contract.isValid() == false) {
				result = new BackendConfig("! bAllCards && ! mTrump.IsValid()", 6);
			} else {
				result = new BackendConfig();
			}
		} else if (auction.contract.isValid() == false) {
			result = new BackendConfig("! mTrump.IsValid()", 6);
		} else if (auction.turn == 0) {
			result = new BackendConfig("mNrTricks == 0", 34);
		} else if (auction.dealer.isValid() == false) {
			result = new BackendConfig("! mDeclarer.IsValid()", 37);
		} else {
			result = new BackendConfig();
		}
		// On this early return the seat and trick counters have already moved on.
		if (result.isOk() == false) {
			return result;
		}
		int suitIndex;
		if (value.length() > 0) {
			char ch = value.charAt(0);
			// Set by hand so that the later substring(parser.pos) skips the suit letter.
			parser.pos = 1;
			switch (ch) {
			case 'C':
			case 'c':
				suitIndex = 0;
				break;
			case 'D':
			case 'd':
				suitIndex = 1;
				break;
			case 'H':
			case 'h':
				suitIndex = 2;
				break;
			case 'S':
			case 's':
				suitIndex = 3;
				break;
			default:
				suitIndex = -1;
				break;
			}
		} else {
			suitIndex = -1;
		}
		suit.setValue(suitIndex);
		// Code 23 for an unknown letter is kept only if the "-" and "+" branches below do not
		// replace it.
		if (suitIndex == -1) {
			result = new BackendConfig("suit == PbnSuit.IDLE", 23);
		} else {
			result = new BackendConfig();
		}
		if (result.isOk()) {
			tail = value.substring(parser.pos);
			if (tail.length() == 0) {
				result.addError(3);
			} else {
				// The rank comes from the single character after the suit letter; any further text
				// gives code 3 below.
				result = parser.parseSuit(tail.charAt(0), rank);
				if (result.isOk()) {
					tail = tail.substring(parser.pos);
				}
			}
		} else if (value.startsWith("-")) {
			// "-" stands for a card with suit 5 and rank mode 0, and the code 23 from the suit
			// check is cleared.
			suit.setValue(5);
			rank.mode = 0;
			result.clear();
			tail = value.substring(1);
		} else if (value.startsWith("+")) {
			suit.setValue(5);
			rank.mode = 0;
			boolean isFirst;
			// "+" is accepted once: only while state.score is negative, and then it records the
			// trick (leadSeat) and the seat (buffer) that checkTrick compares against; a second
			// "+" is code 50.
			if (state.score >= 0) {
				isFirst = false;
			} else {
				state.score = state.leadSeat;
				state.buffer.value = state.vulnerable.value;
				isFirst = true;
			}
			if (isFirst) {
				result.clear();
			} else {
				result.addError(50);
			}
			tail = value.substring(1);
		}
		if (result.isOk()) {
			card = new i3_2(suit, rank);
			if (tail.length() != 0) {
				result.addError(3);
			}
		}
		if (result.isOk()) {
			// If the seat's hand was given as "-" in the deal tag, the card must still be in the
			// shared state.cards pool; otherwise it must be in that seat's known hand. If neither
			// holds it, the result is code 3.
			if (suit.isValid()) {
				if (state.seatDone[state.vulnerable.getValue()]) {
					if (state.cards.clearFlagsIfMatch(card) == false) {
						result.addError(3);
					}
				} else {
					i3_2 hands = state.knownHands;
					int seat = state.vulnerable.getValue();
					boolean isRemoved = ((ProfileMessageWriter[]) hands.x)[seat].clearFlagsIfMatch(card);
					if (isRemoved) {
						ProfileMessageWriter counts = ((ProfileMessageWriter[]) hands.y)[seat];
						BridgeValue cardSuit = (BridgeValue) card.x;
						int suitSlot = cardSuit.getValue();
						int[] perSuit = (int[]) counts.value;
						// The per-suit count that checkTrick uses for the follow-suit check is
						// lowered by one and never goes below zero.
						int left = perSuit[suitSlot];
						if (left != 0) {
							perSuit[suitSlot] = left - 1;
						}
					}
					if (!isRemoved) {
						result.addError(3);
					}
				}
			}
			int seat = state.vulnerable.getValue();
			int mask = state.mask;
			// Moves the pending mask onto this seat; state.count gathers the marks of every card
			// in the trick so that checkCardAnnotation can refuse a second L. checkTrick clears
			// it.
			state.tricks[seat] = mask;
			state.count |= mask;
			state.mask = 0;
			i3_2 play = (i3_2) game.cardTable;
			int trick = state.leadSeat;
			BridgeValue player = state.vulnerable;
			// Only tricks 0 to 12 are stored; cards played past the thirteenth trick still update
			// the counters but are not written.
			if (trick < 13) {
				i3_2 slot = ((i3_2[]) ((ProfileMessageWriter[]) play.x)[trick].value)[player.getValue()];
				((BridgeValue) slot.x).setValue(((BridgeValue) card.x).getValue());
				((MultiModeFactory) slot.y).mode = ((MultiModeFactory) card.y).mode;
			}
		}
		return result;
	}

	/**
	 * R sets bit 4 and L sets bit 2 for the next card. The same mark twice is code 26, and both
	 * marks together are code 9. Only one card per trick may carry L, because checkTrick makes
	 * that seat the leader.
	 */
	public final BackendConfig checkCardAnnotation(String value) {
		// Bits 4 and 2 go into state.mask, which checkCard later moves onto the seat of the next
		// card.
		BackendConfig result = new BackendConfig();
		if (value.equals("R")) {
			if (state.hasFlag(4)) {
				result.addError(26);
			} else if (state.hasFlag(2)) {
				result.addError(9);
			} else {
				state.mask |= 4;
			}
		} else if (value.equals("L")) {
			if (state.hasFlag(2)) {
				result.addError(26);
			} else if (state.hasFlag(4)) {
				result.addError(9);
			} else if (DbHelper.hasFlag(state.count, 2)) {
				result.addError(26);
			} else {
				state.mask |= 2;
			}
		} else {
			// Any text other than R or L is code 9.
			result.addError(9);
		}
		return result;
	}

	/**
	 * Accepts "?" or "" through isEmptyOrUnknown; otherwise the value must be ten characters in
	 * the form dddd.dd.dd. The year must be at least 1900, the month 1 to 12 and the day 1 to 31,
	 * with no check of days per month.
	 */
	public final BackendConfig validateDate(String value) {
		BackendConfig result;
		if (isEmptyOrUnknown(value)) {
			result = blankResult;
		} else {
			result = new BackendConfig();
			if (value.length() == 10 && BridgeConverters.isDigit(value.charAt(0))
					&& BridgeConverters.isDigit(value.charAt(1)) && BridgeConverters.isDigit(value.charAt(2))
					&& BridgeConverters.isDigit(value.charAt(3)) && value.charAt(4) == '.'
					&& BridgeConverters.isDigit(value.charAt(5)) && BridgeConverters.isDigit(value.charAt(6))
					&& value.charAt(7) == '.' && BridgeConverters.isDigit(value.charAt(8))
					&& BridgeConverters.isDigit(value.charAt(9))) {
				// Each part is parsed and range-checked only when its first character is not '?';
				// each part that fails adds its own code 24.
				if (value.charAt(0) != '?') {
					parser.parseInteger(value.substring(0, 4));
					if (parser.value < 1900) {
						result.addError(24);
					}
				}
				if (value.charAt(5) != '?') {
					parser.parseInteger(value.substring(5, 7));
					int month = parser.value;
					if (month < 1 || month > 12) {
						result.addError(24);
					}
				}
				if (value.charAt(8) != '?') {
					parser.parseInteger(value.substring(8, 10));
					int day = parser.value;
					if (day < 1 || day > 31) {
						result.addError(24);
					}
				}
			} else {
				result.addError(24);
			}
		}
		return result;
	}

	/**
	 * Clears blankResult as a side effect, so a caller that returns blankResult after this returns
	 * a cleared result.
	 */
	public final boolean isEmptyOrUnknown(String value) {
		blankResult.clear();
		if (value.equals("?")) {
			return true;
		}
		return value.length() == 0;
	}

	/**
	 * Checks isUnavailable first, so for a locked ("#" or "##") value blankResult carries code 10
	 * even when the text is empty or "?".
	 */
	public final boolean isUnsetOrSkipped(String value) {
		if (isUnavailable()) {
			return true;
		}
		if (value.equals("?")) {
			return true;
		}
		return value.length() == 0;
	}

	/**
	 * Clears blankResult and, while isLocked is set, puts code 10 into it before reporting true.
	 */
	public final boolean isUnavailable() {
		blankResult.clear();
		if (isLocked) {
			blankResult.addError(10);
			return true;
		}
		return false;
	}

	/**
	 * A value may start with "EW" or "NS"; the other side's label is passed to parsePair and the
	 * two cursors swap order, so each cursor always receives the same side's figure whichever side
	 * comes first. Without a prefix parseSingle reads one figure. Leftover text is code 24.
	 */
	public final BackendConfig parseDeal(String value) {
		BackendConfig result;
		if (isEmptyOrUnknown(value)) {
			result = blankResult;
		} else {
			result = new BackendConfig();
			ParseCursor dealer = new ParseCursor((CompositeHelper) null);
			ParseCursor count = new ParseCursor((CompositeHelper) null);
			String tail = BridgeConverters.normalize(value);
			if (tail.startsWith("EW")) {
				tail = parser.parsePair(tail, "NS", dealer, count, result);
			} else if (tail.startsWith("NS")) {
				tail = parser.parsePair(tail, "EW", count, dealer, result);
			} else {
				tail = parser.parseSingle(tail, count, result);
			}
			if (result.isOk()) {
				result = emptyResult(tail);
			}
		}
		return result;
	}

	public final BackendConfig validateTagHeader(Seat seat, String value) {
		BackendConfig result;
		// The tag's counter in tables decides whether the header text is accepted; a refusal is
		// code 24.
		if ((tables.getCounter(seat).setHeader(value)) == false) {
			result = new BackendConfig("! lTable.SetTagHeader( oString )", 24);
		} else {
			result = new BackendConfig();
		}
		return result;
	}

	public final BackendConfig parseNonEmptyValue(BridgeValue result_ref, String value) {
		// parseSymbol reads the first character, and code 24 is added when the text is longer than
		// one character; "N" passes and "NS" fails even if "N" parsed.
		BackendConfig result = parser.parseSymbol(result_ref, value);
		if ((result.isOk() && value.length() != 1)) {
			result.addError(24);
		}
		return result;
	}

	/**
	 * Accepts "human" or "program" in any case, plus "" or "?"; anything else is code 33.
	 */
	public final BackendConfig parsePlayerType(String value) {
		BackendConfig result;
		if (isEmptyOrUnknown(value)) {
			result = blankResult;
		} else {
			result = new BackendConfig();
			if (value.equalsIgnoreCase("human") == false
					&& value.equalsIgnoreCase("program") == false) {
				result.addError(33);
			}
		}
		return result;
	}

	/**
	 * Needs exactly hh:mm:ss with hour 0 to 23 and minute and second 0 to 59; each field out of
	 * range adds its own code 24, and a wrong shape or length is one code 24.
	 */
	public final BackendConfig validateTime(String value) {
		BackendConfig result;
		if (isEmptyOrUnknown(value)) {
			result = blankResult;
		} else {
			result = new BackendConfig();
			if (value.length() == 8 && BridgeConverters.isNumeric(value.charAt(0))
					&& BridgeConverters.isNumeric(value.charAt(1))
					&& value.charAt(2) == ':'
					&& BridgeConverters.isNumeric(value.charAt(3))
					&& BridgeConverters.isNumeric(value.charAt(4))
					&& value.charAt(5) == ':'
					&& BridgeConverters.isNumeric(value.charAt(6))
					&& BridgeConverters.isNumeric(value.charAt(7))) {
				parser.parseInteger(value.substring(0, 2));
				int hour = parser.value;
				parser.parseInteger(value.substring(3, 5));
				int minute = parser.value;
				parser.parseInteger(value.substring(6, 8));
				int second = parser.value;
				if (hour < 0 || hour > 23) {
					result.addError(24);
				}
				if (minute < 0 || minute > 59) {
					result.addError(24);
				}
				if (second < 0 || second > 59) {
					result.addError(24);
				}
			} else {
				result.addError(24);
			}
		}
		return result;
	}

	/**
	 * Needs a leading number read by parseLeading with nothing after it; "" and "?" are accepted.
	 */
	public final BackendConfig parsePrefixed(String value) {
		BackendConfig result;
		if (isEmptyOrUnknown(value)) {
			result = blankResult;
		} else {
			result = parser.parseLeading(value);
			if (result.isOk()) {
				result = emptyResult(value.substring(parser.pos));
			}
		}
		return result;
	}

	public final BackendConfig checkCallAnnotation(String value) {
		BackendConfig result = new BackendConfig();
		// "I" sets bit 1 of state.mask, which checkCall reads for the next bid; a second "I"
		// before that bid is code 26.
		if (value.equalsIgnoreCase("I")) {
			if (state.hasFlag(1)) {
				result.addError(26);
			} else {
				state.mask = 1 | state.mask;
			}
		} else if (value.equalsIgnoreCase("S")) {
			// The mask is replaced by 8 rather than ORed, and a kind 5 entry is appended;
			// applyAction clears the mask again before it returns.
			state.mask = 8;
			Bid bid = new Bid();
			bid.kind = (5);
			result = applyAction(bid);
		} else {
			result.addError(9);
		}
		return result;
	}

	/**
	 * Numeric annotations run from 0 to 255. Numbers that checkSuffix produces for the other
	 * phase are refused: 7 to 12 during phase 1 and 1 to 6 during phase 2. Outside mode 0 a
	 * further range per phase is refused as well.
	 */
	public final BackendConfig checkNag(String value, BoardId card) {
		// Needs a whole number; any text after it is code 12.
		BackendConfig result = parser.parseLeading(value);
		if (result.isOk()) {
			result = resultFor(value.substring(parser.pos), 12);
		}
		boolean isRange = result.isOk();
		if (isRange) {
			int number = parser.value;
			// The number is stored in card before the range checks, so a refused number still
			// stays in the caller's BoardId.
			card.number = number;
			boolean isValid = (number >= 0 && number < 256);
			if (isValid == false) {
				result.addError(12);
			} else {
				boolean isRejected;
				switch (state.phase) {
				case 1:
					isRejected = (7 <= number && number <= 12)
							|| (DimenUtil.mode != 0 && (number == 14 || (200 <= number && number <= 238)));
					if (isRejected) {
						result.addError(12);
					}
					break;
				case 2:
					isRejected = (1 <= number && number <= 6)
							|| (DimenUtil.mode != 0 && (number == 13 || (20 <= number && number <= 93)));
					if (isRejected) {
						result.addError(12);
					}
					break;
				}
				if (result.isOk()) {
					// addRecord attaches the accepted number to the current call or card and
					// refuses a duplicate there.
					result = addRecord(card);
				}
			}
		}
		return result;
	}

	/**
	 * Starts as code 12 and clears it only when a target exists: in phase 1 the last call
	 * (declarerSeat at least 0), in phase 2 the current card cell (leadSeat at least 0, seat
	 * state.vulnerable). Any other phase keeps code 12.
	 */
	public final BackendConfig addRecord(BoardId board) {
		BackendConfig result = new BackendConfig(board.toString(), 12);
		PlayTables lTable = new PlayTables();
		boolean isFound = false;
		switch (state.phase) {
		case 1:
			if (state.declarerSeat >= 0) {
				lTable = tables.getCardAt(state.declarerSeat);
				result.clear();
			}
			break;
		case 2:
			if (state.leadSeat >= 0) {
				lTable = tables.getCell(state.leadSeat, state.vulnerable);
				result.clear();
			}
			break;
		}
		if (result.isOk()) {
			// A playable board is refused when the target already holds any playable entry; any
			// other board is refused only when an entry with the same number exists. Both cases
			// give code 27.
			if (board.isPlayable()) {
				for (int index = 0, n = lTable.slots.length; index < n; index++) {
					if ((lTable.slots[index].isPlayable())) {
						isFound = true;
						break;
					}
				}
				if (isFound) {
					result.addError(27);
				}
			} else {
				for (int index = 0, n = lTable.slots.length; index < n; index++) {
					if ((lTable.slots[index].number == board.number)) {
						isFound = true;
						break;
					}
				}
				if (isFound) {
					result.addError(27);
				}
			}
		}
		if (result.isOk()) {
			int count = lTable.slots.length;
			// The new entry goes at the old length, so expandArray must return an array with at
			// least one more slot.
			lTable.slots = (BoardId[]) DbHelper.expandArray(lTable.slots);
			lTable.slots[count] = new BoardId(board);
		}
		return result;
	}

	/**
	 * Reads one note number and attaches it once to the current call (phase 1) or card (phase 2);
	 * a number that fails BridgeValue.isValid is code 13, and a second note on the same call or
	 * card is code 28.
	 */
	public final BackendConfig checkNote(String value) {
		BackendConfig result = parser.parseLeading(value);
		if (result.isOk()) {
			result = resultFor(value.substring(parser.pos), 13);
		}
		if (result.isOk()) {
			BridgeValue score = new BridgeValue(parser.value, 0, 0);
			if ((score.isValid()) == false) {
				result.addError(13);
			} else {
				result = new BackendConfig(score.toString(), 13);
				PlayTables lTable = new PlayTables();
				Flag slot = new Flag();
				switch (state.phase) {
				case 1:
					if (state.declarerSeat >= 0) {
						slot = tables.getSlot(score.getValue());
						lTable = tables.getCardAt(state.declarerSeat);
						result.clear();
					}
					break;
				case 2:
					if (state.leadSeat >= 0) {
						// Phase 2 indexes slotsB from zero, so note number n uses entry n - 1.
						slot = ((Flag[]) tables.slotsB)[score.getValue() - 1];
						lTable = tables.getCell(state.leadSeat, state.vulnerable);
						result.clear();
					}
					break;
				}
				if (result.isOk()) {
					// lTable.trumps holds the note number of this call or card; it must still be
					// invalid, which means unset, for the note to be stored.
					BridgeValue score_lcl = lTable.trumps;
					if (score_lcl.isValid()) {
						result.addError(28);
					} else {
						score_lcl.value = score.value;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Maps a one- or two-character suffix to a code: "!" 1, "!!" 3, "!?" 5, and in the other group
	 * "?" 2, "??" 4, "?!" 6. Other second characters or a third character are code 22. The value
	 * must not be empty, because charAt(0) is read first.
	 */
	public final BackendConfig checkSuffix(String value) {
		BackendConfig result = new BackendConfig();
		boolean matchFound = false;
		int coded = 0;
		int length = value.length();
		if (value.charAt(0) == '!') {
			if (length == 1) {
				coded = (1);
				matchFound = true;
			} else {
				switch (value.charAt(1)) {
				case '!':
					coded = (3);
					matchFound = true;
					break;
				case '?':
					coded = (5);
					matchFound = true;
					break;
				}
				if (matchFound == false) {
					result.addError(22);
				}
			}
		} else {
			if (length == 1) {
				coded = (2);
				matchFound = true;
			} else {
				switch (value.charAt(1)) {
				case '!':
					coded = (6);
					matchFound = true;
					break;
				case '?':
					coded = (4);
					matchFound = true;
					break;
				}
				if (matchFound == false) {
					result.addError(22);
				}
			}
		}
		if (result.isOk()) {
			if (length > 2) {
				result.addError(22);
			}
			if (result.isOk()) {
				BridgeValue value2 = new BridgeValue(coded, 4, 0);
				result = new BackendConfig(value2.toString(), 22);
				PlayTables lTable = new PlayTables();
				boolean isDeclarer = false;
				switch (state.phase) {
				case 1:
					if (state.declarerSeat >= 0) {
						lTable = tables.getCardAt(state.declarerSeat);
						result.clear();
					}
					// isDeclarer is set in phase 1 even when there is no call yet; in that case
					// result still holds code 22 and nothing is stored.
					isDeclarer = true;
					break;
				case 2:
					if (state.leadSeat >= 0) {
						lTable = tables.getCell(state.leadSeat, state.vulnerable);
						result.clear();
					}
					break;
				}
				if (result.isOk()) {
					// lTable.tricks holds the suffix of this call or card; a second suffix on the
					// same one is code 29.
					BridgeValue value_lcl = (lTable.tricks);
					if (value_lcl.isValid()) {
						result.addError(29);
					} else {
						value_lcl.value = value2.value;
						// Phase 1 suffixes become record numbers 1 to 6 and phase 2 suffixes 7 to
						// 12; if value2 holds 6 in phase 2, 7 + 6 - 1 gives 12, the range checkNag
						// refuses in phase 2.
						int base = (isDeclarer) ? 1 : 7;
						result = addRecord(new BoardId(base + value2.value - 1));
					}
				}
			}
		}
		return result;
	}

	public final BackendConfig checkTagName(Seat tag, String value) {
		BackendConfig result;
		boolean isFound = false;
		// Linear search over 78 names, so tag.names must have at least 78 entries; the first match
		// sets tag.index.
		for (int index = 0; index < 78; index++) {
			if (tag.names[index].equals(value)) {
				tag.index = index;
				isFound = true;
				break;
			}
		}
		if (isFound) {
			String failure = null;
			// Higher DimenUtil.mode values accept more tag groups: mode 0 only version10Seats,
			// mode 1 adds isVersion20, mode 2 adds the two version 21 lists, and any other mode
			// also adds version21xSeats. A tag outside the allowed groups is code 32.
			switch (DimenUtil.mode) {
			case 0:
				if (DbHelper.containsInt(Seat.version10Seats, tag.index) == false) {
					failure = "! IsVersion10()";
				}
				break;
			case 1:
				if (DbHelper.containsInt(Seat.version10Seats, tag.index) == false && tag.isVersion20() == false) {
					failure = "! ( IsVersion10() || IsVersion20() )";
				}
				break;
			case 2:
				if (DbHelper.containsInt(Seat.version10Seats, tag.index) == false && tag.isVersion20() == false
						&& (DbHelper.containsInt(Seat.version21Seats, tag.index)
								|| DbHelper.containsInt(Seat.version21AltSeats, tag.index)) == false) {
					failure = "! ( IsVersion10() || IsVersion20() || IsVersion21() )";
				}
				break;
			default:
				if (DbHelper.containsInt(Seat.version10Seats, tag.index) == false && tag.isVersion20() == false
						&& (DbHelper.containsInt(Seat.version21Seats, tag.index)
								|| DbHelper.containsInt(Seat.version21AltSeats, tag.index)) == false
						&& DbHelper.containsInt(Seat.version21xSeats, tag.index) == false) {
					failure = "! ( IsVersion10() || IsVersion20() || IsVersion21() || IsVersion21x() )";
				}
				break;
			}
			if (failure == null) {
				result = new BackendConfig();
			} else {
				result = new BackendConfig(failure, 32);
			}
		} else {
			// An unknown tag name is code 32, and tag.index keeps whatever value it had before.
			result = new BackendConfig("Search(", 32);
		}
		if (result.isOk()) {
			// Tag 62 starts a new pendingAuction, which case 62 of checkTagValue fills. Any other
			// tag may appear only once unless it is listed in version21xSeats (code 46).
			if (tag.index == 62) {
				pendingAuction = new BridgeValue(0, (Object) null);
			} else {
				if (tables.isCardVisible(tag) && !DbHelper.containsInt(Seat.version21xSeats, tag.index)) {
					result.addError(46);
				}
				int index = tag.index;
				// For every tag but 62, the sink gets seat marker 5 and the tag index.
				nodeSink.seat = 5;
				nodeSink.cardIndex = index;
			}
		}
		return result;
	}

	// Checks a tag value and stores it.

	public final BackendConfig checkTagValue(Seat tag, String value) {
		String text = value;
		// The kind passed to setCardInfo at the end: 2 for "#", 3 for "##" and 1 for a normal
		// value.
		int kind = 2;
		// Cleared for every tag, so only the current value's "#" or "##" form locks the checks
		// that use isUnavailable.
		isLocked = false;
		// "#" restores the cached value, "##" marks a new one.
		d0_2 cache_ref = cache;
		if (value.equals("#")) {
			isLocked = true;
			int index = tag.index;
			// For "#", the b entry is copied into c when it is not negative, b is then set to -1,
			// and c is copied into e; the text checked below is the stored card name, or "" when
			// none is stored.
			int[] current = cache_ref.c;
			int leading = current[index];
			int[] backup = (int[]) cache_ref.b;
			int backup_tmp = backup[index];
			if (backup_tmp >= 0) {
				current[index] = backup_tmp;
				backup[index] = -1;
			}
			((int[]) cache_ref.e)[index] = current[index];
			text = ((String[]) ((PlayTableBinding) cache_ref.d).cardNames)[index];
			if (text == null) {
				text = "";
			}
		} else if (DimenUtil.mode != 0 && value.length() >= 2 && value.substring(0, 2).equals("##")) {
			isLocked = true;
			text = value.substring(2);
			int index = tag.index;
			((int[]) cache_ref.b)[index] = cache_ref.a;
			cache_ref.c[index] = -1;
			((PlayTableBinding) cache_ref.d).setCardInfo(tag, 3, text);
			kind = 3;
		} else {
			int index = tag.index;
			((int[]) cache_ref.b)[index] = -1;
			cache_ref.c[index] = cache_ref.a;
			((PlayTableBinding) cache_ref.d).setCardInfo(tag, 1, value);
			kind = 1;
		}
		BackendConfig result = new BackendConfig();
		// Dispatch on tag index: free-text tags go to HashCombiner.validate, others to the
		// matching parser below, and indexes above 70 pass with a clear result.
		switch (tag.index) {
		case 0:
			result = HashCombiner.validate(text);
			break;
		case 1:
			result = HashCombiner.validate(text);
			break;
		case 2:
			result = HashCombiner.validate(text);
			break;
		case 3:
			result = HashCombiner.validate(text);
			break;
		case 4:
			result = HashCombiner.validate(text);
			break;
		case 5:
			// Tag 5 needs a whole integer and nothing after it.
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = parser.parseInteger(text);
				if (result.isOk() && parser.pos != text.length()) {
					result.addError(24);
				}
			}
			break;
		case 6:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Tag 6 accepts five fixed words in any case.
				if (text.equalsIgnoreCase("Chicago") == false
						&& text.equalsIgnoreCase("Individuals") == false
						&& text.equalsIgnoreCase("Pairs") == false
						&& text.equalsIgnoreCase("Rubber") == false
						&& text.equalsIgnoreCase("Teams") == false) {
					result.addError(33);
				}
			}
			break;
		case 7:
			// Tag 7 fills auctionState: "Pass" sets contract 5, and "<level><value>" with an
			// optional "X" or "XX" sets turn, contract and penaltyLevel 0, 1 or 2; for "4SX", if
			// parseValue takes the "S", the rest "X" gives penaltyLevel 1.
			if (isUnsetOrSkipped(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				BiddingState ifile_tmp = (BiddingState) game.auctionState;
				BridgeValue value2 = new BridgeValue(6, (HashCombiner) null);
				int first = text.charAt(0);
				// Outside mode 0, when currentValue is not -1, the whole text goes to parseValue
				// with no level and penaltyLevel 0.
				if (DimenUtil.mode != 0 && ((BridgeValue) game.currentValue).matches(-1) == false) {
					result = parser.parseValue(value2, text);
					if (result.isOk()) {
						ifile_tmp.contract.value = value2.value;
						ifile_tmp.penaltyLevel.setValue(0);
						result = emptyResult(text.substring(parser.pos));
					}
				} else if (text.equalsIgnoreCase("Pass")) {
					ifile_tmp.contract.setValue(5);
				} else if ('1' <= first && first <= '7') {
					ifile_tmp.turn = (first - '0');
					String tail = text.substring(1);
					result = parser.parseValue(value2, tail);
					if (result.isOk()) {
						ifile_tmp.contract.value = value2.value;
						String rest = tail.substring(parser.pos);
						int code;
						if (rest.equalsIgnoreCase("")) {
							code = 0;
						} else if (rest.equalsIgnoreCase("X")) {
							code = 1;
						} else if (rest.equalsIgnoreCase("XX")) {
							code = 2;
						} else {
							result.addError(24);
							code = -1;
						}
						if (result.isOk()) {
							ifile_tmp.penaltyLevel.setValue(code);
						}
					}
				} else {
					result.addError(24);
				}
			}
			break;
		case 8:
			result = validateDate(text);
			break;
		case 9:
			// Tag 9 is a deal: a seat symbol, ':', then four hands separated by spaces and suits
			// separated by '.', read from suit 3 down to suit 0. A '-' marks an unknown hand and
			// jumps straight to suit 0.
			if (isUnsetOrSkipped(text)) {
				result = blankResult;
			} else {
				i3_2 hand = (i3_2) game.cardPair;
				BridgeValue handSeat = new BridgeValue(3, (HashCombiner) null);
				result = parser.parseSymbol(handSeat, text);
				if (result.isOk()) {
					text = BridgeConverters.normalize(text.substring(1));
					if (text.startsWith(":") == false) {
						result.addError(44);
					} else {
						text = text.substring(1);
					}
				}
				if (result.isOk()) {
					ProfileMessageWriter hands = new ProfileMessageWriter(7);
					BridgeValue suitCursor = new BridgeValue(3, 5, 0);
					BridgeValue holding = new BridgeValue(1, (Object) null);
					MultiModeFactory rank = new MultiModeFactory();
					int length = text.length();
					boolean error_detected = false;
					int seating = 1;
					for (int pos = 0; pos < length; pos++) {
						char ch = text.charAt(pos);
						rank.mode = 0;
						if (ch == ' ') {
							// Next hand.
							if (seating != 4 && suitCursor.matches(0)) {
								hand.c(handSeat, suitCursor, holding);
								holding.setValue(0);
								handSeat.next();
								seating++;
								suitCursor.setValue(3);
							} else {
								result.addError(44);
								error_detected = true;
							}
						} else if (ch == '-') {
							// Unknown hand.
							suitCursor.setValue(0);
							// seatDone marks this seat's hand as unknown; checkCard then takes its
							// cards from the shared state.cards pool instead.
							state.seatDone[handSeat.getValue()] = true;
						} else if (ch == '.') {
							// Next suit of the same hand.
							if (suitCursor.matches(0) == false) {
								hand.c(handSeat, suitCursor, holding);
								holding.setValue(0);
								// The suit cursor is lowered by one and stops at 0.
								int x = suitCursor.value;
								if (x > 0) {
									x--;
									suitCursor.value = x;
								}
							} else {
								result.addError(44);
								error_detected = true;
							}
						} else {
							result = parser.parseSuit(ch, rank);
							if (result.isOk()) {
								int mode = rank.mode;
								// A rank must set at least one bit and only bits 1 to 13 (mask
								// 0x3ffe); otherwise it is code 15.
								if ((mode != 0 && (mode & 0x3ffe) == mode) == false) {
									result.addError(15);
									error_detected = true;
								} else if (((BridgeValue[]) hands.value)[suitCursor.getValue()].addFlag(rank)) {
									holding.addFlag(rank);
								} else {
									result.addError(44);
									error_detected = true;
								}
							} else {
								error_detected = true;
							}
						}
						if (error_detected) {
							break;
						}
					}
					if (result.isOk()) {
						// After the loop the fourth hand must be open and end at suit 0; fewer
						// hands or a missing final suit is code 44.
						if (seating == 4 && suitCursor.matches(0)) {
							hand.c(handSeat, suitCursor, holding);
						} else {
							result.addError(44);
						}
					}
				}
				if (result.isOk()) {
					// Count the cards of each known hand and remove them
					// from the remaining cards.
					state.knownHands = new i3_2(hand, 0);
					result = new BackendConfig();
					int[] counts = new int[4];
					BridgeValue handCursor = new BridgeValue(0);
					int cards = 0;
					int hand_tmp = 0;
					for (int seat = 0; seat < 4; seat++) {
						if (state.seatDone[handCursor.getValue()] == false) {
							BridgeValue cursor = new BridgeValue(0, 5, 0);
							int sum = 0;
							for (int column = 0; column < 4; column++) {
								sum += ((int[]) ((ProfileMessageWriter[]) hand.y)[handCursor.getValue()].value)[cursor.getValue()];
								int known = ((BridgeValue[]) ((ProfileMessageWriter[]) hand.x)[handCursor.getValue()].value)[cursor.getValue()].value;
								((BridgeValue[]) state.cards.value)[cursor.getValue()].value &= ~known;
								cursor.next();
							}
							counts[seat] = sum;
							// More than 13 cards in one hand is code 7.
							if (sum > 13) {
								result.addError(7);
							}
							cards += sum;
							hand_tmp++;
						}
						handCursor.next();
					}
					if (hand_tmp == 0) {
						result.addError(7);
					} else {
						// All known hands must hold the same count: with known counts 13, 13 and
						// 12 the total is 38 and the integer average is 12, so the two 13-card
						// hands each add code 7. With no known hand at all the result is code 7.
						int average = cards / hand_tmp;
						handCursor.setValue(0);
						for (int seat = 0; seat < 4; seat++) {
							if (state.seatDone[handCursor.getValue()] == false && counts[seat] != average) {
								result.addError(7);
							}
							handCursor.next();
						}
						// A consistent deal with fewer than 13 cards per hand sets currentValue to
						// 8.
						if (result.isOk() && average < 13) {
							((BridgeValue) game.currentValue).setValue(8);
						}
					}
				}
			}
			break;
		case 10:
			if (isUnavailable()) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				BridgeValue value_lcl = (BridgeValue) ((i3_2) game.bidPair).x;
				// Tag 10: "?" stores 8, "" stores 7, and anything else must be one symbol, which
				// is stored in game.bidPair.x and compared against state.trumps by applyAction.
				if (text.equals("?")) {
					value_lcl.setValue(8);
				} else if (text.length() == 0) {
					value_lcl.setValue(7);
				} else {
					result = parseNonEmptyValue(value_lcl, text);
				}
			}
			break;
		case 11:
			result = HashCombiner.validate(text);
			break;
		case 12:
			if (isUnavailable()) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				BiddingState ifile_tmp = (BiddingState) game.auctionState;
				BridgeValue value_lcl = ifile_tmp.dealer;
				if (text.equals("?")) {
					value_lcl.setValue(8);
				} else if (text.length() == 0) {
					value_lcl.setValue(7);
				} else {
					// A leading '^' sets auctionState.doubled, which checkEnd uses to swap the
					// expected seat with its partner (XOR 2).
					if (text.startsWith("^")) {
						ifile_tmp.doubled = true;
						text = text.substring(1);
					}
					result = parseNonEmptyValue(value_lcl, text);
					if (result.isOk()) {
						// state.bidder starts one seat after the parsed value; checkTrick uses it
						// as the leader of the first trick.
						state.bidder.value = value_lcl.value;
						state.bidder.next();
					}
				}
			}
			break;
		case 13:
			result = HashCombiner.validate(text);
			break;
		case 14:
			result = HashCombiner.validate(text);
			break;
		case 15:
			result = HashCombiner.validate(text);
			break;
		case 16:
			result = parsePlayerType(text);
			break;
		case 17:
			result = HashCombiner.validate(text);
			break;
		case 18:
			result = validateDate(text);
			break;
		case 19:
			result = HashCombiner.validate(text);
			break;
		case 20:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Tag 20 accepts "Yes" or "No" in any case.
				if (text.equalsIgnoreCase("Yes") == false && text.equalsIgnoreCase("No") == false) {
					result.addError(24);
				}
			}
			break;
		case 21:
			result = HashCombiner.validate(text);
			break;
		case 22:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				BridgeValue seatSet = new BridgeValue(3, (HashCombiner) null);
				// Each pass reads the first character with parseSymbol, sets that seat's entry in
				// tables.flags and drops the character; the first symbol parseSymbol refuses stops
				// the loop with its error.
				for (int length = text.length(), index = 0; index < length; index++) {
					result = parser.parseSymbol(seatSet, text);
					if ((result.isOk()) == false) {
						break;
					}
					((boolean[]) tables.flags)[seatSet.getValue()] = true;
					text = text.substring(1);
				}
			}
			break;
		case 23:
			result = HashCombiner.validate(text);
			break;
		case 24:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Tag 24 accepts five fixed words in any case.
				if (text.equalsIgnoreCase("EMB") == false && text.equalsIgnoreCase("IBS") == false
						&& text.equalsIgnoreCase("OKB") == false && text.equalsIgnoreCase("TABLE") == false
						&& text.equalsIgnoreCase("TC") == false) {
					result.addError(33);
				}
			}
			break;
		case 25:
			result = HashCombiner.validate(text);
			break;
		case 26:
			result = HashCombiner.validate(text);
			break;
		case 27:
			result = parsePlayerType(text);
			break;
		case 28:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				ParseCursor ewScore = new ParseCursor((CompositeHelper) null);
				String tail = BridgeConverters.normalize(text);
				// Tag 28 needs an "EW" or "NS" prefix; parseSideTo reads that side's figure and
				// then the other side's label; a missing prefix or leftover text is code 24.
				if (tail.startsWith("EW")) {
					tail = parser.parseSideTo(tail, "NS", ewScore, result);
				} else if (tail.startsWith("NS")) {
					tail = parser.parseSideTo(tail, "EW", ewScore, result);
				} else {
					result.addError(24);
				}
				if (result.isOk()) {
					result = emptyResult(tail);
				}
			}
			break;
		case 29:
			result = HashCombiner.validate(text);
			break;
		case 30:
			result = HashCombiner.validate(text);
			break;
		case 31: {
			result = new BackendConfig();
			ParseCursor noCursor = new ParseCursor((CompositeHelper) null);
			Tally ifile_tmp = (Tally) game.tally;
			BridgeValue value_lcl = ((BiddingState) game.auctionState).dealer;
			// An empty value sets tally.state to 1 and returns a clear result; only "?" reaches
			// the isEmptyOrUnknown branch.
			if (text.length() == 0) {
				ifile_tmp.state = 1;
			} else if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				if (text.startsWith("^")) {
					ifile_tmp.marked = true;
					text = text.substring(1);
				}
				int nsTricks;
				int ewTricks;
				boolean parseSide;
				// With a side prefix parseRangeSide fills both counts, and the side named first
				// decides which cursor field goes to NS and which to EW.
				if (text.startsWith("EW")) {
					text = parser.parseRangeSide(text, "NS", noCursor, result);
					nsTricks = noCursor.pos;
					ewTricks = noCursor.value;
					parseSide = false;
				} else if (text.startsWith("NS")) {
					text = parser.parseRangeSide(text, "EW", noCursor, result);
					ewTricks = noCursor.pos;
					nsTricks = noCursor.value;
					parseSide = false;
				} else {
					result = parser.parseLeading(text);
					if (result.isOk()) {
						nsTricks = parser.value;
						ifile_tmp.setValue(nsTricks);
						// A bare number counts the declarer's tricks: with "9" and an active
						// declarer NS gets 9 and EW gets 4, otherwise EW gets 9 and NS gets 4.
						// Without a valid declarer it is code 37.
						if (value_lcl.isValid()) {
							// The number counts the declarer's tricks.
							int others = 13 - nsTricks;
							if (value_lcl.isActive()) {
								ewTricks = others;
							} else {
								ewTricks = nsTricks;
								nsTricks = others;
							}
							parseSide = true;
						} else {
							result.addError(37);
							nsTricks = 0;
							ewTricks = 0;
							parseSide = false;
						}
					} else {
						nsTricks = 0;
						ewTricks = 0;
						parseSide = false;
					}
				}
				if (result.isOk()) {
					if (parseSide) {
						// After a bare number, the parsed digits are dropped so that only leftover
						// text goes to emptyResult.
						text = text.substring(parser.pos);
					} else if (value_lcl.isValid()) {
						if (value_lcl.isActive()) {
							ifile_tmp.setValue(nsTricks);
						} else {
							ifile_tmp.setValue(ewTricks);
						}
					}
					// Each side may have at most 13 tricks and the two together at most 13; mode 0
					// also needs exactly 13, so "NS 9 EW 3" fails there but passes in other modes.
					// Any failure is code 14.
					if (nsTricks <= 13 && ewTricks <= 13) {
						int sum = nsTricks + ewTricks;
						if (sum <= 13) {
							if (DimenUtil.mode == 0 && sum != 13) {
								result.addError(14);
							}
						} else {
							result.addError(14);
						}
					} else {
						result.addError(14);
					}
				}
				if (result.isOk()) {
					result = emptyResult(text);
				}
			}
			break;
		}
		case 32:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Tag 32 accepts "Open" or "Closed" in any case.
				if (text.equalsIgnoreCase("Open") == false && text.equalsIgnoreCase("Closed") == false) {
					result.addError(24);
				}
			}
			break;
		case 33:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Tag 33 allows only letters, digits, '_' and '.'; the first other character is
				// code 24.
				for (int length = text.length(), index = 0; index < length; index++) {
					char ch = text.charAt(index);
					if ((BridgeConverters.isLetter(ch) == false)
							&& (BridgeConverters.isNumeric(ch) == false)
							&& (ch != '_') && (ch != '.')) {
						result.addError(24);
						break;
					}
				}
			}
			break;
		case 34:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				ParseCursor ewWest = new ParseCursor((CompositeHelper) null);
				String normalized = BridgeConverters.normalize(text);
				String tail;
				// Tag 34 takes either a prefixed side pair or a plain integer, with no text left
				// after it.
				if (normalized.startsWith("EW")) {
					tail = parser.parseSideTo(normalized, "NS", ewWest, result);
				} else if (normalized.startsWith("NS")) {
					tail = parser.parseSideTo(normalized, "EW", ewWest, result);
				} else {
					result = parser.parseInteger(normalized);
					tail = normalized.substring(parser.pos);
				}
				if (result.isOk()) {
					result = emptyResult(tail);
				}
			}
			break;
		case 35:
			result = parseDeal(text);
			break;
		case 36:
			result = parseDeal(text);
			break;
		case 37:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				ParseCursor count_net = new ParseCursor((CompositeHelper) null);
				ParseCursor pos_junior = new ParseCursor((CompositeHelper) null);
				String normalized = BridgeConverters.normalize(text);
				String tail;
				if (normalized.startsWith("EW")) {
					tail = parser.parsePair(normalized, "NS", count_net, pos_junior, result);
				} else if (normalized.startsWith("NS")) {
					tail = parser.parsePair(normalized, "EW", pos_junior, count_net, result);
				} else {
					tail = parser.parseSingle(normalized, pos_junior, result);
				}
				if (result.isOk()) {
					result = emptyResult(tail);
				}
				if (result.isOk()) {
					result = new BackendConfig();
					// Each cursor needs a non-negative value and a pos from 0 to 100, and pos 100
					// only with value 0; a pos of 100 with value 5 is code 24.
					if ((count_net.value < 0 || count_net.pos < 0 || count_net.pos > 100)
							|| (count_net.pos == 100 && count_net.value != 0)) {
						result.addError(24);
					}
					if (result.isOk()) {
						result = new BackendConfig();
						if ((pos_junior.value < 0 || pos_junior.pos < 0 || pos_junior.pos > 100)
								|| (pos_junior.pos == 100 && pos_junior.value != 0)) {
							result.addError(24);
						}
					}
				}
			}
			break;
		case 38:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				ParseCursor declarer__total = new ParseCursor((CompositeHelper) null);
				ParseCursor dummy__delta = new ParseCursor((CompositeHelper) null);
				String tail = BridgeConverters.normalize(text);
				// Tag 38 follows the parseDeal pattern with the count parsers: the cursors swap
				// order with the prefix, and no prefix reads one count.
				if (tail.startsWith("EW")) {
					tail = parser.parseCountPair(tail, "NS", declarer__total, dummy__delta, result);
				} else if (tail.startsWith("NS")) {
					tail = parser.parseCountPair(tail, "EW", dummy__delta, declarer__total, result);
				} else {
					tail = parser.parseSingleCount(tail, dummy__delta, result);
				}
				if (result.isOk()) {
					result = emptyResult(tail);
				}
			}
			break;
		case 39:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				int[] n_result = new int[5];
				int[] e_result = new int[5];
				// NS intervals are read first, then EW from what is left; each fills five slots,
				// where a negative slot means that interval was not given.
				String tail = parser.parseIntervals(text, "NS", n_result, result);
				if (result.isOk()) {
					tail = parser.parseIntervals(tail, "EW", e_result, result);
				}
				if (result.isOk()) {
					result = emptyResult(tail);
				}
				if (result.isOk()) {
					// Both sides must give the same intervals.
					if ((n_result[4] >= 0 && e_result[4] < 0) || (e_result[4] >= 0 && n_result[4] < 0)) {
						result.addError(24);
					} else if ((n_result[3] >= 0 && e_result[3] < 0) || (e_result[3] >= 0 && n_result[3] < 0)) {
						result.addError(24);
					} else if ((n_result[2] >= 0 && e_result[2] < 0) || (e_result[2] >= 0 && n_result[2] < 0)) {
						result.addError(24);
					} else if (n_result[4] >= 0 && e_result[4] >= 0) {
						state.rubberVulnerability.setValue(3);
						if (isValidMinMaxPair(n_result[3], e_result[3]) == false
								|| isValidMinMaxPair(n_result[2], e_result[2]) == false) {
							result.addError(24);
						}
					} else if (n_result[3] >= 0 && e_result[3] >= 0) {
						if (isValidMinMaxPair(n_result[2], e_result[2]) == false) {
							result.addError(24);
						} else if (n_result[2] > e_result[2]) {
							state.rubberVulnerability.setValue(1);
						} else {
							state.rubberVulnerability.setValue(2);
						}
					} else {
						state.rubberVulnerability.setValue(0);
					}
				}
				if (result.isOk()) {
					BridgeValue lVulner = (BridgeValue) ((i3_2) game.bidPair).y;
					// When game.bidPair.y is not 5, it must agree with the vulnerability just
					// derived, otherwise it is code 53; tag 56 applies the same check in the other
					// order.
					if ((lVulner.matches(5)) == false) {
						if (lVulner.value != state.rubberVulnerability.value) {
							result.addError(53);
						}
					}
				}
			}
			break;
		case 40:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Every semicolon-separated entry must be a name or an alias; a name sets
				// state.scoring only while it is still 0, so "IMP;MP" gives level 4 and then code
				// 24. An unknown entry is code 33.
				Enumeration e = DbHelper.splitSemicolon(text).elements();
				while (e.hasMoreElements()) {
					String content = (String) e.nextElement();
					int num = -1;
					for (int index = 0; index < tableNames.length; index++) {
						if (content.equalsIgnoreCase(tableNames[index])) {
							num = index;
							break;
						}
					}
					if (num >= 0) {
						if (state.scoring == 0) {
							state.scoring = (tableLevels[num]);
						} else {
							result.addError(24);
						}
					} else {
						for (int index = 0; index < tableAliases.length; index++) {
							if (content.equalsIgnoreCase(tableAliases[index])) {
								num = index;
								break;
							}
						}
						if (num < 0) {
							result.addError(33);
						}
					}
				}
			}
			break;
		case 41:
			result = HashCombiner.validate(text);
			break;
		case 42:
			result = HashCombiner.validate(text);
			break;
		case 43:
			result = HashCombiner.validate(text);
			break;
		case 44:
			result = HashCombiner.validate(text);
			break;
		case 45:
			result = parsePlayerType(text);
			break;
		case 46:
			result = HashCombiner.validate(text);
			break;
		case 47:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				// Tag 47 needs a whole number; any failure, leftover text included, also gets code
				// 33.
				result = parser.parseLeading(text);
				if (result.isOk()) {
					result = emptyResult(text.substring(parser.pos));
				}
				if (result.isOk() == false) {
					result.addError(33);
				}
			}
			break;
		case 48:
			result = HashCombiner.validate(text);
			break;
		case 49:
			result = validateTime(text);
			break;
		case 50:
			result = parsePrefixed(text);
			break;
		case 51:
			result = parsePrefixed(text);
			break;
		case 52:
			if (isEmptyOrUnknown(text)) {
				result = blankResult;
			} else {
				result = new BackendConfig();
				// Tag 52 accepts "-" or "<number>/<number>" with nothing after it; a missing '/'
				// is code 24.
				if ((text.equals("-")) == false) {
					result = parser.parseLeading(text);
					if (result.isOk()) {
						text = text.substring(parser.pos);
						if (text.startsWith("/") == false) {
							result.addError(24);
						} else {
							text = text.substring(1);
						}
					}
					if (result.isOk()) {
						result = parser.parseLeading(text);
						if (result.isOk()) {
							result = emptyResult(text.substring(parser.pos));
						}
					}
				}
			}
			break;
		case 53:
			result = validateDate(text);
			break;
		case 54:
			result = validateTime(text);
			break;
		case 55:
			result = HashCombiner.validate(text);
			break;
		case 56:
			if (isUnavailable()) {
				result = blankResult;
			} else {
				boolean isFound = false;
				// Looks up the first nine vulnerabilityNames in any case and stores the matching
				// code in game.bidPair.y; it must agree with a known rubber vulnerability (not 5)
				// or it is code 53. An unknown name is code 44.
				for (int index = 0; index < 9; index++) {
					if (text.equalsIgnoreCase(FlowUtils.vulnerabilityNames[index])) {
						BridgeValue value2 = (BridgeValue) ((i3_2) game.bidPair).y;
						value2.setValue(FlowUtils.vulnerabilityCodes[index]);
						if (state.rubberVulnerability.matches(5) == false
								&& (value2.value != state.rubberVulnerability.value)) {
							result = new BackendConfig("! mImportAdmin.RubberVulner.Is( PbnVulner.UNKNOWN ) && ! lVulner.equals( mImportAdmin.RubberVulner )", 53);
						} else {
							result = new BackendConfig();
						}
						isFound = true;
						break;
					}
				}
				if (isFound == false) {
					result = new BackendConfig("CheckVulnerable()", 44);
				}
			}
			break;
		case 57:
			result = HashCombiner.validate(text);
			break;
		case 58:
			result = HashCombiner.validate(text);
			break;
		case 59:
			result = parsePlayerType(text);
			break;
		case 60:
			if (isUnsetOrSkipped(text)) {
				result = blankResult;
			} else {
				// Tag 60 parses one symbol into state.trumps, and tag 10 must already have been
				// seen (code 36).
				result = parseNonEmptyValue(state.trumps, text);
				if (result.isOk() && tables.isCardVisible(new Seat(10)) == false) {
					result.addError(36);
				}
			}
			break;
		case 61:
			if (isUnsetOrSkipped(text)) {
				result = blankResult;
			} else {
				// Tag 61 parses one symbol into state.dummy, which checkCard adds to the trick
				// position to find the playing seat; tags 7 and 9 must already have been seen
				// (codes 34 and 35).
				result = parseNonEmptyValue(state.dummy, text);
				if (result.isOk()) {
					if (tables.isCardVisible(new Seat(7)) == false) {
						result.addError(34);
					}
					if (tables.isCardVisible(new Seat(9)) == false) {
						result.addError(35);
					}
					BridgeValue value2 = (BridgeValue) game.currentValue;
					// When currentValue is not -1, state.bidder and currentValue take the dummy
					// value; otherwise tag 12 must already have been seen (code 37).
					if ((value2.matches(-1)) == false) {
						state.bidder.value = state.dummy.value;
						value2.value = state.dummy.value;
					} else if (tables.isCardVisible(new Seat(12)) == false) {
						result.addError(37);
					}
				}
			}
			break;
		case 62: {
			BridgeValue value2 = pendingAuction;
			if (isUnsetOrSkipped(text)) {
				result = blankResult;
			} else {
				// Tag 62 needs a valid number followed, after normalizing, by ':'; the sink gets
				// seat marker 6 and the number minus one.
				result = parser.parseLeading(text);
				if (result.isOk()) {
					value2.setValue(parser.value);
					String tail = BridgeConverters.normalize(text.substring(parser.pos));
					if ((value2.isValid()) == false) {
						result.addError(13);
					} else if (tail.startsWith(":") == false) {
						result.addError(24);
					} else {
						int index = value2.getValue() - 1;
						nodeSink.seat = 6;
						nodeSink.cardIndex = index;
					}
				}
			}
			break;
		}
		case 63:
			result = validateTagHeader(tag, text);
			break;
		case 64:
			result = validateTagHeader(tag, text);
			break;
		case 65:
			result = validateTagHeader(tag, text);
			break;
		case 66:
			result = validateTagHeader(tag, text);
			break;
		case 67:
			result = validateTagHeader(tag, text);
			break;
		case 68:
			result = validateTagHeader(tag, text);
			break;
		case 69:
			result = validateTagHeader(tag, text);
			break;
		case 70:
			result = validateTagHeader(tag, text);
			break;
		default:
			break;
		}
		// After the switch, this block stores the value and runs only when result.severity() is
		// above 3; its outcome is merged into result.
		if (result.severity() > 3) {
			BackendConfig rsult;
			if (tag.index == 62) {
				BridgeValue index_ref = pendingAuction;
				rsult = new BackendConfig();
				Flag data_ref = new Flag();
				// The tag 62 label goes to the slot for the pending number, found by phase in the
				// same way as checkNote; a slot that already has a label is code 46.
				switch (state.phase) {
				case 1:
					data_ref = tables.getSlot(index_ref.getValue());
					break;
				case 2:
					data_ref = ((Flag[]) tables.slotsB)[index_ref.getValue() - 1];
					break;
				}
				if (data_ref.label.length() > 0) {
					rsult.addError(46);
				} else {
					// The label is the raw value after its first ':', and it is taken from value,
					// not the "#"-substituted text.
					int pos_ = value.indexOf(":");
					if (pos_ == -1) {
						rsult.addError(24);
					} else {
						data_ref.label = value.substring(pos_ + 1);
						data_ref.enabled = true;
					}
				}
			} else {
				rsult = new BackendConfig();
				// Other tags store the raw value with the kind chosen above, unless the tag was
				// already seen and is not in version21xSeats (code 46).
				if (tables.isCardVisible(tag) && (DbHelper.containsInt(Seat.version21xSeats, tag.index)) == false) {
					rsult.addError(46);
				} else {
					tables.setCardInfo(tag, kind, value);
				}
			}
			result.merge(rsult);
		}
		return result;
	}

	/**
	 * Settles a trick once its fourth card is counted (state.maxSeat 3): it finds the leader,
	 * checks the follow-suit and claim marks, picks the winner with trumps, counts the trick for
	 * that seat when all four cards are known, and makes the winner the next leader.
	 */
	public final BackendConfig checkTrick() {
		BackendConfig result = new BackendConfig();
		BridgeValue seatCursor = new BridgeValue(3, (HashCombiner) null);
		BridgeValue winner = new BridgeValue(3, (HashCombiner) null);
		if (state.maxSeat != 3) {
			return result;
		}
		i3_2 play = (i3_2) game.cardTable;
		BiddingState data = (BiddingState) game.auctionState;
		boolean isReplay = false;
		// A card marked L (bit 2 in state.tricks) names the seat that led this trick, and that
		// seat is stored in game.cardTable.y for the trick.
		for (int index = 0; index < 4; index++) {
			if (DbHelper.hasFlag(state.tricks[index], 2)) {
				seatCursor.setValue(index);
				isReplay = true;
				break;
			}
		}
		BridgeValue leader = state.bidder;
		if (isReplay) {
			BridgeValue trickLeader = ((BridgeValue[]) play.y)[state.leadSeat];
			trickLeader.value = seatCursor.value;
		} else {
			seatCursor.value = leader.value;
		}
		// With no recorded leader and no L mark, the trick is left unscored and state.count is not
		// reset.
		if (seatCursor.value < 0) {
			return result;
		}
		int seatTmp = state.leadSeat;
		// Play rows stop at 12, so a trick number past 12 reads the last stored row.
		if (seatTmp >= 13) {
			seatTmp = 12;
		}
		i3_2 lead = ((i3_2[]) ((ProfileMessageWriter[]) play.x)[seatTmp].value)[seatCursor.getValue()];
		// An L mark on the seat already expected to lead is code 11; a flagged leader is code 17.
		if (isReplay && seatCursor.value == leader.value) {
			result.addError(11);
		} else if (state.isFlagged(seatCursor)) {
			result.addError(17);
		} else if (((BridgeValue) lead.x).matches(5)) {
			result.addError(47);
			result.clear();
		} else {
			winner = new BridgeValue(seatCursor, 0);
			i3_2 tmp_cur = new i3_2(lead);
			BridgeValue trump = new BridgeValue(5, data.contract);
			boolean isPlayed = (state.score == state.leadSeat);
			int n = 0;
			boolean isSeen = false;
			for (int index = 1; index < 4; index++) {
				seatCursor.next();
				seatTmp = state.leadSeat;
				if (seatTmp >= 13) {
					seatTmp = 12;
				}
				i3_2 tmp_ref = ((i3_2[]) ((ProfileMessageWriter[]) play.x)[seatTmp].value)[seatCursor.getValue()];
				// Unknown cards count in n; once the "+" seat for this trick has been passed, any
				// later real card is code 50.
				if (((BridgeValue) tmp_ref.x).matches(5)) {
					if (isPlayed && state.buffer.value == seatCursor.value) {
						isSeen = true;
					}
					n++;
				} else {
					if (isSeen) {
						result.addError(50);
					}
					BridgeValue ledSuit = (BridgeValue) lead.x;
					BridgeValue playedSuit = (BridgeValue) tmp_ref.x;
					if (ledSuit.value == playedSuit.value) {
						if (state.isFlagged(seatCursor)) {
							result.addError(17);
						}
					} else if (state.seatDone[seatCursor.getValue()] == false) {
						i3_2 hands = state.knownHands;
						BridgeValue suit = (BridgeValue) lead.x;
						if (((int[]) ((ProfileMessageWriter[]) hands.y)[seatCursor.getValue()].value)[suit.getValue()] > 0) {
							if (state.isFlagged(seatCursor) == false) {
								result.addError(42);
							}
						} else if (state.isFlagged(seatCursor)) {
							result.addError(17);
						}
					}
					int playedValue = ((BridgeValue) tmp_ref.x).value;
					int trumpValue = trump.value;
					// The first trump on a non-trump lead replaces the best card with (trump, rank
					// 0), so the rank comparison below makes that trump win; later trumps must
					// then rank higher.
					if (playedValue == trumpValue && ((BridgeValue) tmp_cur.x).value != trumpValue) {
						tmp_cur = new i3_2(trump, new MultiModeFactory(0));
					}
					BridgeValue bestSuit = (BridgeValue) tmp_cur.x;
					BridgeValue cardSuit = (BridgeValue) tmp_ref.x;
					if (bestSuit.value == cardSuit.value) {
						MultiModeFactory bestRank = (MultiModeFactory) tmp_cur.y;
						MultiModeFactory cardRank = (MultiModeFactory) tmp_ref.y;
						if (bestRank.mode < cardRank.mode) {
							bestSuit.setValue(cardSuit.getValue());
							((MultiModeFactory) tmp_cur.y).mode = ((MultiModeFactory) tmp_ref.y).mode;
							winner.value = seatCursor.value;
						}
					}
				}
			}
			// The trick counts for the winner only when all four cards are known.
			if (n == 0) {
				state.scores[winner.getValue()]++;
			}
		}
		// The winner leads the next trick, and the per-trick L marks are cleared.
		leader.value = winner.value;
		state.count = 0;
		return result;
	}

	/**
	 * Replays the stored auction from the seat in game.bidPair.x, giving each call its seat, then
	 * compares the outcome with the contract and declarer in auctionState: a pass-out needs
	 * contract 5, a finished auction needs matching suit, penalty and level, and an unfinished one
	 * is checked for a consistent declarer.
	 */
	public final BackendConfig checkEnd() {
		BridgeValue first = (BridgeValue) ((i3_2) game.bidPair).x;
		if (first.isValid() == false) {
			return new BackendConfig();
		}
		DatabaseSchemaValidator report_out = (DatabaseSchemaValidator) game.schemaValidator;
		BiddingState data_out = (BiddingState) game.auctionState;
		BackendConfig result = new BackendConfig();
		// Call index of the first bid of each seat in each suit.
		int[][] pass = (int[][]) Array.newInstance(int.class, 4, 5);
		for (int tmp = 0; tmp < 4; tmp++) {
			for (int lcl = 0; lcl < 5; lcl++) {
				// 0xFFFF marks "never bid"; a real entry is the one-based call index, so earlier
				// bids compare lower.
				pass[tmp][lcl] = 0xFFFF;
			}
		}
		BridgeValue dealer = new BridgeValue(data_out.dealer, 0);
		BridgeValue vulnerable = new BridgeValue(6, data_out.contract);
		// The seat runs 0 to 3 and wraps through the & 0x03 below; each Bid's level is overwritten
		// with its seat.
		int seat = first.value;
		BridgeValue lastBidder = new BridgeValue(3, (HashCombiner) null);
		BridgeValue cur = new BridgeValue(0, 2, 0);
		int index_tmp = 0;
		int pass_count = 0;
		int count = 0;
		int suit = -1;
		int total;
		while (true) {
			total = report_out.count;
			if (index_tmp >= total) {
				break;
			}
			Bid lcl = ((Bid[]) report_out.holder)[index_tmp];
			lcl.level.value = seat;
			switch (lcl.kind) {
			case 0:
				pass_count++;
				break;
			case 1:
				cur.setValue(1);
				pass_count = 0;
				break;
			case 2:
				cur.setValue(2);
				pass_count = 0;
				break;
			case 3:
			// A bid resets the double level to 0 and records the bidder, suit and level; X and XX
			// set it to 1 and 2, and each of these ends the pass run.
			case 4:
				cur.setValue(0);
				if (pass[seat][lcl.suit.getValue()] == 0xFFFF) {
					pass[seat][lcl.suit.getValue()] = index_tmp + 1;
				}
				lastBidder.value = seat;
				suit = lcl.suit.value;
				count = lcl.count;
				pass_count = 0;
				break;
			case 5:
				pass_count = 0;
				break;
			default:
				break;
			}
			seat++;
			seat &= 0x03;
			index_tmp++;
		}
		// Four passes after the last non-pass call: a declarer of -1 is set to 7 and any other
		// value than 7 is code 8; a contract of -1 is set to 5 with penalty 0, and any other value
		// than 5 is code 25.
		if (pass_count == 4) {
			if (dealer.matches(-1)) {
				data_out.dealer.setValue(7);
			} else if ((dealer.matches(7)) == false) {
				result.addError(8);
			}
			if (result.isOk()) {
				if (vulnerable.matches(-1)) {
					data_out.contract.setValue(5);
					data_out.penaltyLevel.setValue(0);
				} else if ((vulnerable.matches(5)) == false) {
					result.addError(25);
				}
			}
		} else if (total >= 4 && pass_count == 3) {
			// Among the last bidder and the partner (seat XOR 2), the one who named the final suit
			// first declares: if seat 1 bid it at call 2 and seat 3 at call 6, seat 1 declares.
			int partner = (lastBidder.value ^ 0x02) & 0x03;
			// The partner who bid the suit first is the declarer.
			if (pass[partner][suit] < pass[lastBidder.getValue()][suit]) {
				lastBidder.value = partner;
			}
			if (vulnerable.matches(5)) {
				result.addError(25);
			} else if (dealer.matches(-1)) {
				data_out.dealer.value = lastBidder.value;
			} else if (dealer.isValid()
					&& (data_out.doubled ? new BridgeValue(dealer.value ^ 0x02) : dealer).value != lastBidder.value) {
				result.addError(8);
			}
			if (result.isOk()) {
				// An unset contract takes the auction's suit, double level and count; a set one
				// must match them (codes 25, 18, 6).
				if (vulnerable.matches(-1)) {
					data_out.contract.value = suit;
					data_out.penaltyLevel.value = cur.value;
					data_out.turn = (count);
				} else if (data_out.contract.value != suit) {
					result.addError(25);
				} else if (data_out.penaltyLevel.value != cur.value) {
					result.addError(18);
				} else if (data_out.turn != count) {
					result.addError(6);
				}
			}
		} else if (vulnerable.matches(5)) {
			if (lastBidder.isValid()) {
				result.addError(25);
			}
		} else if (vulnerable.isValid() && dealer.isValid()) {
			if (data_out.doubled) {
				dealer = new BridgeValue(dealer.value ^ 0x02);
			}
			// For an unfinished auction, the stored declarer must have bid the contract suit no
			// later than the partner, or it is code 8.
			if (pass[(dealer.value ^ 0x02) & 0x03][vulnerable.getValue()]
					< pass[dealer.getValue()][vulnerable.getValue()]) {
				result.addError(8);
			}
		}
		return result;
	}

}
