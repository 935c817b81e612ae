package app.bridge.ui;

import app.bridge.bidding.BidRules;
import app.composables.TextLambda;
import app.cursor.BooleanStateAction;
import app.db.LambdaBase;
import app.db.MenuComposables;
import app.functions.LambdaFunction;
import app.functions.ThreeArgFunction;
import app.functions.ValueSink;
import app.graphics.VectorIcon;
import app.icons.Arrows;
import app.lang.UnitValue;
import app.material.AnchorPositioner;
import app.material.DropdownBoxScope;
import app.material.ExpandPointerBlock;
import app.material.ExpandedKey;
import app.material.TextComposables;
import app.pointer.PointerInputs;
import app.runtime.ComposeContext;
import app.runtime.ComposeContextImpl;
import app.runtime.StateHolder;
import app.semantics.SemanticsModifiers;
import app.slots.EmptyMarker;
import app.support.ComposeSupport;
import app.text.AnnotatedBuilder;
import app.text.AnnotatedText;
import app.textutil.GroupHelpers;
import app.theme.AppTheme;
import app.theme.ColorPalette;
import app.toggle.ToggleSemantics;
import app.ui.ModifierRoot;
import app.ui.UiModifier;
import com.quamelio.bridgetutor.R;
import java.util.Map;

/**
 * Exposed dropdown: an anchor showing the selected answer followed by an inline icon, and a menu
 * listing the options.
 */
public final class ExposedDropdownLambda extends LambdaBase implements ThreeArgFunction {
    public final String[] $options;
    public final StateHolder $isOpen;
    public final StateHolder $selectedAnswer;
    public final AppTheme $theme;
    public final boolean $isBidder;
    public final String $hint;
    public final ValueSink $onSelect;

    public ExposedDropdownLambda(AppTheme theme, boolean isBidder, String hint, StateHolder isOpen, StateHolder selectedAnswer, String[] options, ValueSink onSelect) {
        super(3);
        this.$theme = theme;
        this.$isBidder = isBidder;
        this.$hint = hint;
        this.$isOpen = isOpen;
        this.$selectedAnswer = selectedAnswer;
        this.$options = options;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DropdownBoxScope scope = (DropdownBoxScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposeContextImpl skipped;
        // If the caller passed no flags for scope, the composer compares scope and ORs in the
        // result. The anchor is skipped only when the masked flags show no change and the composer
        // is skipping.
        if ((((intValue & 0xe) == 0 ? intValue | (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) : intValue) & 0x5b) == 18
                && (skipped = (ComposeContextImpl) composer).isSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            StateHolder isOpen = this.$isOpen;
            // The icon follows the open state: the expanded icon while open, the collapsed icon
            // otherwise.
            VectorIcon imageVector = BidRules.isExpanded(isOpen) ? Arrows.expandedIcon() : ComposeSupport.collapsedIcon();
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            // Every startGroup here is matched by endGroup(false) before the next group starts.
            // Keep the pairs balanced and the keys unchanged.
            impl.startGroup(-399467125);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            // $selectedAnswer must hold a String, or the cast throws. Two spaces separate the
            // answer from the icon placeholder.
            String label = GroupHelpers.concat((String) this.$selectedAnswer.getValue(), "  ");
            builder.text.append(label);
            // "dropdownIcon" pairs this placeholder with the map built by inlineIconContent below,
            // so both keys must stay identical.
            ComposeSupport.appendInlineContent(builder, "dropdownIcon", com.google.android.gms.internal.play_billing.h0.b1(R.string.dropdown, impl));
            AnnotatedText annotated = builder.build();
            impl.endGroup(false);
            BidRules rules = BidRulesDefaults.defaultRules;
            AppTheme theme = this.$theme;
            boolean isBidder = this.$isBidder;
            String iconDescription = com.google.android.gms.internal.play_billing.h0.b1(R.string.dropdown, impl);
            long accent = ColorPalette.accentColor;
            Map map = BidRules.inlineIconContent("dropdownIcon", theme, isBidder, imageVector, iconDescription, accent, impl);
            UiModifier anchored = androidx.compose.ui.layout.a_2.k(ModifierRoot.EMPTY, new AnchorPositioner(scope.hostView, scope.density, scope.margin, scope.widthState, scope.heightState));
            boolean expanded;
            ExpandedKey anchor = new ExpandedKey(scope.expandedState, expanded = scope.expanded);
            // The pointer input and toggle semantics share one ExpandedKey built from the scope's
            // expanded state.
            UiModifier menuAnchor = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.focus.a_2.j(SemanticsModifiers.semantics(PointerInputs.pointerInput(anchored,
                    anchor, new ExpandPointerBlock(anchor, null)), new ToggleSemantics(expanded, scope.onToggle, scope.toggleLabel, anchor)), scope.focusRequester));
            AppTheme theme2 = this.$theme;
            float horizontalPadding = theme2.horizontalPadding;
            boolean isBidder2 = this.$isBidder;
            UiModifier padded = androidx.compose.foundation.layout.a_2.l(menuAnchor, BidRules.scaledPadding(horizontalPadding, isBidder2), BidRules.scaledPadding(theme2.verticalPadding, isBidder2));
            impl.startGroup(-399465946);
            String hint = this.$hint;
            // The semantics block is rebuilt only when the hint changes or nothing is remembered;
            // otherwise the remembered block is reused.
            boolean hintChanged = impl.changed(hint);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = SlotDefaults.empty;
            if (hintChanged || remembered == empty) {
                remembered = new TextLambda(hint, 9);
                impl.updateRememberedValue(remembered);
            }
            ValueSink semanticsBlock = (ValueSink) remembered;
            impl.endGroup(false);
            TextComposables.annotatedText(annotated, SemanticsModifiers.semantics(padded, semanticsBlock), accent, BidRules.scaledTextSize(isBidder2, theme2.textSize), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, map, null, null, impl, 0, 262144, 229360);
            boolean isOpenValue = BidRules.isExpanded(isOpen);
            impl.startGroup(-399465525);
            Object rememberedAction = impl.rememberedValue();
            // This action has no key, so it keeps the isOpen holder from the first composition of
            // this group.
            if (rememberedAction == empty) {
                rememberedAction = new BooleanStateAction(isOpen, 3);
                impl.updateRememberedValue(rememberedAction);
            }
            LambdaFunction lambda = (LambdaFunction) rememberedAction;
            impl.endGroup(false);
            // DropdownItemsLambda takes (options, theme, isBidder, onSelect, selected, query).
            // Here $selectedAnswer fills selected and $isOpen fills query, so keep that order.
            MenuComposables.dropdownMenu(isOpenValue, lambda, null, 0L, null, null, ComposeSupport.composableLambda(impl, 244404091, new DropdownItemsLambda(this.$options, this.$theme, this.$isBidder, this.$onSelect, this.$selectedAnswer, this.$isOpen)), impl,
                    1572912, 60);
        }
        return UnitValue.INSTANCE;
    }
}
