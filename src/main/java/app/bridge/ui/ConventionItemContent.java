/*
 * Renders one cell of a lazy grid of bids. It picks a category for the bid at the given index,
 * turns that category into a ColorPalette color, and draws a sized box holding a button whose
 * content is ConventionItemText. The selected cell overrides the category color. The color sits in
 * a holder passed to ConventionItemText, and the button also receives a j0.e0_2 built from the
 * index, the view model, the list and the item state.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

import app.auction.Bid;

import app.theme.Dimensions;
import app.theme.ColorPalette;

import app.bidding.viewmodel.AuctionViewModel;

import x9.Intrinsics;

public final class ConventionItemContent extends wa.i_2 implements kotlin.jvm.functions.Function4 {
    public final AuctionViewModel $colors;
    public final boolean $enabled;
    public final float $height;
    public final l0.c1_2 $itemState;
    public final List<Bid> $items;
    /**
     * These three ints act only as category markers; they are compared with each other to pick the
     * color, so if two are equal the earlier branch of that comparison wins.
     */
    public final int $otherIndex;
    public final int $selectedIndex;
    public final int $defaultIndex;
    public final Dimensions $theme;
    public final float $width;

    public ConventionItemContent(List<Bid> list, int selectedIndex, int otherIndex, int defaultIndex, float width, float height, l0.c1_2 itemState, Dimensions theme, AuctionViewModel colors, boolean enabled) {
        super(4);
        this.$items = list;
        this.$selectedIndex = selectedIndex;
        this.$otherIndex = otherIndex;
        this.$defaultIndex = defaultIndex;
        this.$width = width;
        this.$height = height;
        this.$itemState = itemState;
        this.$theme = theme;
        this.$colors = colors;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as grid item scope, boxed index, composer and boxed flags.
        invoke((androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        int kind;
        Intrinsics.s("$this$items", itemScope);
        // When the caller left the index bits (mask 112) unset, the composer is asked whether
        // index changed, and 32 (changed) or 16 (same) is ORed in.
        if ((changed & 112) == 0) {
            if (((Composer) composer).changed(index)) {
                dirty = 32;
            } else {
                dirty = 16;
            }
            changed |= dirty;
        }
        // Skipping needs the masked flags to equal exactly 144 and the composer to report
        // skipping. For example, changed 128 from the caller with index unchanged gives 128|16 =
        // 144 and can skip, while changed 0 gives 16 and the cell is redrawn.
        if ((changed & 721) == 144) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // index must be a valid position in $items, otherwise List.get throws.
        Bid bid = this.$items.get(index);
        // A "Try" bid type is checked before the description is looked at at all.
        if (Intrinsics.e(bid.bidType, "Try")) {
            kind = this.$selectedIndex;
        } else {
            // The description is passed with this list of names to ka.n_2.s0; a true result
            // selects $otherIndex and a false one $defaultIndex.
            if (ka.n_2.s0(new String[]{"Jacoby Transfer", "Jacoby Raise", "Stayman", "Minor Suit Transfer", "Weak Two Force", "Michaels Cue Bid", "Unusual 2NT", "Stayman", "Red Suit Transfer", "Baron", "Weak Two Force", "Fourth Suit Forcing", "Stopper-showing", "Stopper-asking", "Drury", "Texas", "Michaël précisé", "Stayman", "Landy", "Check-back Stayman", "SEF 1SA-2SA intervention", "SEF 2/3/4M intervention", "Gambling 3NT", "Stayman", "Stayman", "Stayman"}, this.$items.get(index).bidDescription)) {
                kind = this.$otherIndex;
            } else {
                kind = this.$defaultIndex;
            }
        }
        wa.r_2 colorRef = new wa.r_2();
        // The tests run default first, then other, else try. With defaultIndex 0, otherIndex 1 and
        // selectedIndex 2, kind 2 fails both tests and gets tryBid. If selectedIndex were also 0,
        // "Try" bids would get defaultBid instead.
        colorRef.w = kind == this.$defaultIndex ? ColorPalette.defaultBid : kind == this.$otherIndex ? ColorPalette.conventionBid : ColorPalette.tryBid;
        // The currently selected item is highlighted regardless of its kind.
        if (((l0.u2_2) this.$itemState).g() == index) {
            colorRef.w = ColorPalette.selectedBid;
        }
        androidx.compose.ui.Alignment alignment = u1.a_2.z;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // The box is sized from $width and $height and filled with ColorPalette.itemBackground
        // before the button is placed inside it.
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(modifier, this.$width), this.$height), ColorPalette.itemBackground);
        List<Bid> list = this.$items;
        boolean enabled = this.$enabled;
        Composer composerImpl2 = (Composer) composer;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = s.s1_2.c(composerImpl2, 733328855, alignment, false, composerImpl2, -1323940314);
        int compositeKey = composerImpl2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 factory = s1.f_2.b;
        kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(boxModifier);
        // A node can only be emitted under a composer whose applier passes this check; otherwise
        // invalidApplier is called and nothing is emitted.
        if (!(composerImpl2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl2.startReusableNode();
        // While inserting, a new layout node is made from the factory; during recomposition the
        // existing node is reused.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(factory);
        } else {
            composerImpl2.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composerImpl2, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composerImpl2, locals, s1.f_2.e);
        kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
        // The compound key hash is written only on first insertion or when the remembered value
        // differs from it, so unchanged cells skip the write.
        if (composerImpl2.getInserting() || !Intrinsics.e(composerImpl2.rememberedValue(), compositeKey)) {
            s.s1_2.v(compositeKey, composerImpl2, compositeKey, setCompositeKey);
        }
        s.s1_2.p(0, content, new l0.l2_2(composerImpl2), composerImpl2, 2058660585);
        // The final color, after the selection override, is read here and passed as both color
        // arguments of j0.s_2.a.
        long itemColor = colorRef.w;
        androidx.compose.material3.ButtonColors buttonColors = j0.s_2.a(itemColor, itemColor, composerImpl2, 12);
        Dimensions appTheme = this.$theme;
        // Card padding comes from the theme spacing, while inner content padding is a fixed 2 on
        // every side and each corner uses CornerSize(10).
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.k(modifier, appTheme.spacing.itemPadding));
        androidx.compose.foundation.layout.PaddingValues contentPadding = s.Material.paddingValues(2.0F, 2.0F, 2.0F, 2.0F);
        androidx.compose.foundation.shape.CornerSize corner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(10);
        androidx.compose.foundation.shape.RoundedCornerShape shape = new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner);
        // ConventionItemText gets the same colorRef holder plus the list, index, theme and enabled
        // flag, so its content follows the color chosen above.
        com.google.android.gms.internal.play_billing.h0.a(new j0.e0_2(index, this.$colors, list, this.$itemState), cardModifier, false, shape, buttonColors, null, contentPadding, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl2, -676520538, true, new ConventionItemText(list, index, colorRef, appTheme, enabled)), composerImpl2, 817889280, 356);
        // Closes the groups and node opened for the box above and must stay paired with those
        // start calls.
        s.s1_2.i(composerImpl2, false, true, false, false);
    }
}
