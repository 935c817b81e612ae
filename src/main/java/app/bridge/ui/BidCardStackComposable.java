/*
 * Draws a panel of three icon buttons and, once a deal is selected, a stack of 13 card buttons
 * that grow from zero to a computed card size one after another. Buttons and cards are placed with
 * keys taken from the shared LayoutScope, after begin() has been called on it. Each card keeps
 * remembered state across recompositions: a shown flag, an interaction source and a coroutine
 * scope. A delayed reveal effect sets the shown flag, and that drives the card's width and height
 * animations. The speed setting scales both the reveal delay and the animation duration. When the
 * scope's count differs from its value before begin(), the helpers-changed callback is called.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import animation.DpAnimations;
import common.DealAction;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.CardActions;
import kotlin.jvm.internal.Lambda;
import app.theme.ColorPalette;
import app.theme.Origin;
import app.theme.Dimensions;
import com.quamelio.bridgetutor.R;
import constraint.LayoutScope;
import constraint.ScopeKey;
import kotlin.Unit;
import coroutines.CoroutineContextLike;
import effects.EffectContexts;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;
import helpers.BridgeConverters;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import launcher.ViewBindings;
import androidx.compose.foundation.layout.PaddingValues;
import runtime.CoroutineScopeHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shapes.CornerSize;
import shapes.RoundedShape;
import specs.Simulator;
import support.CompositeHelper;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.material3.ButtonColors;
import widgets.CardDefaults;

import java.util.ArrayList;

/**
 * A two-argument function taking a Composer and a changed-flags int. Each call recomposes the
 * panel from the captured fields below, so every input it reads is fixed when the instance is
 * created.
 */
public final class BidCardStackComposable extends Lambda implements Function2 {
    public final LayoutScope $scope;
    public final Function0 $onHelpersChanged;
    public final Dimensions $theme;
    public final Function0 $onImport;
    /**
     * Caller's changed-flag bits: the theme bits are masked out for every button, and shifted
     * slices of these bits are passed on for the import and info callbacks.
     */
    public final int $$changed;
    public final Function0 $onInfo;
    /**
     * -1 means no deal is selected. In that case the info button is disabled and the whole card
     * stack is left out.
     */
    public final int $dealIndex;
    public final Function0 $onEdit;
    public final int $$changed1;
    public final boolean $showSlots;
    public final float $scale;
    /**
     * Used as a divisor of 5.5 in double arithmetic, so larger values shorten the delays. Zero
     * gives an infinite factor, which the int and long casts turn into their maximum values.
     */
    public final int $speed;
    /**
     * Value 1 keeps every card at zero width and height, whatever its shown flag says.
     */
    public final int $animationMode;
    public final BridgeMenuScreen $menu;
    /**
     * Handed to each card's label lambda together with that card's index.
     */
    public final int[] $cardIds;

