package collections;

/** kotlin.collections calls on arrays and lists (see collections.ArrayUtil). */
public class ListOps extends collections.ArrayUtil {
}
