package helpers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Map;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class CompositeHelper extends hashing.HashCombiner {

    /** Runs each statement on the database in turn. */
    public static void execAll(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    /** Puts the table's last column and gives the foreign-key set, sized for the keys to come. */
    public static <C, K> HashSet<K> addColumnAndKeys(Map<String, C> columns, String name, C column, int keyCount) {
        columns.put(name, column);
        return new HashSet<K>(keyCount);
    }

    /** The schema check's failure text: label, expected layout, separator, found layout. */
    public static String describeMismatch(String label, Object expected, String separator, Object found) {
        return label + expected + separator + found;
    }
}
