/*
 * Runs one of twenty-eight small jobs on the object in target, chosen by the integer kind. Each
 * branch casts target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds 1 and 17 post this same instance again to keep a loop going. Kind 10
 * posts a new instance of kind 9 on the view it found. Kind 16 relies on collectInvalidatedTables
 * running inside the transaction it opens, and the secondary constructors fix the kind for four
 * target types.
 */
package app.task

import android.app.Dialog
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.StarCheckView1
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.process.view.SwipeView

import app.media.music.view.MusicDownloadingView

import app.support.DispatchRunnable as ListenerWrapper

import app.config.ConfigHelper

import androidx.sqlite.db.SimpleSQLiteQuery as AppEventParams

import com.bytedance.sdk.openadsdk.core.NCs.DK.aAs
import com.facebook.appevents.m_2
import com.google.android.gms.ads.internal.client.zzbk
import com.google.android.gms.ads.internal.client.zzfm
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zzb
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzag
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zzfw
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzgq
import com.google.android.gms.measurement.internal.zzgt
import com.google.android.gms.measurement.internal.zzhc
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zziv
import com.google.android.gms.measurement.internal.zzmc
import com.google.android.gms.measurement.internal.zzmw
import com.google.android.gms.measurement.internal.zznc
import com.google.android.gms.measurement.internal.zznm
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.tasks.Tasks

import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.sqlite.db.SupportSQLiteStatement as TableInvalidator

import app.ui4.BaseActivity

import eu.EmptySet
import eu.SetUtils

import fu.IdSet

import feature.FeatureGate

import viewbinding.AnimatedViewHolder

import i0.ObserverIterator

import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.locks.Lock

import ln.TaskSource

import pd.UploadHolder

import so.DownloadTask

import app.viewbinding.ViewDestroyObserver

import ti.AdListenerHolder

import tts.AnimationState
import tts.DataHelper as CallbackHolder
import tts.InitListener
import tts.TtsManager

import app.fragmentation.FragmentCallbacks
import app.fragmentation.TransitionEndListener
import app.fragmentation.TransitionState

import app.bridge.DelegatingAdapter

import u7.TouchSimulator

import vb.ReferenceCleaner

import vn.NotificationScheduler
import vn.TimestampRecord

import download2.DownloadResult

import app.base.FragmentAdapter

import wa.InvalidationObserver
import wa.RoomDatabaseHolder

import we.PlayerAccessors

import app.loader.ReleaseCallback

import xj.AnalyticsHelper
import xj.AppMeasurementHelper
import xj.ProviderHelper
import xj.ReferrerState

import xv.ProgressHolder

import yd.ReferenceEntry

import yo.CloseableHolder

/**
 * Runnable that performs one of several small tasks on [target], selected by [kind].
 */
