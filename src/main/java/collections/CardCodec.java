package collections;

/** kotlin.collections calls on arrays and lists (see collections.ArrayUtil). */
public class CardCodec extends collections.ArrayUtil {
}
