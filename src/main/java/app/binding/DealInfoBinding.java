/*
 * Holds either the views of one of three inflated screens or the fields of a report session under
 * construction, with kind telling which role applies. For the deal-info screen, bind finds the
 * views by id and fails with a NullPointerException naming the first required view that is
 * missing. The simulation-list and slide constructors take views that have already been found and
 * also copy them into typed fields for those screens. As a session builder, the untyped fields
 * hold session values, either copied from an existing ReportSessionValue or left null to be set,
 * and build checks the required ones before creating a new ReportSessionValue. Every role reuses
 * the same Object fields, so a field must be cast back to the type its role stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import report.ReportSession;
import report.ReportSessionValue;
import report.SessionApp;
import report.SessionDevice;
import report.SessionEventList;
import report.SessionOperatingSystem;
import report.SessionUser;
import ui.ViewLookup;
import util.HashCombiner;

public final class DealInfoBinding {
    // Which role this instance holds: 0 to 2 are layout bindings, 3 is a session builder.
    public int kind;

    /**
     * For kind 3 these hold session values: rootView is generator, frontPageLayoutConstraint is
     * identifier, buttonCancel is startedAt and dealTableLayout is endedAt. mainScreenButton is
     * crashed, progressBar is app, textDealNumber is user, textDealNumberText is os, textDealer is
     * device, textDealerText is events and textViewScoreState is generatorType.
     */
    public Object rootView;
    public Object buttonCancel;
    public Object mainScreenButton;
    public Object progressBar;
    public Object textDealNumber;
    public Object textDealNumberText;
    public Object textDealer;
    public Object textDealerText;
    public Object textViewScoreState;
    public Object frontPageLayoutConstraint;
    public Object dealTableLayout;

    // Kind 1 (the simulation list) also keeps its views typed, under the names that screen reads.
    public ConstraintLayout root;
    public ConstraintLayout layoutSimulationFooter;
    public ConstraintLayout layoutSimulationHeader;
    public Button selectSimulationCancelButton;
    public Button selectSimulationOKButton;
    public RecyclerView simsRecyclerView;
    public TextView textViewSimulationsText;
    public ShapeModelBuilder layoutSlideFooter;
    public androidx.appcompat.widget.x_2 layoutSlideHeader;
    public LinearLayout quizQuestionLinearLayout;
    public TextView textViewQuiz;
    public TextView textViewSlide;
    public TextView textViewSlideTitle;

    /**
     * Starts a session builder with every field null, so build throws until at least generator,
     * identifier, startedAt, crashed, app and generatorType are set.
     */
    public DealInfoBinding() {
        kind = 3;
    }

    /**
     * Copies all eleven session values into the untyped fields. session must be a
     * ReportSessionValue; otherwise the cast throws ClassCastException.
     */
    public DealInfoBinding(ReportSession session) {
        kind = 3;
        ReportSessionValue value = (ReportSessionValue) session;
        rootView = value.generator;
        frontPageLayoutConstraint = value.identifier;
        buttonCancel = value.startedAt;
        dealTableLayout = value.endedAt;
        mainScreenButton = value.crashed;
        progressBar = value.app;
        textDealNumber = value.user;
        textDealNumberText = value.os;
        textDealer = value.device;
        textDealerText = value.events;
        textViewScoreState = value.generatorType;
    }

    /**
     * Delegates to the one-argument constructor; flags does not affect the result.
     */
    public DealInfoBinding(ReportSession session, int flags) {
        this(session);
    }

    /**
     * For kind 2 the fields hold views of another layout; for example, buttonCancel holds an
     * ShapeModelBuilder and textDealerText holds a ScrollView.
     */
    public DealInfoBinding(ConstraintLayout rootLayout, ConstraintLayout innerLayout, ShapeModelBuilder includedBinding, androidx.appcompat.widget.x_2 appCompatView, ViewStub viewStub, LinearLayout linearLayout, ScrollView scrollView, TextView firstText, TextView secondText, TextView thirdText, View extraView) {
        // innerLayout, viewStub, scrollView and extraView are reachable only through the untyped
        // fields, since the slide screen's typed names cover just the other seven views.
        this.kind = 2;
        this.rootView = rootLayout;
        this.frontPageLayoutConstraint = innerLayout;
        this.buttonCancel = includedBinding;
        this.dealTableLayout = appCompatView;
        this.mainScreenButton = viewStub;
        this.progressBar = linearLayout;
        this.textDealerText = scrollView;
        this.textDealNumber = firstText;
        this.textDealNumberText = secondText;
        this.textDealer = thirdText;
        this.textViewScoreState = extraView;
        // The slide screen reads the same views under these names; the footer is
        // ShapeModelBuilder's panel binding.
        this.root = rootLayout;
        this.layoutSlideFooter = includedBinding;
        this.layoutSlideHeader = appCompatView;
        this.quizQuestionLinearLayout = linearLayout;
        this.textViewQuiz = firstText;
        this.textViewSlide = secondText;
        this.textViewSlideTitle = thirdText;
    }

    /**
     * Kind 1 puts the two guidelines into dealTableLayout and progressBar, and the three inner
     * layouts into frontPageLayoutConstraint, textDealNumberText and textDealer. The guidelines,
     * thirdLayout and actionButton have no typed field, while firstLayout becomes the footer and
     * secondLayout the header.
     */
    public DealInfoBinding(ConstraintLayout rootLayout, Guideline firstGuideline, Guideline secondGuideline, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, FloatingActionButton actionButton, Button firstButton, Button secondButton, RecyclerView recyclerView, TextView textView) {
        this.kind = 1;
        this.rootView = rootLayout;
        this.dealTableLayout = firstGuideline;
        this.progressBar = secondGuideline;
        this.frontPageLayoutConstraint = firstLayout;
        this.textDealNumberText = secondLayout;
        this.textDealer = thirdLayout;
        this.mainScreenButton = actionButton;
        this.buttonCancel = firstButton;
        this.textDealerText = secondButton;
        this.textViewScoreState = recyclerView;
        this.textDealNumber = textView;
        this.root = rootLayout;
        this.layoutSimulationFooter = firstLayout;
        this.layoutSimulationHeader = secondLayout;
        this.selectSimulationCancelButton = firstButton;
        this.selectSimulationOKButton = secondButton;
        this.simsRecyclerView = recyclerView;
        this.textViewSimulationsText = textView;
    }

    public static DealInfoBinding bind(View rootView2) {
        // The cancel button is optional in this layout
        Button button = (Button) ViewLookup.findChildViewById(rootView2, R.id.button_cancel);
        // i starts at dealTableLayout, the first required view, and is advanced before each later
        // required lookup so the error names the view that failed.
        int i = R.id.dealTableLayout;
        TableLayout tableLayout = (TableLayout) ViewLookup.findChildViewById(rootView2, R.id.dealTableLayout);
        if (tableLayout != null) {
            // The root must be a ConstraintLayout; it is passed twice, as rootView and as
            // frontPageLayoutConstraint.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
            // Like the cancel button, mainScreenButton and progressBar are optional: their results
            // are not checked, so those fields may hold null.
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChildViewById(rootView2, R.id.mainScreenButton);
            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView2, R.id.progressBar);
            i = R.id.textDealNumber;
            TextView textView = (TextView) ViewLookup.findChildViewById(rootView2, R.id.textDealNumber);
            if (textView != null) {
                i = R.id.textDealNumberText;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(rootView2, R.id.textDealNumberText);
                if (textView2 != null) {
                    i = R.id.textDealer;
                    TextView textView3 = (TextView) ViewLookup.findChildViewById(rootView2, R.id.textDealer);
                    if (textView3 != null) {
                        i = R.id.textDealerText;
                        TextView textView4 = (TextView) ViewLookup.findChildViewById(rootView2, R.id.textDealerText);
                        if (textView4 != null) {
                            i = R.id.textViewScoreState;
                            TextView textView5 = (TextView) ViewLookup.findChildViewById(rootView2, R.id.textViewScoreState);
                            if (textView5 != null) {
                                return new DealInfoBinding(constraintLayout, button, tableLayout, constraintLayout, floatingActionButton, progressBar, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    /**
     * Kind 0 stores its arguments only in the untyped fields, so the typed fields for kinds 1 and
     * 2 stay null.
     */
    public DealInfoBinding(ConstraintLayout rootView2, Button buttonCancel2, TableLayout dealTableLayout, ConstraintLayout frontPageLayoutConstraint, FloatingActionButton mainScreenButton2, ProgressBar progressBar2, TextView textDealNumber2, TextView textDealNumberText2, TextView textDealer2, TextView textDealerText2, TextView textViewScoreState2) {
        this.kind = 0;
        this.rootView = rootView2;
        this.buttonCancel = buttonCancel2;
        this.dealTableLayout = dealTableLayout;
        this.frontPageLayoutConstraint = frontPageLayoutConstraint;
        this.mainScreenButton = mainScreenButton2;
        this.progressBar = progressBar2;
        this.textDealNumber = textDealNumber2;
        this.textDealNumberText = textDealNumberText2;
        this.textDealer = textDealer2;
        this.textDealerText = textDealerText2;
        this.textViewScoreState = textViewScoreState2;
    }

    // Builds the session value, listing every missing required property in the error.
    public final ReportSessionValue build() {
        String s;
        // Each check first casts the field to its session type, so build only works on kind 3
        // instances. On a view binding, rootView holds a ConstraintLayout and the String cast
        // throws ClassCastException.
        if ((String) rootView == null) {
            s = " generator";
        } else {
            s = "";
        }
        if ((String) frontPageLayoutConstraint == null) {
            s = s.concat(" identifier");
        }
        if ((Long) buttonCancel == null) {
            s = HashCombiner.concat(s, " startedAt");
        }
        if ((Boolean) mainScreenButton == null) {
            s = HashCombiner.concat(s, " crashed");
        }
        if ((SessionApp) progressBar == null) {
            s = HashCombiner.concat(s, " app");
        }
        if ((Integer) textViewScoreState == null) {
            s = HashCombiner.concat(s, " generatorType");
        }
        // An empty s means every required value is present. If, for example, only generator and
        // identifier are missing, s is " generator identifier" and the message reads "Missing
        // required properties: generator identifier".
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        // endedAt, user, os, device and events are not checked and pass through as null when
        // unset.
        return new ReportSessionValue((String) rootView, (String) frontPageLayoutConstraint, (Long) buttonCancel, (Long) dealTableLayout, (Boolean) mainScreenButton, (SessionApp) progressBar, (SessionUser) textDealNumber, (SessionOperatingSystem) textDealNumberText, (SessionDevice) textDealer, (SessionEventList) textDealerText, (Integer) textViewScoreState);
    }
}
