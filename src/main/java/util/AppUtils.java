/*
 * Static calls that pass their arguments unchanged to a same-named method elsewhere and return its
 * result, so callers depend on this one class.
 */
package util;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** View lookup and runBlocking under the name the simulations screen uses. */
public final class AppUtils {
    private AppUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The block has the shape of a suspend lambda with a CoroutineScope receiver; T is inferred at
     * the call site and not checked here.
     */
    public static <T> T runBlocking(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return bindings.ViewBindings.runBlocking(block);
    }
}
