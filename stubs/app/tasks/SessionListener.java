package app.tasks;

import app.cursor.BaseAction;
import app.db.ValueRef;
import app.values.ValueConverters;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class SessionListener {
    public final ValueConverters onValueChange;
    public final BaseAction onEditCommand;
    public final ValueRef session;
    public final int kind;

    public SessionListener(ValueConverters onValueChange, BaseAction onEditCommand, ValueRef session, int kind) {
        this.onValueChange = onValueChange; this.onEditCommand = onEditCommand; this.session = session; this.kind = kind;
    }
}
