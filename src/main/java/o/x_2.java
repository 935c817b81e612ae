package o;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's text-field scroll delta (kind 16, the only kind used): moves the scroller's offset by the
 * delta, kept within 0 and the maximum, and answers the part of the delta it used.
 */
public final class x_2 implements Function1<Float, Float> {
    private final int kind;
    private final TextFieldScrollerPosition position;

    public x_2(int kind, TextFieldScrollerPosition position) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public Float invoke(Float delta) {
        float newOffset = position.getOffset() + delta;
        float consumed = newOffset > position.getMaximum() ? position.getMaximum() - position.getOffset()
                : newOffset < 0f ? -position.getOffset() : delta;
        position.setOffset(position.getOffset() + consumed);
        return consumed;
    }
}
