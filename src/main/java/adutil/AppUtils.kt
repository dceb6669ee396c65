package adutil

import adids.AdmobIdHolder
import android.content.Context
import app.ui7.CommonUtils

/**
 * Picks an ad slot's unit id: the remote-config value under the slot's key when it has one, else the first id the
 * slot ships with, else [fallback]. The names follow the callers (one per ad format).
 */
object AppUtils {
    @JvmStatic
    fun resolveAdUnitId(context: Context, key: String, ids: AdmobIdHolder, fallback: String): String = pick(key, ids, fallback)

    @JvmStatic
    fun getOpenAdUnitId(context: Context, key: String, ids: AdmobIdHolder, fallback: String): String = pick(key, ids, fallback)

    @JvmStatic
    fun resolveAdIdFallback(context: Context, key: String, ids: AdmobIdHolder, fallback: String): String = pick(key, ids, fallback)

    @JvmStatic
    fun getAdmobIdTertiary(context: Context, key: String, ids: AdmobIdHolder, fallback: String): String = pick(key, ids, fallback)

    @JvmStatic
    fun getAdmobIdPrimary(context: Context, key: String, ids: AdmobIdHolder, fallback: String): String = pick(key, ids, fallback)

    @JvmStatic
    fun resolveNativeAdId(context: Context, key: String, ids: AdmobIdHolder, fallback: String): String = pick(key, ids, fallback)

    private fun pick(key: String, ids: AdmobIdHolder, fallback: String): String {
        val remote = AdmobIdHolder(CommonUtils.getConfigStringOr(key, "")).idList
        return remote.firstOrNull() ?: ids.idList.firstOrNull() ?: fallback
    }
}
