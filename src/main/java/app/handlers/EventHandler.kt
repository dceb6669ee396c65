/*
 * Routes many unrelated message handlers through one Handler subclass. The constructor fixes an
 * integer kind and an untyped target, and handleMessage switches on kind, casts target to the type
 * that kind expects, then reads msg.what, obj and args. Several kinds run their own repeating
 * timers by posting the next message back to this same handler, so they stay on the looper the
 * handler was built with. The no-argument constructor takes kind 4, the CoroutineContext
 * constructor takes kind 11, and any kind above 10 falls into the session-update branch.
 */
package app.handlers

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.util.Log

import app.zallavio.common.core.service.DownloadService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import countdown.CountdownTask

import nc.MusicTimerHelper

import codec.CodecWrapper
import codec.InputBufferInfo

import actioninfo.RestFragment
import actioninfo.RestFragment2

import tts.TtsPrefs
import tts.InitListener

import app.reminder2.WorkoutHolder

import binding.FlutterBinding

import chart.ChartScope

import feature.FeatureGate

import listeners.ListenerHost

import drawable.DrawableListener

import setup.SetupState

import countdown.CountdownListener

class EventHandler : Handler {

    /**
     * Chooses the branch of handleMessage; a target of the wrong type for its kind fails with
     * ClassCastException at the first message it handles.
     */
    val kind: Int
    var target: Any? = null

