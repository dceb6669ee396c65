package app.query.statement

import app.dao.ColumnDef
import app.dao.SourceHolder

/** Stands for a DAO query's WHERE condition (greenDAO-style, not served). */
class ConditionEntry(
    @JvmField val column: ColumnDef,
    @JvmField val operator: String,
    @JvmField val flag: Boolean,
    @JvmField val value: Any?,
    @JvmField val values: Array<Any?>?,
)

/** Stands for a built DAO query bound to the thread that made it. */
open class BaseQuery(
    @JvmField val owner: SourceHolder,
    @JvmField val sql: String,
    @JvmField val parameters: Array<String?>,
) {
    @JvmField val ownerThread: Thread = Thread.currentThread()
    @JvmField val daoRef = DaoRef(owner)

    class DaoRef(@JvmField val dao: SourceHolder)
}

/** Stands for a DAO query that reads a list. */
class ListQuery(owner: SourceHolder, sql: String, parameters: Array<String?>) : BaseQuery(owner, sql, parameters)

/** Stands for a DAO query's maker; [obtain] gives this thread's query. */
class QueryFactory(
    private val dao: SourceHolder,
    private val sql: String,
    private val args: Array<String?>,
    private val kind: Int,
) {
    fun obtain(): Any = ListQuery(dao, sql, args)
}
