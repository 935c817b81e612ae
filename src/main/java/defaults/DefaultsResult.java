package defaults;

/** A count paired with the value it was counted against. */
public final class DefaultsResult {
    public final int count;
    public final Defaults value;

    public DefaultsResult(int count, Defaults value) {
        this.count = count;
        this.value = value;
    }
}
