/*
 * A Runnable that carries out one of several unrelated deferred actions, chosen by kind when run
 * executes. The kind fixes how target and argument are cast, so a pair of the wrong types throws
 * ClassCastException inside run. Most branches hand a value to a callback, listener or uploader
 * held by target. Any kind other than 0 to 9 falls through to the analytics branch.
 */
package app.reminder2

import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.activity.result.ActivityResultCallback
import cancel.AsyncController
import com.bumptech.glide.c_2
import components.HostComponent
import concurrent.Releasable
import delivery.DeliveryContext
import delivery.DeliveryRuntime
import hosts.HostEntry
import items.ItemError
import items.MediaItem
import kotlin.jvm.internal.Ref
import java.util.concurrent.CountDownLatch
import layout.ExtendedLayoutParams
import media.VideoDimensions
import platform.Util
import player.StatsCounters
import player.VideoSizeEvent
import priority.Priority
import render.RendererEvents
import reporting.ReportSender
import responses.AsyncResult
import source.PeriodId
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.FeedbackActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.SelectTrainPlanItemView

class DeferredTask(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Focuses the edit text and shows the soft keyboard for it, using the activity passed
            // as argument to get the input method service. Any exception is swallowed, so a failed
            // focus or service lookup never reaches the code that posted this task.
            0 -> {
                (target as AppCompatEditText).apply editText@{
                    (argument as FeedbackActivity).apply {
                        try {
                            this@editText.requestFocus()
                            val imm =
                                getSystemService(
                                    c_2.o("", ""),
                                ) as? InputMethodManager
                            // The safe cast leaves imm null when the service is not an
                            // InputMethodManager, and then no keyboard is shown.
                            imm?.showSoftInput(this@editText, 0)
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            // Runs target and then releases argument. The release is in finally, so it still
            // happens when target throws.
            1 -> {
                target as Runnable
                argument as Releasable
                try {
                    target.run()
                } finally {
                    argument.release()
                }
            }

            2 -> {
                (target as SelectTrainPlanItemView).apply {
                    offsetView?.apply {
                        val params = layoutParams as ExtendedLayoutParams
                        val element = (argument as Ref.IntRef).element
                        // No layout update happens when the margin already equals element.
                        // Otherwise the margin becomes the base dimension plus element: if the
                        // dimension resolves to 10 px and element is 20, the margin becomes 30 px.
                        if (params.topMargin != element) {
                            params.topMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_5) +
                                element
                            // Reassigning layoutParams makes the view lay out again, so the new
                            // margin takes effect.
                            layoutParams = params
                        }
                    }
                }
            }

            // Kinds 3 to 6 forward argument to the controller's callback: a result through
            // onResult, an exception unwrapped from its ObjectRef, a media item or an item error.
            3 -> {
                (target as AsyncController<*>).apply {
                    getCallback().onResult(
                        argument as AsyncResult
                    )
                }
            }

            4 -> {
                (target as AsyncController<*>).apply {
                    getCallback().deliver(
                        (argument as Ref.ObjectRef<Exception>).element
                    )
                }
            }

            5 -> {
                (target as AsyncController<*>).apply {
                    getCallback().deliver(
                        argument as MediaItem
                    )
                }
            }

            6 -> {
                (target as AsyncController<*>).apply {
                    getCallback().deliver(argument as ItemError)
                }
            }

            // Requests an upload at HIGHEST priority through the delivery runtime's uploader, and
            // swallows any exception from it. The latch is counted down after the try block, so a
            // thread waiting on it is released even when the upload fails.
            7 -> {
                (target as ReportSender)
                    .apply {
                        try {
                            val holder = transport
                            val highest = Priority.HIGHEST
                            val deliveryContext =
                                (holder.transportContext as DeliveryContext).withPriority(highest)
                            DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1)
                        } catch (_: Exception) {
                        }
                    }

                (argument as CountDownLatch).countDown()
                Unit
            }

            8 -> {
                (target as HostEntry).apply {
                    (host as HostComponent).delegate.javaClass
                }
            }

            9 -> {
                (target as RendererEvents).apply {
                    javaClass
                    Util.sdkVersion
                    val player = listener.player
                    val size = argument as VideoDimensions
                    // The size is stored on the player before the event is sent, so a listener
                    // reading player.videoSize during the event sees the new value.
                    player.videoSize = size
                    player.listeners.sendEvent(25, VideoSizeEvent(size))
                }
            }

            else -> {
                (target as RendererEvents).apply {
                    argument as StatsCounters
                    // The empty synchronized block only waits until no other thread holds the
                    // counters' lock before going on.
                    synchronized(argument) { }
                    val currentListener = listener
                    Util.sdkVersion
                    val collector = currentListener.player.analytics
                    // The event time is built for the collector's current media period and is
                    // passed both to dispatchEvent and to the callback object that carries the
                    // counters.
                    val eventTime = collector.createEventTime(
                        collector.mediaPeriods.currentId as PeriodId
                    )
                    collector.dispatchEvent(eventTime, 1020, ActivityResultCallback(eventTime, argument, 21))
                }
            }
        }
    }
}
