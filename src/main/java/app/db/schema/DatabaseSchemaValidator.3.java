package app.db.schema;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.bridge.Bid;
import app.bridge.BidResult;
import app.db.DbHelper;
import app.ui.Backend;
import app.ui.ChoiceListener;
import defaults.Defaults;
import defaults.DefaultsResult;
import handlers.ClickHandler;

public class DatabaseSchemaValidator implements ClickHandler {

  /** Holds the bid array, the bottom sheet behavior, the defaults or the dialog parameters, by use. */
  public Object holder;
  public int count;

  /**
   * Returns how many passes are still needed to close the sequence: three after a bid,
   * four before any, less the passes made since the last other call.
   */
  public final int countPending() {
    int passCount = 0;
    int count = this.count;
    boolean hasHighBid = false;
    for (int index = 0; index < count; index++) {
      // Kinds 1, 2 and 5 only restart the pass run; only kinds 3 and 4 switch the threshold from
      // four to three.
      switch (((Bid[]) holder)[index].kind) {
        case 0:
          passCount++;
          continue;
        case 1:
        case 2:
          passCount = 0;
          continue;
        case 3:
        case 4:
          passCount = 0;
          hasHighBid = true;
          continue;
        case 5:
          passCount = 0;
          continue;
      }
    }
    // For example, a kind-3 call then one pass gives 3 - 1 = 2, and an empty sequence gives 4.
    if (hasHighBid) {
      return 3 - passCount;
    }
    return 4 - passCount;
  }

  /**
   * Checks whether {@code bid} is a legal call after the current sequence and, if the
   * returned {@link BidResult} allows it, appends the bid in place.
   */
  public final BidResult tryAppend(Bid bid) {
    BidResult result = new BidResult();

    boolean callAllowed = true;
    int n = this.count;
    int passCount = 0;
    int highestBidIndex = -1;
    int highestDoubleIndex = -1;
    for (int index = 0; index < n; index++) {
      switch (((Bid[]) this.holder)[index].kind) {
        case 0:
          passCount++;
          continue;
        case 1:
        case 2:
          // Remembers only the latest kind-1 or kind-2 call since the last kind-3/4 call, because
          // line 85 clears it.
          highestDoubleIndex = index;
          passCount = 0;
          continue;
        case 3:
        case 4:
          highestBidIndex = index;
          highestDoubleIndex = -1;
          passCount = 0;
          continue;
        case 5:
          passCount = 0;
          continue;
      }
    }

    // The sequence is closed after three passes following a kind-3/4 call, or four passes with
    // none; after that every call is refused, including a pass.
    if (passCount >= 3 && (highestBidIndex != -1 || passCount >= 4)) {
      callAllowed = false;
    }

    if (callAllowed) {
      switch (bid.kind) {
        case 0:
          callAllowed = true;
          break;
        case 1:
          // Needs a kind-3/4 call with no kind-1/2 call after it, made an odd number of calls back
          // (index parity differs from n). With none, -1 > -1 fails.
          if (highestBidIndex > highestDoubleIndex && (n % 2) != (highestBidIndex % 2)) {
            callAllowed = true;
          } else {
            callAllowed = false;
          }
          break;
        case 2:
          // Needs a kind-1/2 call after the latest kind-3/4 call, an odd number of calls back, and
          // that call must be kind 1, so kind 2 cannot follow kind 2.
          if (highestDoubleIndex > highestBidIndex && (n % 2) != (highestDoubleIndex % 2)) {
            boolean bidIsDoubled = ((Bid[]) this.holder)[highestDoubleIndex].kind == 1;
            callAllowed = bidIsDoubled;
          } else {
            callAllowed = false;
          }
          break;
        case 3:
          if (highestBidIndex != -1) {
            Bid prev = ((Bid[]) this.holder)[highestBidIndex];
            // Count decides first and suit rank only breaks ties, so count 2 with any rank beats
            // count 1 with any rank.
            boolean isGreater =
                bid.count > prev.count
                    || (bid.count == prev.count && bid.suit.rank > prev.suit.rank);
            callAllowed = isGreater;
          } else {
            callAllowed = true;
          }
          break;
        case 4:
          // Needs an earlier kind-3/4 call, and is allowed only when not greater than it, so an
          // equal call passes.
          if (highestBidIndex >= 0) {
            Bid prev = ((Bid[]) this.holder)[highestBidIndex];
            boolean isGreater =
                bid.count > prev.count
                    || (bid.count == prev.count && bid.suit.rank > prev.suit.rank);
            callAllowed = !isGreater;
          } else {
            callAllowed = false;
          }
          break;
        case 5:
          callAllowed = true;
          break;
        default:
          callAllowed = false;
          break;
      }
    }

    if (!callAllowed) {
      // The code added depends only on whether the call is kind 4, not on which check failed.
      result.add(bid.kind == 4 ? 45 : 2);
    }

    if (result.canAppend()) {
      // The write below uses index count, so the array must have room for one more call after this
      // step.
      this.holder = (Bid[]) DbHelper.expandArray((Bid[]) this.holder);
      ((Bid[]) this.holder)[this.count++] = bid;
    }

    return result;
  }

