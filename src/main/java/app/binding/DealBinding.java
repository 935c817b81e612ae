/*
 * Holds the views of a layout with deal, new-match and new-rubber buttons and texts, so callers
 * reach them as fields. bindDeal looks each view up by ID under the given root. At the first
 * checked lookup that returns null it throws a NullPointerException naming that ID; otherwise it
 * passes every view to the second constructor. Each view is reachable twice: under a role name and
 * under the layout-ID name in the alias fields, with root and layoutFooter both pointing at the
 * root layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.ViewFinder;

public final class DealBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as View so both constructors can store different widget types here: a
   * FloatingActionButton from the first, a Button on bindDeal's path.
   */
  public final View dealButton;

  /**
   * The horizontal and vertical slots take a TableLayout, ProgressBar or TextView from the first
   * constructor and a Guideline from the second, hence the View type.
   */
  public final View horizontalGuidelineA;

  public final View horizontalGuidelineB;

  public final View horizontalGuidelineC;

  /**
   * Typed TextView so both a plain TextView and a Button, a TextView subclass, fit the slot.
   */
  public final TextView newMatchButton;

  public final TextView newRubberButton;

  public final View verticalGuidelineA;

  public final View verticalGuidelineB;

  public final View verticalGuidelineC;

  public final TextView dealText;

  public final TextView newMatchText;

  public final TextView newRubberText;

  public final TextView youText2;

  public final TextView youText3;

  // The same views under the names the score screens read (the layout's IDs).
  public final ConstraintLayout root;
  public final ConstraintLayout layoutFooter;
  public final TextView textViewDeal;
  public final TextView textViewNewMatch;
  public final TextView textViewNewRubber;
  public final TextView textViewYou2;
  public final TextView textViewYou3;

  /**
   * The parameter rootView shadows the field, so the same argument is stored in rootView, root and
   * layoutFooter.
   */
  public DealBinding(ConstraintLayout rootView, FloatingActionButton dealButton,
      TableLayout horizontalGuidelineA, TableLayout horizontalGuidelineB,
      ProgressBar horizontalGuidelineC, TextView dealText, TextView newMatchText,
      TextView newRubberText, TextView youText2, TextView youText3,
      TextView newMatchButton, TextView newRubberButton,
      TextView verticalGuidelineA, TextView verticalGuidelineB, TextView verticalGuidelineC) {
    this.rootView = rootView;
    this.dealButton = dealButton;
    this.horizontalGuidelineA = horizontalGuidelineA;
    this.horizontalGuidelineB = horizontalGuidelineB;
    this.horizontalGuidelineC = horizontalGuidelineC;
    this.newMatchButton = newMatchButton;
    this.newRubberButton = newRubberButton;
    this.verticalGuidelineA = verticalGuidelineA;
    this.verticalGuidelineB = verticalGuidelineB;
    this.verticalGuidelineC = verticalGuidelineC;
    this.dealText = dealText;
    this.newMatchText = newMatchText;
    this.newRubberText = newRubberText;
    this.youText2 = youText2;
    this.youText3 = youText3;
    // The aliases point at the same objects, so a change made through textViewDeal is seen through
    // dealText.
    this.root = rootView;
    this.layoutFooter = rootView;
    this.textViewDeal = dealText;
    this.textViewNewMatch = newMatchText;
    this.textViewNewRubber = newRubberText;
    this.textViewYou2 = youText2;
    this.textViewYou3 = youText3;
  }

  /**
   * The constructor bindDeal calls. Its parameter order differs from the field order, so arguments
   * must follow this signature exactly. A Guideline passed where a Button is expected will not
   * compile, but two TextViews or two Guidelines can be swapped without any error.
   */
  public DealBinding(Button dealButton, Guideline horizontalGuidelineA,
      Guideline horizontalGuidelineB, Guideline horizontalGuidelineC,
      ConstraintLayout rootLayout, Button newMatchButton,
      Button newRubberButton, TextView dealText, TextView newMatchText,
      TextView newRubberText, TextView youText2, TextView youText3,
      Guideline verticalGuidelineA, Guideline verticalGuidelineB,
      Guideline verticalGuidelineC) {
    this.dealButton = dealButton;
    this.horizontalGuidelineA = horizontalGuidelineA;
    this.horizontalGuidelineB = horizontalGuidelineB;
    this.horizontalGuidelineC = horizontalGuidelineC;
    this.rootView = rootLayout;
    this.newMatchButton = newMatchButton;
    this.newRubberButton = newRubberButton;
    this.dealText = dealText;
    this.newMatchText = newMatchText;
    this.newRubberText = newRubberText;
    this.youText2 = youText2;
    this.youText3 = youText3;
    this.verticalGuidelineA = verticalGuidelineA;
    this.verticalGuidelineB = verticalGuidelineB;
    this.verticalGuidelineC = verticalGuidelineC;
    // rootView here is the field, already set from rootLayout above; Java needs that assignment
    // before this read of a blank final field.
    this.root = rootView;
    this.layoutFooter = rootView;
    this.textViewDeal = dealText;
    this.textViewNewMatch = newMatchText;
    this.textViewNewRubber = newRubberText;
    this.textViewYou2 = youText2;
    this.textViewYou3 = youText3;
  }

  /**
   * Entry point under the common binding name; it adds nothing to bindDeal.
   */
  public static DealBinding bind(View rootView) {
    return bindDeal(rootView);
  }

  public static DealBinding bindDeal(View rootView) {
    // id holds the last ID tried by a checked lookup, so the message after the labelled block
    // names the view that was missing.
    int id;
    // Each break leaves this block and skips the return; only a full pass reaches the constructor.
    missingId: {
      id = R.id.deal_button;
      // Example: if R.id.deal_button is absent, id still equals R.id.deal_button when the break
      // fires, and the thrown message ends with that ID's resource name.
      Button dealButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (dealButton == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineA;
      Guideline horizontalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (horizontalGuidelineA == null) {
        break missingId;
      }

      // These two lookups have no check after them: whatever they return goes to the constructor
      // as is, and id is not updated for them.
      Guideline horizontalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, R.id.horizontalGuidelineB);
      Guideline horizontalGuidelineC = (Guideline) ViewFinder.findRequiredView(rootView, R.id.horizontalGuidelineC);

      // The root itself is the layout. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first two lookups ran.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.new_match_button;
      Button newMatchButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (newMatchButton == null) {
        break missingId;
      }

      id = R.id.new_rubber_button;
      Button newRubberButton = (Button) ViewFinder.findRequiredView(rootView, id);
      if (newRubberButton == null) {
        break missingId;
      }

      id = R.id.textView_deal;
      TextView dealText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (dealText == null) {
        break missingId;
      }

      id = R.id.textView_newMatch;
      TextView newMatchText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (newMatchText == null) {
        break missingId;
      }

      id = R.id.textView_newRubber;
      TextView newRubberText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (newRubberText == null) {
        break missingId;
      }

      // Unchecked like the B and C guidelines, so a null result is stored in youText2 or youText3
      // and their aliases.
      TextView youText2 = (TextView) ViewFinder.findRequiredView(rootView, R.id.textView_you2);
      TextView youText3 = (TextView) ViewFinder.findRequiredView(rootView, R.id.textView_you3);

      id = R.id.verticalGuidelineA;
      Guideline verticalGuidelineA = (Guideline) ViewFinder.findRequiredView(rootView, id);
      if (verticalGuidelineA == null) {
        break missingId;
      }

      Guideline verticalGuidelineB = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineB);
      Guideline verticalGuidelineC = (Guideline) ViewFinder.findRequiredView(rootView, R.id.verticalGuidelineC);

      return new DealBinding(dealButton, horizontalGuidelineA, horizontalGuidelineB,
          horizontalGuidelineC, rootLayout, newMatchButton, newRubberButton, dealText, newMatchText,
          newRubberText, youText2, youText3, verticalGuidelineA, verticalGuidelineB,
          verticalGuidelineC);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
