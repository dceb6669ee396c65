/*
 * Packs one of several deferred tasks into a single no-argument function. The primary constructor
 * takes three untyped slots and a kind code, and invoke casts the slots to the types that kind
 * expects before running the matching work. Kinds 0 and 3 hand work to CoroutineLauncher, and kind
 * 4 starts a purchase and logs events. Any kind outside 0 to 5 computes a progress fraction. Each
 * slot must hold the type its kind expects; a mismatch throws ClassCastException when invoke runs,
 * not when the object is built.
 */
package app.animation

import app.actions.ActionHandler
import app.activity.ActivityHolder
import app.coroutines.CoroutineLauncher
import app.debug2.DebugActionCallback
import app.iap2.IapManager
import app.iap3.PaywallState
import app.model.InterestSelection
import app.model.TimeSlot
import app.state.AnimatedValueProvider
import app.state.MutableValueProvider
import app.workout4.EventLogger
import app.workout5.SessionStats
import app.workout5.SessionStatsJob
import app.wrapper.ObjectWrapper
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderAdapter

/** Deferred action whose work and argument types are chosen by [kind]. */
class DeferredAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function0<Any?> {

    /**
     * Reorders its arguments into the slots that kind 3 reads: stats goes to first, wrapper to
     * second and handler to third.
     */
    constructor(handler: ActionHandler, stats: SessionStats, wrapper: ObjectWrapper) : this(stats, wrapper, handler, 3)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activityHolder = first as ActivityHolder
                // When the holder's state is not running, the callback runs at once, before invoke
                // returns. Otherwise it is wrapped in a DelayedCallback and launched through the
                // handler, so it runs later.
                val running = activityHolder.state.isRunning()
                val callback = second as Function0<Unit>
                if (!running) {
                    callback.invoke()
                } else {
                    CoroutineLauncher.launch(
                        third as ActionHandler,
                        null,
                        DelayedCallback(activityHolder, callback, null),
                        3
                    )
                }
                Unit
            }

            1 -> {
                // Passes the selection count and the slot's start hour to the stored two-argument
                // function; that function's result is discarded and Unit is returned.
                val count = (second as InterestSelection).count
                val startHour = (third as TimeSlot).startHour
                (first as Function2<Int?, Int?, Any?>).invoke(count, startHour)
                Unit
            }

            // Unlike the other listed kinds, this returns whatever deleteItem returns. The item is
            // read from first and the adapter from second.
            2 -> ReminderAdapter.deleteItem(
                second as ReminderAdapter,
                first as ReminderItem,
                third as BaseViewHolder
            )

            3 -> {
                val wrapper = second as ObjectWrapper
                val stats = first as SessionStats
                // The stats and wrapper are handed to a SessionStatsJob that the launcher runs
                // through the handler, so invoke returns before that job finishes.
                CoroutineLauncher.launch(
                    third as ActionHandler,
                    null,
                    SessionStatsJob(
                        stats,
                        wrapper,
                        null
                    ),
                    3
                )
                Unit
            }

            4 -> {
                val purchaseState = second as PaywallState
                val activityHolder = first as IapActivityV3

                // The purchase flow starts with the selected product id before any event is
                // logged.
                IapActivityV3.startPurchaseFlow(
                    activityHolder,
                    purchaseState.selectedProductId
                )

                val isPending = purchaseState.isPending
                val purchasePrefix: String
                val purchaseSuffix: String
                if (isPending) {
                    purchasePrefix = ""
                    purchaseSuffix = ""
                } else {
                    purchasePrefix = ""
                    purchaseSuffix = ""
                }
                // This label is logged for every purchase attempt, before the branch on product
                // and pending state.
                val label = c_2.o(purchasePrefix, purchaseSuffix)

                val logActivity = third as IapActivityV3
                EventLogger.logPrefixedEvent(logActivity, label)

                val quarterlyId = purchaseState.quarterProductId
                val monthlyId = purchaseState.monthProductId
                val activeId = purchaseState.selectedProductId

                // The pending flag, and which of the month, quarter or trial-offer products is
                // selected, choose the branch. Every branch logs a prefixed and a dual event,
                // passes loadData a string that starts with "false" and then logs an event on the
                // activity.
                if (isPending) {
                    if (activeId == monthlyId) {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    } else if (activeId == quarterlyId) {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    } else {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    }
                } else {
                    if (activeId == monthlyId) {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    } else if (activeId == quarterlyId) {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    } else if (IapManager.hasTrialOffer(activeId)) {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    } else {
                        EventLogger.logPrefixedEvent(logActivity, c_2.o("", ""))
                        EventLogger.logDualEvent(logActivity, c_2.o("", ""), c_2.o("", ""))
                        activityHolder.loadData("false" + c_2.o("", ""))
                        activityHolder.logEvent(c_2.o("", ""))
                    }
                }
                Unit
            }

            5 -> {
                // The && short-circuits, so second is not read or cast when first is false; the
                // callback runs only when both flags are set.
                if ((first as Ref.BooleanRef).element && (second as Ref.BooleanRef).element) {
                    (third as DebugActionCallback).execute()
                }
                Unit
            }

            else -> {
                // Share of the limit reached by the current value; 1 once reached or while the offset is non-zero
                val current = ((first as AnimatedValueProvider).getValue() as Number).toInt()
                val offset = ((second as AnimatedValueProvider).getValue() as Number).toInt()
                var fraction = 0.0f
                // A non-zero offset skips the calculation and leaves fraction at 0.
                if (offset == 0) {
                    val currentValue = current.toFloat()
                    val limit: AnimatedValueProvider = third as MutableValueProvider
                    if (!(currentValue >= (limit.getValue() as Number).toFloat())) {
                        // Example: current 30 and limit 120 give fraction (120 - 30) / 120 = 0.75,
                        // so the result is 0.25. A current of 150 fails the check above, leaving
                        // fraction 0.
                        fraction = ((limit.getValue() as Number).toFloat() - currentValue) / (limit.getValue() as Number).toFloat()
                    }
                }
                // Returns a Float, while the other kinds return Unit or the result of deleteItem.
                1 - fraction
            }
        }
    }
}
