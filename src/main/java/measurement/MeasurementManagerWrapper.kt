/*
 * Turns the platform MeasurementManager's callback-style calls into suspend functions. getStatus,
 * registerSource and registerTrigger each suspend a cancellable coroutine and pass its
 * continuation to a ContinuationOutcomeReceiver, which the manager calls back with the outcome.
 * The manager is fetched once at construction and shared by every call, and the calls can be made
 * in any order.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver
import requests.MeasurementRequests
import java.util.concurrent.Executor

class MeasurementManagerWrapper(context: Context) {

    /**
     * Construction throws if getSystemService returns null, because the result is cast to a
     * non-null MeasurementManager.
     */
    private val measurementManager : MeasurementManager =
        context.getSystemService(MeasurementManager::class.java) as MeasurementManager

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementRequests.deleteRegistrations()
        }
    }

    suspend fun getStatus() : Int {
        // The inline executor runs the callback on whatever thread the manager delivers it on, so
        // the coroutine resumes there with the status Int.
        return suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(Executor { it.run() },
                ContinuationOutcomeReceiver(continuation)
            )
        }
    }

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        return suspendCancellableCoroutine { continuation ->
            measurementManager.registerSource(attributionSource, inputEvent, Executor { it.run() },
                ContinuationOutcomeReceiver(continuation)
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        return suspendCancellableCoroutine { continuation ->
            measurementManager.registerTrigger(trigger, Executor { it.run() },
                ContinuationOutcomeReceiver(continuation)
            )
        }
    }

    suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementRequests.registerWebSource()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementRequests.registerWebTrigger()
        }
    }
}
