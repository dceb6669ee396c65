package app.payment

import android.content.Context
import app.ui7.CommonUtils

/** The payment config loader's network check. */
object NetworkCheck {
    @JvmStatic
    fun hasNetworkConnection(context: Context): Boolean = CommonUtils.isNetworkAvailable(context)
}

/** A workout day's sale terms: [updatedAt] is its id; the welcome discount rate and the price. */
data class WorkoutDayPrice(val updatedAt: Long, val welcomeRate: Float, val price: Int)

/** The workout days' sale terms, which the downloaded payment config updates (only days already listed). */
object WorkoutDayPrices {
    @JvmField
    val workoutDayList: MutableList<WorkoutDayPrice> = java.util.Collections.synchronizedList(ArrayList())
}
