package app.collections;

/** kotlin.collections calls on arrays and lists (see collections.ArrayUtil). */
public class CollectionUtils extends collections.ArrayUtil {
}
