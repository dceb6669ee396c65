/*
 * Passes the workout's action ID list to DownloadManager.downloadActions and suspends the caller
 * until that call returns.
 */
package app.instruction.ui

import androidx.lifecycle.data.vo.WorkoutVo
import app.download2.DownloadManager

/**
 * 下载训练对应的动作
 */
internal suspend fun syncActionIds(workoutVo: WorkoutVo) {
  // 获取所有动作ID（明确类型）
  val actionIds: List<Int> = workoutVo.actionIdList
  DownloadManager.downloadActions(actionIds)
}
