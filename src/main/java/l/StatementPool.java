package l;

/** Another name the DAOs use for a shared statement (see l.d_2). */
public abstract class StatementPool extends l.d_2 {
    public StatementPool(androidx.room.RoomDatabase database) {
        super(database);
    }
}
