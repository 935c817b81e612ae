/*
 * Immutable pairing of a required payload with a priority. equals compares both fields using their
 * own equals methods, and toString always prints code=null.
 */
package app.model;

import com.google.android.datatransport.Priority;

public final class Event {

    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        // Only the payload is null-checked; the priority is stored as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            this.priority = priority;
        }
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event other = (Event) obj;
            if (!this.payload.equals(other.payload) || !priority.equals(other.priority)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so this evaluates as ((payload hash ^ constant) *
        // 1000003) ^ priority hash. Any int overflow in the multiplication wraps around.
        return (payload.hashCode() ^ 0xD5009D89)
            * 1000003
            ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }
}
