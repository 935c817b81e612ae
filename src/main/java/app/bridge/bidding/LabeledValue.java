/*
 * Holds an enum value with its label; toString returns the label alone, so any string rendering
 * shows only the label.
 */
package app.bridge.bidding;

public final class LabeledValue {
    public final String label;
    public final Object value;

    public LabeledValue(String label, Enum value) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
