/*
 * Base for objects built either from content text or from a database, holding one cached statement
 * built from createSql() and a flag marking it in use. acquireStatement hands out the cached
 * statement when the flag is free and a fresh one otherwise, and release clears the flag only for
 * the cached one, so each acquire needs a matching release. While no export name is known, parse
 * reads it from the content's Header; once one is known, later parses bump the version counter.
 */
package app.zallavio.support

import db.j_2
import java.util.concurrent.atomic.AtomicBoolean
import app.digest.c_2
import androidx.compose.runtime.MutableState as w0_2
import q4.g
import q4.h_2
import q4.i_2
import r4.f_2
import wa.t_2

abstract class SqlStatementSource {
    /**
     * The database constructor leaves this unset, and reading it before it is set throws.
     */
    lateinit var content: String
    var exportAs: String? = null
    val lock = AtomicBoolean(false)
    /**
     * Built on first use. It needs database, so an instance made from content alone fails here.
     */
    val statementCache: Lazy<j_2> = lazy {
        val db = database!!
        db.a()
        db.b()
        db.g().F().c(createSql())
    }
    var database: t_2? = null

    // Bumped when content is parsed again once an export name is known
    var updateCounter: w0_2<Long>? = null

    constructor(content: String) {
        System.nanoTime()
        this.content = content
    }

    constructor(database: t_2) {
        this.database = database
    }

    open fun acquireStatement(): j_2 {
        val db = database!!
        db.a()
        // Reuse the cached statement unless it is already in use
        return if (lock.compareAndSet(false, true)) {
            statementCache.value
        } else {
            // This fresh statement is not the cached one, so release ignores it.
            val sql = createSql()
            db.a()
            db.b()
            db.g().F().c(sql)
        }
    }

    open fun register() {
        try {
            parse(content)
            exportAs?.let { name ->
                f_2.b.a[name] = c_2(27)
            }
        } catch (ignored: i_2) {
        }
    }

    open fun release(statement: j_2) {
        // This is an identity check, so a statement made while the cached one was busy leaves the
        // flag set. Reading value here builds the cached statement if it was never built.
        if (statement === statementCache.value) {
            lock.set(false)
        }
    }

    open fun bumpVersion() {
        val counter = updateCounter
        if (counter != null) {
            counter.value = (counter.value as Number).toLong() + 1L
        }
    }

    open fun parse(content: String) {
        this.content = content
        try {
            val json = h_2.c(content)
            val isMainViewer = exportAs == null
            if (isMainViewer) {
                val header = json.A("Header")
                if (header is g) {
                    val group = header as g
                    exportAs = group.D("exportAs")
                }
            }
            // This is skipped on the parse that first reads the name, so the first parse never
            // bumps the counter.
            if (!isMainViewer) {
                this.bumpVersion()
            }
        } catch (e: Exception) {
        }
    }

    abstract fun createSql(): String
}
