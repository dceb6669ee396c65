/*
 * Loads a workout for InstructionViewModel along one of two paths. When every exercise name is
 * present and b_2.R returns true for the workout against the locally held action list, it
 * publishes a progress state and then downloads the actions on the IO dispatcher. Otherwise it
 * either stops at once when checkCompleted is false, or downloads the actions through
 * DownloadManager and logs analytics events. If that download fails, it logs the error and sends
 * CancelSectionForPro; if it succeeds, it loads the workout with WorkoutLoader, publishes it with
 * a progress state, shares it and sends ConfirmShareData. Every state change goes through
 * updateState, and the workout ID and difficulty are read from uiStateFlow.
 */
package app.instruction.ui

import android.support.v4.media.session.b_2
import androidx.lifecycle.data.vo.WorkoutVo
import app.animation3.SwitchLambda
import app.cache.WorkoutLoader
import app.download2.DownloadManager
import app.iap2.IapManager
import app.logging.AppLogger
import app.player.StateCopyFunction
import app.reminder.ui.AppContext
import app.text.StringUtils
import app.workout.hasAllExerciseNames
import app.workout4.logEventOnce
import app.workout4.logEventToAnalytics
import app.workout6.WorkoutLambda
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 加载训练
 */
private suspend fun InstructionViewModel.loadWorkoutTask(
  workoutVo: WorkoutVo,
  completedActions: Int,
  checkCompleted: Boolean
) {
  //1 先判断是否有本地缓存
  if (workoutVo.hasAllExerciseNames() && b_2.R(
      workoutVo,
      listOf(AppContext.getAllActionVo())
    )
  ) {
    // Maps completedActions to a status: 100 or more gives 2, 1 to 99 gives 1, and zero or less
    // gives 0. For example, 45 gives 1, which is passed to StateCopyFunction with 1 as the third
    // argument.
    val downloadStatus = if (completedActions >= 100) 2 else if (completedActions > 0) 1 else 0
    val state = StateCopyFunction(completedActions, downloadStatus, 1)
    updateState(state)
    // The state is published before this switch, so the download on Dispatchers.IO starts only
    // after the UI already shows the progress.
    withContext(Dispatchers.IO) {
      // 下载动作
      syncActionIds(workoutVo)
    }
  } else {
    // With no usable local copy and checkCompleted false, no download is attempted;
    // SwitchLambda(7) is published and the function returns.
    if (!checkCompleted) {
      updateState(SwitchLambda(7))
      return
    }
    //2 本地没有，从服务器加载
    val actionIds = workoutVo.actionIdList
    updateState(SwitchLambda(8))
    // Waits 200 ms after publishing SwitchLambda(8) and only then reads uiStateFlow for the
    // workout ID used in the analytics value.
    kotlinx.coroutines.delay(200)
    val currentUiState = uiStateFlow.value

    // 记录分析事件
    val eventValue = AppUtilities.formatIdSimple(currentUiState.workoutId)
    context.logEventToAnalytics(
      c_2.o("", ""),
      eventValue
    )
    context.logEventOnce(
      c_2.o("", ""),
      eventValue
    )

    // 拼接来源信息（结果未使用）
    val workoutId = uiStateFlow.value.workoutId
    listOf(
      c_2.o("", "") + workoutId,
      source,
      if (IapManager.hasAnyPurchase()) c_2.o("", "") else c_2.o("", "")
    ).joinToString(AppUtilities.separator)

    //下载进度
    val result = DownloadManager.downloadActions(actionIds!!) { }
    // uiStateFlow is read again after the download, so the workoutId and difficulty used below
    // reflect the state at that moment.
    val newUiState = uiStateFlow.value

    // On failure, the workout ID and difficulty are put into a tag and logged with
    // result.exceptionData; after 500 ms, SwitchLambda(10) is published and CancelSectionForPro is
    // sent.
    if (!result.isSuccessData) {
      context.run {
        val builder = StringBuilder("[")
        StringUtils.appendValues(builder, newUiState.workoutId, "", "")
        val tag = builder.append(newUiState.difficulty).append(c_2.o("", "")).toString()
        AppLogger.instance().log(Exception(tag, result.exceptionData))
      }

      // 更新状态
      delay(500)
      updateState(SwitchLambda(10))

      sendEffects(CancelSectionForPro)
      return
    }else{
      updateState(SwitchLambda(9))
    }

    // Suspends until WorkoutLoader returns the workout for the ID and difficulty read after the
    // download.
    val vo = WorkoutLoader.awaitWorkoutVo(newUiState.workoutId, newUiState.difficulty)

    updateState(WorkoutLambda(1, vo, this))

    // Uses the same mapping as the cached path, e.g. 100 gives 2, and is published after the
    // loaded workout.
    val finishedStatus = if (completedActions >= 100) 2 else if (completedActions > 0) 1 else 0
    updateState(StateCopyFunction(completedActions, finishedStatus, 1))

    context.logEventToAnalytics(
      c_2.o("", ""),
      eventValue
    )
    context.logEventOnce(
      c_2.o("", ""),
      eventValue
    )

    shareWorkout(vo)
    sendEffects(ConfirmShareData)
    return
  }
}
