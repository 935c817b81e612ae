/*
 * Creates a view model by finding the initializer registered for the requested class and calling
 * it with the extras. The search is linear over a copy of the initializers array.
 */
package viewmodel.init;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

import db.ModelClassKey;

import bindings.ViewBindings;

import java.util.Arrays;

import function.ValueSink;

import runtime.Intrinsics;

public final class ViewModelFactory implements z0_2 {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter("initializers", initializers);
        this.initializers = initializers;
    }

    @Override
    public final x0_2 d(Class modelClass, MutableExtras extras) {
        ViewModelInitializer match;
        ValueSink initializer;
        ModelClassKey classKey = ViewBindings.keyOf(modelClass);
        ViewModelInitializer[] initializers = this.initializers;
        // The search walks a copy of the array, so the array field itself is only read.
        ViewModelInitializer[] candidates = Arrays.copyOf(initializers, initializers.length);
        Intrinsics.checkNotNullParameter("initializers", candidates);
        int length = candidates.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                match = null;
                break;
            }
            match = candidates[index];
            // The first initializer whose clazz equals the class key wins. Later duplicates for
            // the same class are never reached.
            if (Intrinsics.areEqual(match.clazz, classKey)) {
                break;
            }
            index++;
        }
        // A missing match, a null initializer or a null result from invoke all end in the same
        // failure.
        x0_2 model = (match == null || (initializer = match.initializer) == null) ? null : (x0_2) initializer.invoke(extras);
        if (model != null) {
            return model;
        }
        // The message names the class key through ViewBindings.describe, so the caller can see
        // which class had no usable initializer.
        throw new IllegalArgumentException(("No initializer set for given class " + ViewBindings.describe(classKey)).toString());
    }
}
