/*
 * Declares the workout reminder settings as a BaseSettings object. The sound, vibration and
 * notification switches default to on, and the next-reminder and snooze times are timestamps that
 * default to 0.
 */
package app.workout.data

import com.bumptech.glide.c_2
import datastore.BaseSettings
import datastore.booleanKey
import datastore.longKey

/**
 * 训练提醒配置
 */
object ReminderSettings : BaseSettings() {
    override val persistent: Boolean = true
    override val tag = c_2.o("", "")

    /**
     * 是否开启音频提示
     */
    var soundEnabled by booleanKey(c_2.o("", ""), true)

    /**
     * 是否开启震动
     */
    var vibrationEnabled by booleanKey(c_2.o("", ""), true)

    /**
     * 是否开启通知提示
     */
    var notificationsEnabled by booleanKey(c_2.o("", ""), true)

    /**
     * 下一个提醒的时间
     */
    var reminderTime by longKey(c_2.o("", ""), 0)

    /**
     * 再次提醒的时间
     */
    var snoozeTime by longKey(c_2.o("", ""), 0)
}
