/*
 * Keeps the first-day exercise ID lists for five beginner programs and downloads their videos one
 * program after another. It also maps a guide page to a worksheet ID and turns a goal length in
 * days into a timestamp in milliseconds.
 */
package app.workout.data

import app.download2.DownloadManager
import log.Logger2

/**
 * 新手引导视频下载器
 * 用于下载新手引导中需要展示的动作视频
 */
object GuideVideoDownloader {

    // 普拉提新手训练第一天动作ID
    val pilatesIds = listOf(305, 306, 834, 334, 48, 0, 325)

    // 瑜伽新手训练第一天动作ID
    private val yogaIds = listOf(155, 329, 856, 852, 884, 10, 864, 141, 144, 502)

    // 墙面普拉提第一天动作ID
    private val wallPilatesIds = listOf(1861, 1886, 1936, 1937, 1862, 1866, 1738, 1739, 1871, 1864, 1863, 1865, 1867, 1868, 1715, 1869, 218, 219, 20002, 20003)

    // 拉伸术第一天动作ID
    private val stretchIds = listOf(942, 300, 492, 195, 615, 332, 333, 305, 306, 325, 259, 260)

    // 徒手动作第一天动作ID
    private val calisthenicsIds = listOf(566, 21, 15, 377, 28, 16, 198)

    /**
     * 获取引导页面对应的工作表ID
     */
    @JvmStatic
    fun getGuideId(page: Int): Long {
        // Pages 1, 2 and 3 give 128, 127 and 129; any other page, including 0 or a negative one,
        // gives 126.
        return when (page) {
            1 -> 128L
            2 -> 127L
            3 -> 129L
            else -> 126L
        }
    }

    /**
     * 下载所有新手引导视频
     */
    suspend fun downloadGuideVideos() {
        // The first value of each triple goes in as a one-element days list. The pilates and
        // stretch lists share 305, 306 and 325, so those IDs are requested twice.
        val guideData = listOf(
            Triple(3, pilatesIds, "PILATES"),
            Triple(8, yogaIds, "YOGA"),
            Triple(7, wallPilatesIds, "WALL_PILATES"),
            Triple(3, stretchIds, "STRETCH"),
            Triple(3, calisthenicsIds, "CALISTHENICS")
        )

        // One try wraps the whole loop. A failed result only logs and moves on, but an exception
        // skips every program left in the list.
        try {
            guideData.forEach { (workoutId, ids, name) ->
                val days = listOf(workoutId)
                val result = DownloadManager.downloadActions(ids, days)
                if (!result.success) {
                    Logger2.warn("下载${name}第一天动作视频失败")
                }
            }
        } catch (e: Exception) {
            Logger2.warn("Failed to download challenge videos")
        }
    }

    /** When the user reaches the goal: [goalDays] days from now (ms). */
    @JvmStatic
    fun goalTime(goalDays: Int): Long = System.currentTimeMillis() + goalDays * 24L * 60 * 60 * 1000
}
