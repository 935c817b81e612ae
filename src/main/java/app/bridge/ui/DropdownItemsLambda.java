/*
 * Fills an open dropdown menu. For each option string it emits one menu item, with a
 * DropdownItemText for that option as content and a SelectOptionAction as click action. That
 * action is built from the option, the selection callback, the full option array and two shared
 * MutableState holders. ExposedDropdownLambda constructs this object, passing its selected-answer
 * state as $selected and its open state as $query.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.composables.DropdownItemText;
import app.db.LambdaBase;
import app.db.MenuComposables;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.lang.UnitValue;
import app.options.SelectOptionAction;
import androidx.compose.runtime.MutableState;
import app.support.ComposeSupport;
import app.theme.Dimensions;

public final class DropdownItemsLambda extends LambdaBase implements Function3 {
    public final String[] $options;
    public final MutableState $selected;
    public final Dimensions $theme;
    public final MutableState $query;
    public final Function1 $onSelect;
    public final boolean $isBidder;

    public DropdownItemsLambda(String[] options, Dimensions theme, boolean isBidder, Function1 onSelect, MutableState selected, MutableState query) {
        super(3);
        this.$options = options;
        this.$theme = theme;
        this.$isBidder = isBidder;
        this.$onSelect = onSelect;
        this.$selected = selected;
        this.$query = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Composer skipped;
        // When the masked flags match and the composer is skipping, the whole item list is skipped
        // and no items are emitted again.
        if ((intValue & 0x51) == 16 && (skipped = (Composer) composer).isSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            Function1 onSelect = this.$onSelect;
            MutableState selected = this.$selected;
            MutableState query = this.$query;
            String[] options = this.$options;
            // Items appear in array order, and an empty array produces a menu with no items. Each
            // item's action receives the whole array along with its own option.
            for (String option : options) {
                MenuComposables.dropdownMenuItem(ComposeSupport.composableLambda(composer, -1921411589, new DropdownItemText(option, this.$theme, this.$isBidder)), new SelectOptionAction(option, onSelect, options, selected, query), null, null,
                        null, false, null, null, null, composer, 6, 508);
            }
        }
        return UnitValue.INSTANCE;
    }
}
