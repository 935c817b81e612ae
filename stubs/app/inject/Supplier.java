package app.inject;

/** Stand-in for the dependency-injection provider interface (Dagger/javax Provider): get() supplies a value. */
public interface Supplier<T> {
    T get();
}