    public BidCardStackComposable(LayoutScope scope, Function0 onHelpersChanged, Dimensions theme, Function0 onImport, int changed, Function0 onInfo, int dealIndex, Function0 onEdit, int changed1, boolean showSlots, float scale, int speed, int animationMode, BridgeMenuScreen menu, int[] cardIds) {
        super(2);
        this.$scope = scope;
        this.$onHelpersChanged = onHelpersChanged;
        this.$theme = theme;
        this.$onImport = onImport;
        this.$$changed = changed;
        this.$onInfo = onInfo;
        this.$dealIndex = dealIndex;
        this.$onEdit = onEdit;
        this.$$changed1 = changed1;
        this.$showSlots = showSlots;
        this.$scale = scale;
        this.$speed = speed;
        this.$animationMode = animationMode;
        this.$menu = menu;
        this.$cardIds = cardIds;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int num2 = ((Number) p3).intValue();
        // When the masked bits equal 2 and the composer reports it may skip, nothing is recomposed
        // and the previous output stays in place.
        if ((num2 & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            LayoutScope scope = this.$scope;
            // Read before begin() so that the check at the end can tell whether this pass changed
            // the scope.
            int helpersCount = scope.count;
            scope.begin();
            ScopeKey importKey = scope.key();
            BidRules rules = PointsInserter.rules;
            Dimensions theme = this.$theme;
            Painter savePainter = BridgeConverters.painterResource(R.drawable.ic_menu_save, composer);
            String importLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.import_export, composer);
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            Modifier importModifier = LayoutScope.constrain(modifier, importKey, ConstraintBlocks.ALIGN_TOP_END);
            Function0 onImport = this.$onImport;
            int changed = this.$$changed;
            // Combines the theme's changed bits with fixed flag bits. Each button then ORs in its
            // own slice of the caller's flags, moved into the 57344 mask position: the import
            // button shifts `$$changed` right by 12, the info button by 15, and the edit button
            // shifts `$$changed1` left by 12.
            int buttonFlags = (changed & 14) | 16777280;
            rules.renderButton(theme, savePainter, importLabel, importModifier, onImport, false, null, composer, buttonFlags | ((changed >> 12) & 57344), 96);
            ScopeKey infoKey = scope.key();
            Dimensions infoTheme = this.$theme;
            Painter infoPainter = BridgeConverters.painterResource(R.drawable.ic_menu_info_details, composer);
            String infoLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.info, composer);
            Modifier infoModifier = LayoutScope.constrain(modifier, infoKey, ConstraintBlocks.ALIGN_END_CENTER);
            Function0 onInfo = this.$onInfo;
            int dealIndex = this.$dealIndex;
            // The info button is enabled only when a deal is selected.
            rules.renderButton(infoTheme, infoPainter, infoLabel, infoModifier, onInfo, dealIndex != -1, null, composer, buttonFlags | ((changed >> 15) & 57344), 64);
            ScopeKey editKey = scope.key();
            rules.renderButton(this.$theme, BridgeConverters.painterResource(R.drawable.ic_edit, composer),
                    com.google.android.gms.internal.play_billing.h0.b1(R.string.edit, composer), LayoutScope.constrain(modifier, editKey, ConstraintBlocks.ALIGN_END_BOTTOM), this.$onEdit,
                    false, null, composer, buttonFlags | ((this.$$changed1 << 12) & 57344), 96);
            Composer impl = (Composer) composer;
            // This group wraps the optional card stack, so the slot layout stays consistent
            // whether or not the cards are emitted.
            impl.startReplaceableGroup(-330697485);
            if (dealIndex != -1) {
                boolean showSlots = this.$showSlots;
                Dimensions cardTheme = this.$theme;
                // With slots shown, the theme origin offsets and a 0.6667 ratio are used;
                // otherwise the offsets are zero and the ratio is 0.8. The result packs width and
                // height into one long.
                long cardSize = CardStackLayout.cardSize(showSlots ? cardTheme.origin.first : 0.0f, showSlots ? cardTheme.origin.second : 0.0f, showSlots, cardTheme.accent, this.$scale, showSlots ? 0.6667f : 0.8f);
                ArrayList cardKeys = new ArrayList<>();
                CardStackLayout stackLayout = EmptyPanelState.empty;
                ArrayList cardRefs = CardStackLayout.createRefs(scope);
                Origin origin = cardTheme.origin;
                ArrayList cardOffsets = CardStackLayout.stackOffsets(scope, cardSize, origin.second, origin.first, this.$showSlots);
                // Example: a speed of 11 gives a factor of 0.5, so revealDelay is 150 and each
                // card's tween duration is 250.
                double speedFactor = 5.5 / this.$speed;
                long revealDelay = (long) (300 * speedFactor);
                // One animated card for each of the 13 cards of a hand
                for (int card = 1; card < 14; card++) {
                    int cardIndex = card - 1;
                    // The remembered values below are looked up by position inside keyed groups.
                    // Each loop pass therefore gets its own shown flag, interaction source and
                    // scope holder, and the loop order must stay fixed.
                    impl.startReplaceableGroup(401706466);
                    Object shownValue = impl.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // An empty slot means this position is composing for the first time. The card
                    // starts hidden, with its flag set to false.
                    if (shownValue == emptyMarker) {
                        shownValue = BridgeConverters.mutableStateOf(Boolean.FALSE);
                        impl.updateRememberedValue(shownValue);
                    }
                    MutableState shown = (MutableState) shownValue;
                    impl.endReplaceableGroup();
                    impl.startReplaceableGroup(401706617);
                    Object sourceValue = impl.rememberedValue();
                    if (sourceValue == emptyMarker) {
                        // A single source is shared between the card button and that card's reveal
                        // effect.
                        sourceValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        impl.updateRememberedValue(sourceValue);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
                    impl.endReplaceableGroup();
                    impl.startReplaceableGroup(773894976);
                    impl.startReplaceableGroup(-492369756);
                    Object holderValue = impl.rememberedValue();
                    if (holderValue == emptyMarker) {
                        // The coroutine scope is built from the composition's context and
                        // remembered, so the same scope is reused on later passes.
                        CoroutineContextLike context = EffectContexts.compositionContext(impl);
                        CoroutineScopeHolder holder = new CoroutineScopeHolder(context);
                        impl.updateRememberedValue(holder);
                        holderValue = holder;
                    }
                    impl.endReplaceableGroup();
                    CoroutineScope coroutineScope = ((CoroutineScopeHolder) holderValue).scope;
                    impl.endReplaceableGroup();
                    int duration = (int) (500 * speedFactor);
                    DealAction connector = DealAction.AND_NONE;
                    int animationMode = this.$animationMode;
                    long targetSize;
                    // The target size is zero in mode 1 or while the card is hidden, and the full
                    // card size once it is shown. Setting the flag therefore starts a tween from
                    // zero up to cardSize.
                    if (animationMode == 1) {
                        targetSize = 0L;
                    } else if ((Boolean) shown.getValue()) {
                        targetSize = cardSize;
                    } else {
                        targetSize = 0L;
                    }
                    // The high 32 bits of the packed size hold the width as float bits, and the
                    // low 32 bits hold the height.
                    float targetWidth = Float.intBitsToFloat((int) (targetSize >> 32));
                    String widthLabel = CompositeHelper.concat("width", card);
                    // Each card's width and height animations get their own label built from the
                    // card number.
                    State widthState = DpAnimations.animateDp(targetWidth, Simulator.tween(duration, 0, null, 6), widthLabel, impl, 0, 8);
                    float targetHeight = Float.intBitsToFloat((int) targetSize);
                    String heightLabel = CompositeHelper.concat("height", card);
                    State heightState = DpAnimations.animateDp(targetHeight, Simulator.tween(duration, 0, null, 6), heightLabel, impl, 0, 8);
                    // The key list starts empty and grows by one per pass, so get(cardIndex)
                    // returns the key just added.
                    cardKeys.add(scope.key());
                    // The size comes from the animated states, or is 0 in mode 1. The
                    // ConstrainAsLambda places the card using its offset and refs. The last value
                    // is (6 - cardIndex) * -10: card 0 gives -60, card 6 gives 0 and card 12 gives
                    // 60.
                    Modifier cardModifier = androidx.compose.ui.draw.a_2.g(LayoutScope.constrain(androidx.compose.foundation.layout.d_2.k(modifier,
                            animationMode == 1 ? 0.0f : ((Dp) widthState.getValue()).getValue(), animationMode == 1 ? 0.0f : ((Dp) heightState.getValue()).getValue()),
                            (ScopeKey) cardKeys.get(cardIndex), new ConstrainAsLambda(cardIndex, 1, cardOffsets, cardRefs)), (6 - cardIndex) * -10.0f);
                    CornerSize corner = new CornerSize(5);
                    RoundedShape cardShape = new RoundedShape(corner, corner, corner, corner);
                    PaddingValues defaultPadding = CardDefaults.contentPadding;
                    long cardColor = ColorPalette.cardBorderColor;
                    ButtonColors cardColors = CardDefaults.colors(cardColor, cardColor, impl, 12);
                    PaddingValues noPadding = s.Material.paddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                    // Each card is a button with a no-op click, a 5-corner rounded shape, the card
                    // border colour and zero padding. Its content is rendered by ButtonLabelLambda
                    // for this card index.
                    com.google.android.gms.internal.play_billing.h0.a(CardActions.noOp, cardModifier, false, cardShape, cardColors, null, noPadding, interactionSource,
                            BridgeConverters.composableLambda(impl, -520241657, new ButtonLabelLambda(this.$menu, this.$cardIds, cardIndex, 1)), impl, 918552966, 96);
                    impl.startReplaceableGroup(401709912);
                    // The reveal is launched only while the card is still hidden. Once the flag
                    // turns true, later passes skip this block.
                    if (!(Boolean) shown.getValue()) {
                        impl.startReplaceableGroup(401709971);
                        // The effect is rebuilt when the card number or the delay changes, for
                        // example after a speed change. Otherwise the remembered instance is
                        // reused.
                        boolean keysChanged = impl.changed(card) | impl.changed(revealDelay);
                        Object revealValue = impl.rememberedValue();
                        if (keysChanged || revealValue == emptyMarker) {
                            revealValue = new DelayedAnimation(interactionSource, card, revealDelay, shown, null);
                            impl.updateRememberedValue(revealValue);
                        }
                        Function2 reveal = (Function2) revealValue;
                        impl.endReplaceableGroup();
                        // The launch happens on every pass in which this card is still hidden, and
                        // it uses the remembered scope.
                        ViewBindings.launch(coroutineScope, null, 0, reveal, 3);
                    }
                    impl.endReplaceableGroup();
                }
            }
            // Closes the group opened before the deal check, on both paths.
            impl.endReplaceableGroup();
            // The scope's count changes when the layout was modified during this pass
            if (scope.count != helpersCount) {
                this.$onHelpersChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
