/*
 * Reads remote A/B configuration values through getRemoteConfigABTest, inherited from CommonUtils,
 * and turns them into booleans or an integer. Most Boolean checks fetch a value, substitute a
 * fallback when it is empty, and compare the result with a fixed string. Key strings are exposed
 * as fields.
 */
package app.reminder2

import android.content.Context
import app.context.AppContextHolder
import app.ui7.CommonUtils
import com.bumptech.glide.c_2

/**
 *读取远程配置
 */
object AppConfigHelper : CommonUtils() {

  private const val DEFAULT_FREE_GUIDE_CONFIG = ""

  private val firstKey = c_2.o("", "")
  @JvmField
  val secondKey = c_2.o("", "")
  @JvmField
  val thirdKey = c_2.o("", "")
  @JvmField
  val fourthKey = c_2.o("", "")
  @JvmField
  val fifthKey = c_2.o("", "")

  private val sixthKey = c_2.o("", "")
  /**
   * checkModeKey holds the same string as the private sixthKey.
   */
  @JvmField
  val checkModeKey = sixthKey

  /** The remote-config key whose text ("true"/"false") says whether the plan banner shows. */
  const val planBannerKey = "ad_ids_banner_plan"

  /** The remote-config key whose text is the paywall's trial-offer delay in seconds. */
  const val DELAY_KEY = "iap_trial_delay_seconds"

  /**
   * 读取配置，为空时使用默认值后与目标值比较
   */
  fun isGuideShown(context: Context): Boolean {
    val configKey = c_2.o("", "")
    val configValue =  getRemoteConfigABTest(configKey , DEFAULT_FREE_GUIDE_CONFIG)
    val resolvedValue = configValue.ifEmpty { c_2.o("", "") }
    return resolvedValue == c_2.o("", "")
  }


  /**
   * 读取配置，为空时使用默认值后与目标值比较
   */
  fun isLanguageSet(context: Context): Boolean {
    val configKey = c_2.o("", "")
    val configValue =  getRemoteConfigABTest(configKey , DEFAULT_FREE_GUIDE_CONFIG)
    val resolvedValue = configValue.ifEmpty { c_2.o("", "") }
    return resolvedValue == c_2.o("", "")
  }

  /**
   * 读取整数配置，解析失败时返回 0
   */
  fun loadLaunchCount(): Int {
    // The key is built by appending c_2.n() to a base string.
    val configKey = c_2.o("", "") + c_2.n()
    AppContextHolder.getContext()
    var launchCount = 0
    // The default is "0". A null or unparsable value is caught, its stack trace is printed and
    // launchCount stays 0.
    val configValue = getRemoteConfigABTest(configKey, 0.toString())
    try {
      launchCount = configValue!!.toInt()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return launchCount

  }


  /**
   * 读取配置，为空时使用默认值后与目标值比较
   */
  fun isTrackingEnabled(context: Context): Boolean {
    val configKey = c_2.o("", "")
    val configValue =  getRemoteConfigABTest(configKey , DEFAULT_FREE_GUIDE_CONFIG)
    val resolvedValue = configValue.ifEmpty { c_2.o("", "") }
    return resolvedValue == c_2.o("", "")
  }


  /**
   * 读取配置，为空时使用默认值，值为 1 时返回 true
   */
  fun isFirstLaunch(context: Context): Boolean {
    // Unlike loadLaunchCount, this toInt is not caught, so a non-numeric value throws
    // NumberFormatException to the caller; only a value of exactly 1 returns true.
    val isFirstLaunch = getRemoteConfigABTest(c_2.o("", "") + c_2.n(), "")
      .ifEmpty { c_2.o("", "") }
    return isFirstLaunch.toInt() == 1
  }


  /**
   * 休息页样式新逻辑
   */
  suspend fun isNewRestPageStyle(): Boolean {
    // Only the exact text "1" selects the new rest page style; the default is "0".
    val restPageStyle = getRemoteConfigABTest("new_rest_page_style_release", "0")
    return restPageStyle == "1"

  }

  /**
   * 计划前banner功能
   */
  suspend fun isPlanBannerEnabled(): Boolean {
    // An empty value is treated as "0", so the banner is enabled only when the value is "1".
    val isPlanBannerEnable = getRemoteConfigABTest("plan_banner_enable_release", "0")
      .ifEmpty { "0" }
    return isPlanBannerEnable == "1"
  }
}
