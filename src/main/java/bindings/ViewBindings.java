/*
 * Thin static pass-throughs to Kotlin standard library and kotlinx.coroutines calls, plus the view
 * binding child lookup, so Java code can reach them by short names. Several are aliases of one
 * another: toSet matches setOf, asArray matches asList, execute and runSync call runBlocking, and
 * scopeOf and createContext call coroutineScope. The class holds no state; classes in other
 * packages extend it to inherit the same static names.
 */
package bindings;

import android.view.View;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin library calls under the names the files use: collection builders, runBlocking, launch,
 * CoroutineScope(context), and ViewBindings.findChildViewById.
 */
public class ViewBindings {

    /**
     * The result is null when no descendant has the id; the caller decides whether that is an
     * error.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    // collections

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) { return SetsKt.setOf(elements); }
    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) { return SetsKt.setOf(elements); }
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }
    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) { return CollectionsKt.mutableListOf(elements); }
    public static <T> List<T> singletonList(T element) { return CollectionsKt.listOf(element); }
    public static <T> List<T> asList(T[] elements) { return ArraysKt.asList(elements); }
    /**
     * Returns a list backed by the array, exactly as asList does.
     */
    public static <T> List<T> asArray(T[] elements) { return ArraysKt.asList(elements); }
    /**
     * getLastIndex is size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List<?> list) { return CollectionsKt.getLastIndex(list); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    /** Kotlin's Float.roundToInt(). */
    public static int toAlpha(float value) { return MathKt.roundToInt(value); }

    // coroutines

    /** runBlocking(block) */
    public static <T> T runBlocking(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block) {
        // The calling thread blocks until the block finishes. On interruption the thread's
        // interrupt flag is restored before the exception is rethrown wrapped in
        // IllegalStateException, so callers get an unchecked exception and the interrupt is not
        // lost.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
    public static <T> T execute(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block) { return runBlocking(block); }
    public static <T> T runSync(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block) { return runBlocking(block); }

    /**
     * scope.launch(context, start, block); mask bit 1 leaves the context and bit 2 the start at
     * their defaults. start is CoroutineStart's ordinal + 1.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // For example, mask 3 ignores both arguments and uses EmptyCoroutineContext with DEFAULT;
        // a null context also falls back to the empty context.
        CoroutineContext c = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // start 0 means DEFAULT, 1 maps to values()[0] (DEFAULT), and 2 maps to LAZY; any value
        // above the enum's size throws ArrayIndexOutOfBoundsException.
        CoroutineStart s = (mask & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, c, s, block);
    }

    /** scope.launch(block) */
    public static Job launch(CoroutineScope scope, Function2 block) {
        // Behaves like the masked overload called with mask 3.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope coroutineScope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
    /**
     * scopeOf and createContext are plain aliases of coroutineScope.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) { return coroutineScope(context); }
    public static CoroutineScope createContext(CoroutineContext context) { return coroutineScope(context); }

    /** first + second */
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) { return first.plus(second); }
}
