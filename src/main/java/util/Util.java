package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.shape.EdgeTreatment;

/** androidx.viewbinding.ViewBindings and Material's default edge under the names the bindings use. */
public final class Util {
    private Util() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static EdgeTreatment createDefaultEdge() {
        return new EdgeTreatment();
    }
}
