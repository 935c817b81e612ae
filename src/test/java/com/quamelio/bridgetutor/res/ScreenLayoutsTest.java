/*
 * Inflates the screens built from library views under the app theme and checks, through has, that
 * each id the code looks up exists with the expected view class. Nested has calls use the returned
 * container as the new root, so a view must sit inside that container, not just anywhere in the
 * layout. The first test also inflates the game menu into a throwaway popup menu and loads
 * preference defaults to check four stored values.
 */
package com.quamelio.bridgetutor.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens built from library views only: menus, settings, scores, teams, lessons, slides, rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsTest extends LayoutTestBase {

    @Test
    public void mainMenuOptionsAndSettings() {
        View main = inflate(R.layout.main_fragment);
        has(main, Button.class, R.id.playButton, R.id.lessonsButton, R.id.settingsButton);
        has(main, FloatingActionButton.class, R.id.infoButton);
        // A PopupMenu is used only to get an empty Menu instance to inflate game_menu into.
        Menu menu = new PopupMenu(context(), main).getMenu();
        new android.view.MenuInflater(context()).inflate(R.menu.game_menu, menu);
        for (int id : new int[] {R.id.mainbt, R.id.mainbo, R.id.save, R.id.help}) assertNotNull(menu.findItem(id));
        // With readAgain false, the XML defaults are written only if defaults were never set,
        // which in a fresh test environment means they are written now.
        PreferenceManager.setDefaultValues(context(), R.xml.preferences, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context());
        // Keys are string resources, so each is resolved first; the null fallback makes a missing
        // default fail rather than match.
        assertEquals("5", prefs.getString(context().getString(R.string.play_level), null));
        assertEquals("Acol(S)", prefs.getString(context().getString(R.string.acol_system_option), null));
        assertEquals("1", prefs.getString(context().getString(R.string.default_bidding_system), null));
        // A fallback of false means only a stored true passes.
        assertEquals(true, prefs.getBoolean(context().getString(R.string.enable_perceived), false));
    }

    /** ButtonDrawables finds card faces by the lower-case Card name, plus "_land", and turned aces. */
    @Test
    public void cardFacesByName() {
        android.content.res.Resources res = context().getResources();
        // Thirteen ranks, four suits and two endings give 104 lookups, plus two turned aces per
        // suit, 112 in all; getIdentifier returns 0 when a drawable is absent.
        for (String suit : new String[] {"diamonds", "clubs", "hearts", "spades"}) {
            for (String rank : new String[] {"two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "jack", "queen", "king", "ace"}) {
                for (String end : new String[] {"", "_land"}) {
                    assertNotEquals(rank + "_" + suit + end, 0, res.getIdentifier(rank + "_" + suit + end, "drawable", context().getPackageName()));
                }
            }
            assertNotEquals(0, res.getIdentifier("ace_" + suit + "_270_land", "drawable", context().getPackageName()));
            assertNotEquals(0, res.getIdentifier("ace_" + suit + "_180", "drawable", context().getPackageName()));
        }
    }

    @Test
    public void scoreAndTeamScreens() {
        View match = inflate(R.layout.match_score_fragment);
        // Each container returned here becomes the root for the next lookups. This keeps the
        // layout_header, layout_body and layout_footer ids, which recur across layouts, scoped to
        // this screen.
        View body = has(match, ConstraintLayout.class, R.id.layout_body);
        has(body, RecyclerView.class, R.id.board_scores_recycler_view);
        has(body, TextView.class, R.id.text_view_IMPs, R.id.text_view_TotalIMPsText);
        View footer = has(match, ConstraintLayout.class, R.id.layout_footer);
        has(footer, Button.class, R.id.deal_button, R.id.new_match_button, R.id.new_rubber_button);
        has(footer, Guideline.class, R.id.horizontalGuidelineA, R.id.verticalGuidelineA);
        // The header is checked inline: the inner call returns the header, and the outer one looks
        // for the rubber text inside it.
        has(has(match, ConstraintLayout.class, R.id.layout_header), TextView.class, R.id.text_rubber_text);
        View rubber = inflate(R.layout.rubber_score_fragment);
        View table = has(rubber, ConstraintLayout.class, R.id.layout_score_rubber_body);
        has(table, TextView.class, R.id.textViewWeTotal, R.id.textViewTheyGame3, R.id.textViewTopLeft);
        has(table, Guideline.class, R.id.horizontalGuideline, R.id.verticalGuideline2);
        has(rubber, FloatingActionButton.class, R.id.infoButton, R.id.saveAsLessonButton);
        View teams = inflate(R.layout.teams_fragment_rubber);
        View panel = has(teams, ConstraintLayout.class, R.id.layout_teams);
        has(panel, Spinner.class, R.id.ns_system_spinner, R.id.ew_stoppers_spinner, R.id.w_feeling_spinner);
        // All three ids must be ConstraintLayouts inside layout_teams.
        has(panel, ConstraintLayout.class, R.id.teamTableLayout, R.id.layout_team_body, R.id.layout_teams_panel);
        has(has(teams, ConstraintLayout.class, R.id.layout_header), TextView.class, R.id.text_teams_text);
        View info = inflate(R.layout.score_info_play_info_fragment);
        has(has(info, ConstraintLayout.class, R.id.layout_header), TableLayout.class, R.id.playTableLayout);
        has(has(info, ConstraintLayout.class, R.id.layout_body), RecyclerView.class, R.id.tricks_recycler_view);
        has(has(info, ConstraintLayout.class, R.id.layout_footer), Button.class, R.id.button_left, R.id.button_right);
        // The score info list screen only has to hold its deals list.
        has(inflate(R.layout.score_info_fragment), RecyclerView.class, R.id.dealsRecyclerView);
    }

    @Test
    public void playInfoSimsAndDealEdit() {
        View play = inflate(R.layout.play_info_fragment);
        // The simulation buttons and progress bar must sit inside layout_sims.
        View sims = has(play, ConstraintLayout.class, R.id.layout_sims);
        has(sims, Button.class, R.id.runSimulationButton, R.id.selectSimulationButton);
        has(sims, ProgressBar.class, R.id.progressBar);
        has(has(play, ConstraintLayout.class, R.id.layout_header), TextView.class, R.id.textview_contractdoubled, R.id.textRoomText);
        View list = inflate(R.layout.sims_info_fragment);
        has(list, RecyclerView.class, R.id.sims_recycler_view);
        has(list, Button.class, R.id.selectSimulationOKButton, R.id.selectSimulationCancelButton);
        View edit = inflate(R.layout.deal_edit_fragment);
        has(edit, RecyclerView.class, R.id.northRecyclerView, R.id.westRecyclerView);
        has(edit, Spinner.class, R.id.dealerSpinner, R.id.vulnerabilitySpinner);
    }

    @Test
    public void lessonScreensSlidesAndRows() {
        has(inflate(R.layout.bundle_listing_fragment), RecyclerView.class, R.id.bundlesRecyclerView);
        has(inflate(R.layout.lesson_listing_fragment), Button.class, R.id.lessonImportButton, R.id.lessonDeleteButton);
        View buy = inflate(R.layout.bundle_purchase_fragment);
        has(buy, RecyclerView.class, R.id.bundles_recycler_view);
        has(buy, Button.class, R.id.refreshButton, R.id.purchaseBundleButton);
        View slide = inflate(R.layout.slide_show_fragment);
        has(slide, ScrollView.class, R.id.scrollView_slide);
        has(slide, LinearLayout.class, R.id.quiz_question_linear_layout);
        // View.class only proves the footer exists; its buttons are then looked up inside it.
        has(has(slide, View.class, R.id.layout_slide_footer), Button.class, R.id.slideNextButton, R.id.slidePlayButton);
        has(has(slide, View.class, R.id.layout_slide_header), TableLayout.class, R.id.table_bundle_lesson);
        // has returns the stub, whose layout is chosen before inflate. inflate then replaces the
        // stub in its parent and returns the new view, which is searched for the tricks list.
        ViewStub stub = (ViewStub) has(slide, ViewStub.class, R.id.layout_stub);
        stub.setLayoutResource(R.layout.slide_trick_info_body);
        has(stub.inflate(), RecyclerView.class, R.id.tricks_recycler_view);
        // The other slide bodies are inflated on their own rather than through the stub.
        has(inflate(R.layout.slide_bid_info_body), RecyclerView.class, R.id.bids_recycler_view);
        has(inflate(R.layout.slide_score_body), ConstraintLayout.class, R.id.layout_score_table);
        // This only checks that the body inflates without an exception.
        inflate(R.layout.slide_text_body);
        // Each row layout is checked for one or two of its text views.
        has(inflate(R.layout.recyclerview_row_sims_info), TextView.class, R.id.simOpeningLead, R.id.simNumber);
        has(inflate(R.layout.recyclerview_row_tricks_info), TextView.class, R.id.trickNumber, R.id.cardFourth);
        has(inflate(R.layout.recyclerview_row_reasons_info), TextView.class, R.id.reasonFourth);
        has(inflate(R.layout.recyclerview_row_bids_info), TextView.class, R.id.availableBid, R.id.bidDescription);
        has(inflate(R.layout.recyclerview_row_board_scores), TextView.class, R.id.imp_score);
        has(inflate(R.layout.recyclerview_row_deal_info), TextView.class, R.id.contractMade);
        has(inflate(R.layout.recyclerview_row_available_bundles), TextView.class, R.id.bundlePrice);
        has(inflate(R.layout.recyclerview_row_bundles), TextView.class, R.id.bundleDescription);
        has(inflate(R.layout.recyclerview_row_lessons), TextView.class, R.id.lessonDescription);
        has(inflate(R.layout.recyclerview_row_quiz_question), TextView.class, R.id.questionText);
        // The cast fails with ClassCastException unless the row's root view is a TextView.
        assertNotNull((TextView) inflate(R.layout.spinner_row_yellow));
    }
}
