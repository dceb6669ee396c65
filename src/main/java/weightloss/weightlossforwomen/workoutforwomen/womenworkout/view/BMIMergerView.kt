/*
 * Shows a BMI computed from the last stored height and weight, plus an upper-cased Edit button
 * whose clicks are forwarded to onBMIMergerClickListener.edit(). The value is set only when
 * refreshBmi is called; init does not call it.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.storage2.AppUtil
import ui.AppUtils
import app.aldanor.LazyClickListener
import app.weight2.WeightUtils
import app.bmi.BmiEditListener
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.bmi.BMIView

class BMIMergerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LazyClickListener {
    private val bmiEditView: TextView?
    private val bmiView: BMIView?

    var onBMIMergerClickListener: BmiEditListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.bmi_merger_view, this)
        bmiEditView = findViewById(R.id.bmiEditView)
        bmiView = findViewById(R.id.bmiView)
        // Locale.ROOT keeps the upper-casing independent of the device language.
        bmiEditView?.run {
            val buttonText = resources.getString(R.string.edit)
            text = buttonText.uppercase(Locale.ROOT)
        }

        bmiEditView?.setOnClickListener(this)
    }

    /**
     * Reads WeightUtils' last input height and weight on each call, so it must be called again
     * after they change.
     */
    fun refreshBmi() {
        val bmi = AppUtils.calculateBmiFromPounds(
            WeightUtils.getLastInputHeight(),
            WeightUtils.getLastInputWeight()
        )
        bmiView?.setBMIValue(bmi)
    }

    override fun onClick(v: View?) {
        AppUtil.performLazyClick(this, v)
    }

    /**
     * Only the edit view triggers the listener, and the click is ignored while no listener is set.
     */
    override fun onLazyClick(v: View) {
        if (v == bmiEditView) {
            onBMIMergerClickListener?.let {
                it.edit()
            }
        }
    }
}
