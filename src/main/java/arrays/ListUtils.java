package arrays;

/** kotlin.collections calls on arrays and lists (see collections.ArrayUtil). */
public class ListUtils extends collections.ArrayUtil {
}
