/*
 * Loads one workout at a chosen index, turns it into summary state, and reacts to UI events. The
 * constructor reads the id, index and name from the SavedStateHandle and starts loadWorkout.
 * loadWorkout fetches a WorkoutVo on the IO dispatcher, reads the day progress, starts a save in
 * its own coroutine, copies the derived fields into the state, and then prepares voice output from
 * that updated state. onEvent clears the download listener stores and cancels every dispatcher
 * task on LoadingState, reloads on EmptyState, and switches the instruction state for ErrorState
 * and ActiveState.
 */
package app.instruction.ui

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout4.EventLogger
import app.context.AppContextHolder
import app.flow.ReceiverViewModel
import call.TaskCall
import com.bumptech.glide.c_2
import app.workout5.CourseCatalog
import app.workout5.FrameRecord
import downloader.DownloadCore
import downloader.DownloadItem
import app.instruction.ui.DownloadStateReset as EncodableUInt
import text.TextFormatter
import app.coroutines.WorkoutUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.DownloadCallbackStore
import filedownload.DownloadListenerRegistry
import app.video.ActionVideoPlayer.Companion as ActionResources
import app.workout.data.WorkoutProgressStore
import app.tasks3.WorkoutVoiceUtils

class WorkoutViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : ReceiverViewModel<WorkoutDetail, WorkoutEvent>(application, savedStateHandle ) {

    val workoutId: Long
    /**
     * Mutable because loadWorkout overwrites it on every call, and EmptyState reloads with
     * whatever value it holds.
     */
    var selectedIndex: Int
    val workoutName: String

    init {
        // An absent entry falls back to 0L for the id and 0 for the index, and the name falls back
        // to a default string.
        workoutId = savedStateHandle.get<Long>(c_2.o("", "")) ?: 0L
        selectedIndex = savedStateHandle.get<Int>(c_2.o("", "")) ?: 0
        val difficulty = savedStateHandle.get<Int>(c_2.o("", ""))
        workoutName = savedStateHandle.get<String>(c_2.o("", "")) ?: c_2.o("", "")

        EventLogger.logEvent(AppContextHolder.getContext(),
            c_2.o("", ""))

        // Runs in viewModelScope, so the first load is cancelled together with the ViewModel.
        viewModelScope.launch {
            loadWorkout(selectedIndex)
        }
    }

    /**
     * At start only workoutId holds real data; the other fields stay zeros, empty strings, empty
     * lists and an empty WorkoutVo until loadWorkout fills them.
     */
    override fun createInitialState(): WorkoutDetail {
        return restoreState(
            WorkoutDetail(
                workoutId, 0, "", "", 0, 0, false,
                WorkoutVo(0L, emptyList(), emptyMap(), emptyMap()), emptyList(), 0.0, 0, 0, -1, 0, false, false, false,
                emptyList()
            )
        ) as WorkoutDetail
    }

