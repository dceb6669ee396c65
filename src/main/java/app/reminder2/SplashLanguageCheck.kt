/*
 * Reads the "guide_language_layout" remote config value for the splash activity, with an empty
 * default, and returns a string chosen by whether that value is empty.
 */
package app.reminder2

import app.ui7.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

/**
 *判断启动页弹框是否配置了语言
 */
private suspend fun SplashActivity.checkSplashLanguage(): String {
    val languageLayout = CommonUtils.getRemoteConfigABTest(
        "guide_language_layout",
        ""
    )

   return  if (languageLayout == "") "" else ""

}
