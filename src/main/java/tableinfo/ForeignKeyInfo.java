package tableinfo;

import java.util.List;

/** The expected-foreign-key name of the schema check (see app.db.schema2.ForeignKey). */
public class ForeignKeyInfo extends app.db.schema2.ForeignKey {
    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