    /**
     * Handler() binds to the Looper of the constructing thread, so this and the next constructor
     * must run on a thread that has one.
     */
    constructor() : super() {
        this.kind = 4
    }

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                // Delivers the pending broadcasts of a BroadcastDispatcher
                if (msg.what == 1) {
                    val dispatcher = target as BroadcastDispatcher
                    // Keeps draining until the pending list is empty, so broadcasts queued while
                    // receivers run are picked up on the next pass. It returns from inside the
                    // lock once nothing is left, so super.handleMessage below runs only for other
                    // what values.
                    while (true) {
                        val items = synchronized(dispatcher.receivers) {
                            val size = dispatcher.pendingBroadcasts.size
                            if (size <= 0) return
                            // Snapshots and clears under the receivers lock, then delivers outside
                            // it, so a receiver can register or send again without waiting on that
                            // lock.
                            val pending = dispatcher.pendingBroadcasts.toTypedArray<FlutterBinding>()
                            dispatcher.pendingBroadcasts.clear()
                            pending
                        }

                        for (i in items.indices) {
                            val record = items[i]
                            val receiverCount = (record.receivers as ArrayList<*>).size
                            for (j in 0 until receiverCount) {
                                val receiver = (record.receivers as ArrayList<*>)[j] as ReceiverRecord
                                // Receivers marked dead are skipped, even though they are still in
                                // the record's list.
                                if (!receiver.dead) {
                                    val broadcastReceiver = receiver.receiver
                                    val intent = record.intent as Intent
                                    broadcastReceiver.onReceive(dispatcher.context, intent)
                                }
                            }
                        }
                    }
                }
                super.handleMessage(msg)
            }

            1 -> {
                // Stops the DownloadService
                if (msg.what == 0) {
                    Log.e(com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", ""))
                    val service = target as DownloadService
                    service.stopSelf()
                }
            }

            2 -> {
                // MusicTimerHelper tick, repeated every second
                super.handleMessage(msg)
                if (msg.what == 101) {
                    val tickFlow = MusicTimerHelper.tickFlow
                    val now = SystemClock.elapsedRealtime()
                    tickFlow.value = now
                    val helper = target as MusicTimerHelper
                    // The chain goes on only while the helper's timerHandler is non-null; each
                    // tick stores the current elapsedRealtime in tickFlow and reposts what 101 one
                    // second later.
                    helper.timerHandler?.sendEmptyMessageDelayed(101, 1000L)
                }
            }

            3 -> {
                // Notifies the listeners of a ListenerHost
                val host = target as ListenerHost
                when (msg.what) {
                    1 -> {
                        // Iterates a copy so a listener can add or remove listeners from inside
                        // its callback.
                        val listeners = ArrayList(host.listeners)
                        for (listener in listeners) {
                            (listener as DrawableListener).onStart(host)
                        }
                    }
                    2 -> {
                        val listeners = ArrayList(host.listeners)
                        for (listener in listeners) {
                            (listener as DrawableListener).onEnd(host)
                        }
                    }
                }
            }

            4 -> {
                // DialogInterface callback handler
                val what = msg.what
                // Values -1, -2 and -3 are the DialogInterface button constants and go to the
                // click listener carried in obj. What 1 dismisses the dialog carried in obj, and
                // every other what is ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        val dialog = msg.obj as DialogInterface
                        dialog.dismiss()
                    }
                } else {
                    val listener = msg.obj as DialogInterface.OnClickListener
                    val dialogRef = target as WeakReference<*>
                    // The dialog is held weakly, so it may already be gone, and the listener then
                    // gets null.
                    val dialog = dialogRef.get() as DialogInterface?
                    listener.onClick(dialog, msg.what)
                }
            }

            5 -> {
                // CodecWrapper handler
                handleCodecMessage(msg)
            }

            6 -> {
                // Counts the RestFragment2 timer up to the given value
                val view = target as RestFragment2
                // Once the fragment is no longer added, no message is reposted and the count
                // stops.
                if (view.isAdded) {
                    val totalMs = msg.obj as Int
                    view.countDownView?.a(view.totalRestTime - view.currentRestTime)
                    // Steps currentRestTime by one every 16 ms until it equals obj: going from 3
                    // toward 5, two messages increment it and the third takes the else branch. The
                    // display update above runs for every message, before the increment.
                    if (view.currentRestTime != totalMs) {
                        view.currentRestTime++
                        sendMessageDelayed(obtainMessage().apply { obj = totalMs }, 16L)
                    } else {
                        // Extends the total by one more restDuration, then resets the view's speed
                        // and sets the state to idle.
                        view.totalRestTime += view.restDuration
                        view.countDownView?.setSpeed(view.totalRestTime)
                        view.countDownView?.a(view.totalRestTime - view.currentRestTime)
                        view.stopTimer()
                        view.actionStatus = view.statusIdle
                        view.isRestStarted = false
                    }
                }
            }

            7 -> {
                // Counts the RestFragment timer up to the given value
                val view = target as RestFragment
                if (view.isAdded) {
                    val totalMs = msg.obj as Int
                    // Shows the elapsed count as text, where kind 6 passes the remaining
                    // difference to countDownView instead; otherwise the two branches match.
                    view.binding.tvRestTime.setText(WorkoutHolder.formatDuration(view.currentRestTime))
                    if (view.currentRestTime != totalMs) {
                        view.currentRestTime++
                        sendMessageDelayed(obtainMessage().apply { obj = totalMs }, 16L)
                    } else {
                        view.totalRestTime += view.restDuration
                        view.countDownView?.setSpeed(view.totalRestTime)
                        view.countDownView?.a(view.totalRestTime - view.currentRestTime)
                        view.stopTimer()
                        view.actionStatus = view.statusIdle
                        view.isRestStarted = false
                    }
                }
            }

            8 -> {
                // CountdownTask tick
                handleCountdownTick(msg)
            }

            9 -> {
                // Creates the TextToSpeech engine of a SetupState
                try {
                    val state = target as SetupState
                    val initListener = InitListener(state, 1)
                    val engine = TtsPrefs.instance.getEngineName()
                    val context = state.context
                    // Shuts down any previous engine before replacing it, so a rebuild never
                    // leaves the old instance running.
                    state.tts?.shutdown()
                    state.tts = TextToSpeech(context, initListener, engine)
                    // Posts an empty message back to this handler, which lands in this same
                    // branch, so the engine is rebuilt every five seconds. An exception before
                    // this line is printed and ends that cycle.
                    sendEmptyMessageDelayed(0, 5000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                // FeatureGate plan change
                super.handleMessage(msg)
                if (msg.what == 1) {
                    // arg1 carries the old plan and arg2 the new one; obj must be a Boolean or the
                    // cast fails.
                    val oldPlan = msg.arg1
                    val newPlan = msg.arg2
                    val showToast = msg.obj as Boolean
                    val gate = target as FeatureGate
                    gate.onPlanChanged(oldPlan, newPlan, showToast)
                }
            }

            else -> {
                // Session updates sent by the SessionLifecycleService
                if (msg.what == 3) {
                    val data = msg.data
                    var packagesJson = data?.getString("SessionUpdateExtra")
                    // A missing bundle or extra becomes an empty string, so ChartScope never gets
                    // null.
                    if (packagesJson == null) packagesJson = ""
                    Log.d("SessionLifecycleClient", "Session update received: $packagesJson")
                    // Each update creates a fresh scope from the target context and launches
                    // ChartScope as the coroutine body.
                    val coroutineScope = CoroutineScope(target as CoroutineContext)
                    coroutineScope.launch(block = ChartScope(packagesJson, null))
                } else {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: $msg")
                    super.handleMessage(msg)
                }
            }
        }
    }

    /**
     * Kind 11 reaches the else branch of handleMessage and always runs on the main thread.
     */
    constructor(target: CoroutineContext) : super(Looper.getMainLooper()) {
        this.kind = 11
        this.target = target
    }

    /**
     * Runs the codec call named by msg.what. Failures are stored in wrapper.pendingError instead
     * of being thrown.
     */
    private fun handleCodecMessage(msg: Message) {
        val wrapper = target as CodecWrapper
        var queuedBuffer: InputBufferInfo? = null

        when (msg.what) {
            1 -> {
                queuedBuffer = msg.obj as InputBufferInfo
                try {
                    // Queues with offset 0 and takes the size, time and flags from the info.
                    wrapper.codec.queueInputBuffer(queuedBuffer.index, 0, queuedBuffer.size, queuedBuffer.timeUs, queuedBuffer.flags)
                } catch (e: RuntimeException) {
                    // Only the first error is kept
                    val error = wrapper.pendingError
                    // Stores e only if no error is recorded yet; once any error is present the
                    // loop exits, so later failures are dropped.
                    while (!error.compareAndSet(null, e)) {
                        if (error.get() != null) break
                    }
                }
            }

            2 -> {
                queuedBuffer = msg.obj as InputBufferInfo
                val index = queuedBuffer.index
                val cryptoInfo = queuedBuffer.cryptoInfo
                // Despite the local names, the call passes timeUs as the presentation time and
                // flags as the flags argument.
                val offset = queuedBuffer.timeUs
                val size = queuedBuffer.flags
                try {
                    // Secure queueing is serialized on the class-wide queueLock, which every
                    // wrapper shares.
                    synchronized(CodecWrapper.queueLock) {
                        wrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, offset, size)
                    }
                } catch (e: RuntimeException) {
                    val error = wrapper.pendingError
                    while (!error.compareAndSet(null, e)) {
                        if (error.get() != null) break
                    }
                }
            }

            3 -> {
                wrapper.signal.open()
            }

            4 -> {
                val bundle = msg.obj as android.os.Bundle
                try {
                    wrapper.codec.setParameters(bundle)
                } catch (e: RuntimeException) {
                    val error = wrapper.pendingError
                    while (!error.compareAndSet(null, e)) {
                        if (error.get() != null) break
                    }
                }
            }

            else -> {
                // An unknown what is recorded as an error whose message is the what value, for
                // example "7".
                val unknownError = IllegalStateException(msg.what.toString())
                val error = wrapper.pendingError
                while (!error.compareAndSet(null, unknownError)) {
                    if (error.get() != null) break
                }
            }
        }

        // Only what 1 and 2 set queuedBuffer, and their info is recycled even when queueing
        // failed, so it must not be used after this call.
        queuedBuffer?.let { CodecWrapper.recycle(it) }
    }

    private fun handleCountdownTick(msg: Message) {
        val task = target as CountdownTask
        // Holding the task's lock keeps the time fields and listener calls consistent with other
        // code that locks the same task.
        synchronized(task) {
            val remaining = task.stopTime - SystemClock.elapsedRealtime()
            // At or past stopTime, the listener's onFinish runs and no further message is posted.
            if (remaining <= 0) {
                task.lastRemaining = 0L
                (task.listener as CountdownListener?)?.onFinish()
            } else if (remaining < task.interval) {
                task.lastRemaining = 0L
                sendMessageDelayed(obtainMessage(1), remaining)
            } else {
                val start = SystemClock.elapsedRealtime()
                (task.listener as CountdownListener?)?.onTick(remaining)
                task.lastRemaining = remaining
                // Subtracts the listener's run time from the interval: with an interval of 1000
                // and onTick taking 200 ms, the next tick comes 800 ms later.
                var delay = start + task.interval - SystemClock.elapsedRealtime()
                // Skips the ticks missed while the listener ran
                while (delay < 0) {
                    val task2 = target as CountdownTask
                    // If onTick took 2500 ms of a 1000 ms interval, delay goes -1500, -500, then
                    // 500, which keeps ticks on the original grid.
                    delay += task2.interval
                }
                sendMessageDelayed(obtainMessage(1), delay)
            }
        }
    }

}
