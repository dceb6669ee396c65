/*
 * Wraps a BMIMergerView inflated from action_finish_bmi_view and forwards its edit callback to
 * onBmiClickListener. The layout root is added as a child of this view. Outside the layout editor,
 * the BMI is refreshed once at construction.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import app.bmi.BmiEditListener
import viewbinding.ContainerBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionFinishBMIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ContainerBinding

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.action_finish_bmi_view, this, false)
        this.addView(inflate)

        val view =
            inflate.findViewById<BMIMergerView?>(R.id.bmiMergerView) ?: run {
                val resourceName = inflate.resources.getResourceName(R.id.bmiMergerView)
                val text1 = c_2.o("", "")
                throw NullPointerException(text1 + resourceName)
            }
        binding = ContainerBinding(2, view, inflate as ConstraintLayout)

        view.run {
            onBMIMergerClickListener = object : BmiEditListener {
                // The listener is read when the edit happens, so it can be set after construction.
                // While it is null, edits are ignored.
                override fun edit() { onBmiClickListener?.accept() }
            }
        }
        if (!isInEditMode) {
            (binding.contentView as BMIMergerView).refreshBmi()
        }
    }

    /**
     * This initializer runs after the init block, so a listener assigned inside init would be
     * reset to null.
     */
    var onBmiClickListener: ScrollStateListener? = null
}
