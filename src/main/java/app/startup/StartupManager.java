/*
 * Finds component initializers listed in a metadata Bundle and creates each one once, dependencies
 * first. discoverAndInitialize picks the classes out of the bundle, and initialize builds each one
 * recursively. Every created component is cached in initializedComponents, so later requests reuse
 * it. getInstance keeps a single instance per process, holding the application context that every
 * initializer receives.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.TraceSupport;

import common.IllegalEnumStateException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static volatile StartupManager sInstance;
    public static final Object sInitializationLock = new Object();
    public final Context appContext;
    /**
     * Initializer classes found in the bundle; as a set, it lists each class once.
     */
    public final HashSet discoveredInitializers;
    /**
     * The created component for each initializer class; an entry means that class is done.
     */
    public final HashMap initializedComponents;

    public StartupManager(Context applicationContext) {
        // Keeps the application context rather than the caller's context, so an activity passed in
        // is not held.
        this.appContext = applicationContext.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static StartupManager getInstance(Context applicationContext) {
        StartupManager startupManager = sInstance;
        if (startupManager == null) {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second read inside the lock stops two threads from both creating one. Later
            // calls ignore their context argument.
            synchronized (sInitializationLock) {
                startupManager = sInstance;
                if (startupManager == null) {
                    startupManager = new StartupManager(applicationContext);
                    sInstance = startupManager;
                }
            }
        }
        return startupManager;
    }

    // Initializes the dependencies first; hashSet holds the classes in progress to detect cycles.
    public final Object initialize(Class cls, HashSet hashSet) {
        try {
            if (TraceSupport.isEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: if A depends on B and B depends on A, initialize(A) marks A, the recursion
            // into B marks B, and B's request for A finds A still marked and throws.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!this.initializedComponents.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Each initializer needs a no-argument constructor. Reflection failures,
                    // dependency failures and a nested cycle error are all caught below and
                    // rethrown wrapped in IllegalEnumStateException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<?> cls2 = (Class) it.next();
                            if (!this.initializedComponents.containsKey(cls2)) {
                                initialize(cls2, hashSet);
                            }
                        }
                    }
                    Object component = initializer.create(this.appContext);
                    // The class is unmarked only after create succeeds, and cached right after, so
                    // any later request returns this same object.
                    hashSet.remove(cls);
                    this.initializedComponents.put(cls, component);
                    return component;
                } catch (Throwable th) {
                    throw new IllegalEnumStateException(th);
                }
            }
            return this.initializedComponents.get(cls);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Reads the bundle; null means nothing to do. Each key whose string value equals the
     * androidx_startup string resource names a class, which is kept only if it implements
     * Initializer. Then every found class is initialized, all sharing one in-progress set. A
     * listed class that cannot be loaded is rethrown wrapped in IllegalEnumStateException.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredInitializers.add(cls);
                        }
                    }
                }
                Iterator it = this.discoveredInitializers.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException th) {
                throw new IllegalEnumStateException(th);
            }
        }
    }
}
