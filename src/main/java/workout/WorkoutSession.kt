package workout

import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import com.facebook.appevents.m_2

/**
 * The running workout of the player: the exercise list of [workout], the position in it, and the
 * time and calories counted so far. The player activity creates it from the workout it loaded and
 * the index to start (or resume) at; its fragments read the current exercise and move the position.
 * The Boolean argument of the current/next lookups is kept for the callers; the answer is always
 * built from the current list.
 */
class WorkoutSession private constructor(
    @JvmField val workout: WorkoutVo,
    startIndex: Int,
) {
    /** The exercises in order (the same list as [dataList], [actions] and [currPlayList]). */
    @JvmField val actionList: List<ActionListVo> = workout.dataList

    val dataList: List<ActionListVo> get() = actionList
    val actions: List<ActionListVo> get() = actionList
    val currPlayList: List<ActionListVo> get() = actionList

    /** Index of the exercise on screen. */
    @JvmField var currentIndex: Int = startIndex.coerceIn(0, maxOf(0, actionList.size - 1))

    var actionIndex: Int
        get() = currentIndex
        set(value) { currentIndex = value }
    var stageCount: Int
        get() = currentIndex
        set(value) { currentIndex = value }
    var index: Int
        get() = currentIndex
        set(value) { currentIndex = value }
    var currPlayId: Int
        get() = currentIndex
        set(value) { currentIndex = value }

    /** Seconds spent exercising in the whole workout. */
    var exerciseTime: Int = 0

    /** Seconds done of the exercise on screen. */
    @JvmField var exercisedTime: Long = 0L

    /** Seconds spent resting (the rest screens add what they ran). */
    @JvmField var elapsedTime: Int = 0
    var restTime: Int
        get() = elapsedTime
        set(value) { elapsedTime = value }

    /** Time of the exercise on screen (ms), and the total the activity adds up when switching. */
    var actionTime: Long = 0L
    var totalTime: Long = 0L
        private set

    var totalCalories: Double = 0.0

    /** The rest screen is showing. */
    @JvmField var resting: Boolean = false

    /** When the session (re)started, in ms; 0 before [start]. */
    var startTime: Long = 0L
        private set

    fun start() {
        startTime = System.currentTimeMillis()
    }

    /** The index to resume at if the player is closed now. */
    var savedIndex = 0

    /** Keeps the current exercise as the resume point. */
    fun saveState() {
        savedIndex = currentIndex
    }

    /** Brings the position back into the list after it changed from outside (restore, skip). */
    fun refresh() {
        currentIndex = currentIndex.coerceIn(0, maxOf(0, actionList.size - 1))
    }

    /** The position moved to another exercise: its own counters start again. */
    fun updateAction() {
        refresh()
        exercisedTime = 0L
        actionTime = 0L
    }

    fun addTime(time: Long) {
        totalTime += time
    }

    fun addTime(time: Int) = addTime(time.toLong())

    private fun actionAt(i: Int): WorkoutAction {
        val item = actionList[i]
        return WorkoutAction(item, workout.exerciseVoMap[item.actionId])
    }

    fun currentAction(fresh: Boolean): WorkoutAction = actionAt(currentIndex)
    fun getCurrentAction(fresh: Boolean): WorkoutAction = currentAction(fresh)
    fun getExercise(fresh: Boolean): WorkoutAction = currentAction(fresh)
    fun getCurrentExercise(fresh: Boolean): WorkoutAction = currentAction(fresh)
    fun getExerciseInfo(fresh: Boolean): WorkoutAction = currentAction(fresh)
    fun getActionInfo(fresh: Boolean): WorkoutAction = currentAction(fresh)
    fun getCurrActionInfo(fresh: Boolean): WorkoutAction = currentAction(fresh)
    fun getCurrentActionInfo(fresh: Boolean): WorkoutAction = currentAction(fresh)

    /** The exercise after the one on screen, or null at the last one. */
    fun nextAction(fresh: Boolean): WorkoutAction? =
        if (currentIndex + 1 < actionList.size) actionAt(currentIndex + 1) else null

    /** The list entry (count or seconds, rest) of the exercise on screen. */
    fun getCurrentVo(fresh: Boolean): ActionListVo = actionList[currentIndex]
    fun getActionVo(fresh: Boolean): ActionListVo = getCurrentVo(fresh)
    fun getCurrAction(fresh: Boolean): ActionListVo = getCurrentVo(fresh)
    fun getTiming(fresh: Boolean): ActionListVo = getCurrentVo(fresh)
    fun getAction(fresh: Boolean): ActionListVo = getCurrentVo(fresh)

    val currentAction: ActionListVo get() = getCurrentVo(false)

    /** The same, null for an empty list (the coach tip lookup's name). */
    val actionVo: ActionListVo? get() = actionList.getOrNull(currentIndex)

    /** The workout being played (the coach tip lookup's name). */
    val workoutVo: WorkoutVo get() = workout

    /** Index of the exercise on screen (the coach's schedule names it so). */
    fun currentStep(): Int = currentIndex

    fun isTimed(): Boolean = getCurrentVo(false).unit == UNIT_SECONDS
    fun isTimeMode(): Boolean = isTimed()
    fun isTimeBased(): Boolean = isTimed()

    /** A counted exercise done on each side: the count is announced "each side". */
    fun hasExtraPrompt(): Boolean = currentAction(false).hasAlternation && !isTimed()

    /** The coach's tip spoken during the exercise on screen: its shortest ordinary (type 0) tip, "" if none. */
    fun getHint(): String =
        workout.exerciseVoMap[getCurrentVo(false).actionId]?.coachTips?.filter { it.type == 0 }?.minByOrNull { it.text.length }?.text ?: ""

    fun getVideoUrl(): String = workout.exerciseVoMap[getCurrentVo(false).actionId]?.videoUrl ?: ""

    fun getActionFrames(actionId: Int): ActionFrames? = workout.actionFramesMap[actionId]
    fun framesFor(actionId: Int): ActionFrames? = getActionFrames(actionId)

    companion object {
        /** The unit of timed exercises. */
        const val UNIT_SECONDS = "s"

        /** A session over [workout] at [startIndex], or null when the workout has no exercises. */
        @JvmStatic
        fun create(workout: WorkoutVo, startIndex: Int): WorkoutSession? =
            if (workout.dataList.isEmpty()) null else WorkoutSession(workout, startIndex)

        /** A session over the workout [provider] gives (m_2.F), at its start index (m_2.y). */
        @JvmStatic
        fun create(provider: m_2): WorkoutSession? = create(provider.F(), provider.y())
    }
}
