/*
 * Handles the two buttons of the feedback screen: kind 0 submits, and any other kind finishes
 * NewFeedbackActivity. Submitting reads the view model's current FeedbackState once. It then
 * either shows a bottom-sheet prompt or sends the typed text.
 */
package app.feedback

import androidx.lifecycle.lifecycleScope
import app.dialog3.FeedbackScreen as PromptDialog
import app.feedback.state.FeedbackState
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ComposeBottomSheetDialog

class FeedbackSubmitFunction0(val activity: NewFeedbackActivity, val kind: Int) : Function0<Unit> {
  override fun invoke() {
      when (kind) {
          // ==========================================================
          // Submit Button
          // ==========================================================
          0 -> {
              val state = activity.getFeedbackViewModel().uiStateFlow.value as FeedbackState
              // Checked tag 4 requires text. With that tag checked and an empty feedbackContent,
              // the send is blocked and the prompt is shown; other tags allow an empty body.
              val isInvalid = state.checkedTagList.contains(4) && state.feedbackContent.isEmpty()
              if (isInvalid) {
                  val dialog: ComposeBottomSheetDialog = PromptDialog(FeedbackCallback(activity, 1))
                  dialog.show(activity.supportFragmentManager, c_2.o("", ""))
              } else {
                  val b: String = state.feedbackContent
                  // The send runs in the activity's lifecycleScope, so it is cancelled if the
                  // activity is destroyed. The content is captured at this point, so later edits
                  // do not change what is sent.
                  activity.lifecycleScope.launch(block = FeedbackSendCoroutine(activity, b, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
              }
          }
          // ==========================================================
          // Close the screen
          // ==========================================================
          else -> activity.finish()
      }
  }
}
