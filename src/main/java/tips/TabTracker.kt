package tips

import android.content.Context
import app.workout7.AppUtilities

/** Reports which main tab the user opens, with the labels of the current plan. */
object TabTracker {
    @JvmField
    val separator: String = "_"

    /** The labels that name a plan in the tab reports: "plan" and its id. */
    @JvmStatic
    fun labelsOf(planId: Long): List<String> = listOf("plan", planId.toString())

    @JvmStatic
    fun report(context: Context, tabName: String) {
        AppUtilities.logEventToAnalytics(context, "main_tab_show", tabName)
    }
}
