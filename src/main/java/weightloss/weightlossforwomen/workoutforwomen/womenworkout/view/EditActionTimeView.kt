/*
 * Stepper control that edits the time field of an ActionListVo in place. The minus and plus
 * buttons move actionVo.time within minTime to maxTime, refreshView redraws the label and dims a
 * button at its limit, and onEditTimeDataChanged reports the position and the changed object.
 * Callers must set both originalActionVo and actionVo before anything is shown, since refreshView
 * returns early while either is null. The label turns accent-colored once the edited time differs
 * from the original.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.data.vo.ActionListVo
import finder.ViewFinder
import androidx.core.content.ContextCompat
import com.bumptech.glide.c_2
import app.coroutines.DebouncedClickListener
import app.coroutines.WorkoutUtils
import timeutil.DurationFormat as TimeUtils
import viewbinding.DJLayoutBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class EditActionTimeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Only its time is read, as the baseline that decides the label color.
     */
    var originalActionVo: ActionListVo? = null

    var actionVo: ActionListVo? = null
    /**
     * Doubles each step and halves the shown count, so the stored value is twice what is
     * displayed; e.g. a stored 20 shows 10, and one tap on plus stores 22, shown as 11.
     */
    var doubleStepMode = false

    /**
     * Init sets step to 1 and maxTime to 600; minTime starts at 0.
     */
    var step: Int
    var minTime: Int = 0
    var maxTime: Int

    val binding: DJLayoutBinding

    var onEditTimeDataChanged: ((position: Int, actionVo: ActionListVo) -> Unit)? = null

    var position: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_action_time_edit, this)
        // Despite the local names, contentView is iv_less, whose click lowers the time, footerView
        // is iv_more, whose click raises it, and labelView is tv_num.
        val contentView = ViewFinder.findChildViewById(R.id.iv_less, this) as ImageView?
            ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(
                R.id.iv_less
            )
            )
        val footerView = ViewFinder.findChildViewById(R.id.iv_more, this) as ImageView?
            ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(
                R.id.iv_more
            )
            )
        val labelView = ViewFinder.findChildViewById(R.id.tv_num, this) as TextView?
            ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(
                R.id.tv_num
            )
            )

        binding = DJLayoutBinding(
            this,
            contentView, footerView, labelView, 5
        )

        step = 1
        maxTime = 600

        contentView.setOnClickListener(DebouncedClickListener {
            adjustTime(false)
        })
        footerView.setOnClickListener(DebouncedClickListener {
            adjustTime(true)
        })

    }

    /**
     * Does nothing while actionVo is null. It clamps after stepping: with step 1 in
     * doubleStepMode, 599 becomes 601 and is stored as 600. The listener still fires when clamping
     * leaves the time unchanged.
     */
    fun adjustTime(isMore: Boolean){
        actionVo?.let {
            var time = it.time

            if(isMore){
                time += if (doubleStepMode) 2 * step else step
                if(time >maxTime)
                    time = maxTime
            }else{
                time -= if (doubleStepMode) 2 * step else step
                if (time < minTime)
                    time = minTime
            }

            it.time = time
            // The view is redrawn before the listener runs, so it already shows the new value when
            // the callback fires.
            refreshView()
            onEditTimeDataChanged?.invoke(position, actionVo!!)
        }
    }

    fun refreshView() {
        try {
            if (null == originalActionVo || null == actionVo) {
                return
            }

            // Only the time fields are compared; other fields of the two objects do not affect the
            // color.
            val sameTime = originalActionVo!!.time == actionVo?.time
            try {
                if (sameTime) {
                    (binding.labelView as TextView).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    );
                } else {
                    (binding.labelView as TextView).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    );
                }

                // If actionVo is null here, the label is set to an empty string.
                var text = ""
                var time = 0
                actionVo?.let {
                    time = it.time

                    // Timed actions show a formatted duration, others a repeat count
                    text = if (WorkoutUtils.isTimeBased(it)) {
                        // formatDuration receives milliseconds, so a time of 45 is passed as
                        // 45000.
                        TimeUtils.formatDuration(time * 1000L)
                    } else if (doubleStepMode) {
                        (time / 2).toString()
                    } else {
                        time.toString()
                    }

                    // A button at its limit is dimmed to 0.3 alpha but stays clickable;
                    // adjustTime's clamping keeps the value in range.
                    if (time >= maxTime) {
                        (binding.footerView as ImageView).alpha = 0.3f
                    } else {
                        (binding.footerView as ImageView).alpha = 1f
                    }

                    if (time <= minTime) {
                        (binding.contentView as ImageView).alpha = 0.3f
                    } else {
                        (binding.contentView as ImageView).alpha = 1f
                    }
                }
                (binding.labelView as TextView).setText(text)

            } catch (e: Exception) {
                // Any exception is printed and swallowed, so the label and colors keep whatever
                // was set before the failure.
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
