/*
 * Fills a lazy list with one item per bid label. Mode 0, set by the first constructor, adds cells
 * to a lazy vertical grid through BidGridItemContent. Mode 1, set by the second constructor, adds
 * rows to a lazy column through SongItemContent. In both modes the theme, labels, vulnerable flag,
 * click callback and offset pass unchanged to the per-item content. The two constructors differ
 * only in argument order and in the mode they set.
 */
package app.bridge.ui;

import app.bridge.bidding.BidRules;
import app.theme.Dimensions;

import java.util.List;

public final class BidGridContent extends wa.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * This selects the branch in invoke: 0 gives the grid, and any other value gives the column.
     */
    public final int mode;
    public final Dimensions state;
    public final List bidLabels;
    public final boolean vulnerable;
    public final kotlin.jvm.functions.Function1 onBidClick;
    public final int bidOffset;

    public BidGridContent(Dimensions state, List bidLabels, boolean vulnerable, kotlin.jvm.functions.Function1 onBidClick, int bidOffset) {
        super(1);
        this.mode = 0;
        this.state = state;
        this.bidLabels = bidLabels;
        this.vulnerable = vulnerable;
        this.onBidClick = onBidClick;
        this.bidOffset = bidOffset;
    }

    public BidGridContent(List bidLabels, int bidOffset, Dimensions state, kotlin.jvm.functions.Function1 onBidClick, boolean vulnerable) {
        super(1);
        this.mode = 1;
        this.bidLabels = bidLabels;
        this.bidOffset = bidOffset;
        this.state = state;
        this.onBidClick = onBidClick;
        this.vulnerable = vulnerable;
    }

    @Override
    public final Object invoke(Object o) {
        Object unit = ja.l_2.a;
        int m = this.mode;
        List labels = bidLabels;
        switch (m) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridScope grid = (androidx.compose.foundation.lazy.grid.LazyGridScope) o;
                x9.b_2.s("$this$LazyVerticalGrid", grid);
                ChoiceGroupRenderer renderer = RendererHolder.renderer;
                // Two width values are computed once per invoke and shared by every cell as
                // cellPadding. Index 0 comes from 5 and index 1 from 30, each scaled by
                // BidRules.scaleWidth with true.
                float[] paddings = new float[2];
                Dimensions theme = state;
                theme.bidGrid.getClass();
                paddings[0] = BidRules.scaleWidth(5.0F, true);
                theme.bidGrid.getClass();
                paddings[1] = BidRules.scaleWidth(30.0F, true);
                // The item count is labels.size(), so every index handed to the item content is a
                // valid index into bidLabels.
                int size = labels.size();
                Dimensions gridState = state;
                boolean gridVulnerable = vulnerable;
                kotlin.jvm.functions.Function1 click = onBidClick;
                int offset = bidOffset;
                List gridLabels = bidLabels;
                BidGridItemContent item = new BidGridItemContent(gridState, gridVulnerable, paddings, click, offset, gridLabels);
                x.z_2.a(grid, size, new t0.b_2(-1188287736, item, true));
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) o;
                x9.b_2.s("$this$LazyColumn", list);
                int size = labels.size();
                int offset = bidOffset;
                Dimensions listState = state;
                kotlin.jvm.functions.Function1 click = onBidClick;
                List listLabels = bidLabels;
                boolean listVulnerable = vulnerable;
                SongItemContent song = new SongItemContent(listState, listLabels, listVulnerable, click, offset);
                t0.b_2 content = new t0.b_2(-37916017, song, true);
                // Items get no key, and the content-type lambda returns null for every index.
                list.items(size, null, index -> null, (kotlin.jvm.functions.Function4) content.impl);
                return unit;
            }
        }
    }
}