    override fun onEvent(event: WorkoutEvent) {
        when (event) {
            is LoadingState -> {
                DownloadListenerRegistry.listenerMap().clear()
                DownloadListenerRegistry.urlTaskMap().clear()
                DownloadCallbackStore.instance.callbacks.clear()

                // Cancels every queued and running download task.
                val dispatcher = DownloadCore.getInstance().dispatcher
                // Raised before the cancel pass and lowered after it, so the two calls must stay
                // paired.
                dispatcher.skipCount.incrementAndGet()
                val taskList = ArrayList<DownloadItem>()
                // Tasks from the ready, running async and running sync queues are gathered first
                // and turned into an array, so the locked section works on a fixed snapshot.
                for (call in dispatcher.readyCalls) {
                    taskList.add(call.task)
                }
                for (call in dispatcher.runningAsyncCalls) {
                    taskList.add(call.task)
                }
                for (call in dispatcher.runningSyncCalls) {
                    taskList.add(call.task)
                }
                if (taskList.isNotEmpty()) {
                    val tasks = taskList.toTypedArray()
                    synchronized(dispatcher) {
                        SystemClock.uptimeMillis()
                        val callbackCalls = ArrayList<TaskCall>()
                        val cancelCalls = ArrayList<TaskCall>()
                        try {
                            for (task in tasks) {
                                dispatcher.filterCanceled(task, callbackCalls, cancelCalls)
                            }
                        } finally {
                            // Runs in finally, so calls collected before a failure in
                            // filterCanceled are still handled.
                            dispatcher.handleCanceled(callbackCalls, cancelCalls)
                            SystemClock.uptimeMillis()
                        }
                    }
                }
                dispatcher.skipCount.decrementAndGet()

                EncodableUInt(this@WorkoutViewModel, 20).invoke(uiStateFlow.value)
            }
            is EmptyState -> {
                // Retries with the last index that loadWorkout stored.
                viewModelScope.launch {
                    loadWorkout(selectedIndex)
                }
            }
            is ErrorState -> {
                updateState( InstructionStateSwitch(5))
            }
            is ActiveState -> {
                updateState( InstructionStateSwitch(6))
            }
            else -> {

            }
        }
    }
    suspend fun loadWorkout(
        index: Int,
    ) {
        // Stored before any work, so a failed load can still be retried with the same index
        // through EmptyState.
        selectedIndex = index
        // Taken from the current state rather than from the workoutId property.
        val workoutId = (uiStateFlow.value as WorkoutDetail).workoutId
        // Suspends until TimedSuspendCall produces the WorkoutVo on the IO dispatcher.
        val preWorkoutVo = withContext(
            Dispatchers.IO,
            TimedSuspendCall(
                workoutId,
                index,
                null
            ) as suspend CoroutineScope.() -> WorkoutVo
        )

        // The day progress for this index and workout is used twice: as the save position and as
        // the minutes field.
        val frequency = WorkoutProgressStore.getDayProgressValue(index, workoutId)
        // saveWorkout launches its own coroutine, so this load does not wait for the save to
        // finish.
        saveWorkout(preWorkoutVo,
            frequency
        )
        val isSame = WorkoutUtils.isSingleWorkout(workoutId)
        val status = WorkoutUtils.getStatus(preWorkoutVo)

        // sets counts the records built from dataList, so a workout with 12 entries gives sets =
        // 12; difficulty takes the loaded index.
        updateState{
            (this as WorkoutDetail).copy(
                sets = buildActionList(preWorkoutVo).size,
                difficulty = index,
                isCustom = isSame,
                rounds = status,
                workoutVo = preWorkoutVo,
                minutes = frequency
            )
        }

        val detailVo = uiStateFlow.value as WorkoutDetail
        // Must follow the state update, because shareWorkout reads difficulty from the state and
        // would otherwise see the earlier index.
        shareWorkout(preWorkoutVo)
    }


    fun saveWorkout(
        it: WorkoutVo,
        position: Int,
        isWorkoutProgressContinued: Boolean = false
    ) {
        viewModelScope.launch(
            block = SaveWorkoutTask(
                it,
                this@WorkoutViewModel,
                position,
                isWorkoutProgressContinued,
                null
            )
        )
    }

    /**
     * Null gives an empty list; otherwise each dataList entry becomes one FrameRecord, in the same
     * order.
     */
    fun buildActionList(workoutVo: WorkoutVo?): List<FrameRecord> {
        workoutVo ?: return emptyList()
        val navigateToNextScreenAction = workoutVo.dataList
        val actionVoMap = workoutVo.exerciseVoMap
        val preActionEditFramesMap = workoutVo.actionFramesMap

        val actionList = navigateToNextScreenAction.map { actionListVo ->
            val id = actionListVo.actionId
            val actionEditId = actionListVo.srcActionId
            // An actionId missing from exerciseVoMap gives an empty name.
            val actionName = actionVoMap[id]?.name?.let { TextFormatter.format(it, false) } ?: ""
            val value = actionListVo.time
            val videoVo = ActionResources.getLocalVideoPath(actionListVo.actionId)
            // Null when the action has no entry in actionFramesMap.
            val it = preActionEditFramesMap[actionListVo.actionId]
            val preActionVoList = actionVoMap[actionListVo.actionId]?.introduce.orEmpty()
            // position is the entry's hashCode, w is the action id and h is the source action id.
            FrameRecord(
                w = id,
                h = actionEditId,
                action = actionListVo.unit,
                position = actionListVo.hashCode(),
                name = actionName.toString(),
                frames = it,
                desc = exerciseValueText(actionListVo),
                duration = value,
                key = videoVo
            )
        }
        return actionList
    }

    fun shareWorkout(
        it: WorkoutVo
    ) {
        // An invalid WorkoutVo returns without preparing any voice.
        if(!WorkoutUtils.isValid(it)) {
            return
        }
        // The id and difficulty come from the current state, not from the WorkoutVo argument.
        val detailVo = uiStateFlow.value as WorkoutDetail
        WorkoutVoiceUtils.prepareVoice(
            getApplication(),
            it,
            detailVo.workoutId,
            detailVo.difficulty,
            MixedDrawableShape()
        )
    }

}
