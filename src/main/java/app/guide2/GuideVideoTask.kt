package app.guide2

import app.workout4.GuideVideoSync
import kotlinx.coroutines.CoroutineScope

/** The guide's start-up sync (kind 2 of app.sync.StartupSyncTask): fetches the guide plans' first-day videos. */
@Suppress("UNUSED_PARAMETER")
fun guideVideoTask(kind: Int, unused: Any?): suspend CoroutineScope.() -> Unit = {
    GuideVideoSync.downloadGuideVideos()
}
