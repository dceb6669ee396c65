/*
 * Stores each workout's per-day progress as one Gson JSON map in SharedPreferences and caches the
 * parsed map in memory. Reads go through getProgressMap, which parses only while the cache is
 * empty. Both save paths change that map, make it the cache, rewrite the whole JSON and emit true
 * on progressFlow so observers can reload.
 */
package app.workout.data

import android.content.Context
import android.content.SharedPreferences
import androidx.room.data.model.DayProgress
import androidx.room.data.model.WorkoutProgress
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 训练进度存储
 */
object WorkoutProgressStore {
    /**
     * 延迟获取应用 Context
     */
    private val contextLazy: Lazy<Context> = lazy { AppContextHolder.getContext() }

    /**
     * 每次保存进度后发出通知
     */
    val progressFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(1, 0)

    /**
     * 总进度Map 缓存
     */
    private var progressCache: MutableMap<Long, WorkoutProgress> = LinkedHashMap()

    /**
     * 保存进度所用的 SharedPreferences
     */
    private fun getPreferences(): SharedPreferences {
        // contextLazy fetches the application Context only when preferences are first needed.
        return contextLazy.value.getSharedPreferences(c_2.o("", ""), Context.MODE_PRIVATE)
    }

    /**
     * 获取总进度JSON字符串
     */
    val progressJson: String get() {
        // An empty string when nothing is stored, which makes getProgressMap skip parsing.
        return this.getPreferences().getString(c_2.o("", ""), "") ?: ""
    }

    /**
     * 获取某个实体的具体进度
     */
    fun getWorkoutProgress(id: Long): WorkoutProgress? = this.getProgressMap().get(id)

    /**
     * 获取总进度Map - 缓存避免重复解析 JSON
     */
    fun getProgressMap(): MutableMap<Long, WorkoutProgress> {
        return try {
            // Once the cache holds entries, later calls return the same map instance without
            // rereading preferences. Callers that change it change the cache too.
            if (this.progressCache.isEmpty() && this.progressJson.isNotEmpty()) {
                this.progressCache = Gson().fromJson<MutableMap<Long, WorkoutProgress>>(this.progressJson, object : TypeToken<MutableMap<Long, WorkoutProgress>>() {}.type)
            }
            this.progressCache
        } catch (e: Exception) {
            // The cache is left unset on a parse failure, so the next call tries to parse again;
            // this call gets a fresh empty map.
            e.printStackTrace()
            HashMap()
        }
    }

    /**
     * 获取具体某个章节的进度
     */
    fun getDayProgress(dayId: Int, workoutId: Long): DayProgress {
        val progress = this.getWorkoutProgress(workoutId)
        // A missing workout, a null or empty day map, or a missing day each give a default
        // DayProgress.
        if (progress == null || progress.dayProgress.isNullOrEmpty()) {
            return DayProgress()
        } else {
            return progress.dayProgress.get(dayId) ?: DayProgress()
        }
    }

    /**
     * 将每一天的进度清零并刷新时间戳
     */
    fun refreshTimestamps(workoutId: Long) {
        // An unknown workout leaves storage untouched and emits nothing.
        val progress = this.getWorkoutProgress(workoutId) ?: return
        val refreshedDayProgress = HashMap<Int, DayProgress>()
        // Each existing day keeps its key but gets progress 0 and the current time; every other
        // DayProgress field takes its default.
        for (entry in progress.dayProgress) {
            refreshedDayProgress.put(entry.key, DayProgress(
                progress = 0,
                timestamp = System.currentTimeMillis()
            ))
        }
        // Only the refreshed day map goes to the constructor, so the entry is replaced rather than
        // merged.
        this.saveWorkoutProgress(workoutId, WorkoutProgress(refreshedDayProgress))
    }

    /**
     * 返回某一天的进度
     */
    fun getDayProgressValue(dayId: Int, workoutId: Long): Int = this.getDayProgress(dayId, workoutId).progress

    /**
     * 保存进度到存储
     *
     * @param dayId 某一天的Id
     * @param time 已完成的时间
     * @param subTime 总时间
     * @param workoutId 工作表Id
     * @param start 为 true 时忽略已保存的进度
     */
    fun save(dayId: Int, time: Int, subTime: Int, workoutId: Long, start: Boolean) = saveDayProgress(dayId, time, subTime, workoutId, start)

    @JvmStatic
    fun saveDayProgress(dayId: Int, time: Int, subTime: Int, workoutId: Long, start: Boolean) {
        val map = this.getProgressMap()
        val workoutProgress = map.get(workoutId)
        val dayProgressMap = workoutProgress?.dayProgress ?: HashMap<Int, DayProgress>()
        // 获取当前已保存的进度，已完成的保持 100
        val currentDayProgress = if (start) null else dayProgressMap.get(dayId)
        val currentProgress = currentDayProgress?.progress ?: 0
        // 计算新的进度百分比
        val progress = if (currentProgress == 100) 100 else if (subTime == 0) 0 else if (time >= subTime) 100 else time * 100 / subTime
        dayProgressMap.put(dayId, DayProgress(
            progress = progress,
            completedTime = time,
            totalTime = subTime,
            timestamp = System.currentTimeMillis()
        ))
        val updatedProgress = WorkoutProgress(dayProgressMap, dayId)
        // When the workout existed, its day map was changed in place and is reused in the new
        // WorkoutProgress.
        map.put(workoutId, updatedProgress)
        // 更新缓存
        this.progressCache = map
        // 将进度Map转换为JSON字符串并保存到存储
        val json = Gson().toJson(map)
        // The whole map is serialized on every save, and apply() writes it in the background.
        this.getPreferences().edit().putString(c_2.o("", ""), json).apply()
        // The tryEmit result is ignored. A replay of 1 lets a collector that subscribes later
        // still receive the latest notice.
        this.progressFlow.tryEmit(true)
    }

    /**
     * 保存实体进度到存储
     *
     * @param workoutProgress 工作表进度
     */
    fun saveWorkoutProgress(id: Long, workoutProgress: WorkoutProgress) {
        // Replaces the whole entry for id, then persists and notifies as saveDayProgress does.
        val map = this.getProgressMap()
        map.put(id, workoutProgress)
        // 更新缓存
        this.progressCache = map
        // 将进度Map转换为JSON字符串并保存到存储
        val json = Gson().toJson(map)
        this.getPreferences().edit().putString(c_2.o("", ""), json).apply()
        this.progressFlow.tryEmit(true)
    }
}
