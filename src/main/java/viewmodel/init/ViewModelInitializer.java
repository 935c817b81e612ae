/*
 * Pairs a model class key with the initializer that ViewModelFactory calls once that key matches.
 */
package viewmodel.init;

import androidx.lifecycle.d1_2;

import api.BackendRequest;

import db.ModelClassKey;

import function.ValueSink;

public final class ViewModelInitializer {
    public final BackendRequest clazz;
    public final ValueSink initializer;

    public ViewModelInitializer(ModelClassKey modelClassKey) {
        d1_2 defaultInitializer = d1_2.O;
        this.clazz = modelClassKey;
        // Every instance gets the same initializer, d1_2.O. No constructor here accepts a
        // different one.
        this.initializer = defaultInitializer;
    }
}
