package app.bridge.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions of cards that only show (the deal screen's card stack): noOp does nothing. */
public final class CardActions {
    public static final Function0<Unit> noOp = () -> Unit.INSTANCE;

    private CardActions() {
    }
}
