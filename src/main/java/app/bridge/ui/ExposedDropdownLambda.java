/*
 * Draws the anchor text of an exposed dropdown and the menu under it. The label is the selected
 * answer, two spaces, and an inline arrow icon whose direction follows the shared open state. The
 * text is styled by the theme, scaled by BidRules for the bidder flag, and carries a semantics
 * block remembered per hint. Below it, a dropdown menu shows while the open state is true, is
 * dismissed through a remembered BooleanStateAction, and is filled by DropdownItemsLambda, which
 * receives the same open and selected-answer states.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.composables.TextLambda;
import app.cursor.BooleanStateAction;
import app.db.LambdaBase;
import app.db.MenuComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.graphics.VectorIcon;
import app.icons.Arrows;
import app.lang.UnitValue;
import app.material.AnchorPositioner;
import app.material.DropdownBoxScope;
import app.material.ExpandPointerBlock;
import app.material.ExpandedKey;
import app.material.TextComposables;
import app.pointer.PointerInputs;
import androidx.compose.runtime.MutableState;
import app.semantics.SemanticsModifiers;
import app.slots.EmptyMarker;
import app.support.ComposeSupport;
import app.text.AnnotatedBuilder;
import app.text.AnnotatedText;
import app.textutil.GroupHelpers;
import app.theme.Dimensions;
import app.theme.ColorPalette;
import app.toggle.ToggleSemantics;

import androidx.compose.ui.Modifier;
import com.quamelio.bridgetutor.R;
import java.util.Map;

public final class ExposedDropdownLambda extends LambdaBase implements Function3 {
    public final String[] $options;
    public final MutableState $isOpen;
    public final MutableState $selectedAnswer;
    public final Dimensions $theme;
    public final boolean $isBidder;
    public final String $hint;
    public final Function1 $onSelect;

    public ExposedDropdownLambda(Dimensions theme, boolean isBidder, String hint, MutableState isOpen, MutableState selectedAnswer, String[] options, Function1 onSelect) {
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
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Composer skipped;
        // If the caller left the scope bits of the flag word empty, they are filled from
        // composer.changed(scope) first. Only then is the masked word compared, and a match while
        // the composer is skipping skips the whole body.
        if ((((intValue & 0xe) == 0 ? intValue | (((Composer) composer).changed(scope) ? 4 : 2) : intValue) & 0x5b) == 18
                && (skipped = (Composer) composer).isSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            MutableState isOpen = this.$isOpen;
            // The icon is chosen from the current open state, so opening or closing the menu swaps
            // the arrow on the next recomposition.
            VectorIcon imageVector = BidRules.isExpanded(isOpen) ? Arrows.expandedIcon() : ComposeSupport.collapsedIcon();
            Composer impl = (Composer) composer;
            // Each startReplaceableGroup here is closed by its endReplaceableGroup before the next
            // group opens; the composer needs these pairs balanced.
            impl.startReplaceableGroup(-399467125);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            // For example, a selected answer of 2NT gives the text 2NT followed by two spaces,
            // then the inline icon placeholder.
            String label = GroupHelpers.concat((String) this.$selectedAnswer.getValue(), "  ");
            builder.text.append(label);
            // The id dropdownIcon is the same literal passed to inlineIconContent below, and the
            // placeholder is matched to its content by that id, so the two must change together.
            ComposeSupport.appendInlineContent(builder, "dropdownIcon", com.google.android.gms.internal.play_billing.h0.b1(R.string.dropdown, impl));
            AnnotatedText annotated = builder.build();
            impl.endReplaceableGroup();
            BidRules rules = BidRulesDefaults.defaultRules;
            Dimensions theme = this.$theme;
            boolean isBidder = this.$isBidder;
            String iconDescription = com.google.android.gms.internal.play_billing.h0.b1(R.string.dropdown, impl);
            long accent = ColorPalette.accentColor;
            Map map = BidRules.inlineIconContent("dropdownIcon", theme, isBidder, imageVector, iconDescription, accent, impl);
            // The anchor modifier starts from the dropdown scope's host view, density, margin and
            // size states; a pointer input and toggle semantics are added later using one shared
            // ExpandedKey, along with the scope's focus requester.
            Modifier anchored = androidx.compose.ui.layout.a_2.k(androidx.compose.ui.Modifier.Companion, new AnchorPositioner(scope.hostView, scope.density, scope.margin, scope.widthState, scope.heightState));
            boolean expanded;
            // The expanded flag is read once from the scope and used for both the ExpandedKey and
            // the toggle semantics, so the pointer handler and the semantics see the same value
            // within one composition.
            ExpandedKey anchor = new ExpandedKey(scope.expandedState, expanded = scope.expanded);
            Modifier menuAnchor = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.focus.a_2.j(SemanticsModifiers.semantics(PointerInputs.pointerInput(anchored,
                    anchor, new ExpandPointerBlock(anchor, null)), new ToggleSemantics(expanded, scope.onToggle, scope.toggleLabel, anchor)), scope.focusRequester));
            Dimensions theme2 = this.$theme;
            float horizontalPadding = theme2.horizontalPadding;
            boolean isBidder2 = this.$isBidder;
            // Horizontal and vertical padding both come from the theme and are scaled through
            // BidRules by the bidder flag.
            Modifier padded = androidx.compose.foundation.layout.a_2.l(menuAnchor, BidRules.scaledPadding(horizontalPadding, isBidder2), BidRules.scaledPadding(theme2.verticalPadding, isBidder2));
            impl.startReplaceableGroup(-399465946);
            String hint = this.$hint;
            boolean hintChanged = impl.changed(hint);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The semantics lambda is rebuilt only when the hint changes or nothing has been
            // remembered yet. Otherwise the same TextLambda instance is reused, which keeps the
            // semantics modifier's argument identical across recompositions.
            if (hintChanged || remembered == empty) {
                remembered = new TextLambda(hint, 9);
                impl.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            impl.endReplaceableGroup();
            TextComposables.annotatedText(annotated, SemanticsModifiers.semantics(padded, semanticsBlock), accent, BidRules.scaledTextSize(isBidder2, theme2.textSize), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, map, null, null, impl, 0, 262144, 229360);
            boolean isOpenValue = BidRules.isExpanded(isOpen);
            impl.startReplaceableGroup(-399465525);
            Object rememberedAction = impl.rememberedValue();
            // Remembered with no key, so the BooleanStateAction created on first composition is
            // reused while this group stays in the composition, still holding the open state from
            // that time.
            if (rememberedAction == empty) {
                rememberedAction = new BooleanStateAction(isOpen, 3);
                impl.updateRememberedValue(rememberedAction);
            }
            Function0 lambda = (Function0) rememberedAction;
            impl.endReplaceableGroup();
            // The menu's visibility comes from the open state read above. Item content is a
            // composable lambda around DropdownItemsLambda, given the same options, theme, bidder
            // flag, callback and both states.
            MenuComposables.dropdownMenu(isOpenValue, lambda, null, 0L, null, null, ComposeSupport.composableLambda(impl, 244404091, new DropdownItemsLambda(this.$options, this.$theme, this.$isBidder, this.$onSelect, this.$selectedAnswer, this.$isOpen)), impl,
                    1572912, 60);
        }
        return UnitValue.INSTANCE;
    }
}
