package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** Values stored by key for the analytics reader. */
public final class TaskHandle {
    public final Map<String, Object> values = new HashMap<>();

    public Object read(String key) {
        return values.get(key);
    }
}
