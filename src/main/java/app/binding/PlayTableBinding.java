/*
 * Serves two unrelated uses through one set of Object fields. The no-argument constructor fills
 * them with play-state tables: flag slots, writers, a 13-by-4 grid of PlayTables, per-seat card
 * names and values, and eight counters. The typed accessors read these back by casting.
 * bindPlayingTable instead looks up the playing-table views, throwing a NullPointerException
 * naming the first missing ID, and the view constructor stores them in the same fields. bind then
 * copies the main views into named View fields, so an accessor's cast only succeeds on an object
 * built in the matching role.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.bridge.BridgeValue;
import app.bridge.Flag;
import app.bridge.PlayTables;
import app.bridge.Seat;
import app.db.DbHelper;
import app.dalnobex.ProfileMessageWriter;

import com.quamelio.bridgetutor.CardImageView;
import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.play.CardPlayLayout;
import com.quamelio.bridgetutor.play.PlayingTableCentre;
import com.quamelio.bridgetutor.play.PlayingTableLayout;

import ui.ViewFinder;

import util.Counter;

import java.lang.reflect.Array;

// Each field is shared by two roles: the view-binding constructor stores views in it,
// the no-argument constructor stores play state in it.
public final class PlayTableBinding {
  /**
   * Declared Object so one field can hold an array, a writer, a counter or a view; each accessor
   * casts to the type it expects.
   */
  public final Object slotsA;
  public final Object slotsB;
  public final Object flags;
  /**
   * The only non-final field, because addHand replaces the array with a larger one.
   */
  public Object hands;
  public final Object cardGrid;
  public final Object cardNames;
  public final Object cardValues;
  public final Object bidQueue;
  public final Object listsA;
  public final Object listsB;
  public final Object cardHistory;
  public final Object clubCounter;
  public final Object diamondCounter;
  public final Object heartCounter;
  public final Object eastCounter;
  public final Object southCounter;
  public final Object westCounter;
  public final Object spadeCounter;
  public final Object noTrumpCounter;

  /**
   * Play-state role. Every array here is filled except cardNames, whose entries stay null until
   * setCardInfo, and hands, which starts empty.
   */
  public PlayTableBinding() {
    cardNames = new String[78];
    cardValues = new int[78];
    slotsA = new Flag[128];
    slotsB = new Flag[128];
    flags = new boolean[4];
    bidQueue = new ProfileMessageWriter(6);
    cardHistory = new ProfileMessageWriter[78];
    listsA = new ProfileMessageWriter[128];
    listsB = new ProfileMessageWriter[128];
    // Starts with length zero; addHand is the only shown way it grows.
    hands = new PlayTables[0];
    // Filled by the loop below as [value][suit], with value 0 to 12 in the first index and suit 0
    // to 3 in the second.
    cardGrid = new PlayTables[13][4];
    clubCounter = new Counter();
    diamondCounter = new Counter();
    heartCounter = new Counter();
    eastCounter = new Counter();
    southCounter = new Counter();
    westCounter = new Counter();
    spadeCounter = new Counter();
    noTrumpCounter = new Counter();

    // 128 entries per table; getSlot subtracts one, so its callers pass 1 to 128.
    for (int i = 0; i < 128; i++) {
      ((Flag[]) slotsA)[i] = new Flag();
      ((Flag[]) slotsB)[i] = new Flag();
      ((ProfileMessageWriter[]) listsA)[i] = new ProfileMessageWriter(6);
      ((ProfileMessageWriter[]) listsB)[i] = new ProfileMessageWriter(6);
    }

    // Writing 0 matches Java's default and leaves isCardVisible false for every seat until
    // setCardInfo stores another value.
    for (int i = 0; i < 78 ; i++) {
      ((int[]) cardValues)[i] = 0;
      ((ProfileMessageWriter[]) cardHistory)[i] = new ProfileMessageWriter(6);
    }

    // The flags already default to false; the assignment only states that.
    for (int suit = 0; suit < 4; suit++) {
      ((boolean[]) flags)[suit] = false;
      for (int value = 0; value < 13; ++value) {
        ((PlayTables[][]) cardGrid)[value][suit] = new PlayTables();
      }
    }
  }

  /**
   * View role. The views go into the play-state fields by position only: the root into cardNames,
   * tableLayout into cardValues, the vertical guideline into heartCounter and the right card image
   * into bidQueue, and so on. bind later exposes the main ones under view names.
   */
  public PlayTableBinding(PlayingTableLayout rootView,
      PlayingTableLayout tableLayout, CardImageView bottomCardImageView,
      CardPlayLayout bottomCardPlayLayout, Guideline horizontalGuidelineA,
      Guideline horizontalGuidelineB, PlayingTableCentre centreLayout,
      CardImageView leftCardImageView, CardPlayLayout leftCardPlayLayout,
      CardImageView rightCardImageView, CardPlayLayout rightCardPlayLayout,
      TextView tableCentreText, TextView eastText, TextView northText,
      TextView southText, TextView westText,
      CardImageView topCardImageView, CardPlayLayout topCardPlayLayout,
      Guideline verticalGuideline) {
    this.cardNames = rootView;
    this.cardValues = tableLayout;
    this.slotsA = bottomCardImageView;
    this.listsA = bottomCardPlayLayout;
    this.clubCounter = horizontalGuidelineA;
    this.diamondCounter = horizontalGuidelineB;
    this.eastCounter = centreLayout;
    this.slotsB = leftCardImageView;
    this.listsB = leftCardPlayLayout;
    this.bidQueue = rightCardImageView;
    this.hands = rightCardPlayLayout;
    this.southCounter = tableCentreText;
    this.westCounter = eastText;
    this.spadeCounter = northText;
    this.noTrumpCounter = southText;
    this.flags = westText;
    this.cardHistory = topCardImageView;
    this.cardGrid = topCardPlayLayout;
    this.heartCounter = verticalGuideline;
  }

  /**
   * The root is cast first, so a root that is not a PlayingTableLayout throws ClassCastException
   * before any lookup; every later lookup is null-checked in turn.
   */
  public static PlayTableBinding bindPlayingTable(View rootView) {
    PlayingTableLayout tableLayout = (PlayingTableLayout) rootView;
    int id;
    // id tracks the last ID tried, so the exception after the block names the first missing view.
    // For example, a layout without R.id.textViewEast passes the first ten checks and throws with
    // that name.
    missingId: {
      id = R.id.bottomCardImageView;
      CardImageView bottomCardImageView = (CardImageView) ViewFinder.findRequiredView(rootView, id);
      if (bottomCardImageView == null) {
        break missingId;
      }

      id = R.id.bottomCardPlayLayout;
      CardPlayLayout bottomCardPlayLayout = (CardPlayLayout) ViewFinder.findRequiredView(rootView, id);
      if (bottomCardPlayLayout == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineA;
      Guideline horizontalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (horizontalGuidelineA == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineB;
      Guideline horizontalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (horizontalGuidelineB == null) {
        break missingId;
      }

      id = R.id.layout_table_centre;
      PlayingTableCentre centreLayout = (PlayingTableCentre) ViewFinder.findRequiredView(rootView, id);
      if (centreLayout == null) {
        break missingId;
      }

      id = R.id.leftCardImageView;
      CardImageView leftCardImageView = (CardImageView) ViewFinder.findRequiredView(rootView, id);
      if (leftCardImageView == null) {
        break missingId;
      }

      id = R.id.leftCardPlayLayout;
      CardPlayLayout leftCardPlayLayout = (CardPlayLayout) ViewFinder.findRequiredView(rootView, id);
      if (leftCardPlayLayout == null) {
        break missingId;
      }

      id = R.id.rightCardImageView;
      CardImageView rightCardImageView = (CardImageView) ViewFinder.findRequiredView(rootView, id);
      if (rightCardImageView == null) {
        break missingId;
      }

      id = R.id.rightCardPlayLayout;
      CardPlayLayout rightCardPlayLayout = (CardPlayLayout) ViewFinder.findRequiredView(rootView, id);
      if (rightCardPlayLayout == null) {
        break missingId;
      }

      id = R.id.textViewCentre;
      TextView tableCentreText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (tableCentreText == null) {
        break missingId;
      }

      id = R.id.textViewEast;
      TextView eastText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (eastText == null) {
        break missingId;
      }

      id = R.id.textViewNorth;
      TextView northText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (northText == null) {
        break missingId;
      }

      id = R.id.textViewSouth;
      TextView southText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (southText == null) {
        break missingId;
      }

      id = R.id.textViewWest;
      TextView westText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (westText == null) {
        break missingId;
      }

      id = R.id.topCardImageView;
      CardImageView topCardImageView = (CardImageView) ViewFinder.findRequiredView(rootView, id);
      if (topCardImageView == null) {
        break missingId;
      }

      id = R.id.topCardPlayLayout;
      CardPlayLayout topCardPlayLayout = (CardPlayLayout) ViewFinder.findRequiredView(rootView, id);
      if (topCardPlayLayout == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as tableLayout, so cardNames and cardValues end up
      // holding the same object.
      return new PlayTableBinding(tableLayout, tableLayout, bottomCardImageView,
          bottomCardPlayLayout, horizontalGuidelineA, horizontalGuidelineB, centreLayout,
          leftCardImageView, leftCardPlayLayout, rightCardImageView, rightCardPlayLayout,
          tableCentreText, eastText, northText, southText, westText, topCardImageView,
          topCardPlayLayout, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Plain index into hands. Valid indexes are those returned by addHand; before any addHand the
   * array is empty, so every index throws ArrayIndexOutOfBoundsException.
   */
  public final PlayTables getCardAt(int index) {
    return ((PlayTables[]) hands)[index];
  }

  /**
   * 1-based: getSlot(1) returns slotsA[0] and getSlot(128) the last slot, while 0 or 129 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Flag getSlot(int index) {
    return ((Flag[]) slotsA)[index - 1];
  }

  /**
   * The first index comes from suit and the second from value.getValue(). With the grid built as
   * 13 rows of 4, suit may run from 0 to 12 and the value from 0 to 3 before an
   * ArrayIndexOutOfBoundsException.
   */
  public final PlayTables getCell(int suit, BridgeValue value) {
    return ((PlayTables[][]) cardGrid)[suit][value.getValue()];
  }

  /**
   * Maps the seat's index character to one of the eight counters, a different counter for each
   * case. Any other character gives null, so callers must handle a null result.
   */
  public final Counter getCounter(Seat seat) {
    switch (seat.index) {
      case '?':
        return (Counter) clubCounter;
      case '@':
        return (Counter) diamondCounter;
      case 'A':
        return (Counter) heartCounter;
      case 'B':
        return (Counter) spadeCounter;
      case 'C':
        return (Counter) noTrumpCounter;
      case 'D':
        return (Counter) eastCounter;
      case 'E':
        return (Counter) southCounter;
      case 'F':
        return (Counter) westCounter;
      default:
        return null;
    }
  }

  /**
   * The array DbHelper.expandArray returns replaces hands before its last slot is filled, so the
   * new PlayTables lands in the new array. The result is that last slot's index, for example 0
   * when the new array has length 1.
   */
  public final int addHand() {
    PlayTables[] expanded = (PlayTables[]) DbHelper.expandArray((PlayTables[]) hands);
    hands = expanded;
    expanded[Array.getLength(expanded) - 1] = new PlayTables();
    return Array.getLength((PlayTables[]) hands) - 1;
  }

  /**
   * seat.index, a char, is widened to int and used directly as an array position, so it must be
   * below 78 for the 78-entry tables.
   */
  public final void setCardInfo(Seat seat, int cardValue, String cardName) {
    int index = seat.index;
    ((String[]) cardNames)[index] = cardName;
    ((int[]) cardValues)[index] = cardValue;
  }

  /**
   * Reads the value setCardInfo stored for this seat. 0, the starting value, and 4 both count as
   * not visible; any other value counts as visible.
   */
  public final boolean isCardVisible(Seat seat) {
    int value = ((int[]) cardValues)[seat.index];
    return value != 0 && value != 4;
  }

  // The play screens' names for the table's views (set by bind; null in the play-state role).
  public View biddingTableLayout;
  public View layoutTableCentre;
  public View topCardPlayLayout;
  public View bottomCardPlayLayout;
  public View leftCardPlayLayout;
  public View rightCardPlayLayout;
  public View textViewNorth;
  public View textViewEast;
  public View textViewSouth;
  public View textViewWest;

  /** bindPlayingTable, with the table's views also under their own names. */
  public static PlayTableBinding bind(View rootView) {
    // bindPlayingTable's checks and exceptions apply unchanged; only the named fields below are
    // added.
    PlayTableBinding binding = bindPlayingTable(rootView);
    // Each copy undoes the positional mapping of the view constructor; for example, cardValues
    // holds the table layout and eastCounter the centre layout. The casts to View succeed only on
    // a binding made by bindPlayingTable.
    binding.biddingTableLayout = (View) binding.cardValues;
    binding.layoutTableCentre = (View) binding.eastCounter;
    binding.topCardPlayLayout = (View) binding.cardGrid;
    binding.bottomCardPlayLayout = (View) binding.listsA;
    binding.leftCardPlayLayout = (View) binding.listsB;
    // In this role hands holds rightCardPlayLayout, a view, not a PlayTables array.
    binding.rightCardPlayLayout = (View) binding.hands;
    binding.textViewNorth = (View) binding.spadeCounter;
    binding.textViewEast = (View) binding.westCounter;
    binding.textViewSouth = (View) binding.noTrumpCounter;
    binding.textViewWest = (View) binding.flags;
    return binding;
  }
}
