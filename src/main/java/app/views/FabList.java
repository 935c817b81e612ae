package app.views;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/** The play screen's active floating action buttons. */
public final class FabList extends ArrayList<FloatingActionButton> {
}
