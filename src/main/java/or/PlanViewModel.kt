package or

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The offer's count-down: millis left. */
data class TimerState(val millis: Long)

/** What the plan page's user did: go on to the paywall, or the paywall came back paid. */
sealed class PlanEvent {
    object Continue : PlanEvent()
    object PurchaseSuccess : PlanEvent()
}

/** The plan page's state: when it opened, the offer's count-down and the last event (null once handled). */
class PlanViewModel : ViewModel() {
    val planMillis: Long = System.currentTimeMillis()

    private val timer = MutableStateFlow(TimerState(OFFER_MILLIS))
    val timerFlow: StateFlow<TimerState> = timer.asStateFlow()

    private val events = MutableStateFlow<PlanEvent?>(null)
    val eventFlow: StateFlow<PlanEvent?> = events.asStateFlow()

    fun sendEvent(event: PlanEvent?) {
        events.value = event
    }

    fun setElapsed(elapsedMillis: Long) {
        timer.value = TimerState(maxOf(0L, OFFER_MILLIS - elapsedMillis))
    }

    companion object {
        const val OFFER_MILLIS = 15 * 60 * 1000L
    }
}
