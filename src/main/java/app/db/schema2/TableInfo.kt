package app.db.schema2

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase as BackendRequest

/**
 * Schema information of a table: its columns, foreign keys and indices.
 */
class TableInfo(
    val name: String,
    val columns: Map<String, ColumnInfo>,
    val foreignKeys: Set<ForeignKey>,
    val indices: Set<Index>?
)  {

    /**
     * Indices are compared only when both sides have them, so a TableInfo whose indices are
     * unknown equals one with the same name, columns and foreign keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false

        if (name != other.name) return false
        if (columns != other.columns) return false
        if (foreignKeys != other.foreignKeys) return false
        if (indices != null && other.indices != null) {
            return indices == other.indices
        }
        return true
    }

    /**
     * Indices are left out of the hash because equals can treat two different index sets as
     * matching when one of them is null.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableInfo{" +
                "name='" + name + '\''.toString() +
                ", columns=" + columns +
                ", foreignKeys=" + foreignKeys +
                ", indices=" + indices +
                '}'.toString()
    }

    companion object {
        /**
         * Reads the table columns, foreign keys and indices from the given
         * database.
         *
         * @param database   The database to read the information from.
         * @param tableName  The table name.
         * @return A TableInfo containing the schema information.
         */
        @JvmStatic
        fun read(database: BackendRequest, tableName: String): TableInfo {
            val columns = readColumns(database, tableName)
            val foreignKeys = readForeignKeys(database, tableName)
            val indices: Set<Index>? = readIndices(database, tableName)
            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        private fun readColumns(database: BackendRequest, tableName: String): Map<String, ColumnInfo> {
           // use closes the cursor even when the lambda returns from readColumns directly.
           database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            return if (cursor.columnCount > 0) {
                val nameIndex = cursor.getColumnIndex("name")
                val typeIndex = cursor.getColumnIndex("type")
                val notNullIndex = cursor.getColumnIndex("notnull")
                val pkIndex = cursor.getColumnIndex("pk")
                val defaultValueColumnIndex = cursor.getColumnIndex("dflt_value")

                val columns = mutableMapOf<String, ColumnInfo>()
                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameIndex)
                    val type = cursor.getString(typeIndex)
                    // Any nonzero notnull value counts as NOT NULL.
                    val notNull = cursor.getInt(notNullIndex) != 0
                    // In SQLite's table_info, pk is 0 for a column outside the primary key,
                    // otherwise its 1-based position within the key.
                    val primaryKeyPosition = cursor.getInt(pkIndex)
                    val defaultValue = cursor.getString(defaultValueColumnIndex)
                    // Keyed by column name, so a repeated name keeps only the last row read.
                    columns[name] = ColumnInfo(
                        primaryKeyPosition, 2, name, type, defaultValue,
                        notNull
                    )
                }
                // An empty result is returned as emptyMap() rather than the empty mutable map.
                if (columns.isNotEmpty()) columns else emptyMap()
            } else {
                emptyMap()
            }
           }
        }

        private fun readForeignKeys(
            database: BackendRequest,
            tableName: String
        ): Set<ForeignKey> {
            // this seems to return everything in order but it is not documented so better be safe
           database.query("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val tableColumnIndex = cursor.getColumnIndex("table")
            val onDeleteColumnIndex = cursor.getColumnIndex("on_delete")
            val onUpdateColumnIndex = cursor.getColumnIndex("on_update")
            // This reads every row and leaves the cursor past the end, which is why it is rewound
            // to before the first row just below.
            val ordered = readForeignKeyFieldMappings(cursor)
            val orderedKeys = ordered.sorted()
            cursor.moveToPosition(-1)
            val result = mutableSetOf<ForeignKey>()
            while (cursor.moveToNext()) {
                // Only the seq 0 row of each constraint creates a ForeignKey. Its other rows
                // contribute columns through orderedKeys. For example, id 0 with rows (seq 0, a to
                // x) and (seq 1, b to y) gives one key with columns [a, b] referencing [x, y].
                if (cursor.getInt(seqColumnIndex) != 0) {
                    continue
                }
                val id = cursor.getInt(idColumnIndex)
                val columnNames =  mutableListOf<String>()
                val refColumnNames =  mutableListOf<String>()
                for (key in orderedKeys) {
                    if (key.id == id) {
                        columnNames += key.from
                        refColumnNames += key.to
                    }
                }
                val refTable = cursor.getString(tableColumnIndex)
                val onDelete = cursor.getString(onDeleteColumnIndex)
                val onUpdate = cursor.getString(onUpdateColumnIndex)
                // result is a set, so identical constraints collapse into one entry.
                result += ForeignKey(refTable, onDelete, onUpdate, columnNames, refColumnNames)
            }
            return result
           }
        }

        /**
         * Expects the cursor before its first row and consumes every remaining row.
         */
        private fun readForeignKeyFieldMappings(cursor: Cursor): List<ForeignKeyColumn> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            val result =  mutableListOf<ForeignKeyColumn>()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)
                result += ForeignKeyColumn(id, seq, from, to)
            }
            return result
        }

        /**
         * @return `null` if the index information cannot be read,
         * otherwise all indices on this table
         */
        private fun readIndices(database: BackendRequest, tableName: String): Set<Index>? {
            database.query("PRAGMA index_list(`$tableName`)").use { cursor ->
            val nameColumnIndex = cursor.getColumnIndex("name")
            val originColumnIndex = cursor.getColumnIndex("origin")
            val uniqueIndex = cursor.getColumnIndex("unique")
            // If a needed column is absent, the whole index set is unknown, which equals treats as
            // matching anything.
            if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueIndex == -1) {
                return null
            }
            val result = mutableSetOf<Index>()
            while (cursor.moveToNext()) {
                // In index_list, origin "c" marks an index made by CREATE INDEX. "u" (UNIQUE
                // constraint) and "pk" (primary key) indices are skipped.
                if ("c" != cursor.getString(originColumnIndex)) {
                    // Ignore auto-created indices.
                    continue
                }

                val name = cursor.getString(nameColumnIndex)
                val unique = cursor.getInt(uniqueIndex) == 1
                // If any one index cannot be read, the whole set becomes null rather than a
                // partial set.
                val index = readIndex(database, name, unique) ?: return null
                result.add(index)
            }
            return result
            }
        }

        private fun readIndex(database: BackendRequest, name: String, unique: Boolean): Index? {
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
            val seqnoColumnIndex = cursor.getColumnIndex("seqno")
            val cidColumnIndex = cursor.getColumnIndex("cid")
            val nameColumnIndex = cursor.getColumnIndex("name")
            val descColumnIndex = cursor.getColumnIndex("desc")
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                // Expected columns are missing, so the index cannot be read.
                return null
            }
            // Both maps are keyed and sorted by seqno, so their values come out in the index's key
            // order whatever order the rows arrive in.
            val columnsMap = sortedMapOf<Int, String>()
            val ordersMap = sortedMapOf<Int, String>()
            while (cursor.moveToNext()) {
                val cid = cursor.getInt(cidColumnIndex)
                // Rows with a negative cid, the rowid or an expression, are not added as named
                // columns.
                if (cid < 0) {
                    continue
                }
                val seqno = cursor.getInt(seqnoColumnIndex)
                val columnName = cursor.getString(nameColumnIndex)
                // A positive desc value means the column is sorted descending.
                val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"

                columnsMap[seqno] = columnName
                ordersMap[seqno] = order
            }

            // columns and orders are parallel lists of equal length, in the same seqno order.
            return Index(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
            }
        }
    }
}
