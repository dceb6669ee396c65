package app.resolver

import android.content.Context
import android.net.Uri

/**
 * Reads the Meta install referrer that the Facebook, Instagram or Facebook Lite app keeps for this app ([appId]:
 * the app's Facebook id) in its install-referrer content provider; null when none of them has one.
 */
class ReferrerResolver {
    private val authorities = listOf(
        "com.facebook.katana.provider.InstallReferrerProvider",
        "com.instagram.contentprovider.InstallReferrerProvider",
        "com.facebook.lite.provider.InstallReferrerProvider"
    )

    fun resolve(context: Context, appId: String): String? {
        for (authority in authorities) {
            try {
                if (context.packageManager.resolveContentProvider(authority, 0) == null) continue
                context.contentResolver.query(
                    Uri.parse("content://$authority/$appId"),
                    arrayOf("install_referrer", "is_ct", "actual_timestamp"), null, null, null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val value = cursor.getString(cursor.getColumnIndexOrThrow("install_referrer"))
                        if (!value.isNullOrEmpty()) return value
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
}
