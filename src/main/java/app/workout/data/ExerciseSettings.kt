package app.workout.data

import app.config.booleanConfigHelper
import android.content.Context
import app.config.configHelper
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import datastore.BaseSettings
import datastore.booleanKey
import datastore.intKey
import datastore.longKey
import datastore.stringKey
import kotlin.reflect.KMutableProperty0

/**
 * 训练配置
 */
object ExerciseSettings : BaseSettings() {
    override val tag = c_2.o("", "")

    val instance: ExerciseSettings
        get() = this

    /**
     * 上次更新时间（时间戳）
     */
    var lastUpdated by longKey(c_2.o("", ""), 0)

    /**
     * 当前展示的配置项索引
     */
    var index by intKey(c_2.o("", ""), -1)

    /**
     * 总页数
     */
    val pages by configHelper(c_2.o("", ""), -1)

    /**
     * 是否加载更多项
     */
    val items by booleanConfigHelper(c_2.o("", ""), false)

    /**
     * 每页展示数量
     */
    val limit by configHelper(c_2.o("", ""), 10)

    /**
     * 加载更多偏移
     */
    val offset by configHelper(c_2.o("", ""), 0)

    /**
     * 是否显示训练状态
     */
    var visible by booleanKey(c_2.o("", ""), true)

    /**
     * 训练标题
     */
    var title by stringKey(c_2.o("", ""), "")

    /** The player's count-down (s) that the sound settings set; 0 while none is stored (shown as 30). */
    val timeout by configHelper("count_down", 0)

    fun timeoutPreference() = timeout

    private var goalDays by intKey("goal_days", 28)

    /** The days the user's plan gives to reach the goal weight (28 while none is stored); `get()`/`set(days)`. */
    val goal: KMutableProperty0<Int>
        get() = ::goalDays

    private var levelValue by intKey("exercise_level", 0)

    /** The exercise level the guide's answers give (0-3), set when the focus-area page is left. */
    fun getLevel(): Int = levelValue

    fun setLevel(value: Int) {
        levelValue = value
    }

    /**
     * Whether the player's music list still follows the downloaded music pack (true until the list holds more than 4
     * tracks or one of the user's own; the workout player's pack sync, app.payment.MusicCacheSync, clears it).
     */
    var isRunningMusicDownloading by booleanKey("music_list_follows_pack", true)

    /** Whether a workout was ever completed (set when the player leaves a finished workout). */
    fun completedFlag() = Flag("workout_completed")

    class Flag(private val name: String) {
        private fun prefs() = AppContextHolder.getContext().getSharedPreferences("do_action_finisher", Context.MODE_PRIVATE)
        fun get(): Boolean = prefs().getBoolean(name, false)
        fun set(value: Boolean) = prefs().edit().putBoolean(name, value).apply()
    }
}
