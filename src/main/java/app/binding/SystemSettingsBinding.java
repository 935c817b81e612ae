/*
 * Binds a settings screen's spinners, text views and nested layouts, found by ID under a root
 * view, into final fields. bind looks the views up in alphabetical ID order and records each ID
 * before its lookup. On the first null it breaks out of the labelled block to throw
 * NullPointerException naming that ID, so only a complete set reaches the constructor. The
 * constructor stores each view once, and stores the root, teams panel and team body layouts a
 * second time under alternate names.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quamelio.bridgetutor.R;

import util.Util;

public final class SystemSettingsBinding {
  /**
   * There are four feeling spinners, prefixed e, n, s and w, and three spinners each for the ew
   * and ns prefixes: stoppers, system option and system.
   */
  @NonNull
  public final Spinner eFeelingSpinner;

  @NonNull
  public final Spinner ewStoppersSpinner;

  @NonNull
  public final Spinner ewSystemOptionSpinner;

  @NonNull
  public final Spinner ewSystemSpinner;

  /**
   * layoutTeamBody, layoutTeamsPanel and rootView are also exposed as teamBodyLayout,
   * teamsPanelLayout and rootLayout; each pair holds one object.
   */
  @NonNull
  public final ConstraintLayout layoutTeamBody;

  @NonNull
  public final ConstraintLayout layoutTeamsPanel;

  /**
   * This is the view given to bind itself, cast to ConstraintLayout, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner nFeelingSpinner;

  @NonNull
  public final Spinner nsStoppersSpinner;

  @NonNull
  public final Spinner nsSystemOptionSpinner;

  @NonNull
  public final Spinner nsSystemSpinner;

  @NonNull
  public final Spinner sFeelingSpinner;

  @NonNull
  public final ConstraintLayout teamTableLayout;

  /**
   * Each text view is bound from an ID of the same name, for example textEastWest from
   * R.id.textEastWest; unlike the score table, no prefix is dropped.
   */
  @NonNull
  public final TextView textEastWest;

  @NonNull
  public final TextView textNorthSouth;

  @NonNull
  public final TextView textStoppers;

  @NonNull
  public final TextView textSystem;

  @NonNull
  public final TextView textSystemOption;

  @NonNull
  public final TextView textViewEast;

  @NonNull
  public final TextView textViewNorth;

  @NonNull
  public final TextView textViewSouth;

  @NonNull
  public final TextView textViewWest;

  // The same layouts under the names the teams screen reads.
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout teamsPanelLayout;
  public final ConstraintLayout teamBodyLayout;

  /**
   * Declared after the alias fields but still the last constructor parameter, matching its place
   * at the end of the lookup order.
   */
  @NonNull
  public final Spinner wFeelingSpinner;

  public SystemSettingsBinding(@NonNull Spinner eFeelingSpinner,
      @NonNull Spinner ewStoppersSpinner, @NonNull Spinner ewSystemOptionSpinner,
      @NonNull Spinner ewSystemSpinner, @NonNull ConstraintLayout layoutTeamBody,
      @NonNull ConstraintLayout layoutTeamsPanel, @NonNull ConstraintLayout rootView,
      @NonNull Spinner nFeelingSpinner, @NonNull Spinner nsStoppersSpinner,
      @NonNull Spinner nsSystemOptionSpinner, @NonNull Spinner nsSystemSpinner,
      @NonNull Spinner sFeelingSpinner, @NonNull ConstraintLayout teamTableLayout,
      @NonNull TextView textEastWest, @NonNull TextView textNorthSouth,
      @NonNull TextView textStoppers, @NonNull TextView textSystem,
      @NonNull TextView textSystemOption, @NonNull TextView textViewEast,
      @NonNull TextView textViewNorth, @NonNull TextView textViewSouth,
      @NonNull TextView textViewWest, @NonNull Spinner wFeelingSpinner) {
    this.eFeelingSpinner = eFeelingSpinner;
    this.ewStoppersSpinner = ewStoppersSpinner;
    this.ewSystemOptionSpinner = ewSystemOptionSpinner;
    this.ewSystemSpinner = ewSystemSpinner;
    this.layoutTeamBody = layoutTeamBody;
    this.layoutTeamsPanel = layoutTeamsPanel;
    this.rootView = rootView;
    // Aliases take the same parameters as their primary fields, so for any instance rootLayout ==
    // rootView, teamsPanelLayout == layoutTeamsPanel and teamBodyLayout == layoutTeamBody.
    this.rootLayout = rootView;
    this.teamsPanelLayout = layoutTeamsPanel;
    this.teamBodyLayout = layoutTeamBody;
    this.nFeelingSpinner = nFeelingSpinner;
    this.nsStoppersSpinner = nsStoppersSpinner;
    this.nsSystemOptionSpinner = nsSystemOptionSpinner;
    this.nsSystemSpinner = nsSystemSpinner;
    this.sFeelingSpinner = sFeelingSpinner;
    this.teamTableLayout = teamTableLayout;
    this.textEastWest = textEastWest;
    this.textNorthSouth = textNorthSouth;
    this.textStoppers = textStoppers;
    this.textSystem = textSystem;
    this.textSystemOption = textSystemOption;
    this.textViewEast = textViewEast;
    this.textViewNorth = textViewNorth;
    this.textViewSouth = textViewSouth;
    this.textViewWest = textViewWest;
    this.wFeelingSpinner = wFeelingSpinner;
  }

  @NonNull
  public static SystemSettingsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup rather than on failure, as the other bindings here do, so
    // at the throw it holds the ID last attempted.
    int id;
    missingId: {
      id = R.id.e_feeling_spinner;
      // A non-null view of the wrong class fails this cast with ClassCastException, not the
      // missing-view exception.
      Spinner eFeelingSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (eFeelingSpinner == null) {
        break missingId;
      }

      id = R.id.ew_stoppers_spinner;
      Spinner ewStoppersSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (ewStoppersSpinner == null) {
        break missingId;
      }

      id = R.id.ew_system_option_spinner;
      Spinner ewSystemOptionSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (ewSystemOptionSpinner == null) {
        break missingId;
      }

      id = R.id.ew_system_spinner;
      Spinner ewSystemSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (ewSystemSpinner == null) {
        break missingId;
      }

      id = R.id.layout_team_body;
      ConstraintLayout layoutTeamBody = (ConstraintLayout) Util.findChildViewById(rootView, id);
      if (layoutTeamBody == null) {
        break missingId;
      }

      id = R.id.layout_teams_panel;
      ConstraintLayout layoutTeamsPanel = (ConstraintLayout) Util.findChildViewById(rootView, id);
      if (layoutTeamsPanel == null) {
        break missingId;
      }

      // This cast needs no lookup. A root of another class throws ClassCastException here, after
      // the six lookups above have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume with the n and ns spinners. The order fixes which absent ID is reported, so
      // a layout missing both ns_system_spinner and textStoppers reports ns_system_spinner.
      id = R.id.n_feeling_spinner;
      Spinner nFeelingSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (nFeelingSpinner == null) {
        break missingId;
      }

      id = R.id.ns_stoppers_spinner;
      Spinner nsStoppersSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (nsStoppersSpinner == null) {
        break missingId;
      }

      id = R.id.ns_system_option_spinner;
      Spinner nsSystemOptionSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (nsSystemOptionSpinner == null) {
        break missingId;
      }

      id = R.id.ns_system_spinner;
      Spinner nsSystemSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (nsSystemSpinner == null) {
        break missingId;
      }

      id = R.id.s_feeling_spinner;
      Spinner sFeelingSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (sFeelingSpinner == null) {
        break missingId;
      }

      id = R.id.teamTableLayout;
      ConstraintLayout teamTableLayout = (ConstraintLayout) Util.findChildViewById(rootView, id);
      if (teamTableLayout == null) {
        break missingId;
      }

      id = R.id.textEastWest;
      TextView textEastWest = (TextView) Util.findChildViewById(rootView, id);
      if (textEastWest == null) {
        break missingId;
      }

      id = R.id.textNorthSouth;
      TextView textNorthSouth = (TextView) Util.findChildViewById(rootView, id);
      if (textNorthSouth == null) {
        break missingId;
      }

      id = R.id.textStoppers;
      TextView textStoppers = (TextView) Util.findChildViewById(rootView, id);
      if (textStoppers == null) {
        break missingId;
      }

      id = R.id.textSystem;
      TextView textSystem = (TextView) Util.findChildViewById(rootView, id);
      if (textSystem == null) {
        break missingId;
      }

      id = R.id.textSystemOption;
      TextView textSystemOption = (TextView) Util.findChildViewById(rootView, id);
      if (textSystemOption == null) {
        break missingId;
      }

      id = R.id.textViewEast;
      TextView textViewEast = (TextView) Util.findChildViewById(rootView, id);
      if (textViewEast == null) {
        break missingId;
      }

      id = R.id.textViewNorth;
      TextView textViewNorth = (TextView) Util.findChildViewById(rootView, id);
      if (textViewNorth == null) {
        break missingId;
      }

      id = R.id.textViewSouth;
      TextView textViewSouth = (TextView) Util.findChildViewById(rootView, id);
      if (textViewSouth == null) {
        break missingId;
      }

      id = R.id.textViewTopLeft;
      TextView textViewTopLeft = (TextView) Util.findChildViewById(rootView, id);
      if (textViewTopLeft == null) {
        break missingId;
      }

      id = R.id.textViewWest;
      TextView textViewWest = (TextView) Util.findChildViewById(rootView, id);
      if (textViewWest == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = (Guideline) Util.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.verticalGuideline2;
      Guideline verticalGuideline2 = (Guideline) Util.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline3;
      Guideline verticalGuideline3 = (Guideline) Util.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // This is the last required lookup, so a layout lacking only this spinner passes every
      // earlier check before failing here.
      id = R.id.w_feeling_spinner;
      Spinner wFeelingSpinner = (Spinner) Util.findChildViewById(rootView, id);
      if (wFeelingSpinner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootLayout, the cast root, fills the rootView
      // parameter.
      return new SystemSettingsBinding(eFeelingSpinner, ewStoppersSpinner,
          ewSystemOptionSpinner, ewSystemSpinner, layoutTeamBody, layoutTeamsPanel, rootLayout,
          nFeelingSpinner, nsStoppersSpinner, nsSystemOptionSpinner, nsSystemSpinner,
          sFeelingSpinner, teamTableLayout, textEastWest, textNorthSouth, textStoppers,
          textSystem, textSystemOption, textViewEast, textViewNorth, textViewSouth,
          textViewWest, wFeelingSpinner);
    }
    // Only breaks reach this line, and id then holds the failing lookup's ID; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
