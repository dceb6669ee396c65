package app.workout4

import androidx.room.data.model.DayProgress

/**
 * 每日训练条目
 */
data class WorkoutDayEntry(
    val timestamp: Long,      // 时间戳
    val position: Int,        // 位置
    val progress: DayProgress,// 进度
    val duration: Long        // 时长
)
