/*
 * Binds the views of a score table layout, found by ID under a given root, into final fields that
 * a score screen reads. bind looks up each required view in a fixed order. At the first one
 * missing, it jumps out of the labelled block to throw a NullPointerException naming that ID. Only
 * when every lookup succeeds does it call the constructor. The constructor stores each view twice,
 * once under a text name and once under a textView name matching its layout ID, and takes root
 * from the table layout's parent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quamelio.bridgetutor.R;

import util.Util;

public final class ScoreTableBinding {
  /**
   * The table layout found by layout_score_table; its parent, not the view passed to bind,
   * supplies root.
   */
  @NonNull
  public final ConstraintLayout layoutScoreTable;

  /**
   * Bound from textViewBottomLeft and exposed again as textViewTotal. This is one of two fields
   * whose alias does not follow the text-to-textView renaming.
   */
  @NonNull
  public final TextView textBottomLeft;

  /**
   * textDoubles through textSlams hold the views with IDs textViewDoubles through textViewSlams;
   * each field name is its ID with the leading textView shortened to text.
   */
  @NonNull
  public final TextView textDoubles;

  @NonNull
  public final TextView textGame1;

  @NonNull
  public final TextView textGame2;

  @NonNull
  public final TextView textGame3;

  @NonNull
  public final TextView textHonors;

  @NonNull
  public final TextView textOvertricks;

  @NonNull
  public final TextView textRubbers;

  @NonNull
  public final TextView textSlams;

  /**
   * textThey and the textThey fields below hold the views whose IDs begin textViewThey. There is
   * one for each unprefixed row name above, plus Total.
   */
  @NonNull
  public final TextView textThey;

  @NonNull
  public final TextView textTheyDoubles;

  @NonNull
  public final TextView textTheyGame1;

  @NonNull
  public final TextView textTheyGame2;

  @NonNull
  public final TextView textTheyGame3;

  @NonNull
  public final TextView textTheyHonors;

  @NonNull
  public final TextView textTheyOvertricks;

  @NonNull
  public final TextView textTheyRubbers;

  @NonNull
  public final TextView textTheySlams;

  @NonNull
  public final TextView textTheyTotal;

  @NonNull
  public final TextView textTheyUndertricks;

  /**
   * Bound from textViewTopLeft and exposed again as textViewTitle, the other alias that breaks the
   * naming pattern.
   */
  @NonNull
  public final TextView textTopLeft;

  /**
   * Bound from textViewUndertricks. The fields follow alphabetical ID order, which puts it after
   * textTopLeft rather than beside the other unprefixed names.
   */
  @NonNull
  public final TextView textUndertricks;

  /**
   * textWe and the textWe fields mirror the textThey group one for one, with IDs beginning
   * textViewWe.
   */
  @NonNull
  public final TextView textWe;

  @NonNull
  public final TextView textWeDoubles;

  @NonNull
  public final TextView textWeGame1;

  @NonNull
  public final TextView textWeGame2;

  @NonNull
  public final TextView textWeGame3;

  @NonNull
  public final TextView textWeHonors;

  @NonNull
  public final TextView textWeOvertricks;

  @NonNull
  public final TextView textWeRubbers;

  @NonNull
  public final TextView textWeSlams;

  @NonNull
  public final TextView textWeTotal;

  @NonNull
  public final TextView textWeUndertricks;

  // The same views under the names the score screen reads (the layout's IDs).
  public final ConstraintLayout root;
  public final TextView textViewTotal;
  public final TextView textViewDoubles;
  public final TextView textViewGame1;
  public final TextView textViewGame2;
  public final TextView textViewGame3;
  public final TextView textViewHonors;
  public final TextView textViewOvertricks;
  public final TextView textViewRubbers;
  public final TextView textViewSlams;
  public final TextView textViewThey;
  public final TextView textViewTheyDoubles;
  public final TextView textViewTheyGame1;
  public final TextView textViewTheyGame2;
  public final TextView textViewTheyGame3;
  public final TextView textViewTheyHonors;
  public final TextView textViewTheyOvertricks;
  public final TextView textViewTheyRubbers;
  public final TextView textViewTheySlams;
  public final TextView textViewTheyTotal;
  public final TextView textViewTheyUndertricks;
  /**
   * Alias of textTopLeft, not of a view with ID textViewTitle; no lookup in bind uses that ID.
   */
  public final TextView textViewTitle;
  public final TextView textViewUndertricks;
  public final TextView textViewWe;
  public final TextView textViewWeDoubles;
  public final TextView textViewWeGame1;
  public final TextView textViewWeGame2;
  public final TextView textViewWeGame3;
  public final TextView textViewWeHonors;
  public final TextView textViewWeOvertricks;
  public final TextView textViewWeRubbers;
  public final TextView textViewWeSlams;
  public final TextView textViewWeTotal;
  public final TextView textViewWeUndertricks;

  public ScoreTableBinding(@NonNull ConstraintLayout layoutScoreTable,
      @NonNull TextView textBottomLeft, @NonNull TextView textDoubles, @NonNull TextView textGame1,
      @NonNull TextView textGame2, @NonNull TextView textGame3, @NonNull TextView textHonors,
      @NonNull TextView textOvertricks, @NonNull TextView textRubbers, @NonNull TextView textSlams,
      @NonNull TextView textThey, @NonNull TextView textTheyDoubles,
      @NonNull TextView textTheyGame1, @NonNull TextView textTheyGame2,
      @NonNull TextView textTheyGame3, @NonNull TextView textTheyHonors,
      @NonNull TextView textTheyOvertricks, @NonNull TextView textTheyRubbers,
      @NonNull TextView textTheySlams, @NonNull TextView textTheyTotal,
      @NonNull TextView textTheyUndertricks, @NonNull TextView textTopLeft,
      @NonNull TextView textUndertricks, @NonNull TextView textWe, @NonNull TextView textWeDoubles,
      @NonNull TextView textWeGame1, @NonNull TextView textWeGame2, @NonNull TextView textWeGame3,
      @NonNull TextView textWeHonors, @NonNull TextView textWeOvertricks,
      @NonNull TextView textWeRubbers, @NonNull TextView textWeSlams, @NonNull TextView textWeTotal,
      @NonNull TextView textWeUndertricks) {
    this.layoutScoreTable = layoutScoreTable;
    this.textBottomLeft = textBottomLeft;
    this.textDoubles = textDoubles;
    this.textGame1 = textGame1;
    this.textGame2 = textGame2;
    this.textGame3 = textGame3;
    this.textHonors = textHonors;
    this.textOvertricks = textOvertricks;
    this.textRubbers = textRubbers;
    this.textSlams = textSlams;
    this.textThey = textThey;
    this.textTheyDoubles = textTheyDoubles;
    this.textTheyGame1 = textTheyGame1;
    this.textTheyGame2 = textTheyGame2;
    this.textTheyGame3 = textTheyGame3;
    this.textTheyHonors = textTheyHonors;
    this.textTheyOvertricks = textTheyOvertricks;
    this.textTheyRubbers = textTheyRubbers;
    this.textTheySlams = textTheySlams;
    this.textTheyTotal = textTheyTotal;
    this.textTheyUndertricks = textTheyUndertricks;
    this.textTopLeft = textTopLeft;
    this.textUndertricks = textUndertricks;
    this.textWe = textWe;
    this.textWeDoubles = textWeDoubles;
    this.textWeGame1 = textWeGame1;
    this.textWeGame2 = textWeGame2;
    this.textWeGame3 = textWeGame3;
    this.textWeHonors = textWeHonors;
    this.textWeOvertricks = textWeOvertricks;
    this.textWeRubbers = textWeRubbers;
    this.textWeSlams = textWeSlams;
    this.textWeTotal = textWeTotal;
    this.textWeUndertricks = textWeUndertricks;
    // The cast requires the table's direct parent to be a ConstraintLayout, otherwise construction
    // fails with ClassCastException. When bind supplies the table, this equals the bound root only
    // if layout_score_table is its direct child.
    this.root = (ConstraintLayout) layoutScoreTable.getParent();
    // Each alias is assigned from the same parameter as its primary field, so either name reaches
    // one view. For example, textViewWeGame1 and textWeGame1 both hold the view with ID
    // textViewWeGame1.
    this.textViewTotal = textBottomLeft;
    this.textViewDoubles = textDoubles;
    this.textViewGame1 = textGame1;
    this.textViewGame2 = textGame2;
    this.textViewGame3 = textGame3;
    this.textViewHonors = textHonors;
    this.textViewOvertricks = textOvertricks;
    this.textViewRubbers = textRubbers;
    this.textViewSlams = textSlams;
    this.textViewThey = textThey;
    this.textViewTheyDoubles = textTheyDoubles;
    this.textViewTheyGame1 = textTheyGame1;
    this.textViewTheyGame2 = textTheyGame2;
    this.textViewTheyGame3 = textTheyGame3;
    this.textViewTheyHonors = textTheyHonors;
    this.textViewTheyOvertricks = textTheyOvertricks;
    this.textViewTheyRubbers = textTheyRubbers;
    this.textViewTheySlams = textTheySlams;
    this.textViewTheyTotal = textTheyTotal;
    this.textViewTheyUndertricks = textTheyUndertricks;
    this.textViewTitle = textTopLeft;
    this.textViewUndertricks = textUndertricks;
    this.textViewWe = textWe;
    this.textViewWeDoubles = textWeDoubles;
    this.textViewWeGame1 = textWeGame1;
    this.textViewWeGame2 = textWeGame2;
    this.textViewWeGame3 = textWeGame3;
    this.textViewWeHonors = textWeHonors;
    this.textViewWeOvertricks = textWeOvertricks;
    this.textViewWeRubbers = textWeRubbers;
    this.textViewWeSlams = textWeSlams;
    this.textViewWeTotal = textWeTotal;
    this.textViewWeUndertricks = textWeUndertricks;
  }

  /**
   * Requires every listed ID to be found under view by Util.findChildViewById. The first missing
   * one in lookup order is the one reported. For example, if both textViewGame2 and textViewHonors
   * are absent, the message names textViewGame2.
   */
  public static ScoreTableBinding bind(View view) {
    // id is assigned just before each break, so it is always set when control reaches the throw,
    // which Java's definite-assignment rule demands.
    int id;
    missingId: {
      Guideline horizontalGuideline = (Guideline) Util.findChildViewById(view, R.id.horizontalGuideline);
      if (horizontalGuideline == null) {
        id = R.id.horizontalGuideline;
        break missingId;
      }
      // The root must be a ConstraintLayout; the binding reaches it as the table's parent.
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      // A found view of the wrong class makes this cast, and the similar ones below, throw
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout layoutScoreTable = (ConstraintLayout) Util.findChildViewById(view, R.id.layout_score_table);
      if (layoutScoreTable == null) {
        id = R.id.layout_score_table;
        break missingId;
      }
      // Each lookup below repeats one pattern: fetch by ID, and on null record that ID and break,
      // so nothing after the first failure is looked up.
      TextView textBottomLeft = (TextView) Util.findChildViewById(view, R.id.textViewBottomLeft);
      if (textBottomLeft == null) {
        id = R.id.textViewBottomLeft;
        break missingId;
      }
      TextView textDoubles = (TextView) Util.findChildViewById(view, R.id.textViewDoubles);
      if (textDoubles == null) {
        id = R.id.textViewDoubles;
        break missingId;
      }
      TextView textGame1 = (TextView) Util.findChildViewById(view, R.id.textViewGame1);
      if (textGame1 == null) {
        id = R.id.textViewGame1;
        break missingId;
      }
      TextView textGame2 = (TextView) Util.findChildViewById(view, R.id.textViewGame2);
      if (textGame2 == null) {
        id = R.id.textViewGame2;
        break missingId;
      }
      TextView textGame3 = (TextView) Util.findChildViewById(view, R.id.textViewGame3);
      if (textGame3 == null) {
        id = R.id.textViewGame3;
        break missingId;
      }
      TextView textHonors = (TextView) Util.findChildViewById(view, R.id.textViewHonors);
      if (textHonors == null) {
        id = R.id.textViewHonors;
        break missingId;
      }
      TextView textOvertricks = (TextView) Util.findChildViewById(view, R.id.textViewOvertricks);
      if (textOvertricks == null) {
        id = R.id.textViewOvertricks;
        break missingId;
      }
      TextView textRubbers = (TextView) Util.findChildViewById(view, R.id.textViewRubbers);
      if (textRubbers == null) {
        id = R.id.textViewRubbers;
        break missingId;
      }
      TextView textSlams = (TextView) Util.findChildViewById(view, R.id.textViewSlams);
      if (textSlams == null) {
        id = R.id.textViewSlams;
        break missingId;
      }
      // The They lookups run before TopLeft and Undertricks because the order is alphabetical by
      // ID, and that order also fixes which missing view is reported first.
      TextView textThey = (TextView) Util.findChildViewById(view, R.id.textViewThey);
      if (textThey == null) {
        id = R.id.textViewThey;
        break missingId;
      }
      TextView textTheyDoubles = (TextView) Util.findChildViewById(view, R.id.textViewTheyDoubles);
      if (textTheyDoubles == null) {
        id = R.id.textViewTheyDoubles;
        break missingId;
      }
      TextView textTheyGame1 = (TextView) Util.findChildViewById(view, R.id.textViewTheyGame1);
      if (textTheyGame1 == null) {
        id = R.id.textViewTheyGame1;
        break missingId;
      }
      TextView textTheyGame2 = (TextView) Util.findChildViewById(view, R.id.textViewTheyGame2);
      if (textTheyGame2 == null) {
        id = R.id.textViewTheyGame2;
        break missingId;
      }
      TextView textTheyGame3 = (TextView) Util.findChildViewById(view, R.id.textViewTheyGame3);
      if (textTheyGame3 == null) {
        id = R.id.textViewTheyGame3;
        break missingId;
      }
      TextView textTheyHonors = (TextView) Util.findChildViewById(view, R.id.textViewTheyHonors);
      if (textTheyHonors == null) {
        id = R.id.textViewTheyHonors;
        break missingId;
      }
      TextView textTheyOvertricks = (TextView) Util.findChildViewById(view, R.id.textViewTheyOvertricks);
      if (textTheyOvertricks == null) {
        id = R.id.textViewTheyOvertricks;
        break missingId;
      }
      TextView textTheyRubbers = (TextView) Util.findChildViewById(view, R.id.textViewTheyRubbers);
      if (textTheyRubbers == null) {
        id = R.id.textViewTheyRubbers;
        break missingId;
      }
      TextView textTheySlams = (TextView) Util.findChildViewById(view, R.id.textViewTheySlams);
      if (textTheySlams == null) {
        id = R.id.textViewTheySlams;
        break missingId;
      }
      TextView textTheyTotal = (TextView) Util.findChildViewById(view, R.id.textViewTheyTotal);
      if (textTheyTotal == null) {
        id = R.id.textViewTheyTotal;
        break missingId;
      }
      TextView textTheyUndertricks = (TextView) Util.findChildViewById(view, R.id.textViewTheyUndertricks);
      if (textTheyUndertricks == null) {
        id = R.id.textViewTheyUndertricks;
        break missingId;
      }
      TextView textTopLeft = (TextView) Util.findChildViewById(view, R.id.textViewTopLeft);
      if (textTopLeft == null) {
        id = R.id.textViewTopLeft;
        break missingId;
      }
      TextView textUndertricks = (TextView) Util.findChildViewById(view, R.id.textViewUndertricks);
      if (textUndertricks == null) {
        id = R.id.textViewUndertricks;
        break missingId;
      }
      // The We lookups mirror the They block, so a layout that has the They column but not the We
      // column fails at textViewWe, the first We ID.
      TextView textWe = (TextView) Util.findChildViewById(view, R.id.textViewWe);
      if (textWe == null) {
        id = R.id.textViewWe;
        break missingId;
      }
      TextView textWeDoubles = (TextView) Util.findChildViewById(view, R.id.textViewWeDoubles);
      if (textWeDoubles == null) {
        id = R.id.textViewWeDoubles;
        break missingId;
      }
      TextView textWeGame1 = (TextView) Util.findChildViewById(view, R.id.textViewWeGame1);
      if (textWeGame1 == null) {
        id = R.id.textViewWeGame1;
        break missingId;
      }
      TextView textWeGame2 = (TextView) Util.findChildViewById(view, R.id.textViewWeGame2);
      if (textWeGame2 == null) {
        id = R.id.textViewWeGame2;
        break missingId;
      }
      TextView textWeGame3 = (TextView) Util.findChildViewById(view, R.id.textViewWeGame3);
      if (textWeGame3 == null) {
        id = R.id.textViewWeGame3;
        break missingId;
      }
      TextView textWeHonors = (TextView) Util.findChildViewById(view, R.id.textViewWeHonors);
      if (textWeHonors == null) {
        id = R.id.textViewWeHonors;
        break missingId;
      }
      TextView textWeOvertricks = (TextView) Util.findChildViewById(view, R.id.textViewWeOvertricks);
      if (textWeOvertricks == null) {
        id = R.id.textViewWeOvertricks;
        break missingId;
      }
      TextView textWeRubbers = (TextView) Util.findChildViewById(view, R.id.textViewWeRubbers);
      if (textWeRubbers == null) {
        id = R.id.textViewWeRubbers;
        break missingId;
      }
      TextView textWeSlams = (TextView) Util.findChildViewById(view, R.id.textViewWeSlams);
      if (textWeSlams == null) {
        id = R.id.textViewWeSlams;
        break missingId;
      }
      TextView textWeTotal = (TextView) Util.findChildViewById(view, R.id.textViewWeTotal);
      if (textWeTotal == null) {
        id = R.id.textViewWeTotal;
        break missingId;
      }
      TextView textWeUndertricks = (TextView) Util.findChildViewById(view, R.id.textViewWeUndertricks);
      if (textWeUndertricks == null) {
        id = R.id.textViewWeUndertricks;
        break missingId;
      }
      Guideline verticalGuideline = (Guideline) Util.findChildViewById(view, R.id.verticalGuideline);
      if (verticalGuideline == null) {
        id = R.id.verticalGuideline;
        break missingId;
      }
      Guideline verticalGuideline2 = (Guideline) Util.findChildViewById(view, R.id.verticalGuideline2);
      if (verticalGuideline2 == null) {
        id = R.id.verticalGuideline2;
        break missingId;
      }
      View viewTheLine = Util.findChildViewById(view, R.id.viewTheLine);
      if (viewTheLine == null) {
        id = R.id.viewTheLine;
        break missingId;
      }
      // Reached only when every lookup returned non-null, so each argument is a found view; the
      // arguments follow the constructor's parameter order exactly.
      return new ScoreTableBinding(layoutScoreTable, textBottomLeft, textDoubles, textGame1,
          textGame2, textGame3, textHonors, textOvertricks, textRubbers, textSlams, textThey,
          textTheyDoubles, textTheyGame1, textTheyGame2, textTheyGame3, textTheyHonors,
          textTheyOvertricks, textTheyRubbers, textTheySlams, textTheyTotal, textTheyUndertricks,
          textTopLeft, textUndertricks, textWe, textWeDoubles, textWeGame1, textWeGame2,
          textWeGame3, textWeHonors, textWeOvertricks, textWeRubbers, textWeSlams, textWeTotal,
          textWeUndertricks);
    }
    // Only break statements reach this point. getResourceName yields the name in
    // package:type/entry form, for example ending in id/textViewGame2, and the message appends
    // that name to the fixed prefix.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
