package tableinfo;

import java.util.List;

/** The expected-index name of the schema check (see app.db.schema2.Index). */
public class IndexInfo extends app.db.schema2.Index {
    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        super(name, unique, columns, orders);
    }
}
