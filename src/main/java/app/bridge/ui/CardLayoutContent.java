/*
 * Lays out thirteen card slots inside BoxWithConstraints content, using a constraint layout whose
 * shape depends on the turnOrigin ordinal. It builds the slot ids card0 to card12 and a per-card
 * float list. It also builds a size pair: the table scale minus the top and bottom panel sizes. A
 * constraint set is then picked by the same ordinal. Each card's icon is looked up in the
 * TableCache card map, and the map is rebuilt when its language tag no longer matches the device.
 * Ids, icons, size and floats all go to the content lambda that ConstraintLayout draws.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.Context;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;
import app.bridge.bidding.ButtonDrawables;
import common.HlsLayout;
import app.bridge.bidding.TableCache;
import app.bridge2.BridgeHelper;
import app.theme.Dimensions;

import java.util.ArrayList;
import java.util.Locale;

public final class CardLayoutContent extends wa.i_2 implements kotlin.jvm.functions.Function3 {
    public final int[] $cardIds;
    public final Context $context;
    public final boolean $isCompactLayout;
    public final Dimensions $theme;
    public final float $tableScale;
    public final HlsLayout $turnOrigin;

    public CardLayoutContent(HlsLayout turnOrigin, boolean isCompactLayout, Dimensions theme, float tableScale, Context context, int[] cardIds) {
        super(3);
        this.$turnOrigin = turnOrigin;
        this.$isCompactLayout = isCompactLayout;
        this.$theme = theme;
        this.$tableScale = tableScale;
        this.$context = context;
        this.$cardIds = cardIds;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        x9.b_2.s("$this$BoxWithConstraints", scope);
        // The body is skipped only when the changed bits under mask 81 equal 16 and the composer
        // may skip; otherwise the whole layout is built.
        if ((intValue & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return ja.l_2.a;
        }
        ArrayList arrayList = new ArrayList();
        // The same id list goes to the constraint set and to the content lambda.
        for (int i = 0; i < 13; i++) {
            arrayList.add("card" + i);
        }
        ChoiceGroupRenderer renderer = CardLayoutRenderers.renderer;
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < 13; i++) {
            // Ordinal 0 gives every card 270. Ordinal 2 gives the first seven cards 312 to 360 in
            // steps of 8 and the last six 8 to 48. Any other ordinal gives 0.
            int ordinal = this.$turnOrigin.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    arrayList2.add(Float.valueOf(0.0f));
                } else {
                    // For i = 3 this gives 4 * 8 + 304 = 336; for i = 9 it gives 3 * 8 = 24.
                    arrayList2.add(Float.valueOf(i < 7 ? (i + 1) * 8.0f + 304.0f : (i - 6) * 8.0f));
                }
            } else {
                arrayList2.add(Float.valueOf(270.0f));
            }
        }
        ChoiceGroupRenderer widthRenderer = CardLayoutRenderers.renderer;
        // Compact layouts use compactDimension with true, and regular layouts use regularDimension
        // with false; the bottom panel below follows the same rule.
        float topSize = this.$isCompactLayout ? BidRules.compactDimension(this.$theme.topPanel.height, true) : BidRules.regularDimension(this.$theme.topPanel.height, false);
        float bottomSize = this.$isCompactLayout ? BidRules.compactDimension(this.$theme.bottomPanel.height, true) : BidRules.regularDimension(this.$theme.bottomPanel.height, false);
        int sizeOrdinal = this.$turnOrigin.ordinal();
        float scale = this.$tableScale;
        ja.f_2 candidate;
        // Only ordinals 0 and 2 get a non-zero size, and they differ only in the base: tableScale
        // for 0, minScale for 2. Every other ordinal yields zero width and height.
        if (sizeOrdinal != 0) {
            if (sizeOrdinal != 1) {
                if (sizeOrdinal != 2) {
                    if (sizeOrdinal != 3) {
                        if (sizeOrdinal != 4 && sizeOrdinal != 6) {
                            candidate = new ja.f_2(s.Modifiers.dp(0.0f), s.Modifiers.dp(0.0f));
                        } else {
                            candidate = new ja.f_2(s.Modifiers.dp(0.0f), s.Modifiers.dp(0.0f));
                        }
                    } else {
                        candidate = new ja.f_2(s.Modifiers.dp(0.0f), s.Modifiers.dp(0.0f));
                    }
                } else {
                    // Width is the base minus both panel sizes, times scale, and height is 0.6667
                    // of that width. For example, a base of 400, panels summing to 100 and a scale
                    // of 1.5 give a width of 450 and a height of 300.015.
                    float width = (BoardDisplayConfig.minScale - (topSize + bottomSize)) * scale;
                    candidate = new ja.f_2(s.Modifiers.dp(width), s.Modifiers.dp((float) (width * 0.6667d)));
                }
            } else {
                candidate = new ja.f_2(s.Modifiers.dp(0.0f), s.Modifiers.dp(0.0f));
            }
        } else {
            float width = (BoardDisplayConfig.tableScale - (topSize + bottomSize)) * scale;
            candidate = new ja.f_2(s.Modifiers.dp(width), s.Modifiers.dp((float) (width * 0.6667d)));
        }
        int layoutOrdinal = this.$turnOrigin.ordinal();
        // Ordinal 0 uses c0.f_2 with 10, ordinal 1 uses 7, ordinals 4 or 6 use 9, and any other
        // ordinal uses 8. Ordinal 2 uses t.p with the ids, size and float list. Ordinal 3 uses
        // ALIGN_FULL_CENTER.
        q2.x_2 constraintSet = layoutOrdinal != 0 ? layoutOrdinal != 1 ? layoutOrdinal != 2 ? layoutOrdinal != 3 ? (layoutOrdinal == 4 || layoutOrdinal == 6) ? new q2.x_2(new c0.f_2(9, arrayList)) : new q2.x_2(new c0.f_2(8, arrayList)) : new q2.x_2(ConstraintBlocks.ALIGN_FULL_CENTER) : new q2.x_2(new t.p(arrayList, candidate, arrayList2, 17)) : new q2.x_2(new c0.f_2(7, arrayList)) : new q2.x_2(new c0.f_2(10, arrayList));
        ArrayList arrayList3 = new ArrayList();
        for (int i = 0; i < 13; i++) {
            ChoiceGroupRenderer iconRenderer = CardLayoutRenderers.renderer;
            // cardIds must hold at least thirteen entries, because indices 0 through 12 are read
            // unconditionally.
            int cardId = this.$cardIds[i];
            Context context = this.$context;
            x9.b_2.s("context", context);
            BridgeHelper bridgeHelper = TableCache.DEFAULT_SPEC;
            ButtonDrawables cardInfo = (ButtonDrawables) bridgeHelper.getCardViewMap(context).get(cardId);
            // Reload the cached card data when it was built for another language
            if (cardInfo != null && !x9.b_2.e(cardInfo.language, x9.b_2.e(Locale.getDefault().getLanguage(), Locale.FRENCH.getLanguage()) ? "fr" : "en")) {
                // Clearing the static entries makes the next getCardViewMap call build the map
                // again; the lookup is then repeated on the rebuilt map.
                TableCache.entries = null;
                bridgeHelper.getCardViewMap(context);
                cardInfo = (ButtonDrawables) bridgeHelper.getCardViewMap(context).get(cardId);
            }
            // A card missing from the map, before or after the reload, gets -1 in place of an icon
            // resource.
            arrayList3.add(Integer.valueOf(cardInfo != null ? cardInfo.iconRes : -1));
        }
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.c;
        int[] cardIds = this.$cardIds;
        // The content lambda receives the icons, card ids, slot ids, size pair and float list, all
        // indexed in the same card order.
        kotlin.jvm.functions.Function2 content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -72257, true, new j0.o_2(arrayList3, cardIds, arrayList, candidate, arrayList2, 1));
        // The layout measures with the constraint set (optimization level 257, the library's default) and draws the content.
        androidx.constraintlayout.compose.ConstraintLayoutKt.ConstraintLayout(constraintSet, modifier, 257, false, null, null, content, composer, 0, 48);
        return ja.l_2.a;
    }
}
