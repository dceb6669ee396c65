/*
 * Bundles several unrelated jobs behind seven untyped public fields whose meaning depends on how
 * the instance was set up: mapping chart values to pixels through three matrices around a
 * viewport, building and running a SELECT with WHERE, ORDER BY and LIMIT against a DAO, reading a
 * realtime config-update stream and scheduling retried template fetches, recording a changed key
 * and queuing one persist task, and assembling an upload runner from providers. Each constructor
 * fills the fields with the types that one group of methods casts them back to. The empty
 * constructor leaves every field null for callers to assign. A method called on an instance whose
 * fields hold other types fails at its first cast.
 */
package app.config

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Matrix
import android.graphics.Path
import android.util.Log
import app.backend.BackendLookup
import app.clock.TimerSource
import app.dao.ColumnDef
import app.dao.DaoAccessException
import app.dao.SourceHolder
import app.dao.schema.SqlHelper
import app.entries.EntryHolder
import app.files.FileStore
import app.inject.InstanceFactory
import app.inject.InstanceHolder
import app.lazy.LazySource
import app.meta.MetadataMap
import datastore.PreferenceFlow
import app.prefs.PreferenceStore
import app.provide.ValueSource
import app.holders.SharedStateHolder
import app.query.statement.BaseQuery
import app.query.statement.ConditionEntry
import app.query.statement.ListQuery
import app.query.statement.QueryFactory
import app.remote.ConfigParseError
import app.remote.ConfigUpdateError
import app.remoteconfig.RealtimeListener
import app.remoteconfig.TemplateFetcher
import app.retry.RetryTask
import app.scheduling.JobScheduling
import app.scheduling.UploadRunner
import app.session.KeySet
import app.session.MetadataStore
import app.session.PersistTask
import app.storage.EventStorage
import app.storage.MetricsStore
import app.sync.SyncGuard
import app.text.StringHelper
import app.time.ClockSource
import app.util.IteratorErrors
import app.viewport.PointD
import app.viewport.ViewportHolder
import app.work.BackgroundWorker
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

/**
 * As an InstanceFactory, get() builds an UploadRunner from the providers held in the fields.
 */
class ConfigHelper : InstanceFactory {
    /**
     * Field roles by constructor: the viewport one uses primary as the value matrix, secondary as
     * the offset matrix, source as a scratch inverse and buffer as a two-float point buffer. The
     * DAO one uses target for bind arguments, items for joins, primary for the condition
     * collector, secondary for ORDER BY text, buffer for an optional LIMIT and auxiliary for the
     * collation. The metadata one holds two MetadataMaps, a store, a name and a worker.
     */
    @JvmField
    var items: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var buffer: Any? = null

    @JvmField
    var auxiliary: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Sets up the layout used by the matrix methods; target must be the viewport whose touch
     * matrix sits between the value and offset matrices.
     */
    constructor(viewport: ViewportHolder) {
        primary = Matrix()
        secondary = Matrix()
        items = FloatArray(1)
        source = Matrix()
        buffer = FloatArray(2)
        auxiliary = Matrix()
        Matrix()
        target = viewport
    }

