package androidx.lifecycle;

import app.bridge.ui.ConstraintBlocks;

/**
 * Constraint blocks under the obfuscated name the table screens read. V places the import button at the top end, as the
 * deal screen's twin board (BidCardStackComposable) places its import button with ConstraintBlocks.ALIGN_TOP_END. T and
 * U are the auction table's rollback (previous-icon) and auto-auction (fast-forward icon) buttons: top start and top end,
 * in the order of their icons.
 */
public final class d1_2 {
    public static final ConstraintBlocks T = ConstraintBlocks.ALIGN_TOP_START;
    public static final ConstraintBlocks U = ConstraintBlocks.ALIGN_TOP_END;
    public static final ConstraintBlocks V = ConstraintBlocks.ALIGN_TOP_END;

    private d1_2() {
    }
}
