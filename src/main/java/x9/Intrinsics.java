/*
 * Forwards Kotlin's runtime null checks, equality, Result unwrapping and two coroutine factories
 * to their Kotlin library functions, taking the name or message first and the value second. Each
 * long-named method calls the library once. The short names at the end call the long names, so a
 * change to a long method reaches all of its aliases. No state is kept, and x9.b_2 inherits every
 * method.
 */
package x9;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Kotlin's null checks and equality under the names the decompiled files call. The named checks
 * take (name, value), the other way round from kotlin.jvm.internal.Intrinsics.
 */
public class Intrinsics {

    /**
     * Swaps the arguments into Kotlin's (value, name) order. Kotlin throws, naming the parameter,
     * when value is null and returns quietly otherwise.
     */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same swap for a value returned by an expression; when value is null, the thrown message
     * names that expression.
     */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws with the given message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * True when both are null or when first.equals(second), so a null first argument never throws.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property; it never returns
     * normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Rethrows the exception held by a failed kotlin.Result and does nothing for a successful one.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * A supervisor job with no parent: a failing child does not cancel it or its other children.
     */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    // Short names of the same checks.
    public static void s(String name, Object value) { checkNotNullParameter(name, value); }
    /**
     * Aliases: each passes its arguments unchanged to the long method it calls, so it shares that
     * method's null handling and throws.
     */
    public static void checkParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkParameter(String name, Object value) { checkNotNullParameter(name, value); }
    public static void requireArgument(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkNotNullNamed(String name, Object value) { checkNotNullParameter(name, value); }
    public static void q(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkResult(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkExpression(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkNotNullValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void o(Object value) { checkNotNull(value); }
    public static void r(Object value) { checkNotNull(value); }
    public static void requireNonNull(Object value) { checkNotNull(value); }
    public static boolean e(Object first, Object second) { return areEqual(first, second); }
    public static boolean equalsInt(Object first, Object second) { return areEqual(first, second); }
    public static void h0(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitialized(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void g0(Object result) { throwOnFailure(result); }
    public static CompletableJob a() { return supervisorJob(); }
    public static CompletableJob createSeatLabel() { return supervisorJob(); }
    public static CompletableJob newJob() { return supervisorJob(); }
    public static <T> MutableStateFlow<T> b(T value) { return mutableStateFlow(value); }
    public static <T> MutableStateFlow<T> mutableFlow(T value) { return mutableStateFlow(value); }
}
