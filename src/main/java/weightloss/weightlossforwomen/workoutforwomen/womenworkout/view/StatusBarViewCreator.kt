/*
 * Creates a StatusBarView from a Context with null attributes; the companion keeps one shared
 * instance.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context

class StatusBarViewCreator : Function1<Context, StatusBarView> {
    override fun invoke(context: Context): StatusBarView {
        return StatusBarView(context, null)
    }
    companion object {
        val statusBarViewFactory = StatusBarViewCreator()
    }
}
