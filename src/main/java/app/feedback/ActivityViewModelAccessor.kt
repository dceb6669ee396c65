/*
 * Exposes three ViewModel-related objects of a NewFeedbackActivity as a no-argument function. Kind
 * 0 selects the default factory, kind 1 the ViewModelStore, and any other kind the default
 * creation extras.
 */
package app.feedback

import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

class ActivityViewModelAccessor(val activity: NewFeedbackActivity, val kind: Int) : Lambda<Any>(0), Function0<Any> {
  /**
   * Each call reads the activity property again rather than keeping a value captured at
   * construction, so the result follows the activity's current state.
   */
  override fun invoke() : Any = when (kind) {
          // ==========================================================
          // Default ViewModel factory
          // ==========================================================
          0 -> activity.defaultViewModelProviderFactory
          // ==========================================================
          // Activity ViewModelStore
          // ==========================================================
          1 -> activity.viewModelStore
          // ==========================================================
          // Default ViewModel creation extras
          // ==========================================================
          else -> activity.defaultViewModelCreationExtras
      }
}
