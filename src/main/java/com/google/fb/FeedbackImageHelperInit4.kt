/*
 * When the observed owner reaches ON_DESTROY, b() is called on each of the two shared
 * FeedbackImageLaunchers slots that is set, and both slots are cleared to null. All other events
 * are ignored.
 */
package com.google.fb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import feedback.FeedbackImageLaunchers

class FeedbackImageHelperInit4 : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                FeedbackImageLaunchers.primaryLauncher?.b()
                FeedbackImageLaunchers.primaryLauncher = null
                FeedbackImageLaunchers.secondaryLauncher?.b()
                FeedbackImageLaunchers.secondaryLauncher = null
            }

            else -> {}
        }
    }
}
