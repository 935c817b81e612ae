package tableinfo;

/** The expected-column name of the schema check (see app.db.schema2.ColumnInfo). */
public class ColumnInfo extends app.db.schema2.ColumnInfo {
    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        super(primaryKeyPosition, createdFrom, name, type, defaultValue, notNull);
    }
}
