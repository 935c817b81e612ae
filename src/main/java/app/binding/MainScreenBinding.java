/*
 * Wraps a header layout's root, an optional floating action button and one required text view, and
 * builds that wrapper from an inflated view. bind picks bindRubber or bindTeams by probing for
 * text_rubber_text. Each of those casts the root to ConstraintLayout and looks up the button
 * without checking it. Each throws NullPointerException naming the text view's resource when that
 * view is absent. The constructor stores the same three views under a second set of names, so both
 * sets always refer to the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import util.Util;

public final class MainScreenBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  // May be null when the layout has no such button.
  public final FloatingActionButton mainScreenButton;

  @NonNull
  public final TextView textRubberText;

  // The same views under the names the score screens read.
  public final ConstraintLayout root;
  public final ConstraintLayout layoutHeader;
  public final FloatingActionButton headerButton;
  public final TextView textTeamsText;

  public MainScreenBinding(@NonNull ConstraintLayout rootLayout,
      FloatingActionButton mainScreenButton, @NonNull TextView textTeamsText) {
    this.rootLayout = rootLayout;
    this.mainScreenButton = mainScreenButton;
    // The text view lands in textRubberText whichever lookup found it, so on a teams header
    // textRubberText holds the text_teams_text view.
    this.textRubberText = textTeamsText;
    this.root = rootLayout;
    this.layoutHeader = rootLayout;
    this.headerButton = mainScreenButton;
    this.textTeamsText = textTeamsText;
  }

  /** Binds a score header (text_rubber_text) or, when it has none, a teams header. */
  public static MainScreenBinding bind(View view) {
    // When the probe finds text_rubber_text, bindRubber repeats that lookup. Otherwise bindTeams
    // requires text_teams_text and throws if it is absent too.
    return Util.findChildViewById(view, R.id.text_rubber_text) != null ? bindRubber(view) : bindTeams(view);
  }

  public static MainScreenBinding bindRubber(View view) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      FloatingActionButton mainScreenButton = (FloatingActionButton) Util.findChildViewById(view, R.id.mainScreenButton);
      TextView textTeamsText = (TextView) Util.findChildViewById(view, R.id.text_rubber_text);
      if (textTeamsText == null) {
        id = R.id.text_rubber_text;
        break missingId;
      }
      return new MainScreenBinding(rootLayout, mainScreenButton, textTeamsText);
    }
    // Only break missingId reaches this line; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MainScreenBinding bindTeams(View view) {
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      FloatingActionButton mainScreenButton = (FloatingActionButton) Util.findChildViewById(view, R.id.mainScreenButton);
      TextView textTeamsText = (TextView) Util.findChildViewById(view, R.id.text_teams_text);
      if (textTeamsText == null) {
        id = R.id.text_teams_text;
        break missingId;
      }
      return new MainScreenBinding(rootLayout, mainScreenButton, textTeamsText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
