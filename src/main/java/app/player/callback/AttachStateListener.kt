/*
 * Routes a view's attach and detach callbacks to one of several behaviours chosen by id, with view
 * holding the object each behaviour casts to: a View, a BottomBarView, an AccessibilityDelegate, a
 * PlaybackState, an AnimOptions, an AttachableView or a CancellableTask. On attach, ids 2 to 4
 * act. On detach, ids 0, 1 and 3 to 5 act, and any other id cancels the task. Ids 3 and 4 pair up,
 * adding accessibility listeners when attached and removing them when detached. Ids 0, 1 and 2 and
 * the fallback remove this listener from the view, so they fire once.
 */
package app.player.callback

import android.view.View

import accessibility.TouchExplorationListenerWrapper

import app.view.ClickHandler
import app.view.ParentGetter

import com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate
import app.workout3.AttachableView

import sequence.SequenceBuilder

import task.CancellableTask

import widget.BottomBarView

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * id picks the behaviour and must match the runtime type of view, because each branch casts view
 * without checking, so a mismatch fails at the cast.
 */
class AttachStateListener(val view: Any, val id: Int) : View.OnAttachStateChangeListener {

    private fun onPreAttach(listenerView: View) {}

    private fun onPreDetach(listenerView: View) {}

    private fun onAttachCleanup(listenerView: View) {}

    private fun onAttached(listenerView: View) {}

    private fun onDetached(listenerView: View) {}

    override fun onViewAttachedToWindow(listenerView: View) {
        when (id) {
            0, 1 -> {}
            2 -> {
                // The listener removes itself before handling, so the click handling runs on the
                // first attach only.
                val attachedView = view as View
                attachedView.removeOnAttachStateChangeListener(this)
                ClickHandler.handle(attachedView)
            }
            3 -> {
                val bottomNavigationBaseView = view as BottomBarView
                // The touch exploration listener is added only if a handler and an accessibility
                // manager exist and the view is still attached at this moment; otherwise nothing
                // is registered.
                if (bottomNavigationBaseView.touchExplorationHandler != null) {
                    val accessibilityManager = bottomNavigationBaseView.accessibilityManager
                    if (accessibilityManager != null) {
                        if (bottomNavigationBaseView.isAttachedToWindow) {
                            val bottomNavigationMenuPresenter = bottomNavigationBaseView.touchExplorationHandler
                            accessibilityManager.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(bottomNavigationMenuPresenter))
                        }
                    }
                }
            }
            4 -> {
                // Both listeners are added here and removed in the detach branch for id 4, so they
                // stay registered only while the host is attached.
                val delegate = view as AccessibilityDelegate
                val accessibilityManager = delegate.accessibilityManager
                accessibilityManager.addAccessibilityStateChangeListener(delegate.accessibilityStateListener)
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(listenerView: View) {
        when (id) {
            0 -> {
                // A ViewTreeObserver that is no longer alive throws when used, so a stale stored
                // observer is swapped for the view's current one before the layout listener is
                // removed; a null observer skips removal but still detaches this listener.
                val playbackState = view as PlaybackState
                val treeObserver = playbackState.treeObserver
                if (treeObserver != null) {
                    if (!treeObserver.isAlive) {
                        playbackState.treeObserver = listenerView.viewTreeObserver
                    }
                    playbackState.treeObserver!!.removeGlobalOnLayoutListener(playbackState.layoutListener)
                }
                listenerView.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                // Same steps as id 0, applied to AnimOptions.
                val animOptions = view as AnimOptions
                val treeObserver = animOptions.treeObserver
                if (treeObserver != null) {
                    if (!treeObserver.isAlive) {
                        animOptions.treeObserver = listenerView.viewTreeObserver
                    }
                    animOptions.treeObserver!!.removeGlobalOnLayoutListener(animOptions.layoutListener)
                }
                listenerView.removeOnAttachStateChangeListener(this)
            }
            2 -> {}
            3 -> {
                val bottomNavigationBaseView = view as BottomBarView
                val bottomNavigationMenuPresenter = bottomNavigationBaseView.touchExplorationHandler
                if (bottomNavigationMenuPresenter != null) {
                    val accessibilityManager = bottomNavigationBaseView.accessibilityManager
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(bottomNavigationMenuPresenter))
                    }
                }
            }
            4 -> {
                val delegate = view as AccessibilityDelegate
                // Drops any sendEventTask still posted to the host view, so it cannot run after
                // detach.
                delegate.hostView.removeCallbacks(delegate.sendEventTask)
                val accessibilityManager = delegate.accessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener)
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            5 -> {
                val view = view as AttachableView
                // Only release when no ancestor is marked as a pooling container.
                val hasPoolingContainerParent =
                    SequenceBuilder.generate(ParentGetter.GET_PARENT, view.parent)
                        .any { parent -> parent is View && (parent.getTag(R.id.is_pooling_container_tag) as? Boolean ?: false) }
                // The ancestors come from the direct parent through ParentGetter.GET_PARENT; a
                // missing or non-Boolean tag counts as false, so release happens unless some
                // ancestor has the tag set to true.
                if (!hasPoolingContainerParent) {
                    view.release()
                }
            }
            else -> {
                // Fallback for any other id: the listener detaches itself and cancels the task
                // with a null argument.
                listenerView.removeOnAttachStateChangeListener(this)
                (view as CancellableTask).cancel(null)
            }
        }
    }
}
