/*
 * Item content for a lazy list. Given a scope and an index, it reads entries[index] as a TopicText
 * and draws it through HelpScreen.drawHelpEntry, skipping when the changed mask and the composer
 * allow it.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import lambda.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.theme.Dimensions;
import app.help.TopicText;
import java.util.List;

public final class LazyItemLambda extends Lambda implements Function4 {
    public final List entries;
    public final HelpScreen screen;
    public final androidx.compose.ui.Modifier state;
    public final Dimensions modifier;
    public final boolean helpMode;

    public LazyItemLambda(List list, HelpScreen screen, androidx.compose.ui.Modifier state, Dimensions modifier, boolean helpMode) {
        super(4);
        this.entries = list;
        this.screen = screen;
        this.state = state;
        this.modifier = modifier;
        this.helpMode = helpMode;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int i;
        // When bits 1 to 3 of changed are all clear, the composer is asked whether scope changed,
        // giving 4 if so and 2 if not. Bits 4 to 6 are filled the same way for the index, with 32
        // or 16.
        if ((changed & 14) == 0) {
            i = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // For example, changed 128 with scope and index unchanged gives 128 | 2 | 16 = 146, so a
        // skipping composer skips. With changed 0 the result is 18, and the entry is drawn.
        if ((i & 731) == 146) {
            Composer impl = (Composer) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TopicText topic = (TopicText) this.entries.get(intValue);
        this.screen.drawHelpEntry(topic, this.state, this.modifier, this.helpMode, composer, (i & 14) >> 3 & 14 | 32768, 0);
        return Unit.INSTANCE;
    }
}
