package events

/*
 * EventBus events of the workout player: the fragments (ready, action, rest, info) post them and
 * BaseDoActionActivity / DoActionActivity switch fragments or end the workout on them.
 */

/** A request to the player activity to change the fragment on screen. */
open class SwitchFragmentEvent

/** Show the exercise (action) fragment. */
open class SwitchToDoActionEvent : SwitchFragmentEvent()

/** The same request under the name DoActionActivity uses. */
typealias SwitchToActionEvent = SwitchToDoActionEvent

/** Show the pause fragment. */
class SwitchToPauseEvent : SwitchFragmentEvent()

/**
 * Show the rest fragment after an exercise. [restMode]: the exercise was completed (so the round may
 * end here); [running]: the timer keeps running during the switch.
 */
class SwitchToRestEvent @JvmOverloads constructor(
    @JvmField val restMode: Boolean = false,
    @JvmField val running: Boolean = false,
) : SwitchFragmentEvent()

/** The rest is over: show the next exercise. */
class RestFinishedEvent : SwitchFragmentEvent()

/** Skip to the next exercise. */
class SwitchToNextEvent : SwitchFragmentEvent()

/** The exercise was finished early. */
class FinishExerciseEvent : SwitchFragmentEvent()

/** A challenge exercise ended: go back to the normal action fragment. */
open class ChallengeEvent : SwitchFragmentEvent()

/** Show the exercise-info fragment; [type] 1 means the video was already watched. */
class ActionCommandEvent(@JvmField val type: Int) : SwitchFragmentEvent() {
    val watched: Boolean get() = type == 1
}

/** Close the exercise-info fragment and show the one before it. */
class RemoveInfoEvent : SwitchFragmentEvent()

/** Go back to the frequent (default) player mode. */
class ResetModeEvent : SwitchFragmentEvent()

/** Leave the workout. */
class QuitExerciseEvent

/** Carry on with the workout (after the quit prompt). */
class ContinueExerciseEvent

/** How a challenge was left: 1 finished (next round), 2 quit after counting the time, else quit. */
class QuitChallengeEvent(@JvmField val result: Int)

/** One timer tick; [type] 1 is the player's one-second count, [time] when it fired (ms). */
class TimerEvent @JvmOverloads constructor(@JvmField val type: Int, @JvmField val time: Long = System.currentTimeMillis())
