package arrays;

/** kotlin.collections calls on arrays and lists (see collections.ArrayUtil). */
public class ArrayUtils extends collections.ArrayUtil {
}
