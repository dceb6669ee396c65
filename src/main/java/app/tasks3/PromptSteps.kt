package app.tasks3

import app.callback.PromptCallback
import app.cache.WorkoutLoader
import app.prompt.PromptGroup
import androidx.core.data.ExerciseVo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** Which texts of a workout step are fetched (its ordinal is part of the group id). */
enum class PromptStep { WORKOUT, EXERCISE, ALL_TIPS }

/** Hears how a batched voice fetch (WorkoutVoiceUtils.downloadInBatches) ended. */
typealias BatchDownloadCallback = PromptCallback

/**
 * One part of a batched voice fetch: counts the finished parts and lets the next one start; the whole [group] is
 * reported once every part succeeded, or at the first failure (the remaining parts are then skipped).
 */
class BatchPartCallback(
    private val doneCount: Ref.IntRef,
    private val index: Int,
    private val size: Int,
    private val continuation: CancellableContinuation<Unit>,
    private val callback: BatchDownloadCallback,
    private val group: PromptGroup,
    private val failed: Ref.BooleanRef,
    private val batchSize: Int,
) : PromptCallback {
    override fun onSuccess(group: PromptGroup) {
        doneCount.element++
        if (doneCount.element == size) callback.onSuccess(this.group)
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onFailed(group: PromptGroup, message: String) {
        if (!failed.element) {
            failed.element = true
            callback.onFailed(this.group, "part ${index + 1}/$size: $message")
        }
        if (continuation.isActive) continuation.resume(Unit)
    }
}

/** The exercises the voice prompts are made from: every exercise the app knows (WorkoutLoader's default workout). */
object AppRoomHelper {
    fun getExerciseVoMap(): Map<Int, ExerciseVo> = WorkoutLoader.buildDefaultWorkoutVo().exerciseVoMap
}
