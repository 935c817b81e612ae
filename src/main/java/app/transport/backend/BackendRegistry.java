/*
 * Caches one Backend per name. On the first request for a name, it creates the Backend from a
 * factory resolved by that name, using the shared BackendConfig.
 */
package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.measurement.CctFactoryResolver;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendConfig config;
    public final CctFactoryResolver factoryProvider;
    public final HashMap backends = new HashMap();

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        this.factoryProvider = new CctFactoryResolver(context, 25);
        this.config = backendConfig;
    }

    // Returns the cached backend for the name, creating and caching it when a factory exists.
    public final synchronized Backend getOrCreateBackend(String str) {
        // The method is synchronized, so concurrent callers asking for the same name receive the
        // one cached instance.
        if (this.backends.containsKey(str)) {
            return (Backend) this.backends.get(str);
        }
        CctBackendFactory factory = this.factoryProvider.resolve(str);
        if (factory == null) {
            // Nothing is cached for an unresolved name, so each later call for it tries resolution
            // again.
            return null;
        }
        BackendConfig backendConfig = this.config;
        // The request carries the config's context and its two values, plus the name that selected
        // the factory.
        Backend backend = factory.create(new BackendRequest(backendConfig.context, backendConfig.primaryValue, backendConfig.secondaryValue, str));
        this.backends.put(str, backend);
        return backend;
    }
}
