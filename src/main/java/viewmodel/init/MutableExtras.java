/*
 * A writable ExtrasMap that starts as a copy of another map's entries and then lets keys be read
 * and written.
 */
package viewmodel.init;

import runtime.Intrinsics;

public final class MutableExtras extends ExtrasMap {
    /**
     * The mask argument is not read here. This constructor simply starts from the entries of
     * ExtrasDefaults.INSTANCE.
     */
    public MutableExtras(int mask) {
        this(ExtrasDefaults.INSTANCE);
    }

    public MutableExtras(ExtrasMap extrasMap) {
        Intrinsics.checkNotNullParameter("initialExtras", extrasMap);
        // The entries are copied in, and no reference to the source ExtrasMap is kept.
        this.map.putAll(extrasMap.map);
    }

    public final Object getExtra(ExtrasKey key) {
        return this.map.get(key);
    }

    public final void putExtra(ExtrasKey key, Object value) {
        this.map.put(key, value);
    }
}
