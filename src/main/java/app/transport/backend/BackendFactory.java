/*
 * Builds one of two transport objects on each get call, chosen by kind, from three providers that
 * are queried again on every call.
 */
package app.transport.backend;

import android.content.Context;

import factories.Factory;
import helpers.BackendHelper;
import inject.Provider;
import instances.ValueProvider;
import values.ContextValue;

public final class BackendFactory implements Factory {
    public final int kind;
    public final Provider contextProvider;

    public final Provider valueProvider;

    public final Provider extraProvider;

    public BackendFactory(Provider contextProvider, ValueProvider valueProvider, ValueProvider extraProvider, int i) {
        this.kind = i;
        this.contextProvider = contextProvider;
        this.valueProvider = valueProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 builds a BackendConfig, and the casts require the second and third
                // providers to yield ContextValue instances.
                return new BackendConfig((Context) contextProvider.get(), (ContextValue) valueProvider.get(), (ContextValue) extraProvider.get());
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) valueProvider.get();
                // Unboxing throws NullPointerException if the provider yields null. The integer is
                // passed first to BackendHelper even though its provider is queried last.
                int intValue = (Integer) extraProvider.get();
                return new BackendHelper(intValue, context, name);
            }
        }
    }
}
