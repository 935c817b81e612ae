package defaults;

/** The shared default value a builder holds until it is given another (DatabaseSchemaValidator(7)). */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
