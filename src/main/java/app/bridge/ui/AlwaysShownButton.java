package app.bridge.ui;

import kotlin.jvm.functions.Function0;

/** A ToolbarItem under the name the table and odds screens use. */
public final class AlwaysShownButton extends ToolbarItem {
    public AlwaysShownButton(String title, String description, Function0 onClick, Object icon) {
        super(title, description, onClick, icon);
    }
}
