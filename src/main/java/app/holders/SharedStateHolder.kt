/*
 * One class fills several unrelated roles, chosen by the constructor and the kind field, and keeps
 * all its state in two untyped slots, first and second. Each method casts those slots to the types
 * its role expects, so a method only works on an instance built for its role. The roles are a
 * lazily computed delegate value, a linked queue whose producer and consumer AtomicReferences
 * share nodes, a grouped map of pool keys to value lists kept on a circular list around a head
 * entry, and a synchronized FIFO of pending items with a timed wait. Other roles run Room reads
 * and inserts on a WorkDatabase_Impl, or forward Glide, RxJava and media3 callbacks to objects
 * stored in the slots.
 */
package app.holders

import androidx.work.impl.WorkDatabase_Impl
import arrays.ArrayBuffer
import tts.CallbackHolder
import callbacks.CallbackRequest
import dao.InsertAdapter
import androidx.room.RoomDatabase as Database
import androidx.room.RoomSQLiteQuery as Query
import androidx.room.util.query as queryDb
import io.reactivex.internal.disposables.DisposableHelper as DisposalHelper
import engine.DataLoadGenerator
import entity.EntityRow
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import lazyinit.Initializer
import lazyinit.Uninitialized
import kotlin.reflect.KProperty
import lists.ItemList
import loaders.Loader
import androidx.media3.common.util.Log
import androidx.media3.extractor.DiscardingTrackOutput as DiscardingTrackSink
import androidx.media3.extractor.TrackOutput as TrackSink
import com.bumptech.glide.load.model.ModelLoader.LoadData
import nodes.LinkedNode
import androidx.media3.exoplayer.source.SampleQueue as SampleTrack
import pool.LinkedEntry
import pool.PoolKey
import queues.SimpleQueue
import reactive.SingleResultObserver
import references.DisposableReference
import results.ResultListener
import com.bumptech.glide.load.model.Model
import schema.Property
import schema.PropertyException
import tasks.RequestTask

public class SharedStateHolder : CallbackHolder, ResultListener, SingleResultObserver<Any?>, SimpleQueue<Any?>, com.bumptech.glide.load.data.DataFetcher.DataCallback<Any?> {

  // selects which of the roles below this instance plays
  @JvmField
  val kind: Int
  @JvmField
  var first: Any? = null
  @JvmField
  var second: Any? = null

  public constructor(kind: Int, second: Any?, first: Any?) {
    this.kind = kind
    this.second = second
    this.first = first
  }

  public constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  public constructor(second: Any?, kind: Int) {
    this.kind = kind
    this.second = second
  }

  public constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Kind 11 pairs the database with InsertAdapter variant 7, and any other kind with variant 2;
   * insertItem writes through this adapter.
   */
  public constructor(database: WorkDatabase_Impl, kind: Int) {
    this.kind = kind
    when (kind) {
      11 -> {
        first = database
        second = InsertAdapter(database, 7)
      }

      else -> {
        first = database
        second = InsertAdapter(database, 2)
      }
    }
  }

  /**
   * Kind 15 keeps the model that checkProperty validates against.
   */
  public constructor(model: Model) {
    this.kind = 15
    this.first = model
    this.second = ArrayList<Any?>()
  }

  public constructor(loader: Loader) {
    this.kind = 4
    this.second = Collections.synchronizedMap(HashMap<Any?, Any?>())
    this.first = loader
  }

  /**
   * Kind 3 starts second as the Uninitialized.VALUE sentinel, which getValue replaces on the first
   * read.
   */
  public constructor(initializer: Initializer) {
    this.kind = 3
    this.first = initializer
    this.second = Uninitialized.VALUE
  }

  // kind 3: the value, found by the initializer on first read
  operator fun <V> getValue(thisRef: Any, property: KProperty<*>): V {
    // Any stored result, even null, differs from the sentinel, so the initializer is not called
    // again after the first read.
    if (second === Uninitialized.VALUE) second = (first as Initializer)(thisRef, property)
    @Suppress("UNCHECKED_CAST")
    return second as V
  }

