/*
 * Binds three different layouts into one set of fields. bindTrickArea looks up the trick list
 * views and passes them to the first constructor, where each field holds the view its name
 * describes. bindImportExport and bindLeftMiddleRight look up their own layouts' buttons,
 * guidelines, texts and progress bar, and pass them to the third and second constructors, which
 * store them in the same fields by position. All three stop at the first checked lookup returning
 * null and throw a NullPointerException naming that ID, which id holds. A caller must read fields
 * according to the bind method that made the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.ViewFinder;

public final class ScreenBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed View so the trick area's ConstraintLayout and the other layouts' Buttons or Guidelines
   * can share the slot.
   */
  public final View trickFooterLayout;

  public final View trickListLayout;

  public final View roomSwitchButton;

  public final View switchButton;

  /**
   * These three fields receive a TextView from every constructor, which is why only they keep the
   * TextView type.
   */
  public final TextView contractMadeText;

  public final TextView ewText;

  public final TextView ewLabelText;

  public final View madeText;

  public final View nsText;

  public final View nsLabelText;

  public final View trickFooterTable;

  public final View trickRecyclerView;

  /**
   * Trick-area role: each argument goes to the field of the same name.
   */
  public ScreenBinding(ConstraintLayout rootView, ConstraintLayout trickFooterLayout,
      ConstraintLayout trickListLayout, FloatingActionButton roomSwitchButton,
      FloatingActionButton switchButton, TextView contractMadeText, TextView ewText,
      TextView ewLabelText, TextView madeText, TextView nsText, TextView nsLabelText,
      TableLayout trickFooterTable, RecyclerView trickRecyclerView) {
    this.rootView = rootView;
    this.trickFooterLayout = trickFooterLayout;
    this.trickListLayout = trickListLayout;
    this.roomSwitchButton = roomSwitchButton;
    this.switchButton = switchButton;
    this.madeText = madeText;
    this.nsText = nsText;
    this.nsLabelText = nsLabelText;
    this.trickFooterTable = trickFooterTable;
    this.trickRecyclerView = trickRecyclerView;
    this.contractMadeText = contractMadeText;
    this.ewText = ewText;
    this.ewLabelText = ewLabelText;
  }

  /**
   * Left/middle/right role. The left, middle and right buttons go to trickFooterLayout,
   * trickListLayout and roomSwitchButton. The three horizontal guidelines go to switchButton,
   * madeText and nsText, and the three texts to the TextView fields. The vertical guidelines fill
   * nsLabelText, trickFooterTable and trickRecyclerView.
   */
  public ScreenBinding(Button trickFooterLayout, Button trickListLayout,
      Button roomSwitchButton, Guideline switchButton,
      Guideline madeText, Guideline nsText,
      ConstraintLayout rootLayout, TextView contractMadeText,
      TextView ewText, TextView ewLabelText, Guideline nsLabelText,
      Guideline trickFooterTable, Guideline trickRecyclerView) {
    this.trickFooterLayout = trickFooterLayout;
    this.trickListLayout = trickListLayout;
    this.roomSwitchButton = roomSwitchButton;
    this.switchButton = switchButton;
    this.madeText = madeText;
    this.nsText = nsText;
    this.rootView = rootLayout;
    this.contractMadeText = contractMadeText;
    this.ewText = ewText;
    this.ewLabelText = ewLabelText;
    this.nsLabelText = nsLabelText;
    this.trickFooterTable = trickFooterTable;
    this.trickRecyclerView = trickRecyclerView;
  }

  /**
   * Import/export role. The cancel, export and import buttons fill the first three slots, and the
   * two horizontal guidelines go to switchButton and madeText. The progress bar goes to nsText,
   * the export, import and importing texts to the TextView fields, and the vertical guidelines to
   * the last three. The ProgressBar parameter keeps this signature apart from the second
   * constructor.
   */
  public ScreenBinding(Button trickFooterLayout, Button trickListLayout,
      Button roomSwitchButton, Guideline switchButton,
      Guideline madeText, ConstraintLayout rootLayout,
      ProgressBar nsText, TextView contractMadeText,
      TextView ewText, TextView ewLabelText, Guideline nsLabelText,
      Guideline trickFooterTable, Guideline trickRecyclerView) {
    this.trickFooterLayout = trickFooterLayout;
    this.trickListLayout = trickListLayout;
    this.roomSwitchButton = roomSwitchButton;
    this.switchButton = switchButton;
    this.madeText = madeText;
    this.rootView = rootLayout;
    this.nsText = nsText;
    this.contractMadeText = contractMadeText;
    this.ewText = ewText;
    this.ewLabelText = ewLabelText;
    this.nsLabelText = nsLabelText;
    this.trickFooterTable = trickFooterTable;
    this.trickRecyclerView = trickRecyclerView;
  }

  /** The trick list body (the play info screen's name). */
  public static ScreenBinding bind(View rootView) {
    return bindTrickArea(rootView);
  }

  /**
   * The root is cast before any lookup, so a non-ConstraintLayout root throws ClassCastException
   * without reaching the ID checks. Every lookup in this method is checked.
   */
  public static ScreenBinding bindTrickArea(View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // id holds the last ID tried. For example, if text_view_NS is missing, the first eight checks
    // pass and the message names text_view_NS.
    missingId: {
      id = R.id.layout_trick_footer;
      ConstraintLayout trickFooterLayout = (ConstraintLayout) ViewFinder.findRequiredView(rootView, id);
      if (trickFooterLayout == null) {
        break missingId;
      }

      id = R.id.layout_trick_list;
      ConstraintLayout trickListLayout = (ConstraintLayout) ViewFinder.findRequiredView(rootView, id);
      if (trickListLayout == null) {
        break missingId;
      }

      id = R.id.roomSwitchButton;
      FloatingActionButton roomSwitchButton = (FloatingActionButton) ViewFinder.findRequiredView(rootView, id);
      if (roomSwitchButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      FloatingActionButton switchButton = (FloatingActionButton) ViewFinder.findRequiredView(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_view_contract_made;
      TextView contractMadeText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (contractMadeText == null) {
        break missingId;
      }

      id = R.id.text_view_EW;
      TextView ewText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (ewText == null) {
        break missingId;
      }

      id = R.id.text_view_EWText;
      TextView ewLabelText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (ewLabelText == null) {
        break missingId;
      }

      id = R.id.text_view_MadeText;
      TextView madeText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (madeText == null) {
        break missingId;
      }

      id = R.id.text_view_NS;
      TextView nsText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (nsText == null) {
        break missingId;
      }

      id = R.id.text_view_NSText;
      TextView nsLabelText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (nsLabelText == null) {
        break missingId;
      }

      id = R.id.trickFooterTableLayout;
      TableLayout trickFooterTable = (TableLayout) ViewFinder.findRequiredView(rootView, id);
      if (trickFooterTable == null) {
        break missingId;
      }

      id = R.id.tricks_recycler_view;
      RecyclerView trickRecyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
      if (trickRecyclerView == null) {
        break missingId;
      }

      return new ScreenBinding(rootLayout, trickFooterLayout, trickListLayout,
          roomSwitchButton, switchButton, contractMadeText, ewText, ewLabelText, madeText,
          nsText, nsLabelText, trickFooterTable, trickRecyclerView);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only some lookups are checked. The cancel button, second horizontal guideline, progress bar
   * and all three vertical guidelines go to the constructor as returned, null included, and never
   * change id.
   */
  public static ScreenBinding bindImportExport(View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned; the next checked lookup sets id before the first break,
      // as Java's definite-assignment rule requires for the code after the block.
      Button cancelButton = (Button) ViewFinder.findRequiredView(rootView, R.id.button_cancel);

      id = R.id.button_export;
      Button exportButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.button_import;
      Button importButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineA;
      Guideline horizontalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (horizontalGuidelineA == null) {
        break missingId;
      }

      Guideline horizontalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, R.id.horizontalGuidelineB);

      // Cast after four lookups, so a wrong root type fails here rather than before them.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      ProgressBar progressBar = (ProgressBar) ViewFinder.findRequiredView(rootView, R.id.progressBar);

      id = R.id.textView_Export;
      TextView exportText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.textView_Import;
      TextView importText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (importText == null) {
        break missingId;
      }

      id = R.id.textView_Importing;
      TextView importingText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (importingText == null) {
        break missingId;
      }

      Guideline verticalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineA);
      Guideline verticalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineB);
      Guideline verticalGuidelineC = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineC);

      return new ScreenBinding(cancelButton, exportButton, importButton, horizontalGuidelineA,
          horizontalGuidelineB, rootLayout, progressBar, exportText, importText, importingText,
          verticalGuidelineA, verticalGuidelineB, verticalGuidelineC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The checked lookups cover the three buttons, the first horizontal and vertical guidelines and
   * the three texts; the other four guidelines are passed on unchecked.
   */
  public static ScreenBinding bindLeftMiddleRight(View rootView) {
    int id;
    missingId: {
      id = R.id.button_left;
      Button leftButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.button_middle;
      Button middleButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button rightButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineA;
      Guideline horizontalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (horizontalGuidelineA == null) {
        break missingId;
      }

      Guideline horizontalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, R.id.horizontalGuidelineB);
      Guideline horizontalGuidelineC = (Guideline) ViewFinder.findRequiredView(rootView, R.id.horizontalGuidelineC);

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView_left;
      TextView leftText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.textView_middle;
      TextView middleText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.textView_right;
      TextView rightText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineA;
      Guideline verticalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (verticalGuidelineA == null) {
        break missingId;
      }

      Guideline verticalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineB);
      Guideline verticalGuidelineC = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineC);

      // Resolves to the second constructor because three Guidelines come before the root; that
      // constructor's comment shows where each view lands.
      return new ScreenBinding(leftButton, middleButton, rightButton, horizontalGuidelineA,
          horizontalGuidelineB, horizontalGuidelineC, rootLayout, leftText, middleText, rightText,
          verticalGuidelineA, verticalGuidelineB, verticalGuidelineC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
