/*
 * Builds a two-slot object whose meaning depends on the constructor used. Each interface method
 * casts `first` and `second` to the types it needs. The roles include a weak-value cache guarded
 * by a lock, a main-thread queue of pending actions, word-boundary navigation over text, a Room
 * dependency query, rollout parsing from two config stores, and reading a constraint set from XML
 * into a `SparseArray`. A caller must build the instance with the slot types a method expects
 * before calling it, because any mismatch fails at the cast with a `ClassCastException`.
 */
package app.bridge

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.work.impl.WorkDatabase_Impl

import app.cache2.ReferenceCache

import app.core2.AppHelpers

import app.debug2.ActionDispatcher

import io.reactivex.disposables.Disposable as SubscriptionHandle

import app.base.FragmentAdapter

import app.input.key.UiHelpers

import app.reminder2.BaseResult

import app.task.TaskDispatcher

import app.util2.AppUtils

import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.zzaqh
import com.google.android.gms.internal.ads.zzaqm
import com.google.android.gms.internal.measurement.zzdh
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zzir

import measure.HeightState

import dao.MusicDataInsertAdapter

import download2.DownloadResult

import purchases.PurchaseState
import purchases.PurchaseStateTrimmer

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.text.BreakIterator
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import io.reactivex.SingleObserver

import org.json.JSONException
import org.xmlpull.v1.XmlPullParserException

import lifecycle.LifecycleHelper

import executors.MainThreadExecutor

import so.DownloadTask

import ads.AdLoadCallback

import remoteconfig.ConfigStore
import remoteconfig.ConfigSnapshot

import app.remote.ConfigParseError as RemoteConfigParseException

import androidx.room.RoomSQLiteQuery as SqlQuery

import keys.KeyExtractor

import rollouts.RolloutEntry
import rollouts.RolloutEntryBuilder
import rollouts.RolloutsState

import app.action.PendingAction as QueuedToast

import actions.ActionClickListener
import actions.ActionScope

import stacktrace.StackTraceTrimmer

import textbreak.WordBreaker

import androidx.constraintlayout.widget.ConstraintAttribute as CustomAttributeParser
import constraints.LayoutConstraint
import constraints.LayoutConstraintSet

import singles.SuccessHookSource

/**
 * Every method reads the two untyped slots through unchecked casts, so one instance serves only
 * the methods whose slot types match how it was constructed.
 */
class DelegatingAdapter : ActionMediaLoader, zzaqh, SingleObserver<Any?>, ReferenceCache, zzir, PurchaseStateTrimmer, ActionClickListener, StackTraceTrimmer {

    /**
     * Primary slot, such as a map, queue, delegate, text, key extractor or config store. It is a
     * public JvmField, so Java callers can also read or replace it directly.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, such as a lock, handler, word breaker, scratch map or fallback store,
     * depending on the role in use.
     */
    @JvmField
    var second: Any? = null

    constructor() {}

    /**
     * Stores both values as given, with no type checks; the checks happen later at each method's
     * cast.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    // Stores the arguments in reverse order; the flag only selects this overload.
    constructor(second: Any?, first: Any?, reversed: Boolean) {
        this.second = second
        this.first = first
    }

    /**
     * `first` keeps the database that `getDependentWorkIds` queries. An id of 9 builds the insert
     * adapter with 4, and any other id builds it with 1.
     */
    constructor(database: WorkDatabase_Impl, id: Int) {
        first = database
        when (id) {
            9 -> second = MusicDataInsertAdapter(database, 4)
            else -> second = MusicDataInsertAdapter(database, 1)
        }
    }

    /**
     * Level 7 gives the map-plus-lock pair used by `put`, `get2`, `lock` and `unlock`. Level 11
     * gives a main-looper handler and executor. Any other level gives a map plus the `SparseArray`
     * that `parseConstraintSet` fills.
     */
    constructor(level: Int) {
        when (level) {
            7 -> {
                first = HashMap<Any?, Any?>()
                second = ReentrantLock()
            }
            11 -> {
                // The same handler sits in `second` and inside the executor in `first`, so both
                // post to the main thread.
                val handler = Handler(Looper.getMainLooper())
                second = handler
                first = MainThreadExecutor(handler)
            }
            else -> {
                first = HashMap<Any?, Any?>()
                second = SparseArray<Any?>()
            }
        }
    }