  public constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      13 -> {
        // producer and consumer both start on the same empty node
        val producer = AtomicReference<LinkedNode>()
        first = producer
        val consumer = AtomicReference<LinkedNode>()
        second = consumer
        val node = LinkedNode()
        // Both references point at one empty node, so isEmpty is true until offer links a node
        // after it.
        consumer.lazySet(node)
        producer.getAndSet(node)
      }

      17 -> {
        // Kind 17 starts with a head entry whose key is null and an empty key map.
        first = LinkedEntry(null)
        second = HashMap<PoolKey, LinkedEntry>()
      }

      else -> {
        first = ItemList(1)
        second = ArrayBuffer(16)
      }
    }
  }

  override fun runDeleteTask() {
    // Runs the request task with first as its argument and then clears the request's pending
    // field.
    val request = second as CallbackRequest
    RequestTask(request).execute(first as String?)
    request.pending = null
  }

  fun checkProperty(property: Property) {
    // With no model this is a no-op; otherwise the property must be the same instance as one of
    // the descriptor's properties, and an equal but distinct object is rejected with
    // PropertyException.
    val model = first as Model?
    if (model != null) {
      for (p in model.descriptor.properties) {
        if (property === p) {
          return
        }
      }
      throw PropertyException("Property '" + property.name + "' is not part of " + model)
    }
  }

  override fun onSubscribe(disposable: Disposable) {
    // Stores the disposable in the reference held in first through DisposalHelper.setOnce.
    DisposalHelper.setOnce(first as DisposableReference?, disposable)
  }

  override fun onLoadFailed(e: Exception) {
    val generator = second as DataLoadGenerator
    val expectedModelLoaderData = first as LoadData<*>?
    val loadingData = generator.loadingData
    // Callbacks are dropped unless the generator is still loading the very LoadData instance this
    // holder was given, so results of an older load are ignored.
    if (loadingData != null && loadingData === expectedModelLoaderData) {
      val originalKey = generator.originalKey
      val fetcher = expectedModelLoaderData!!.fetcher
      val dataSource = fetcher.dataSource
      generator.callback.onFetchFailed(originalKey, e, fetcher, dataSource)
    }
  }

  override fun onDataReady(data: Any?) {
    val generator = second as DataLoadGenerator
    val expectedModelLoaderData = first as LoadData<*>?
    val loadingData = generator.loadingData
    if (loadingData != null && loadingData === expectedModelLoaderData) {
      val diskCacheStrategy = generator.helper.diskCacheStrategy
      // Non-null data from a cacheable source is kept as dataToCache and the work is rescheduled;
      // null or non-cacheable data goes straight to onFetchReady.
      if (data != null && diskCacheStrategy.isDataCacheable(expectedModelLoaderData!!.fetcher.dataSource)) {
        generator.dataToCache = data
        generator.callback.reschedule()
      } else {
        val sourceKey = expectedModelLoaderData!!.sourceKey
        val fetcher = expectedModelLoaderData.fetcher
        val dataSource = fetcher.dataSource
        val originalKey = generator.originalKey
        generator.callback.onFetchReady(sourceKey, data, fetcher, dataSource, originalKey)
      }
    }
  }

  /**
   * Stops as soon as poll returns null or the queue reports empty after a removal.
   */
  fun drain() {
    while (true) {
      if (this.poll() == null) {
        return
      }
      if (this.isEmpty()) {
        return
      }
    }
  }

  @Synchronized
  fun addTail(item: PendingItem) {
    // Head and tail are either both null or both set; a head without a tail throws
    // IllegalStateException.
    val tail = second as PendingItem?
    if (tail != null) {
      tail.next = item
      second = item
    } else if (first as PendingItem? == null) {
      second = item
      first = item
    } else {
      throw IllegalStateException("Head present, but no tail")
    }
    (this as Object).notifyAll()
  }

  /**
   * Gets or creates the key's entry, moves it to just after the head, and returns its last value,
   * or null when it has none.
   */
  fun takeItem(key: PoolKey): Any? {
    val entries = second as HashMap<PoolKey, LinkedEntry>
    var entry = entries.get(key)
    if (entry == null) {
      entry = LinkedEntry(key)
      entries.put(key, entry)
    } else {
      // When an entry already exists, offer() is called on the passed key and the stored entry is
      // used.
      key.offer()
    }
    // unlink the entry and relink it right after the head
    val prev = entry.prev
    prev.next = entry.next
    entry.next.prev = prev
    entry.prev = first as LinkedEntry
    entry.next = entry.prev.next
    entry.next.prev = entry
    entry.prev.next = entry
    val values = entry.values
    // Values come off the end of the list, e.g. with three values the one at index 2 is returned.
    var size = if (values != null) values.size else 0
    return if (size > 0) {
      size = size - 1
      entry.values.removeAt(size)
    } else {
      null
    }
  }

  override fun isEmpty(): Boolean {
    // The queue is empty when the consumer has reached the producer's node.
    return (second as AtomicReference<LinkedNode>).get() === (first as AtomicReference<LinkedNode>).get()
  }

  fun getLongValue(key: String): Long? {
    // Returns null both when no row matches and when long_value is NULL.
    val query = Query.acquire("SELECT long_value FROM Preference where `key`=?", 1)
    query.bindString(1, key)
    val database: Database = first as WorkDatabase_Impl
    database.assertNotMainThread()
    val cursor = queryDb(database, query, false)
    // The finally block closes the cursor and releases the query even if reading throws.
    try {
      return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String> {
    val query = Query.acquire(
        "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
    // A null id binds SQL NULL, and `=` never matches NULL, so the result is an empty list.
    if (workSpecId == null) {
      query.bindNull(1)
    } else {
      query.bindString(1, workSpecId)
    }
    val database: Database = first as WorkDatabase_Impl
    database.assertNotMainThread()
    val cursor = queryDb(database, query, false)
    try {
      val arrayList = ArrayList<String>(cursor.count)
      while (cursor.moveToNext()) {
        arrayList.add(cursor.getString(0))
      }
      return arrayList
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun insertItem(row: EntityRow) {
    val database: Database = first as WorkDatabase_Impl
    database.assertNotMainThread()
    // setTransactionSuccessful is reached only when the insert does not throw, so a failed insert
    // is rolled back by endTransaction.
    database.beginTransaction()
    try {
      (second as InsertAdapter).insert(row)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Synchronized
  fun removeHead(): PendingItem? {
    val head = first as PendingItem?
    if (head != null) {
      val next = head.next
      first = next
      // Removing the last item also clears the tail, which keeps the invariant that addTail relies
      // on.
      if (next == null) {
        second = null
      }
    }
    return head
  }

  @Synchronized
  @Throws(InterruptedException::class)
  fun awaitHead(): PendingItem? {
    // Waits at most one second, once; if nothing arrives, removeHead returns null, and addTail's
    // notifyAll ends the wait early.
    if (first as PendingItem? == null) {
      (this as Object).wait(1000)
    }
    return this.removeHead()
  }

  fun addToBucket(key: PoolKey, value: Any?) {
    val entries = second as HashMap<PoolKey, LinkedEntry>
    var entry = entries.get(key)
    if (entry == null) {
      entry = LinkedEntry(key)
      entry.prev = entry
      val head = first as LinkedEntry
      // A new entry is linked just before the head, at the end that evictOldest scans first.
      entry.prev = head.prev
      entry.next = head
      head.prev = entry
      entry.prev.next = entry
      entries.put(key, entry)
    } else {
      key.offer()
    }
    // The value list is created on the first addition.
    if (entry.values == null) {
      entry.values = ArrayList()
    }
    entry.values.add(value)
  }

  override fun offer(value: Any?): Boolean {
    // Null is refused because poll returns null to mean empty.
    if (value == null) {
      throw NullPointerException("Null is not a valid element")
    }
    val node = LinkedNode()
    node.value = value
    (first as AtomicReference<LinkedNode>).getAndSet(node).lazySet(node)
    return true
  }

  override fun onError(error: Throwable) {
    (second as SingleResultObserver<Any?>).onError(error)
  }

  override fun onSuccess(value: Any?) {
    (second as SingleResultObserver<Any?>).onSuccess(value)
  }

  /**
   * Walks from head.prev toward the head; entries with no values are unlinked and dropped from the
   * map, e.g. an empty tail entry is removed and the next entry's last value is returned.
   */
  fun evictOldest(): Any? {
    val head = first as LinkedEntry
    var last = head.prev
    while (true) {
      if (last == head) {
        // Only the head remains, so there is nothing to evict.
        return null
      }
      val values = last.values
      var size = if (values != null) values.size else 0
      var result: Any? = null
      if (size > 0) {
        size = size - 1
        result = last.values.removeAt(size)
      }
      if (result != null) {
        return result
      }
      val prev = last.prev
      prev.next = last.next
      last.next.prev = prev
      val key = last.key
      (second as HashMap<PoolKey, LinkedEntry>).remove(key)
      // offer() is called on the removed entry's key.
      key.offer()
      last = last.prev
    }
  }

  override fun poll(): Any? {
    val consumer = second as AtomicReference<LinkedNode>
    val current = consumer.get()
    val next = current.get()
    // The consumer advances to the linked node, and that node's value is cleared because the node
    // becomes the new empty marker.
    if (next != null) {
      val item = next.value
      next.value = null
      consumer.lazySet(next)
      return item
    }
    // The producer has moved past current but has not linked it yet, so this spins until the link
    // becomes visible.
    if (current !== (first as AtomicReference<LinkedNode>).get()) {
      // a producer has swapped the tail but not linked the node yet
      var following: LinkedNode?
      do {
        following = current.get()
      } while (following == null)
      val item = following.value
      following.value = null
      consumer.lazySet(following)
      return item
    }
    // Null means the queue is empty.
    return null
  }

  /**
   * Searches the track-type array in first linearly and returns the output at the same index of
   * second; for repeated types the first match wins.
   */
  fun getTrackOutput(trackType: Int): TrackSink {
    var i = 0
    while (true) {
      val trackTypes = first as IntArray
      if (i >= trackTypes.size) {
        break
      }
      if (trackType == trackTypes[i]) {
        return (second as Array<SampleTrack>)[i]
      }
      i = i + 1
    }
    // An unmatched type logs a warning and gets a DiscardingTrackSink, so its samples are dropped
    // instead of failing.
    Log.w("BaseMediaChunkOutput", "Unmatched track of type: " + trackType)
    return DiscardingTrackSink()
  }

  override fun toString(): String {
    when (this.kind) {
      // Kind 17 lists each key with its value count, e.g. "GroupedLinkedMap( {a:2}, {b:0} )".
      17 -> {
        var hasEntries = false
        val stringBuilder = StringBuilder("GroupedLinkedMap( ")
        val head = first as LinkedEntry
        var current = head.next
        while (current != head) {
          hasEntries = true
          stringBuilder.append('{')
          stringBuilder.append(current.key)
          stringBuilder.append(':')
          val values = current.values
          stringBuilder.append(if (values != null) values.size else 0)
          stringBuilder.append("}, ")
          current = current.next
        }
        if (hasEntries) {
          // Removes the trailing ", " that follows the last entry.
          stringBuilder.delete(stringBuilder.length - 2, stringBuilder.length)
        }
        stringBuilder.append(" )")
        return stringBuilder.toString()
      }

      else -> return super.toString()
    }
  }
}
