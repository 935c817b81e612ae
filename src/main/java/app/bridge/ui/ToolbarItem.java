package app.bridge.ui;

import kotlin.jvm.functions.Function0;

/** One always-shown toolbar entry of a screen: title, content description, click and icon. */
public class ToolbarItem {
    public final String title;
    public final String description;
    public final Function0 onClick;
    public final Object icon;

    public ToolbarItem(String title, String description, Function0 onClick, Object icon) {
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.icon = icon;
    }
}
