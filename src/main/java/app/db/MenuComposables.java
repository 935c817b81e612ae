/*
 * Exposes the Material3 dropdown menu and menu item under the names the dropdown code calls. Each
 * method hands every argument, including the Composer and the two int flag masks, unchanged to the
 * matching method of s.Composables and returns nothing of its own.
 */
package app.db;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Material3 DropdownMenu and DropdownMenuItem under the names the dropdown code uses (COMPOSE). */
public final class MenuComposables {
    private MenuComposables() {
    }

    /**
     * The offset is a packed long and is passed through as is, so the caller's encoding reaches
     * the callee unchanged.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
            PopupProperties properties, Function3 content, Composer composer, int changed, int defaults) {
        s.Composables.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content, composer, changed, defaults);
    }

    public static void dropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        // The order of arguments must match the callee's parameters exactly, because several
        // neighbouring ones share the types Function2 and int.
        s.Composables.dropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource,
                composer, changed, defaults);
    }
}
