package storage;

/** Another name the DAOs use for the Room database (see s4.RoomDatabase). */
public abstract class RoomDatabase extends persistence.RoomDatabase {
}
