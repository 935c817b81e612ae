package room;

/** Another name the DAOs use for the Room database (see s4.RoomDatabase). */
public abstract class BaseDatabase extends app.bridge.db.Database {
}
