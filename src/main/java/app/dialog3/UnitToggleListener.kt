/*
 * Click listener for BmiSetDialog that slides the weight view out and the height view in, then
 * sets the height view's unit based on the weight view's unit.
 */
package app.dialog3

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import app.storage2.AppUtil
import app.weight.UnitPrefs
import app.aldanor.LazyClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class UnitToggleListener(@JvmField val views: BmiSetDialog, @JvmField val activity: Activity) : LazyClickListener {
    override fun onClick(view: View?) {
        // Raw clicks are passed to AppUtil.performLazyClick together with this listener rather
        // than being handled here.
        AppUtil.performLazyClick(this, view)
    }

    override fun onLazyClick(view: View) {
        // Visibility is set before each animation starts, so the weight view stays hidden and the
        // height view stays shown once the slides end.
        views.weightView?.visibility = View.INVISIBLE
        views.weightView?.startAnimation(
            AnimationUtils.loadAnimation(
                activity, R.anim.slide_out_from_left
            )
        )

        views.heightView?.visibility = View.VISIBLE
        views.heightView?.startAnimation(
            AnimationUtils.loadAnimation(
                activity, R.anim.slide_in_from_right
            )
        )

        views.heightView?.apply {
            // A missing weight view counts as unit 1; weight unit 1 maps to height unit 0, and any
            // other value maps to 3.
            val weightUnitValue = views.weightView?.getWeightUnit() ?: 1
            val newUnit = if (weightUnitValue == 1) {
                0
            } else {
                3
            }
            UnitPrefs.defaultUnit
            unitPicker.value =
                unitOptions!!.indexOf(if (newUnit == 0) "" else "")
            setHeightUnit(newUnit)
        }
    }
}
