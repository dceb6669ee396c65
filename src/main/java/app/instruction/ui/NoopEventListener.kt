/*
 * Implements DownloadEventListener with empty bodies for start, progress and completion, so every
 * download event it receives is ignored.
 */
package app.instruction.ui

import app.listener.DownloadEventListener
import app.task.DownloadTask

class NoopEventListener : DownloadEventListener {
  override fun onStart() {
    // 空实现
  }

  override fun onProgress(
    id: Long,
    workoutId: String?,
    other: String,
    progressPercentage: Int,
    totalProgress: Int,
    task: DownloadTask?
  ) {
    // 空实现
  }

  override fun onComplete(id: Long, workoutId: String?) {
    // 空实现
  }


}
