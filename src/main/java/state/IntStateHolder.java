package state;

/** The snapshot int state (mutableIntStateOf) made by h0.z0, with the accessors the auction view model calls. */
public final class IntStateHolder extends l0.j1_2 {
    public IntStateHolder(int value) {
        super(value);
    }

    public int getInt() {
        return getIntValue();
    }

    public void setInt(int value) {
        setIntValue(value);
    }

    public void update(int value) {
        setIntValue(value);
    }
}
