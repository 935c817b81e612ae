/*
 * Exposes Kotlin's shared default random generator; the class cannot be instantiated.
 */
package random;

/** kotlin.random.Random's default generator. */
public final class Rng {

    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;

    private Rng() {
    }
}
