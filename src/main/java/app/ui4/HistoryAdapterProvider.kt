/*
 * Lazy-value provider for HistoryActivity, chosen by the invoke code. With 0 it builds a
 * HistoryAdapter over the activity's workout list, with the activity as item click listener. Any
 * other code reads a boolean intent extra, which is false when absent.
 */
package app.ui4

import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.history.HistoryAdapter

class HistoryAdapterProvider(private val activity: HistoryActivity, private val invoke: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (invoke) {
            0 -> return HistoryAdapter(this.activity, this.activity.workoutList).apply { setOnItemClickListener(activity) }
            else -> return this.activity.getIntent().getBooleanExtra(
                c_2.o(
                    "",
                    ""
                ), false
            )
        }
    }
}
