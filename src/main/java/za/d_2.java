/*
 * Exposes Kotlin's shared default Random as the static field w.
 */
package za;

/** kotlin.random.Random's default generator. */
public final class d_2 {

    public static final kotlin.random.Random w = kotlin.random.Random.Default;

    private d_2() {
    }
}
