/*
 * SupportSQLiteQuery that holds a SQL string and optional positional arguments, and binds those
 * arguments to a program according to their Kotlin types.
 */
package db.sqlite

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class BoundSqlQuery(private val sql: String, private val bindArgs: Array<out Any?>?) : SupportSQLiteQuery {

    constructor(query: String) : this(query, null)

    override fun getSql(): String = sql

    /**
     * A null argument array counts as zero arguments, and bindTo then binds nothing.
     */
    override fun getArgCount(): Int = bindArgs?.size ?: 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        bindArgs?.forEachIndexed { index0, value ->
            val index = index0 + 1
            // Int, Short, Byte and Boolean widen to Long, with true becoming 1 and false 0. Float
            // widens to Double. Any other type, such as a List, throws an exception.
            when (value) {
                null -> statement.bindNull(index)
                is String -> statement.bindString(index, value)
                is Long -> statement.bindLong(index, value)
                is Int -> statement.bindLong(index, value.toLong())
                is Short -> statement.bindLong(index, value.toLong())
                is Byte -> statement.bindLong(index, value.toLong())
                is Double -> statement.bindDouble(index, value.toDouble())
                is Float -> statement.bindDouble(index, value.toDouble())
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                is ByteArray -> statement.bindBlob(index, value)
                else -> throw IllegalArgumentException(
                    "Cannot bind $value at index $index Supported types: Null, ByteArray, Float, " +
                            "Double, Long, Int, Short, Byte, String"
                )
            }
        }
    }
}
