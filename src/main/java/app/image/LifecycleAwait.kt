package app.image

import androidx.lifecycle.Lifecycle
import app.ui4.ActivityLifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

// A suspending helper that waits for the given lifecycle to reach at least STARTED.
suspend fun Lifecycle.awaitStarted() {
    // Returns at once when already STARTED or RESUMED, without registering an observer.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: ActivityLifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = ActivityLifecycleObserver(continuation, 1)
            addObserver(observer!!)
        }
    } finally {
        // The observer is removed whether the wait resumes, is cancelled or fails.
        observer?.let { removeObserver(it) }
    }
}
