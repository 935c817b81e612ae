/*
 * Implements TimeSource through one public mutable millisecond value, which starts at zero.
 */
package app.bridge.ui;

public final class TimestampHolder implements TimeSource {

    public long timeMillis;
}
