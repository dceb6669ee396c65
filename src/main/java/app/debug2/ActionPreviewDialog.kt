/*
 * Shows a bottom-sheet dialog from dialog_debug_info that checks its required child views exist
 * and lets the user step through a workout's actions. onCreate attaches a player chosen by the
 * workout's level and sorts the workout's day list. It then finds the position of the requested
 * actionId there. If the action is found, onCreate wires two ActionNavListener instances, which
 * receive the dialog itself, and posts an initial showAction call. showAction reads the exercise
 * name and action frames from the workout's maps by key and hands the frames to the play view.
 */
package app.debug2

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.data.vo.WorkoutVo
import app.binding.ViewGroupBinding
import app.views.AldaNor
import dialogbase.BottomSheetDialogBase
import app.helpers.AppUtils
import app.sort.SortKeyFactory
import app.ui4.DismissListener
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionPreviewDialog(context: Context, val workout: WorkoutVo, val actionId: Int) :
    BottomSheetDialogBase(
        context
    ) {

    val binding: ViewGroupBinding
    val actionPlayView: ActionPlayView
    /**
     * Position of actionId in the sorted day list, set in onCreate; it stays -1 before that and
     * when no entry matches.
     */
    @JvmField var currentIndex = -1

    init {
        val view = layoutInflater.inflate(R.layout.dialog_debug_info, null, false)
        // Id of the first child view that could not be found
        var missingId = R.id.actionPlayView
        val _actionPlayView = AldaNor.findChildView<ActionPlayView>(R.id.actionPlayView, view)
        var btnNext: Button? = null
        var btnPref: Button? = null
        var textView: TextView? = null
        // The lookups are nested so that missingId names the first view that failed: if btnNext
        // exists but btnPref does not, missingId ends as R.id.btnPref and the later lookups are
        // skipped.
        if (_actionPlayView != null) {
            missingId = R.id.anim_card
            if (AldaNor.findChildView<CardView>(R.id.anim_card, view) != null) {
                missingId = R.id.btnNext
                btnNext = AldaNor.findChildView<Button>(R.id.btnNext, view)
                if (btnNext != null) {
                    missingId = R.id.btnPref
                    btnPref = AldaNor.findChildView<Button>(R.id.btnPref, view)
                    if (btnPref != null) {
                        missingId = R.id.llBottom
                        if (AldaNor.findChildView<LinearLayout>(R.id.llBottom, view) != null) {
                            missingId = R.id.tvName
                            textView = AldaNor.findChildView<TextView>(R.id.tvName, view)
                        }
                    }
                }
            }
        }
        // Only these four views are kept; anim_card and llBottom are checked for presence but not
        // stored. The exception message ends with the resource name of missingId.
        if (_actionPlayView == null || btnNext == null || btnPref == null || textView == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(c_2.o("", "") + resourceName)
        }
        // The root of dialog_debug_info must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        binding = ViewGroupBinding(layout, _actionPlayView, btnNext, btnPref, textView, 2)
        actionPlayView = _actionPlayView
        setContentView(layout)
        setOnDismissListener(DismissListener(this, 2))
    }

    fun showAction(index: Int) {
        actionPlayView.a()
        // Both maps are keyed by the index argument; a missing exercise gives an empty name, so
        // the text holds only the prefix and the index.
        val exerciseVo = workout.exerciseVoMap[index]
        val exerciseName = exerciseVo?.name ?: ""
        binding.tvValue.text = "${c_2.o("", "")}$index$exerciseName"
        val actionFrames = workout.actionFramesMap[index]
        actionPlayView.b(actionFrames)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val player = AppUtils.createView(context, WorkoutTypes.levelOf(workout.workoutId))
        actionPlayView.player = player
        // SortKeyFactory(12) fixes the order the navigation listeners are given; indexOfFirst
        // yields -1 when no entry has actionId, and then no listener is attached and nothing is
        // shown.
        val sortedDayList = workout.dataList.sortedWith(SortKeyFactory(12))
        val index = sortedDayList.indexOfFirst { it.actionId == actionId }
        currentIndex = index
        if (index == -1) {
            return
        }
        (binding.tvName as Button).setOnClickListener(ActionNavListener(this, sortedDayList, 0))
        (binding.tvTitle as Button).setOnClickListener(ActionNavListener(this, sortedDayList, 1))
        (binding.main as ActionPlayView).post { showAction(actionId) }
    }
}
