package app.payment

import android.content.Context
import app.ui7.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The payment config loader's network check. */
object NetworkCheck {
    @JvmStatic
    fun hasNetworkConnection(context: Context): Boolean = CommonUtils.isNetworkAvailable(context)
}

/** Makes the loader's background scope (default dispatcher, its own job); [kind] is the maker's lambda number. */
class BackgroundScopeAction(@Suppress("unused") private val kind: Int) : () -> Any {
    override fun invoke(): Any = CoroutineScope(Dispatchers.Default + SupervisorJob())
}

/** A workout day's sale terms: [updatedAt] is its id; the welcome discount rate and the price. */
data class WorkoutDayPrice(val updatedAt: Long, val welcomeRate: Float, val price: Int)

/** The workout days' sale terms, which the downloaded payment config updates (only days already listed). */
object WorkoutDayPrices {
    @JvmField
    val workoutDayList: MutableList<WorkoutDayPrice> = java.util.Collections.synchronizedList(ArrayList())
}
