/*
 * Reads one remote A/B config value with a fallback and returns whether it equals a fixed string.
 */
package app.reminder2

import android.content.Context
import app.ui7.CommonUtils
import com.bumptech.glide.c_2

/**
 * 读取远程配置并与目标值比较
 */
private suspend fun Context.isGuideEnabled(): Boolean {
    val guideConfig = CommonUtils.getRemoteConfigABTest(
        c_2.o("", ""),
        c_2.o("", "")
    )
    return c_2.o("", "") == guideConfig
}
