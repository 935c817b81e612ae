package app.support;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/* Stand-in for the view helper internals that the merged library code in app.billing.SheetAnimator names: the view tag map it reads, and the sheet behavior's reference to its view (a field the Material library keeps to itself). */
public final class ViewHelper {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewHelper() {
    }

    /** The behavior's reference to the view it is attached to, null when it has none. */
    public static Reference<?> viewRef(Object behavior) {
        try {
            Field field = behavior.getClass().getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference<?>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
