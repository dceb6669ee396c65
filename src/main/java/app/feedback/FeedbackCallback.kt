package app.feedback

import androidx.lifecycle.lifecycleScope
import app.async.Launcher
import app.feedback.event.ImageAdded
import app.feedback.event.ImageRemoved
import app.feedback.event.TextEntered
import app.toast.ChocoHolder
import java.io.File
import kotlin.jvm.functions.Function1
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

class FeedbackCallback(
    val activity: NewFeedbackActivity,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val b = activity
        when (kind) {
            0 -> {
                val file = value as File
                b.viewModel().dispatch(ImageAdded(file))
                return Unit
            }
            1 -> {
                val s = value as String
                Launcher.launch(b.lifecycleScope, null, FeedbackTextTask(b, s, null), 3)
                return Unit
            }
            2 -> {
                val s = value as String
                b.viewModel().dispatch(TextEntered(s))
                return Unit
            }
            3 -> {
                val file = value as File
                runCatching { file.delete() }
                b.viewModel().dispatch(ImageRemoved(file))
                return Unit
            }
            else -> {
                val s = value as String
                ChocoHolder.Companion.show(R.drawable.icon_toast_error, b, s)
                return Unit
            }
        }
    }
}
