package helper

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue

/** Small helpers of the settings tab: sizes, sharing the app and the activity state. */
object ActionHelperB {

    /** [value] dp in pixels. */
    @JvmStatic
    fun dp(value: Number): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    /** [value] dp in pixels, unrounded. */
    @JvmStatic
    fun dpF(value: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
    )

    /** [value] sp in pixels. */
    @JvmStatic
    fun sp(value: Number): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    /** Opens the share sheet with the app's name and its store page. */
    @JvmStatic
    fun shareApp(activity: Activity) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, appName)
            .putExtra(Intent.EXTRA_TEXT, "$appName $link")
        try {
            activity.startActivity(Intent.createChooser(intent, appName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** True while [activity] is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
