/*
 * A labelled on/off switch that starts disabled with an empty label.
 */
package app.bridge;

public final class Flag {
    public boolean enabled;
    public String label;

    public Flag() {
        this.enabled = false;
        this.label = new String();
    }
}