  @Override public final boolean onClick(View v) {
    ((BottomSheetBehavior) holder).C(count);
    return true;
  }

  public final DefaultsResult createResult() {
    return new DefaultsResult(count, (Defaults) holder);
  }

  /** Builds the dialog from the held parameters. */
  public ThemeResolver createDialog() {
      ListAdapter listAdapter;
      final ThemeResolver dialog =
              new ThemeResolver(((ThemeContextWrapper)this.holder).context, count);
      AlertParams P = dialog.controller;
      // A custom title view replaces the title and icon; neither is applied when it is set.
      if (((ThemeContextWrapper)this.holder).customTitleView != null) {
          P.customTitleView = ((ThemeContextWrapper)this.holder).customTitleView;
      } else {
          if (((ThemeContextWrapper)this.holder).title != null) {
              P.title = ((ThemeContextWrapper)this.holder).title;
              if (P.titleView != null) {
                  P.titleView.setText(((ThemeContextWrapper)this.holder).title);
              }
          }
          if (((ThemeContextWrapper)this.holder).icon != null) {
              P.icon = ((ThemeContextWrapper)this.holder).icon;
              P.iconId = 0;
              if (P.iconView != null) {
                  P.iconView.setVisibility(View.VISIBLE);
                  P.iconView.setImageDrawable(((ThemeContextWrapper)this.holder).icon);
              }
          }
      }
      if (((ThemeContextWrapper)this.holder).message != null) {
          P.message = ((ThemeContextWrapper)this.holder).message;
          if (P.messageView != null) {
              P.messageView.setText(((ThemeContextWrapper)this.holder).message);
          }
      }
      if (((ThemeContextWrapper)this.holder).positiveButtonText != null) {
          P.setButton(DialogInterface.BUTTON_POSITIVE,
                  ((ThemeContextWrapper)this.holder).positiveButtonText,
                  ((ThemeContextWrapper)this.holder).positiveButtonListener);
      }
      if (((ThemeContextWrapper)this.holder).negativeButtonText != null) {
          P.setButton(DialogInterface.BUTTON_NEGATIVE,
                  ((ThemeContextWrapper)this.holder).negativeButtonText,
                  ((ThemeContextWrapper)this.holder).negativeButtonListener);
      }
      // The list view is built only when items or an adapter are given; otherwise P.listView is
      // left unchanged.
      if (((ThemeContextWrapper)this.holder).items != null
              || ((ThemeContextWrapper)this.holder).adapter != null) {
         AlertController$RecycleListView listView = (AlertController$RecycleListView)
                 ((ThemeContextWrapper)this.holder)
                         .inflater
                         .inflate(P.
                                         listLayout,
                                 null);
          // Multi-choice always builds its adapter from items and ignores any given adapter.
          if (((ThemeContextWrapper)this.holder).isMultiChoice) {
              listAdapter = new BackendConfig(((ThemeContextWrapper)
                      this.holder),
                      ((ThemeContextWrapper)this.holder).context,
                      P.multiChoiceItemLayout,
                      ((ThemeContextWrapper)this.holder)
                              .items,
                      listView);
          } else {
              int layout = ((ThemeContextWrapper)this.holder).isSingleChoice
                      ? P.
                      singleChoiceItemLayout
                      : P.listItemLayout;
              listAdapter = ((ThemeContextWrapper)this.holder)
                      .adapter;
              // A given adapter wins; items are used only when no adapter is set.
              if (listAdapter == null) {
                  listAdapter = new MatchScoreState(((ThemeContextWrapper)this.holder)
                          .context,
                          layout,
                          ((ThemeContextWrapper)this.holder)
                                  .items);
              }
          }
          P.adapter = listAdapter;
          P.checkedItem =
                  ((ThemeContextWrapper)this.holder)
                          .checkedItem;
          // The single-choice listener takes precedence; the multi-choice listener is attached
          // only when it is null.
          if (((ThemeContextWrapper)this.holder).itemClickListener
                  != null) {
              listView.setOnItemClickListener(
                      new SingleChoiceListener(
                              ((ThemeContextWrapper)this.holder), 0,
                              P));
          } else if (((ThemeContextWrapper)this.holder).multiChoiceListener
                  != null) {
              listView.setOnItemClickListener(
                      new MultiChoiceListener(
                              ((ThemeContextWrapper)this.holder),
                              listView,
                              P));
          }
          if (((ThemeContextWrapper)this.holder).isSingleChoice) {
              listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
          } else if (((ThemeContextWrapper)this.holder).isMultiChoice) {
              listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
          }
          P.listView = listView;
      }
      // Zeroing viewLayoutId and the spacing flag makes the given view the one used, with no added
      // spacing.
      if (((ThemeContextWrapper)this.holder).customView != null) {
          P.view = ((ThemeContextWrapper)this.holder).customView;
          P.viewLayoutId = 0;
          P.hasViewSpacing = false;
      }
      dialog.setCancelable(((ThemeContextWrapper)this.holder).cancelable);
      // Outside touch is turned on only for cancelable dialogs and never turned off here.
      if (((ThemeContextWrapper)this.holder).cancelable) {
          dialog.setCanceledOnTouchOutside(true);
      }
      // Cancel and dismiss listeners are always cleared, whatever the held parameters contain.
      dialog.setOnCancelListener(null);
      dialog.setOnDismissListener(null);
      if (((ThemeContextWrapper)this.holder).onKeyListener
              != null) {
          dialog.setOnKeyListener(
                  ((ThemeContextWrapper)this.holder)
                          .onKeyListener);
      }
      return dialog;
  }

  public void setMultiChoiceItems(CharSequence[] items, boolean[] checedItems,
                                  ChoiceListener listener) {
    ((ThemeContextWrapper)holder).items = items;
    ((ThemeContextWrapper)holder).multiChoiceListener = listener;
    ((ThemeContextWrapper)holder).checkedItems = checedItems;
    ((ThemeContextWrapper)holder).isMultiChoice = true;
  }

  /**
   * Sets the text and the listener of the dialog's positive button.
   * @param text The text to display in the positive button
   * @param listener The {@link android.content.DialogInterface.OnClickListener} to use.
   */
  public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
    ((ThemeContextWrapper)holder).positiveButtonText = text;
    ((ThemeContextWrapper)holder).positiveButtonListener = listener;
  }

  public void setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                   Backend listener) {
      ((ThemeContextWrapper)holder).items = items;
      ((ThemeContextWrapper)holder).itemClickListener = listener;
      ((ThemeContextWrapper)holder).checkedItem = checkedItem;
      ((ThemeContextWrapper)holder).isSingleChoice = true;
  }
}
