/*
 * Draws an action bar as Compose content: two toolbar buttons, rollback and auto-auction, then
 * thirteen card buttons fanned by rotation. The deck object hands out one reference per button
 * through repeated d() calls. Each reference is bound to its button's modifier through q2.o_2.c
 * together with a placement lambda. Card size comes from CardStackLayout.handCardSize, using the
 * theme's card metrics, table width, spacing, overlap and a cursor offset, and the same size and
 * offset drive every card's position. The deck's b value is captured before drawing and compared
 * afterward, so onHelpersChanged runs only when it changed.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.dimens.CardMetrics;
import app.theme.Dimensions;
import app.theme.ThemeColors;

import com.quamelio.bridgetutor.R;

import java.util.ArrayList;

public final class ActionBarContent extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged to each card's ButtonLabelLambda, together with cardView and the card
     * index.
     */
    public final BiddingScreen $cardSet;
    public final int[] $cardView;
    public final q2.o_2 $deck;
    public final boolean $isAutoPlayEnabled;
    public final boolean $isHost;
    public final boolean $isPlayCursorVisible;
    public final int $$changed;
    public final float $cardSpacing;
    public final kotlin.jvm.functions.Function0 $onHelpersChanged;
    public final Dimensions $theme;
    public final kotlin.jvm.functions.Function0 $onRollback;
    public final kotlin.jvm.functions.Function0 $onAutoAuction;

    public ActionBarContent(q2.o_2 deck, kotlin.jvm.functions.Function0 onHelpersChanged, Dimensions theme, kotlin.jvm.functions.Function0 onRollback, boolean isHost, int changed, kotlin.jvm.functions.Function0 onAutoAuction, boolean isAutoPlayEnabled, boolean isPlayCursorVisible, float cardSpacing, BiddingScreen biddingScreen, int[] cardView) {
        super(2);
        this.$deck = deck;
        this.$onHelpersChanged = onHelpersChanged;
        this.$theme = theme;
        this.$onRollback = onRollback;
        this.$isHost = isHost;
        this.$$changed = changed;
        this.$onAutoAuction = onAutoAuction;
        this.$isAutoPlayEnabled = isAutoPlayEnabled;
        this.$isPlayCursorVisible = isPlayCursorVisible;
        this.$cardSpacing = cardSpacing;
        this.$cardSet = biddingScreen;
        this.$cardView = cardView;
    }

    /**
     * Called with the composer and the caller's changed flags; it either emits every button or
     * skips the whole group.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the changed bits under mask 11 equal 2 and the composer
        // reports that it may skip; any other flag pattern redraws everything.
        if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composer).getSkipping()) {
            q2.o_2 deck = this.$deck;
            // The snapshot is taken before e() and the reference calls below, so the check at the
            // end catches a change to b made anywhere in this pass.
            int helpersHash = deck.b;
            deck.e();
            q2.d_2 rollbackRef = deck.d();
            BidRules buttons = PointsInserter.bidRules;
            Dimensions theme = this.$theme;
            androidx.compose.ui.graphics.painter.Painter rollbackIcon = fb.x_2.N0(R.drawable.ic_media_previous, composer);
            String rollbackLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.rollback, composer);
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The rollback reference is paired with the d1_2.T lambda and the auto-auction
            // reference with d1_2.U, so the two buttons get separate placements.
            androidx.compose.ui.Modifier rollbackModifier = q2.o_2.c(emptyModifier, rollbackRef, androidx.lifecycle.d1_2.T);
            int changed = this.$$changed;
            // Both buttons share the low bits of changed and the same constant. They differ only
            // in which shifted slices of changed fill the 57344 and 458752 masks.
            int baseFlags = changed & 14 | 16777280;
            // The rollback button receives isHost in the slot where the auto-auction button
            // receives isAutoPlayEnabled.
            buttons.ToolbarButton(theme, rollbackIcon, rollbackLabel, rollbackModifier, this.$onRollback, this.$isHost, null, composer, baseFlags | changed >> 9 & 57344 | changed & 458752, 64);
            q2.d_2 autoAuctionRef = deck.d();
            buttons.ToolbarButton(this.$theme, fb.x_2.N0(R.drawable.ic_media_ff, composer), com.google.android.gms.internal.play_billing.h0.b1(R.string.auto_auction, composer), q2.o_2.c(emptyModifier, autoAuctionRef, androidx.lifecycle.d1_2.U), this.$onAutoAuction, this.$isAutoPlayEnabled, null, composer, baseFlags | changed >> 12 & 57344 | changed >> 3 & 458752, 64);
            boolean cursorVisible = this.$isPlayCursorVisible;
            Dimensions cardTheme = this.$theme;
            float cursorOffset;
            // A visible play cursor adds cursorWidth plus cursorGap to the offset; for example, a
            // width of 12 and a gap of 4 give 16. A hidden cursor gives 0. The visibility flag is
            // also passed on separately.
            if (cursorVisible) {
                CardMetrics cursorMetrics = cardTheme.cards;
                cursorOffset = cursorMetrics.cursorWidth + cursorMetrics.cursorGap;
            } else {
                cursorOffset = 0.0f;
            }
            CardMetrics metrics = cardTheme.cards;
            float cardWidth = metrics.cardWidth;
            // The returned size is a long. It goes to each card's size modifier through m2.g_2.b
            // and m2.g_2.a, and to cardOffsets.
            long size = CardStackLayout.handCardSize(cardWidth, cursorOffset, cursorVisible, cardTheme.tableWidth, this.$cardSpacing, metrics.overlap);
            ArrayList refs = new ArrayList();
            ChoiceGroupRenderer choiceGroupRenderer = ActionBarRenderers.renderer;
            ArrayList anchors = CardStackLayout.cardAnchors(deck);
            // Anchors and offsets are computed once for the whole hand and shared by every card's
            // ConstrainAsLambda, which also receives the card index.
            ArrayList offsets = CardStackLayout.cardOffsets(deck, size, cursorOffset, cardWidth, this.$isPlayCursorVisible);
            Composer composerImpl = (Composer) composer;
            // This replaceable group wraps the card loop and must stay paired with the
            // endReplaceableGroup call that follows it.
            composerImpl.startReplaceableGroup(545002625);
            // i runs from 1 through 13, so index covers 0 through 12 and exactly thirteen cards
            // are drawn.
            for (int i = 1; i < 14; i++) {
                int index = i - 1;
                // Each card takes a fresh reference, and refs grows by one per pass, so
                // refs.get(index) returns the one just added. The rotation value (6 - index) * -10
                // is -60 for the first card, 0 for the seventh and 60 for the last.
                refs.add(deck.d());
                // Each card is rotated a little more than the next to form a fan
                androidx.compose.ui.Modifier cardModifier = androidx.compose.ui.draw.a_2.g(q2.o_2.c(androidx.compose.foundation.layout.d_2.k(emptyModifier, m2.g_2.b(size), m2.g_2.a(size)), (q2.d_2) refs.get(index), new ConstrainAsLambda(index, 0, offsets, anchors)), (6 - index) * -10.0f);
                androidx.compose.foundation.shape.CornerSize corner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(5);
                // All four corners use the same corner size of 5.
                androidx.compose.foundation.shape.RoundedCornerShape shape = new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner);
                androidx.compose.foundation.layout.PaddingValues defaultPadding = j0.s_2.a;
                long background;
                // Background and foreground are the same ThemeColors.cardButton value, so the
                // colors built by j0.s_2.a carry one color in both slots.
                long foreground = background = ThemeColors.cardButton;
                androidx.compose.material3.ButtonColors colors = j0.s_2.a(background, foreground, composerImpl, 12);
                // Zero padding on every side is passed to the button.
                androidx.compose.foundation.layout.PaddingValues padding = s.Material.paddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                // The label lambda is built per card with that card's index, so each button's
                // label gets its own index along with cardSet and cardView.
                com.google.android.gms.internal.play_billing.h0.a(h5.f0_2.P, cardModifier, false, shape, colors, null, padding, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 33282841, true, new ButtonLabelLambda(this.$cardSet, this.$cardView, index, 0)), composerImpl, 817889670, 352);
            }
            composerImpl.endReplaceableGroup();
            // onHelpersChanged runs at most once per pass, after all buttons have been emitted.
            if (deck.b != helpersHash) {
                this.$onHelpersChanged.invoke();
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return ja.l_2.a;
    }
}
