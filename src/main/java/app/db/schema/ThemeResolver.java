package app.db.schema;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/** The appcompat alert dialog the builder makes; controller holds its parts until it is created. */
public class ThemeResolver extends AlertDialog {
    public final AlertParams controller;

    public ThemeResolver(Context context, int theme) {
        super(context, theme);
        controller = new AlertParams(getContext(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        controller.applyTo(this);
        super.onCreate(savedInstanceState);
    }
}
