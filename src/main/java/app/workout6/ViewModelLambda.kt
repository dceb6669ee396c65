/*
 * Acts as a kind-selected zero-argument function object holding two values, an owner and a source,
 * each cast to the type its branch needs. Kinds 0 and 4 resolve a ViewModel provider factory. Kind
 * 5, and any kind not matched, builds grid or pager info from a state's current index range and a
 * scope. Kinds 1 to 3 and 6 to 9 post a task wrapping owner and source onto the owner's executor
 * and return Unit without waiting for it.
 */
package app.workout6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import cancel.AsyncController
import cancel.DispatchRunnable
import app.ui.dialog.InviteDialogFragment
import events.Event
import events.EventListener
import events.EventMessage
import grid.LazyGridInfo
import app.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Lambda
import layout.RangeState
import pager.PagerController
import pager.PagerInfo
import pager.PagerSnapshot
import ranges.RangeHolder
import results.ResultCallback
import runnables.ExecutorTask
import state.StateHolder
import tasks.NotifyTask
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.Lazy
import app.reminder2.DeferredTask

class ViewModelLambda(val kind: Int, val owner: Any?, val source: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Reading lazyOwner.value forces the lazy. The owner's factory is preferred, and
                // the fragment's own factory is used only when that owner does not implement
                // HasDefaultViewModelProviderFactory or yields null. Kind 4 does the same with an
                // InviteDialogFragment.
                val lazyOwner = this.source as Lazy<*>
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryPromise = (value as? HasDefaultViewModelProviderFactory)
                var defaultViewModelProviderFactory = factoryPromise?.defaultViewModelProviderFactory

                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = (this.owner as WorkoutFragment).defaultViewModelProviderFactory
                }

                defaultViewModelProviderFactory
            }

            1 -> {
                val owner = this.owner as TaskExecutor
                val source = this.source as ResultCallback
                Unit.also {
                    // The posting branches differ only in owner type, source type and task class:
                    // kinds 1 to 3 use a TaskExecutor and kinds 6 to 9 an AsyncController.
                    owner.executor.execute(ExecutorTask(27, owner, source))
                }
            }

            2 -> {
                val owner = this.owner as TaskExecutor
                val source = this.source as Event
                Unit.also {
                    owner.executor.execute(NotifyTask(owner, source, 1))
                }
            }
            3 -> {
                val owner = this.owner as TaskExecutor
                val source = this.source as EventListener
                Unit.also {
                    owner.executor.execute(ExecutorTask(29, owner, source))
                }
            }

            4 -> {
                val lazyOwner = this.source as Lazy<*>
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryPromise = (value as? HasDefaultViewModelProviderFactory)
                var defaultViewModelProviderFactory = factoryPromise?.defaultViewModelProviderFactory

                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = (this.owner as InviteDialogFragment).defaultViewModelProviderFactory
                }

                defaultViewModelProviderFactory
            }

            5 -> {
                val scope = (this.owner as StateHolder).value as LazyGridScope
                val state = this.source as LazyGridState
                // The range is read from the state's layout at call time, and the scope from the
                // holder's current value; a value that is not a LazyGridScope or a range that is
                // not an IntRange throws ClassCastException.
                val rangeHolder = RangeHolder(state.layout.range.value as IntRange, scope)
                LazyGridInfo(state, scope, rangeHolder)
            }

            6 -> {
                val owner = this.owner as AsyncController
                val source = this.source as ResultCallback
                Unit.also {
                    owner.executor.execute(DeferredTask(3, owner, source))
                }
            }

            7 -> {
                val owner = this.owner as AsyncController
                val source = this.source as Event
                Unit.also {
                    owner.executor.execute(DispatchRunnable(owner, source, 1))
                }
            }

            8 -> {
                val owner = this.owner as AsyncController
                val source = this.source as EventListener
                Unit.also {
                    owner.executor.execute(DeferredTask(5, owner, source))
                }
            }

            9 -> {
                val owner = this.owner as AsyncController
                val source = this.source as EventMessage
                Unit.also {
                    owner.executor.execute(DeferredTask(6, owner, source))
                }
            }

            else -> {
                val scope = (this.owner as StateHolder).value as PagerSnapshot
                val state = this.source as PagerController
                // Same construction as kind 5, for a pager: the layout range must be a RangeState
                // whose value is an IntRange, or the casts throw.
                val rangeHolder = RangeHolder((state.layout.range as RangeState).value as IntRange, scope)
                PagerInfo(state, scope, rangeHolder)
            }
        }
    }

}
