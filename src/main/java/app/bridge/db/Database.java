package app.bridge.db;

/** Another name the DAOs use for the Room database (see s4.RoomDatabase). */
public abstract class Database extends s4.RoomDatabase {
}
