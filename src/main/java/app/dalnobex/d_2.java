package app.dalnobex;

import com.google.android.gms.internal.measurement.i3_2;

/**
 * The DAO component's builder under its short name (ProfileMessageWriter of kind 5): the database
 * goes in w, and o() builds the component, failing when no database was set.
 */
public final class d_2 {
    public final int kind;
    public Object w;

    public d_2(int kind) {
        this.kind = kind;
    }

    public i3_2 o() {
        ProfileMessageWriter writer = new ProfileMessageWriter(kind);
        writer.value = w;
        return writer.getDatabase();
    }
}
