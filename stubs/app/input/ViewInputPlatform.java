package app.input;

import android.graphics.Rect;
import android.view.View;

import app.cursor.BaseAction;
import app.tasks.SessionListener;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public class ViewInputPlatform implements PlatformInput {
    public final View view;
    public final List<InputCommand> pendingCommands = new ArrayList<>();
    public Rect focusedRect;
    public boolean active;
    public Card value;
    public ImeOptions options;
    public SessionListener editListener;
    public BaseAction imeActionHandler;

    public ViewInputPlatform(View view) { this.view = view; }

    public void send(InputCommand command) { pendingCommands.add(command); }
}
