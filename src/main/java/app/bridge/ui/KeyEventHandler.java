package app.bridge.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.theme.ColorPalette;
import app.theme.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Label of a text button (kind 2: the privacy link): the captured text in white at the screen's font size. */
public final class KeyEventHandler extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final String label;
    public final Dimensions dimensions;
    public final boolean portrait;
    public final int kind;

    public KeyEventHandler(String label, Dimensions dimensions, boolean portrait, int kind) {
        super(3);
        this.label = label;
        this.dimensions = dimensions;
        this.portrait = portrait;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Text with text, color and fontSize given; every other parameter at its default (mask 131058).
            j0.s1_2.b(label, null, ColorPalette.whiteColor, Dimensions.textSize(portrait, dimensions.fontSize), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
