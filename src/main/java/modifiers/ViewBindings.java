package modifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The clickable modifier under the name the auction list uses (modifier.clickable(onClick)). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return g5.a_2.p(modifier, onClick);
    }
}
