package app.db.schema2

import android.annotation.SuppressLint
import androidx.room.util.TableInfo as RoomTableInfo

/*
 * The parts of TableInfo that its file names: a column, a foreign key, an index, each holding the
 * androidx.room.util.TableInfo part of the same values and comparing, hashing and printing as it.
 */

@SuppressLint("RestrictedApi")
open class ColumnInfo(
    val primaryKeyPosition: Int,
    val createdFrom: Int,
    val name: String,
    val type: String?,
    val defaultValue: String?,
    val notNull: Boolean
) {
    val column = RoomTableInfo.Column(name, type ?: "", notNull, primaryKeyPosition, defaultValue, createdFrom)

    override fun equals(other: Any?): Boolean = other is ColumnInfo && column == other.column

    override fun hashCode(): Int = column.hashCode()

    override fun toString(): String = column.toString()
}

@SuppressLint("RestrictedApi")
open class ForeignKey(
    val referenceTable: String,
    val onDelete: String,
    val onUpdate: String,
    val columnNames: List<String>,
    val referenceColumnNames: List<String>
) {
    val foreignKey = RoomTableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames)

    override fun equals(other: Any?): Boolean = other is ForeignKey && foreignKey == other.foreignKey

    override fun hashCode(): Int = foreignKey.hashCode()

    override fun toString(): String = foreignKey.toString()
}

@SuppressLint("RestrictedApi")
open class Index(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>) {
    val index = RoomTableInfo.Index(name, unique, columns, orders)

    override fun equals(other: Any?): Boolean = other is Index && index == other.index

    override fun hashCode(): Int = index.hashCode()

    override fun toString(): String = index.toString()
}

/** One row of PRAGMA foreign_key_list, ordered by key id and then by column sequence. */
class ForeignKeyColumn(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<ForeignKeyColumn> {
    override fun compareTo(other: ForeignKeyColumn): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}
