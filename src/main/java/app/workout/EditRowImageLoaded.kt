package app.workout

import android.view.View

/** An edit-workout row's picture is shown (or has none): its loading animation stops and hides ([kind] 5). */
class EditRowImageLoaded(private val holder: ExerciseTimeHolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.binding.loadingView.cancelAnimation()
        holder.binding.loadingView.visibility = View.GONE
    }
}