public class TaskDispatcher(public val target: Any, public val kind: Int) : Runnable {
   /**
    * Each call runs exactly one branch and returns; kinds 0 to 26 have their own branch and every
    * other value goes to the else branch.
    */
   override fun run() {
      when (this.kind) {
         0 -> {
            // The loader is advanced before invalidateSelf, so the redraw already sees the new
            // step.
            val loader = this.target as ActionMediaLoader
            loader.advance(true)
            loader.invalidateSelf()
         }
         1 -> {
            val downloadingView: MusicDownloadingView = this.target as MusicDownloadingView
            // The dot index cycles 0, 1, 2, 0; for example, 2 becomes 3 and is then reset to 0.
            downloadingView.dotIndex++
            if (downloadingView.dotIndex > 2) {
               downloadingView.dotIndex = 0
            }

            // Both display calls get the same progress value; only isDownloading decides which one
            // runs. The branch then reposts itself on the root view every 500 ms, and nothing
            // inside it ends that loop.
            if (downloadingView.isDownloading) {
               downloadingView.showWaiting(downloadingView.progress)
            } else {
               downloadingView.showProgress(downloadingView.progress)
            }

            (downloadingView.binding.root as ConstraintLayout).postDelayed(this, 500L)
         }
         2 -> (this.target as AnimatedViewHolder).playIconView.playAnimation()
         // Clears the property's binding reference; anything that reads the binding afterwards
         // sees null.
         3 -> (this.target as ViewDestroyObserver).property.binding = null
         4 -> {
            // Kinds 4 and 5 send the same zze(1) call, each reaching the listener through a
            // different holder. A null listener is skipped, and a RemoteException is logged
            // without being rethrown.
            val listener: zzbk? = (this.target as AdListenerHolder).client.listener
            if (listener != null) {
               try {
                  listener.zze(1)
               } catch (e: RemoteException) {
                  zzo.h("Could not notify onAdFailedToLoad event.", e)
               }
            }
         }
         5 -> {
            val listener: zzbk? = (this.target as zzfm).a
            if (listener != null) {
               try {
                  listener.zze(1)
               } catch (e: RemoteException) {
                  zzo.h("Could not notify onAdFailedToLoad event.", e)
               }
            }
         }
         6 -> {
            val manager = this.target as TtsManager
            try {
               val dialog: Dialog? = manager.dialogHelper
               // The dialog is dismissed only while it is showing. Any exception, including one
               // from dismiss, is printed and swallowed.
               if (dialog != null && dialog.isShowing) {
                  (manager.dialogHelper as Dialog).dismiss()
               }
            } catch (e: Exception) {
               e.printStackTrace()
            }
         }
         7 -> {
            // The TtsManager is reached through two wrappers. engineWatcher is marked stopped only
            // when the manager is not initializing, but dataHelper.onReady runs in both cases when
            // dataHelper exists.
            val listener: InitListener = (this.target as ListenerWrapper).target as InitListener
            val manager: TtsManager = listener.target as TtsManager
            if (!manager.initializing) {
               val engineWatcher: AnimationState? = manager.engineWatcher
               if (engineWatcher != null) {
                  engineWatcher.stopped = true
               }
            }

            val dataHelper: CallbackHolder? = manager.dataHelper
            if (dataHelper != null) {
               dataHelper.onReady()
            }
         }
         8 -> ((this.target as TransitionEndListener).owner.host as BaseActivity).delegate2.enabled = true
         // Kind 9 is what kind 10 posts, so the view stops taking clicks after the computed delay.
         9 -> (this.target as View).setClickable(false)
         10 -> {
            // The branch works only when exitAnimator is set, pending is false, the fragment has a
            // view and an earlier fragment in the same manager implements FragmentCallbacks. If
            // that is not true, the branch does nothing.
            val state: TransitionState = this.target as TransitionState
            if (state.exitAnimator != null) {
               if (!state.pending) {
                  val fragment = state.exitAnimator as FragmentAdapter
                  val view: View? = fragment.H
                  if (view != null) {
                     var callbacks: FragmentCallbacks? = null
                     val manager: FragmentManager? = fragment.s
                     if (manager != null) {
                        val fragments = manager.fragments
                        if (fragments != null) {
                           // Look for the nearest earlier fragment that handles transitions.
                           for (index in fragments.indexOf(fragment) - 1 downTo 0) {
                              val candidate = fragments[index] as Fragment
                              if (candidate is FragmentCallbacks) {
                                 callbacks = candidate
                                 break
                              }
                           }
                        }
                     }

                     if (callbacks != null) {
                        val previousState: TransitionState = (callbacks as FragmentAdapter).transitionState
                        val animResId = previousState.exitAnimResId
                        val fallbackDuration = 300L
                        val duration: Long
                        // Int.MIN_VALUE means no resource id is set. The duration then comes from
                        // the animation in animationHolder.auxiliary, or is 300 ms when either the
                        // holder or the animation is null.
                        if (animResId == Int.MIN_VALUE) {
                           val animationHolder: ConfigHelper? = previousState.animationHolder
                           if (animationHolder != null) {
                              val animation = animationHolder.auxiliary as Animation?
                              duration = if (animation != null) animation.duration else 300L
                           } else {
                              duration = 300L
                           }
                        } else {
                           // If the resource cannot be loaded, the exception is printed and the
                           // 300 ms default is used.
                           duration = try {
                              AnimationUtils.loadAnimation(previousState.fragment, animResId).duration
                           } catch (e: Exception) {
                              e.printStackTrace()
                              300L
                           }
                        }

                        val animation: Animation? = state.createAnimation()
                        val ownDuration: Long = if (animation != null) animation.duration else fallbackDuration

                        // The delay is the earlier fragment's exit duration minus this state's own
                        // animation duration; for example, 400 ms minus 300 ms gives 100 ms.
                        // Handler treats a negative delay as zero, so a shorter previous animation
                        // makes the view unclickable at once.
                        state.handler.postDelayed(TaskDispatcher(view, 9), duration - ownDuration)
                     }
                  }
               }
            }
         }
         11 -> {
            val simulator = this.target as TouchSimulator
            try {
               val view: View? = simulator.host.targetView
               if (view != null) {
                  // Integer division happens before the conversion: a width of 101 gives 50.0. A
                  // view narrower or shorter than 2 pixels yields 0 and is skipped by the check
                  // below.
                  val x: Float = (view.width / 2).toFloat()
                  val y: Float = (view.height / 2).toFloat()
                  if (view != null && !(x <= 0.0F) && !(y <= 0.0F)) {
                     val uptimeMillis: Long = SystemClock.uptimeMillis()
                     // Action 0 is ACTION_DOWN and action 1 is ACTION_UP. The up event is timed 90
                     // ms after the down event, both events go straight to onTouchEvent, and both
                     // are recycled after use.
                     val downEvent: MotionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, x, y, 0)
                     view.onTouchEvent(downEvent)
                     val upEvent: MotionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis + 90L, 1, x, y, 0)
                     view.onTouchEvent(upEvent)
                     downEvent.recycle()
                     upEvent.recycle()
                  }
               }
            } catch (e: Exception) {
               e.printStackTrace()
            }
         }
         12 -> {
            val swipeView = this.target as SwipeView
            // Saves the drag view's current x as the starting point for the drag.
            swipeView.dragStartX = swipeView.dragView.x
         }
         13 -> {
            val thread: Thread = Thread.currentThread()
            val runner = this.target as zzb
            // The thread handed to zzb.zzc is whichever thread is running this task, so it matters
            // where the task is executed.
            zzb.zzc(runner, thread)
            runner.zza()
         }
         14 -> {
            val scheduler = this.target as NotificationScheduler
            // When the scheduler is inactive, nothing happens. When the current time is still
            // before record.notBefore, only scheduleRetry runs.
            if (scheduler.isActive()) {
               val record: TimestampRecord = scheduler.stateStore.readState()
               val currentTimeMillis: Long = System.currentTimeMillis()
               if (Date(currentTimeMillis).before(record.notBefore)) {
                  scheduler.scheduleRetry()
               } else {
                  val source = scheduler.taskSource as TaskSource
                  val primaryTask = source.loadPrimary()
                  val secondaryTask = source.loadSecondary()
                  // whenAllComplete finishes once both loads have finished, whether they succeed
                  // or fail. The continuation and the final callback both run on the scheduler's
                  // executor, in that order.
                  val bothTasks = Tasks.whenAllComplete(primaryTask, secondaryTask)
                  val continuation = com.google.firebase.messaging.o_2(scheduler, primaryTask, secondaryTask, 12)
                  val executor: ScheduledExecutorService = scheduler.executor
                  val chainedTask = bothTasks.continueWithTask(executor, continuation)
                  Tasks.whenAllComplete(chainedTask)
                     .continueWith(executor, com.google.firebase.messaging.w_2(17, scheduler, chainedTask))
               }
            }
         }
         15 -> {
            val gate: FeatureGate = this.target as FeatureGate
            // The reset runs only when the list exists and no item is selected. For three items,
            // onPlanChanged receives the range 0 to 2; an empty list gives 0 to -1.
            val starViews = gate.items as ArrayList<StarCheckView1?>?
            if (starViews != null && gate.selectedIndex < 0) {
               gate.active = false
               if (starViews != null) {
                  for (starView in starViews) {
                     if (starView != null) {
                        starView.setCheck(false)
                     }
                  }
               }

               gate.onPlanChanged(0, starViews.size - 1, true)
            }
         }
         16 -> {
            val holder = this.target as RoomDatabaseHolder
            // The read lock is held across the checks and the transaction, and the finally block
            // releases it on every path, including the early return.
            val lock: Lock = holder.database.readWriteLock.readLock()
            lock.lock()

            var invalidatedTables: Set<*>
            try {
               // The checks run in order. If ensureInitialized fails, pendingRefresh is left
               // untouched. If a transaction is already open, the flag has already been cleared by
               // compareAndSet, so that refresh is dropped.
               if (!(holder.ensureInitialized()
                        && holder.pendingRefresh.compareAndSet(true, false)
                        && !holder.database.openHelper.writableDatabase.inTransaction())) {
                  return
               }

               val database: SqlDatabase = holder.database.openHelper.writableDatabase
               // Reading the log and resetting it happen in one transaction.
               // setTransactionSuccessful is reached only if collectInvalidatedTables returns
               // normally, and endTransaction always runs.
               database.beginTransaction()

               try {
                  invalidatedTables = this.collectInvalidatedTables()
                  database.setTransactionSuccessful()
               } finally {
                  database.endTransaction()
               }
            } catch (e: IllegalStateException) {
               Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
               invalidatedTables = EmptySet
            } catch (e: SQLiteException) {
               Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
               invalidatedTables = EmptySet
            } finally {
               lock.unlock()
            }

            // Observers are notified after the database lock is released but while the observerMap
            // monitor is held. Each observer receives the same set.
            if (!invalidatedTables.isEmpty()) {
               synchronized(holder.observerMap) {
                  val iterator = holder.observerMap.iterator() as ObserverIterator

                  while (iterator.hasNext()) {
                     ((iterator.next() as Map.Entry<*, *>).value as InvalidationObserver).notifyInvalidated(invalidatedTables)
                  }
               }
            }
         }
         17 -> {
            val player = this.target as aAs
            // When PlayerAccessors.rk(player) returns null, the branch does nothing and does not
            // reschedule itself. Every Throwable from the inner block is caught and ignored.
            if (PlayerAccessors.rk(player) != null) {
               val position: Long = player.lgt()
               if (position > 0L && player.lG() && PlayerAccessors.fFV(player) != Long.MIN_VALUE) {
                  try {
                     if (PlayerAccessors.fFV(player) == position) {
                        if (!PlayerAccessors.aAs(player) && PlayerAccessors.DK(player) >= 400L) {
                           PlayerAccessors.rk(player, 701, 800)
                           PlayerAccessors.rk(player, true)
                        }

                        PlayerAccessors.rk(player, PlayerAccessors.DK(player) + PlayerAccessors.rQf(player))
                     } else {
                        if (PlayerAccessors.aAs(player)) {
                           PlayerAccessors.fFV(player, PlayerAccessors.lG(player) + PlayerAccessors.DK(player))
                           PlayerAccessors.rk(player, 702, 800)
                           PlayerAccessors.lG(player)
                           PlayerAccessors.Yp(player)
                        }

                        PlayerAccessors.rk(player, 0L)
                        PlayerAccessors.rk(player, false)
                     }
                  } catch (e: Throwable) {
                     e.message
                  }
               }

               if (player.kEa() > 0L) {
                  if (PlayerAccessors.fFV(player) != position) {
                     PlayerAccessors.rk(player, position, player.kEa())
                  }

                  PlayerAccessors.aAs(player, position)
               }

               // While player.fFV() is false, the branch reposts itself on the handler from pw,
               // with the delay from PlayerAccessors.rQf. Once it is true, the loop ends with a
               // final rk call that passes kEa() twice.
               if (!player.fFV()) {
                  if (PlayerAccessors.pw(player) != null) {
                     PlayerAccessors.pw(player).postDelayed(this, PlayerAccessors.rQf(player))
                  }
               } else {
                  PlayerAccessors.rk(player, player.kEa(), player.kEa())
               }
            }
         }
         18 -> (this.target as ReleaseCallback).release()
         // Kind 19 comes from the UploadHolder constructor; it calls B on the holder's service.
         19 -> ((this.target as UploadHolder).service as zznc).B()
         20 -> {
            // Everything below runs only when referrer.b() is true, and every such path ends by
            // resetting timestampPref to 0. With c() true, the branch clears referrerPref and logs
            // a fixed "_cmpx" event under origin "auto". With c() false, it logs the cached
            // referrer as "_cmp" and then clears it.
            val referrer: zzr = (this.target as zziv).p
            val app: zzhj = referrer.a
            val worker: zzhc = app.j
            zzhj.d(worker)
            worker.A()
            if (referrer.b()) {
               val fromIntent = referrer.c()
               val events: zziv = app.p
               val referrerState: ReferrerState = app.h
               if (fromIntent) {
                  zzhj.b(referrerState)
                  referrerState.referrerPref.b(null)
                  val bundle = Bundle()
                  bundle.putString("source", "(not set)")
                  bundle.putString("medium", "(not set)")
                  bundle.putString("_cis", "intent")
                  bundle.putLong("_cc", 1L)
                  zzhj.c(events)
                  events.f0("auto", "_cmpx", bundle)
               } else {
                  zzhj.b(referrerState)
                  val cachedReferrer = referrerState.referrerPref.a()
                  // An empty cached referrer is only logged, with no event; the stored referrer
                  // and timestamp are still cleared afterwards.
                  if (TextUtils.isEmpty(cachedReferrer)) {
                     val logger: zzfw = app.i
                     zzhj.d(logger)
                     logger.g.b("Cache still valid but referrer not found")
                  } else {
                     zzhj.b(referrerState)
                     // The stored time is floored to the hour and then moved back one hour. For
                     // example, 7,250,000 ms gives 2 hours, minus 1, which is 3,600,000. A stored
                     // 0 gives -3,600,000.
                     val timestamp: Long = (referrerState.timestampPref.a() / 3600000L - 1L) * 3600000L
                     val uri: Uri = Uri.parse(cachedReferrer)
                     val bundle = Bundle()
                     val path = uri.path
                     val pair = Pair(path, bundle)

                     // queryParameterNames holds each name once, and getQueryParameter returns the
                     // first value, so repeated parameters keep only their first value.
                     for (name in uri.queryParameterNames) {
                        bundle.putString(name, uri.getQueryParameter(name))
                     }

                     (pair.second as Bundle).putLong("_cc", timestamp)
                     // When the parsed Uri has a null path, the event origin falls back to "app".
                     val origin: String = (pair.first as String?) ?: "app"
                     zzhj.c(events)
                     events.f0(origin, "_cmp", pair.second as Bundle)
                  }

                  zzhj.b(referrerState)
                  referrerState.referrerPref.b(null)
               }

               zzhj.b(referrerState)
               referrerState.timestampPref.b(0L)
            }
         }
         21 -> {
            // Builds the service's components in a fixed order, calling F on each one before
            // storing it, and then sets m. After that it runs database setup, prunes trigger_uris,
            // records a first-open time when none is stored, and finally calls B.
            val service = this.target as zznc
            service.zzl().A()
            service.k = zzgq(service)
            val analyticsHelper = AnalyticsHelper(service)
            analyticsHelper.F()
            service.c = analyticsHelper
            val zzag1: zzag = service.N()
            val measurement: zzgt = service.a
            Preconditions.checkNotNull(measurement)
            zzag1.d = measurement
            val zzmc1 = zzmc(service)
            zzmc1.F()
            service.i = zzmc1
            val measurementHelper = AppMeasurementHelper(service)
            measurementHelper.F()
            service.f = measurementHelper
            val providerHelper = ProviderHelper(service)
            providerHelper.F()
            service.h = providerHelper
            val zzmw1 = zzmw(service)
            zzmw1.F()
            service.e = zzmw1
            service.d = UploadHolder(service)
            // When r and s differ, the mismatch is only logged and startup continues.
            if (service.r != service.s) {
               service.zzj().f.a(service.r, "Not all upload components initialized", service.s)
            }

            service.m = true
            service.zzl().A()
            val helper: AnalyticsHelper = service.c
            zznc.v(helper)
            helper.setUp()
            val storage: AnalyticsHelper = service.c
            zznc.v(storage)
            storage.A()
            storage.E()
            if (storage.isDatabaseReady()) {
               // A max age of 0 turns pruning off. Otherwise a row is deleted when its timestamp
               // is farther than max age from now in either direction. For example, with max age
               // 1000 and now 5000, a row at 3500 is deleted (difference 1500) and a row at 4200
               // is kept. The cast is needed because selection arguments are bound as strings.
               val maxAge = zzbf.g0
               if ((maxAge.a(null) as Long) != 0L) {
                  val database: SQLiteDatabase = storage.openDatabase()
                  val deleted: Int = database.delete(
                     "trigger_uris",
                     "abs(timestamp_millis - ?) > cast(? as integer)",
                     arrayOf(System.currentTimeMillis().toString(), maxAge.a(null).toString())
                  )
                  if (deleted > 0) {
                     storage.zzj().n.c("Deleted stale trigger uris. rowsDeleted", deleted)
                  }
               }
            }

            // The first-open time is written only while the stored value is still 0, so a time
            // that is already set is never overwritten.
            if (service.i.g.a() == 0L) {
               val firstOpenTime: zzgm = service.i.g
               firstOpenTime.b(System.currentTimeMillis())
            }

            service.B()
         }
         22 -> {
            for (task in this.target as ArrayList<DownloadTask>) {
               // Each task in the list is reported to its own dispatcher as ended with CANCELED
               // and a null error.
               task.dispatcher.onTaskEnd(task, DownloadResult.CANCELED, null)
            }
         }
         23 -> {
            val task: DownloadTask = this.target as DownloadTask
            // Hands this single task back to its dispatcher to be restarted.
            task.dispatcher.restart(task)
         }
         24 -> (this.target as ProgressHolder).update(true)
         25 -> {
            // Blocks on the reference queue and cleans up each entry as it arrives. The loop ends
            // only on interruption, which sets the interrupt flag again before returning. An
            // exception from cleanUp escapes run.
            val cleaner = this.target as ReferenceCleaner
            // Blocks on the queue and cleans up each reference as it is enqueued.
            while (true) {
               try {
                  while (true) {
                     cleaner.cleanUp((cleaner.referenceQueue as ReferenceQueue<*>).remove() as ReferenceEntry)
                  }
               } catch (e: InterruptedException) {
                  Thread.currentThread().interrupt()
                  return
               }
            }
         }
         26 -> (this.target as CloseableHolder).closeAll()
         else -> {
            // Removes the head of the queue and discards it (poll returns null on an empty queue),
            // then asks the adapter to run the next item.
            val adapter = this.target as DelegatingAdapter
            (adapter.first as LinkedList<*>).poll()
            adapter.runNext()
         }
      }
   }

   /**
    * Reads the ids of the tables marked as invalidated in the modification log.
    */
   fun collectInvalidatedTables(): IdSet {
      val holder = this.target as RoomDatabaseHolder
      val tableIds = IdSet()
      // Only column 0 of each invalidated row is read and added to the id set.
      val cursor: Cursor = holder.database.query(AppEventParams("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))

      try {
         while (cursor.moveToNext()) {
            tableIds.add(cursor.getInt(0))
         }
      } catch (e: Throwable) {
         // On a failure, the cursor and the error go to m_2.p before the error is rethrown. On
         // success, m_2.p is called with null instead.
         try {
            throw e
         } finally {
            m_2.p(cursor, e)
         }
      }

      m_2.p(cursor, null)
      val result: IdSet = SetUtils.build(tableIds)
      // The invalidator statement runs only when at least one id was found, and it must be
      // non-null then or an IllegalStateException is thrown. Kind 16 calls this method inside its
      // transaction, so reading the ids and the update commit together.
      if (!result.backing.isEmpty()) {
         if (holder.invalidator == null) {
            throw IllegalStateException("Required value was null.")
         }

         val invalidator: TableInvalidator = holder.invalidator
            ?: throw IllegalArgumentException("Required value was null.")

         invalidator.executeUpdateDelete()
      }

      return result
   }

   /**
    * Targets of type zzfm always get kind 5.
    */
   constructor(client: zzfm) : this(client, 5)

   /**
    * The zznm argument is unused and only selects this overload, which always gives kind 21.
    */
   constructor(service: zznc, unused: zznm) : this(service, 21)

   /**
    * The Boolean argument is unused and only selects this overload, which always gives kind 19.
    */
   constructor(holder: UploadHolder, unused: Boolean) : this(holder, 19)

   /**
    * AdListenerHolder targets always get kind 4.
    */
   constructor(holder: AdListenerHolder) : this(holder, 4)
}
