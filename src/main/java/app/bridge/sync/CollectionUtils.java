package app.bridge.sync;

/** Kotlin's collectionSizeOrDefault (see collections.ArrayUtil). */
public class CollectionUtils extends collections.ArrayUtil {
}