    /**
     * Appends the where clause to the query using the given builder.
     *
     * @param builder to where the where clause should be appended to.
     */
    fun appendWhereClause(builder: StringBuilder) {
        // The bind list is cleared on each call, so arguments from an earlier build never leak
        // into this one; queryList depends on this running before it adds the LIMIT argument.
        val bindArgs = target as ArrayList<Any?>
        bindArgs.clear()
        val joins = items as ArrayList<*>
        val iterator = joins.iterator()
        if (!iterator.hasNext()) {
            val collector = primary as SharedStateHolder
            if (!(collector.second as ArrayList<*>).isEmpty()) {
                builder.append(" WHERE ")
                // Each condition renders as T."column" followed by its operator, joined with AND.
                // For example, a flagged condition with value 5 and then one with values [1, 2]
                // give " WHERE T."a"… AND T."b"…" with bind arguments [5, 1, 2].
                val clauses = (collector.second as ArrayList<*>).listIterator()
                while (clauses.hasNext()) {
                    if (clauses.hasPrevious()) {
                        builder.append(" AND ")
                    }
                    val condition = clauses.next() as ConditionEntry
                    val column = condition.column
                    val state = SqlHelper.state
                    builder.append("T")
                    builder.append('.')
                    builder.append('"')
                    builder.append(column.name)
                    builder.append('"')
                    builder.append(condition.operator)
                    // A flagged condition contributes exactly one bind argument; otherwise all of
                    // its values are added in order, and a null values array adds none.
                    if (condition.flag) {
                        bindArgs.add(condition.value)
                        continue
                    }
                    val binders = condition.values
                    if (binders != null) {
                        for (binder in binders) {
                            bindArgs.add(binder)
                        }
                    }
                }
            }
            // This branch is only reached with an empty join list, so the check finds nothing; any
            // join entry instead ends in one of the two exceptions below.
            val remaining = joins.iterator()
            if (remaining.hasNext()) {
                throw IteratorErrors.nextAsError(remaining)
            }
            return
        }
        // Joins are not supported here.
        if (iterator.next() == null) {
            builder.append(" JOIN ")
            builder.append('"')
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * Retries a template fetch after a random delay of 0 to 3 seconds. When no retries remain,
     * every registered listener is notified of an error and nothing is scheduled.
     */
    fun scheduleFetch(retriesLeft: Int, targetVersion: Long) {
        if (retriesLeft == 0) {
            ConfigUpdateError("Unable to fetch the latest version of the template.")
            notifyListeners()
            return
        }
        val delay = (auxiliary as Random).nextInt(4)
        val task = RetryTask(this, retriesLeft, 3, targetVersion)
        val unit = TimeUnit.SECONDS
        (buffer as ScheduledExecutorService).schedule(task, delay.toLong(), unit)
    }

    /**
     * Converts a chart value to pixels through value, touch and offset matrices in that order. The
     * two-float buffer is reused across calls, so the result lives only in the pooled PointD
     * returned here.
     */
    fun toPixels(x: Float, y: Float): PointD {
        val point = buffer as FloatArray
        point[0] = x
        point[1] = y
        mapPoints(point)
        val pixelX = point[0].toDouble()
        val pixelY = point[1].toDouble()
        val result = PointD.pool.acquire() as PointD
        result.x = pixelX
        result.y = pixelY
        return result
    }

    /**
     * Returns the Lazy held in buffer, creating its value on first access; the receiver and
     * property are not used.
     */
    fun getValue(thisRef: PreferenceStore<*>, property: KProperty<*>): PreferenceFlow<*> {
        return (buffer as Lazy<*>).value as PreferenceFlow<*>
    }

    /**
     * Inverse of toPixels: a pixel position is mapped back to chart values and written into the
     * caller's PointD instead of a pooled one.
     */
    fun toValues(x: Float, y: Float, result: PointD) {
        val point = buffer as FloatArray
        point[0] = x
        point[1] = y
        invertPoints(point)
        result.x = point[0].toDouble()
        result.y = point[1].toDouble()
    }

    /**
     * Reads realtime update messages, each a JSON object that may span several lines.
     */
    @Throws(IOException::class)
    fun readUpdateStream(stream: InputStream) {
        // Lines are accumulated until one contains a closing brace. Then the text from the first
        // '{' to the last '}' is parsed. For example, the lines "{", "\"x\":1" and "}" yield one
        // message holding "\"x\":1" inside braces.
        val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
        var message = ""
        while (true) {
            val line = reader.readLine() ?: break
            message = StringHelper.concat(message, line)
            if (line.contains("}")) {
                val start = message.indexOf('{')
                var end = message.lastIndexOf('}')
                var json = ""
                if (start >= 0 && end >= 0 && start < end) {
                    end++
                    json = message.substring(start, end)
                }
                // If no brace pair was found, the accumulated text is dropped and reading goes on
                // with an empty message.
                message = json
                if (message.isEmpty()) {
                    continue
                }
                try {
                    val update = JSONObject(message)
                    // A server message that disables the feature notifies only the listener in
                    // source and stops reading the stream.
                    if (update.has("featureDisabled") && update.getBoolean("featureDisabled")) {
                        val listener = source as RealtimeListener
                        ConfigUpdateError("The server is temporarily unavailable. Try again in a few minutes.")
                        listener.notifyError()
                        break
                    }
                    // Checked under the same lock as notifyListeners. With no registered
                    // listeners, reading stops.
                    val empty = synchronized(this) {
                        (primary as LinkedHashSet<*>).isEmpty()
                    }
                    if (empty) {
                        break
                    }
                    if (update.has("latestTemplateVersionNumber")) {
                        // A fetch with 3 retries is scheduled only for a version newer than the
                        // stored one; a missing stored version counts as 0, so any positive
                        // version triggers a fetch.
                        val lastVersion = (target as TemplateFetcher).metadata.prefs.getLong("last_template_version", 0L)
                        val latestVersion = update.getLong("latestTemplateVersionNumber")
                        if (latestVersion > lastVersion) {
                            scheduleFetch(3, latestVersion)
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed message notifies all listeners and is logged, but the loop
                    // continues with the next lines.
                    ConfigParseError("Unable to parse config update message.", e.cause)
                    notifyListeners()
                    Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e)
                }
                message = ""
            }
        }
        // Both the reader and the underlying stream are closed once the loop ends by end of stream
        // or a break; an IOException thrown while reading skips these closes.
        reader.close()
        stream.close()
    }

    /**
     * Builds a SELECT over every column of the DAO's table, appends WHERE, ORDER BY and LIMIT,
     * then runs it and reads all rows. For columns [id, name] the select list is T."id",T."name".
     */
    fun queryList(): ArrayList<*> {
        val dao = source as SourceHolder
        val table = dao.config
        val state = SqlHelper.state
        val builder = StringBuilder("SELECT ")
        val columns = table.columnNames
        val count = columns.size
        for (i in 0 until count) {
            val column = columns[i]
            builder.append("T.\"")
            builder.append(column)
            builder.append('"')
            if (i < count - 1) {
                builder.append(',')
            }
        }
        val select = StringHelper.appendAndBuild(builder.append(" FROM \""), table.tableName, "\" T ")
        val query = StringBuilder(select)
        // Must run before the LIMIT argument is added, because appendWhereClause clears the bind
        // list.
        appendWhereClause(query)
        val orderBy = secondary as StringBuilder?
        if (orderBy != null && orderBy.length > 0) {
            query.append(" ORDER BY ")
            query.append(secondary as StringBuilder?)
        }
        val limit = buffer as Int?
        val bindArgs = target as ArrayList<Any?>
        // LIMIT is bound as the last argument, after every WHERE argument, matching the position
        // of its placeholder at the end of the SQL.
        if (limit != null) {
            query.append(" LIMIT ?")
            bindArgs.add(buffer as Int?)
            bindArgs.size
        }
        val sql = query.toString()
        val raw = bindArgs.toArray()
        val length = raw.size
        val args = arrayOfNulls<String>(length)
        // Bind arguments are passed to rawQuery as strings via toString(); null entries stay null.
        for (i in 0 until length) {
            val value = raw[i]
            if (value != null) {
                args[i] = value.toString()
            } else {
                args[i] = null
            }
        }
        val listQuery: BaseQuery = QueryFactory(dao, sql, args, 1).obtain() as ListQuery
        // The query object is tied to the thread that owns it, and calling it from another thread
        // throws before any SQL runs.
        if (Thread.currentThread() !== listQuery.ownerThread) {
            throw DaoAccessException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread")
        }
        val database = listQuery.owner.db.handle as SQLiteDatabase
        val parameters = listQuery.parameters
        val cursor: Cursor = database.rawQuery(listQuery.sql, parameters)
        val reader = listQuery.daoRef.dao as SourceHolder
        // The cursor is closed even when readList throws.
        try {
            return reader.readList(cursor)
        } finally {
            cursor.close()
        }
    }

    /**
     * Resolves each provider and constructs a new UploadRunner on every call. The context comes
     * from primary, and the clocks are created here rather than taken from a provider.
     */
    override fun get(): Any {
        val context = (primary as InstanceHolder).instance as Context
        val backends = (secondary as ValueSource).get() as BackendLookup
        val events = (target as ValueSource).get() as EventStorage
        val scheduler = (items as LazySource).get() as JobScheduling
        val executor = (source as ValueSource).get() as Executor
        val guard = (buffer as ValueSource).get() as SyncGuard
        val clock = ClockSource(25)
        val timer = TimerSource(25)
        val metrics = (auxiliary as ValueSource).get() as MetricsStore
        return UploadRunner(context, backends, events, scheduler, executor, guard, clock, timer, metrics)
    }

    fun listenForUpdates() {
        // Reads updates from the connection held in secondary. An IOException is only logged, and
        // the connection is disconnected on every path.
        val connection = secondary as HttpURLConnection
        try {
            val inputStream = connection.inputStream
            readUpdateStream(inputStream)
            inputStream.close()
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", e)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Appends the given columns to the ORDER BY clause, each followed by the given suffix.
     */
    fun orderBy(suffix: String, vararg columns: ColumnDef) {
        // Entries are comma-separated and each column is checked by the condition collector before
        // use. For example, orderBy(" ASC", a String column name and an Int column age) gives
        // T.'name' COLLATE NOCASE ASC,T.'age' ASC when the DAO constructor's collation is set.
        for (column in columns) {
            val current = secondary as StringBuilder?
            if (current == null) {
                secondary = StringBuilder()
            } else if (current.length > 0) {
                (secondary as StringBuilder).append(",")
            }
            val orderBy = secondary as StringBuilder
            (primary as SharedStateHolder).checkProperty(column)
            orderBy.append("T").append('.').append('\'').append(column.name).append('\'')
            if (String::class.java == column.type) {
                val collation = auxiliary as String?
                if (collation != null) {
                    (secondary as StringBuilder).append(collation)
                }
            }
            (secondary as StringBuilder).append(suffix)
        }
    }

    /**
     * Applies the same value, touch, offset order as mapPoints, so paths and points land in the
     * same pixel space.
     */
    fun transformPath(path: Path) {
        path.transform(primary as Matrix)
        path.transform((target as ViewportHolder).touchMatrix)
        path.transform(secondary as Matrix)
    }

    /**
     * Applies the inverse of the value, touch and offset matrices to the given points.
     */
    fun invertPoints(points: FloatArray) {
        // Inverses are applied in the reverse order of mapPoints (offset, then touch, then value),
        // reusing the scratch matrix in source for each step.
        val inverse = source as Matrix
        inverse.reset()
        (secondary as Matrix).invert(inverse)
        inverse.mapPoints(points)
        (target as ViewportHolder).touchMatrix.invert(inverse)
        inverse.mapPoints(points)
        (primary as Matrix).invert(inverse)
        inverse.mapPoints(points)
    }

    fun mapPoints(points: FloatArray) {
        (primary as Matrix).mapPoints(points)
        (target as ViewportHolder).touchMatrix.mapPoints(points)
        (secondary as Matrix).mapPoints(points)
    }

    /**
     * Translates by the content's left edge and, since height - (height - bottom) equals bottom,
     * by the content's bottom edge. For example, a content bottom of 450 gives a vertical offset
     * of 450, putting the origin at the content's bottom-left.
     */
    fun prepareOffsetMatrix() {
        val offset = secondary as Matrix
        offset.reset()
        val viewport = target as ViewportHolder
        val content = viewport.contentRect
        val left = content.left
        val height = viewport.chartHeight
        offset.postTranslate(left, height - (height - content.bottom))
    }

    /**
     * Shifts values so the minima sit at 0, then scales to pixels, with y negated so larger values
     * are drawn higher. For example, a content width of 300 and deltaX 10 give 30 pixels per unit.
     * A zero delta gives an infinite ratio, which becomes a scale of 0.
     */
    fun prepareValueMatrix(xMin: Float, deltaX: Float, deltaY: Float, yMin: Float) {
        val viewport = target as ViewportHolder
        val rangeX = viewport.contentRect.width() / deltaX
        val rangeY = viewport.contentRect.height() / deltaY
        val scaleX = if (rangeX.isInfinite()) 0.0f else rangeX
        val scaleY = if (rangeY.isInfinite()) 0.0f else rangeY
        val valueMatrix = primary as Matrix
        valueMatrix.reset()
        valueMatrix.postTranslate(-xMin, -yMin)
        valueMatrix.postScale(scaleX, -scaleY)
    }

    /**
     * Synchronized on this, the same lock readUpdateStream takes when checking the listener set.
     */
    @Synchronized
    fun notifyListeners() {
        val iterator = (primary as LinkedHashSet<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as RealtimeListener).notifyError()
        }
    }

    /**
     * Only the property name is kept, in items; the store is not used.
     */
    fun attach(dataStore: PreferenceStore<*>, property: KProperty<*>) {
        items = property.name
    }

    /**
     * A key that KeySet.update reports as unchanged returns early with no persist task. Otherwise
     * the key set is marked dirty, keeping its current reference, before a task is queued.
     */
    fun updateKey(key: String) {
        val map = source as MetadataMap
        synchronized(map) {
            if (!((map.keys as AtomicMarkableReference<*>).reference as KeySet).update(key)) {
                return
            }
            val reference = map.keys as AtomicMarkableReference<Any?>
            reference.set(reference.reference, true)
        }
        val task = PersistTask(map, 1)
        val pending = map.pendingTask as AtomicReference<Any?>
        // Only one persist task is queued at a time.
        do {
            // The task is submitted only if no task is pending. If another one is already pending
            // the loop exits, and if the slot was freed meanwhile the swap is retried.
            if (pending.compareAndSet(null, task)) {
                ((map.owner as ConfigHelper).secondary as BackgroundWorker).submit(task)
                break
            }
        } while (pending.get() == null)
    }

    /**
     * Each non-null condition's column is checked before it is stored; null extra entries are
     * added to the list unchecked.
     */
    fun where(condition: ConditionEntry, vararg more: ConditionEntry?) {
        val collector = primary as SharedStateHolder
        collector.checkProperty(condition.column)
        val conditions = collector.second as ArrayList<Any?>
        conditions.add(condition)
        for (extra in more) {
            if (extra is ConditionEntry) {
                collector.checkProperty(extra.column)
            }
            conditions.add(extra)
        }
    }

    /**
     * Sets up the query-builder layout. ORDER BY text and LIMIT start unset, and String columns in
     * orderBy get the NOCASE collation.
     */
    constructor(dao: SourceHolder) {
        source = dao
        target = ArrayList<Any?>()
        items = ArrayList<Any?>()
        primary = SharedStateHolder(dao)
        auxiliary = " COLLATE NOCASE"
    }

    /**
     * Sets up the metadata layout used by updateKey. The two maps differ only in the flag passed,
     * and the worker in secondary runs their persist tasks.
     */
    constructor(name: String, files: FileStore, worker: BackgroundWorker) {
        items = MetadataMap(this, false)
        source = MetadataMap(this, true)
        buffer = EntryHolder()
        auxiliary = AtomicMarkableReference<Any?>(null, false)
        target = name
        primary = MetadataStore(files)
        secondary = worker
    }

    /**
     * Leaves every field null; callers assign the fields directly before using the update-stream
     * or provider methods.
     */
    constructor()
}
