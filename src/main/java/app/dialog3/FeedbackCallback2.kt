/*
 * Wraps a FeedbackFragment action: kind 0 just dismisses it, and any other kind first opens
 * NewFeedbackActivity; both then run the optional viewModel callback.
 */
package app.dialog3

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

class FeedbackCallback2(val owner: FeedbackFragment, val kind: Int) :
    () -> Unit{
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.dismiss()
                owner.viewModel?.invoke()
            }
            else -> {
                // requireActivity throws on a detached fragment, so a detached fragment returns
                // here without dismissing or running the callback.
                if (!owner.isAdded) {
                    return
                }
                val activity = owner.requireActivity()
                NewFeedbackActivity.start(activity)
                owner.dismiss()
                owner.viewModel?.invoke()
            }
        }
    }
}
