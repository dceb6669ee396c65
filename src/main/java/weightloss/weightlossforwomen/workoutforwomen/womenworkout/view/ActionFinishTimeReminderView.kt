/*
 * Shows a reminder row inflated from action_finish_time_reminder_view, binding only its content
 * text view. Both the content and title views must exist, or construction throws a
 * NullPointerException naming the first missing id. summary and setContent read and write the
 * content text, replacing null or empty input with an uppercased string resource.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import viewbinding.ContainerBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionFinishTimeReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var binding: ContainerBinding

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.action_finish_time_reminder_view, this, false)
        this.addView(inflate)

        // The content view is looked up first, so when both views are missing the exception names
        // reminderContentView.
        inflate.findViewById<AppCompatTextView?>(R.id.reminderContentView)?.also { reminderContentView ->
            inflate.findViewById<AppCompatTextView?>(R.id.reminderTitleView)?.also { reminderTitleView ->
                binding = ContainerBinding(3, reminderContentView, inflate as ConstraintLayout)
            } ?: run {
                val resourceName =
                    inflate.resources.getResourceName(R.id.reminderTitleView)
                val text1 = c_2.o("", "")
                throw java.lang.NullPointerException(
                    text1 + resourceName
                )
            }
        } ?: run {
            val resourceName =
                inflate.resources.getResourceName(R.id.reminderContentView)
            val text1 = c_2.o("", "")
            throw java.lang.NullPointerException(
                text1 + resourceName
            )
        }
    }

    /** The reminder row's text: the reminders set, or an offer to set one. */
    var summary: String?
        get() = (binding.contentView as AppCompatTextView).text?.toString()
        set(value) = setContent(value)

    /**
     * Kotlin's uppercase() ignores the device locale. Because empty input is replaced, reading
     * summary after setting "" returns the fallback text, not an empty string.
     */
    fun setContent(content: String?) {
        (binding.contentView as AppCompatTextView).text = if (content.isNullOrEmpty()) {
            resources.getString(2131952126).uppercase()
        } else {
            content
        }
    }
}
