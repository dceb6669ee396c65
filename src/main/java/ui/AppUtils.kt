package ui

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat

/** Status-bar and body-measure helpers of the views and screens that import ui.AppUtils. */
object AppUtils {

    /** The system status bar's height in pixels, 0 when the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val res = context.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun applyTransparentStatusBar(activity: Activity) = ui.applyTransparentStatusBar(activity)

    /** Dark status-bar icons on a light screen when [lightStatusBar]. */
    @JvmStatic
    fun applyStatusBarStyle(activity: Activity, lightStatusBar: Boolean) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    /** BMI (kg/m²) from a height in cm and a weight in pounds; 0 when either is unknown. */
    @JvmStatic
    fun calculateBmiFromPounds(heightCm: Float, weightLb: Double): Float {
        if (heightCm <= 0f || weightLb <= 0.0) return 0f
        val meters = heightCm / 100.0
        return (weightLb * 0.45359237 / (meters * meters)).toFloat()
    }

    @JvmStatic
    fun calculateBmiFromPounds(heightCm: Float, weightLb: Float): Float = calculateBmiFromPounds(heightCm, weightLb.toDouble())
}
