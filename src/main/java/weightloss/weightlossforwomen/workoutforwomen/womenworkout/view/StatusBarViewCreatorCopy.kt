/*
 * Behaves like StatusBarViewCreator: each call passes null attributes, and the companion keeps one
 * shared instance.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context

/**
 * 根据 context 创建 StatusBarView
 */
class StatusBarViewCreatorCopy : Function1<Context, StatusBarView> {
    override fun invoke(context: Context): StatusBarView {
        return StatusBarView(context, null)
    }
    companion object {
        val statusBarViewFactory = StatusBarViewCreatorCopy()
    }
}
