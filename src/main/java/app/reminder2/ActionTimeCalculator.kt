/*
 * Converts an action's time value when its unit differs between an old and a new ActionListVo,
 * using per-action ratios kept in cacheByActionId; it also exposes six string key fields.
 */
package app.reminder2

import androidx.lifecycle.data.vo.ActionListVo
import app.workout.isTimeBased
import com.bumptech.glide.c_2
import kotlin.math.roundToInt

/**
 * 动作时间计算
 */
object ActionTimeCalculator {
  /**
   * 缓存记录不同动作的时间转换比例
   */
  @JvmField
  val cacheByActionId = LinkedHashMap<Int, ActionTimeConfig>()

  private const val MIN_ACTION_TIME_VALUE = 4
  private const val MAX_ACTION_TIME_VALUE = 16

  private const val DEFAULT_TIME_VALUE = 30

  /**
   * 重新计算动作时间
   */
  fun resolveTime(old: ActionListVo, vo: ActionListVo): Int {
    //相同单位
    if (old.unit == vo.unit) {
      return old.time
    }
    //从非计时转为计时
    if (!old.isTimeBased && vo.isTimeBased) return DEFAULT_TIME_VALUE
    // If no ratio is cached for the new action ID, the old time is returned unchanged.
    val ratio = cacheByActionId[vo.actionId]?.ratio ?: return old.time

    // Divides the old time by the ratio, rounds it and clamps it to 4..16; for example, time 40
    // with ratio 2 gives 20, which is clamped to 16.
    val calculated = (old.time / ratio).roundToInt()
    return calculated.coerceIn(MIN_ACTION_TIME_VALUE, MAX_ACTION_TIME_VALUE)
  }


  @JvmField
  val firstKey = c_2.o("", "")

  @JvmField
  val secondKey = c_2.o("", "")

  @JvmField
  val thirdKey = c_2.o("", "")


  @JvmField
  val fourthKey = c_2.o("", "")


  @JvmField
  val fifthKey = c_2.o("", "")

  @JvmField
  val sixthKey = c_2.o("", "")

}
