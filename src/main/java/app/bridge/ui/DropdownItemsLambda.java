package app.bridge.ui;

import app.composables.DropdownItemText;
import app.db.LambdaBase;
import app.db.MenuComposables;
import app.functions.ThreeArgFunction;
import app.functions.ValueSink;
import app.lang.UnitValue;
import app.options.SelectOptionAction;
import app.runtime.ComposeContext;
import app.runtime.ComposeContextImpl;
import app.runtime.StateHolder;
import app.support.ComposeSupport;
import app.theme.AppTheme;

/**
 * Menu body with one dropdown item per option, in array order.
 */
public final class DropdownItemsLambda extends LambdaBase implements ThreeArgFunction {
    public final String[] $options;
    public final StateHolder $selected;
    public final AppTheme $theme;
    public final StateHolder $query;
    public final ValueSink $onSelect;
    public final boolean $isBidder;

    public DropdownItemsLambda(String[] options, AppTheme theme, boolean isBidder, ValueSink onSelect, StateHolder selected, StateHolder query) {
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
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposeContextImpl skipped;
        // The menu is skipped only when the masked flags show no change and the composer is
        // skipping.
        if ((intValue & 0x51) == 16 && (skipped = (ComposeContextImpl) composer).isSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            ValueSink onSelect = this.$onSelect;
            StateHolder selected = this.$selected;
            StateHolder query = this.$query;
            String[] options = this.$options;
            // An empty options array gives an empty menu, and a duplicate option gives a duplicate
            // item. Each item's action gets the option it represents, plus the whole array and
            // both state holders.
            for (String option : options) {
                MenuComposables.dropdownMenuItem(ComposeSupport.composableLambda(composer, -1921411589, new DropdownItemText(option, this.$theme, this.$isBidder)), new SelectOptionAction(option, onSelect, options, selected, query), null, null,
                        null, false, null, null, null, composer, 6, 508);
            }
        }
        return UnitValue.INSTANCE;
    }
}