    constructor(tables: Array<String>, heightState: HeightState) {
        second = heightState
        first = tables
    }


    /**
     * Forwards the event to the `zzdh` in `first`. A `RemoteException` is logged and swallowed,
     * and it is logged only when the value read from the second slot is not null. The caller never
     * sees the failure.
     */
    override fun e(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        try {
            (this.first as zzdh).zza(origin, name, params, timestamp)
        } catch (e: RemoteException) {
            val service = (this.second as AppMeasurementDynamiteService).a
            if (service != null) {
                val logger = service.i
                zzhj.d(logger)
                logger.i.c("Event interceptor threw exception", e)
            }
        }
    }



    /**
     * Wraps the value in a `WeakReference`, so the map never keeps it alive. The lock is the same
     * one exposed through `lock()` and `unlock()`, so a caller holding it blocks `put`.
     */
    override fun put(key: Any?, value: Any?) {
        val lock = second as ReentrantLock
        lock.lock()
        try {
            (first as HashMap<Any?, Any?>)[key] = WeakReference(value)
        } finally {
            lock.unlock()
        }
    }


    /**
     * Returns the ids of work specs whose prerequisite is `str`. A null argument binds SQL NULL,
     * and `prerequisite_id=NULL` matches no row, so null yields an empty list.
     */
    fun getDependentWorkIds(str: String?): ArrayList<String> {
        val query = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        if (str == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, str)
        }
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        // The cursor is read directly from the database held in `first`.
        val cursor = androidx.room.util.query(database, query, false, null)
        try {
            // Presizing with the cursor count avoids regrowth; the list keeps the row order the
            // query returns.
            val arrayList = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
            return arrayList
        } finally {
            // Closing the cursor and releasing the query happen even when reading throws; the
            // release returns the query object to Room's shared pool.
            cursor.close()
            query.release()
        }
    }

    /**
     * Two values are equal when their extracted keys are equal, even if they are different
     * objects. `==` treats two null keys as equal.
     */
    override fun areValuesEqual(value: Any?, another: Any?): Boolean {
        val extractor = first as KeyExtractor<Any?, *>
        return extractor.extractKey(value) == extractor.extractKey(another)
    }


    /**
     * Delegates fully to the function stored in `first`.
     */
    override fun applyWith(scope: ActionScope, value: Any?): Any? {
        return (first as Function2<ActionScope, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Returns null both for an absent key and for a value that has already been garbage-collected,
     * so callers cannot tell the two apart.
     */
    override fun get2(key: Any?): Any? {
        val reference = (first as HashMap<Any?, Any?>)[key] as Reference<*>?
        if (reference != null) {
            return reference.get()
        }
        return null
    }

    /**
     * Passes the subscription handle straight to the downstream observer in `first`.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        (first as SingleObserver<Any?>).onSubscribe(handle)
    }



    override fun onError(t: Throwable) {
        (first as SingleObserver<Any?>).onError(t)
    }

    /**
     * Runs the hook from `second` before notifying downstream. If the hook throws, fatal errors
     * are rethrown by `throwIfFatal`, and others go to `onError` in place of `onSuccess`.
     * Downstream therefore gets exactly one of the two calls.
     */
    override fun onSuccess(r: Any) {
        try {
            ((second as SuccessHookSource).onSuccessHook as ActionDispatcher).accept(r)
        } catch (th: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th)
            onError(th)
            return
        }
        (first as SingleObserver<Any?>).onSuccess(r)
    }

    /**
     * Builds a failure message from a fixed prefix, the string in `first` and the description,
     * logs it, then notifies the callback in `second` with null.
     */
    override fun zza(zzaqm: zzaqm) {
        val description = zzaqm.toString()
        val message = LifecycleHelper.concat(first as String, "\n", description, StringBuilder("Failed to load URL: "))
        val logLevel = zze.b
        zzo.g(message)
        (second as AdLoadCallback).zzc(null)
    }

    /**
     * `lock()` and `unlock()` use the same lock as `put`, so callers can group several operations
     * under it.
     */
    override fun lock() {
        (second as ReentrantLock).lock()
    }

    override fun unlock() {
        (second as ReentrantLock).unlock()
    }



    /**
     * Traces of 1024 frames or fewer come back unchanged. Longer ones go to the trimmer at index 0
     * of `first`; if that result still exceeds 1024, the helper in `second` trims it. For example,
     * 2000 frames cut to 1500 by the first trimmer are then passed to the helper.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        var array = stackTrace
        if (array.size <= 1024) {
            return array
        }
        val trimmers = first as Array<StackTraceTrimmer>
        for (index in 0 until 1) {
            val trimmer = trimmers[index]
            if (array.size <= 1024) {
                break
            }
            array = trimmer.trimStackTrace(stackTrace)
        }
        if (array.size > 1024) {
            array = (second as AppHelpers).trimStackTrace(array)
        }
        return array
    }

    /**
     * Steps forward through boundaries and skips any boundary whose character is whitespace. If
     * the boundaries of "ab  cd" are 0, 2, 4 and 6, offset 0 moves to 2, which is a space, then to
     * 4, which is 'c', so the result is 4.
     */
    override fun findNextNonSpace(offset: Int): Int {
        var current = offset
        do {
            val wordBreaker = second as WordBreaker
            wordBreaker.checkOffset(current)
            current = (wordBreaker.breakIterator as BreakIterator).following(current)
            // -1 is `BreakIterator.DONE`, meaning there is no further boundary.
            if (current == -1) return -1
            // Reaching the text length also gives -1, so the end of the text is never returned.
            if (current == (first as CharSequence).length) return -1
        } while (Character.isWhitespace((first as CharSequence)[current]))

        return current
    }

    /**
     * Looks at the character before each boundary. With the same boundaries, offset 6 moves to 4,
     * where index 3 is a space, then to 2, where index 1 is 'b', so the result is 2.
     */
    override fun findPrevNonSpace(offset: Int): Int {
        var current = offset
        while (true) {
            val wordBreaker = second as WordBreaker
            wordBreaker.checkOffset(current)
            current = (wordBreaker.breakIterator as BreakIterator).preceding(current)
            if (current == -1) return -1
            // A boundary at 0 has no preceding character and gives -1, so the start of the text is
            // never returned.
            if (current == 0) return -1
            if (!Character.isWhitespace((first as CharSequence)[current - 1]))
                return current
        }
    }

    override fun trimToSize(size: Int) {

    }

    /**
     * Tests the character at the boundary, so it can return 0. With the same boundaries, offset 6
     * moves to 4, which is 'c', so the result is 4.
     */
    override fun findPrevBreakNonSpace(offset: Int): Int {
        var current = offset
        do {
            val wordBreaker = second as WordBreaker
            wordBreaker.checkOffset(current)
            current = (wordBreaker.breakIterator as BreakIterator).preceding(current)
            if (current == -1) return -1
        } while (Character.isWhitespace((first as CharSequence)[current]))

        return current
    }

    /**
     * Tests the character before the boundary and has no length check, so it can return the text
     * length. From offset 0, boundary 2 follows 'b', so the result is 2.
     */
    override fun findNextBreakNonSpace(offset: Int): Int {
        var current = offset
        do {
            val wordBreaker = second as WordBreaker
            wordBreaker.checkOffset(current)
            current = (wordBreaker.breakIterator as BreakIterator).following(current)
            if (current == -1) return -1
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))

        return current
    }




    // Removes every item whose key has already been counted seven times.
    override fun trimOverLimit(state: PurchaseState) {
        // `second` is only scratch space for per-key counts; clearing it makes each call start
        // fresh.
        val counts = second as LinkedHashMap<Any?, Any?>
        counts.clear()
        val items = state.items
        // Removing through the iterator edits `state.items` in place and keeps the order. The
        // first seven items per key survive, so for nine items sharing one key, the eighth and
        // ninth are dropped. Removed items are not counted.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()

            val key: Any? = (first as KeyExtractor<Any?, *>).extractKey(item)
            val count = counts[key] as Int? ?: 0
            if (count == 7) {
                iterator.remove()
            } else {
                counts[key] = count.plus(1)
            }
        }
    }



    /**
     * Ends every unfinished download with `CANCELED` and removes it. The remaining finished ones
     * are then posted to the handler in `second`. An empty list returns before anything is posted.
     */
    fun cancelUnfinished(toastList: ArrayList<DownloadTask>) {
        if (toastList.size <= 0) return
        toastList.size

        val iterator = toastList.iterator()
        while (iterator.hasNext()) {
            val download = iterator.next()
            if (!download.finished) {
                download.dispatcher.onTaskEnd(download, DownloadResult.CANCELED, null)
                iterator.remove()
            }
        }

        (second as Handler).post(TaskDispatcher(toastList, 22))
    }

    /**
     * Does not add to the queue in `first` directly; it only reads the queue's head and size.
     */
    fun enqueue(toast: QueuedToast) {
        val type = toast.actionType
        val toastQueueList = first as LinkedList<QueuedToast>
        // Type 3 is dropped when the head of the queue is type 1.
        if (type == 3) {
            val removeToast = toastQueueList.peek()
            if (removeToast != null) {
                if (removeToast.actionType == 1) {
                    return
                }
            }
        }
        // Type 4 runs at once only when the queue is empty and the caller is on the main looper
        // thread; every other case is posted to the handler in `second`.
        if (toast.actionType == 4 && toastQueueList.isEmpty() && Thread.currentThread() == Looper.getMainLooper().thread) {
            toast.run()
            return
        }
        val result = BaseResult(this, toast, false, 19)
        (second as Handler).post(result)
    }

    @Throws(RemoteConfigParseException::class)
    fun parseRolloutsState(snapshot: ConfigSnapshot): RolloutsState {
        val rollouts = snapshot.rolloutsMetadata
        val templateVersion = snapshot.templateVersion
        val hashSet = HashSet<RolloutEntry>()
        for (index in 0 until rollouts.length()) {
            try {
                val rollout = rollouts.getJSONObject(index)
                val rolloutId = rollout.getString("rolloutId")
                val parameterKeys = rollout.getJSONArray("affectedParameterKeys")
                // With keys ["a","b"], a warning is logged and only "a" is used.
                if (parameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", *arrayOf<Any?>(rolloutId, parameterKeys)))
                }
                // An empty key array yields "" as the parameter key.
                val parameterKey = parameterKeys.optString(0, "")
                val activeSnapshot = (first as ConfigStore).current()
                var parameterValue: String? = null
                if (activeSnapshot != null) {
                    // A key missing from the active configs throws `JSONException`, which is
                    // mapped to null so that the defaults are tried next.
                    parameterValue = try {
                        activeSnapshot.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                }
                if (parameterValue == null) {
                    // Fall back to the default values, or an empty string
                    val defaultSnapshot = (second as ConfigStore).current()
                    var defaultValue: String? = null
                    if (defaultSnapshot != null) {
                        try {
                            defaultValue = defaultSnapshot.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    parameterValue = if (defaultValue != null) defaultValue else ""
                }
                val code = RolloutEntry.CODE
                val builder = RolloutEntryBuilder()
                if (rolloutId == null) throw NullPointerException("Null rolloutId")
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) throw NullPointerException("Null variantId")
                builder.variantId = variantId
                if (parameterKey == null) throw NullPointerException("Null parameterKey")
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                // Sets bit 1 of `setFlags` once the template version has been assigned, before
                // `build()` runs.
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                hashSet.add(builder.build())
            } catch (e: JSONException) {
                throw RemoteConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        // The returned state holds the entries in no particular order.
        return RolloutsState(hashSet)
    }



    /**
     * Same weak-value store as `put`, but without taking the lock.
     */
    override fun insert(key: Any?, value: Any?) {
        (first as HashMap<Any?, Any?>)[key] = WeakReference(value)
    }

    /**
     * Runs the head action without removing it, then schedules the next step after
     * `toast.duration`.
     */
    fun runNext() {
        val toastQueueList = first as LinkedList<QueuedToast>
        if (toastQueueList.isEmpty()) return
        val toast = toastQueueList.peek()
        toast.run()
        if (toast.actionType == 1) {
            // Wait for the fragment's animation to finish, 300 ms by default
            val fragment = AppUtils.findLastFragment(toast.manager)
            var t = 300L
            if (fragment != null) {
                val transitionState = (fragment as FragmentAdapter).transitionState
                val animationRes = transitionState.exitAnimResId
                // `Int.MIN_VALUE` means no animation resource is set, so the duration comes from
                // the held `Animation` object. If there is none, 300 is kept.
                if (animationRes == Int.MIN_VALUE) {
                    val holder = transitionState.animationHolder
                    if (holder != null) {
                        val animation = holder.auxiliary as Animation?
                        if (animation != null) {
                            t = animation.duration
                        }
                    }
                } else {
                    try {
                        // If loading fails, the error is printed and the 300 ms default is kept.
                        t = AnimationUtils.loadAnimation(transitionState.fragment, animationRes).duration
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Only type 1 overwrites the duration; every other type keeps its existing value.
            toast.duration = t
        }
        val runnable = TaskDispatcher(this, 27)
        (second as Handler).postDelayed(runnable, toast.duration)
    }

    /**
     * Reads only the first `id` attribute and returns after it, so a tag without one stores
     * nothing.
     */
    fun parseConstraintSet(context: Context, xml: XmlResourceParser) {
        val constraintSet = LayoutConstraintSet()
        val attributeCount = xml.getAttributeCount()
        for (j in 0 until attributeCount) {
            val attributeName = xml.getAttributeName(j)
            val attributeValue = xml.getAttributeValue(j)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var id = -1
                // A value such as "@+id/title" is looked up by the name after the slash through
                // `getIdentifier`.
                if (attributeValue.contains("/")) {
                    id = context.resources.getIdentifier(attributeValue.substring(attributeValue.indexOf('/') + 1), "id", context.packageName)
                }
                if (id == -1) {
                    if (attributeValue.length > 1) {
                        // Drops the first character and parses the rest as an integer. A
                        // non-numeric rest throws `NumberFormatException`, which is outside the
                        // try block and propagates.
                        id = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = xml.getEventType()
                    var constraint: LayoutConstraint? = null
                    // Event numbers follow `XmlPullParser`: 0 is start of document, 1 is end of
                    // document, 2 is a start tag and 3 is an end tag.
                    parsing@ while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are matched after lowercasing, while start tags are
                                    // matched case-sensitively.
                                    val endTag = when (xml.getName().lowercase(Locale.ROOT)) {
                                        "guideline" -> 3
                                        "constraint" -> 1
                                        "constraintoverride" -> 2
                                        "constraintset" -> 0
                                        else -> -1
                                    }
                                    // The closing tag of the set ends parsing
                                    if (endTag == 0) {
                                        break@parsing
                                    }
                                    if (endTag == 1 || endTag == 2 || endTag == 3) {
                                        // Stores the pending constraint by its view id, then
                                        // clears it so later child tags must belong to a new
                                        // constraint.
                                        constraintSet.constraints.put(constraint!!.viewId, constraint)
                                        constraint = null
                                    }
                                }
                            } else {
                                val tagType = when (xml.getName()) {
                                    "Layout" -> 6
                                    "Motion" -> 7
                                    "ConstraintOverride" -> 1
                                    "PropertySet" -> 4
                                    "Transform" -> 5
                                    "Guideline" -> 2
                                    "CustomMethod" -> 9
                                    "Barrier" -> 3
                                    "CustomAttribute" -> 8
                                    "Constraint" -> 0
                                    else -> -1
                                }
                                when (tagType) {
                                    0 -> {
                                        constraint = LayoutConstraintSet.createConstraint(context, Xml.asAttributeSet(xml), false)
                                    }
                                    1 -> {
                                        // Only `ConstraintOverride` passes true to
                                        // `createConstraint`.
                                        constraint = LayoutConstraintSet.createConstraint(context, Xml.asAttributeSet(xml), true)
                                    }
                                    2 -> {
                                        constraint = LayoutConstraintSet.createConstraint(context, Xml.asAttributeSet(xml), false)
                                        constraint!!.layout.isGuideline = true
                                    }
                                    3 -> {
                                        constraint = LayoutConstraintSet.createConstraint(context, Xml.asAttributeSet(xml), false)
                                        constraint!!.layout.helperType = 1
                                    }
                                    4 -> {
                                        if (constraint == null) {
                                            // A child tag outside a constraint throws
                                            // `RuntimeException` with the line number, which
                                            // neither catch clause handles.
                                            throw RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber())
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(xml))
                                    }
                                    5 -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber())
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(xml))
                                    }
                                    6 -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber())
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(xml))
                                    }
                                    7 -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber())
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(xml))
                                    }
                                    8, 9 -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber())
                                        }
                                        CustomAttributeParser.parse(context, xml, constraint.customAttributes)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        } else {
                            xml.getName()
                        }
                        eventType = xml.next()
                    }
                } catch (e: XmlPullParserException) {
                    // A parser or IO error stops the loop after printing, but the partially filled
                    // set is still stored below.
                    e.printStackTrace()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
                (second as SparseArray<Any?>).put(id, constraintSet)
                return
            }
        }
    }

}
