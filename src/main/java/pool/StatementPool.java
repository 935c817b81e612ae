package pool;

/** Another name the DAOs use for a shared statement (see l.d_2). */
public abstract class StatementPool extends sql.StatementPool {
    public StatementPool(androidx.room.RoomDatabase database) {
        super(database);
    }
}
