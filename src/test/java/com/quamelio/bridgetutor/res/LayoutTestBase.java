/*
 * Gives the layout tests a context carrying the app theme, inflates layouts under it, and checks
 * views found by id for presence and class.
 */
package com.quamelio.bridgetutor.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quamelio.bridgetutor.R;

import org.robolectric.RuntimeEnvironment;

/** Inflates app layouts with the app theme and checks the views the code looks up, by id and type. */
abstract class LayoutTestBase {

    static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BridgeTutor);
    }

    static View inflate(int layout) {
        Context c = context();
        // The FrameLayout parent lets the root's layout attributes be turned into layout params,
        // while attachToRoot false keeps the root detached.
        return LayoutInflater.from(c).inflate(layout, new FrameLayout(c), false);
    }

    /**
     * Each id matches the root itself or a descendant, and the resource entry name is the failure
     * message. The last view found is returned so a caller can search inside it; with no ids the
     * result is null.
     */
    static View has(View root, Class<?> type, int... ids) {
        View last = null;
        for (int id : ids) {
            last = root.getId() == id ? root : root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            assertNotNull(name, last);
            assertTrue(name + " is " + last.getClass().getName(), type.isInstance(last));
        }
        return last;
    }
}
