package handlers;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** An accessibility action (androidx AccessibilityViewCommand) whose perform is onClick(view). */
public interface ClickHandler extends AccessibilityViewCommand {
    boolean onClick(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return onClick(view);
    }
}
