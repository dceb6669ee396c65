package app.instruction.ui

import androidx.lifecycle.data.vo.ActionListVo

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity

class InstructionEventHandler(
    private val activity: DisInstructionActivity,
    private val eventType: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (eventType) {
            0 -> {
                val currentEvent = event as z_2

                if (currentEvent is x_2) {
                    val viewModel = activity.m()
                    activity.o(viewModel.e_3.a.value)
                    val viewModel2 = activity.m()
                    activity.n(viewModel2.e_3.a.value)
                    activity.p()
                    return
                }

                if (currentEvent is y_2) {
                    yl.b_2.z(activity, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
                    val viewModel3 = activity.m()
                    val dayIndex = viewModel3.e_3.a.value.a
                    dx.d_2.a(1, dayIndex, activity)
                    return
                }

                if (currentEvent is p_2) {
                    val exerciseIndex = currentEvent.a
                    val companion3 = ActionInfoActivity.t
                    val viewModel4 = activity.m()
                    val exerciseList = viewModel4.e_3.a.value.h.getDataList()
                    val exerciseData = exerciseList[exerciseIndex]
                    val actionList = exerciseData as ActionListVo
                    val viewModel5 = activity.m()
                    val nextDayIndex = viewModel5.e_3.a.value.a
                    val resolvedPlanId = a00.q_2.a(nextDayIndex)
                    dx.d_2.h(companion3, activity, exerciseIndex, actionList, resolvedPlanId)
                    return
                }

                if (currentEvent is q_2) {
                    val viewModel6 = activity.m()
                    activity.n(viewModel6.e_3.a.value)
                    activity.p()
                    val viewModel7 = activity.m()
                    activity.o(viewModel7.e_3.a.value)
                    return
                }

                if (currentEvent is v_2) {
                    val viewModel8 = activity.m()
                    activity.n(viewModel8.e_3.a.value)
                    av.i0_2.r(
                        androidx.lifecycle.c1_2.h(activity),
                        null,
                        e_2(activity, null),
                        3
                    )
                    val viewModel9 = activity.m()
                    activity.o(viewModel9.e_3.a.value)
                    return
                }

                if (currentEvent is r) {
                    val viewModel10 = activity.m()
                    activity.n(viewModel10.e_3.a.value)
                    val viewModel11 = activity.m()
                    viewModel11.o(r.a)
                    return
                }

                if (currentEvent is s_2) {
                    val viewModel12 = activity.m()
                    activity.n(viewModel12.e_3.a.value)
                    val logMessage1 = com.bumptech.glide.c_2.o("", "")
                    ly.r.c(activity, logMessage1)
                    val logMessage2 = com.bumptech.glide.c_2.o("", "")
                    val viewModel13 = activity.m()
                    val messageDay = viewModel13.e_3.a.value.a
                    val dayString = activity.c.value as String
                    kw.l_2.c0(activity, 2, logMessage2 + messageDay, dayString)
                    return
                }

                val viewModel14 = activity.m()
                viewModel14.o(currentEvent)
            }
            else -> {
                val currentEvent = event as o_2
                if (currentEvent is l_2) {
                    rx.c_2.p(activity, 2131953291)
                    return
                }

                if (currentEvent is m_2) {
                    val screenView = com.bumptech.glide.c_2.o("", "")
                    val viewModel15 = activity.m()
                    val viewDay = viewModel15.e_3.a.value.a
                    val finalEvent = screenView + viewDay
                    ax.a_2.e(finalEvent)
                    activity.p()
                    return
                }

                if (currentEvent !is n_2) {
                    throw du.l_2(0)
                }

                val remindersHelper = gx.k_2.h
                remindersHelper.c = dx.r0_2(activity, 5)
                remindersHelper.p(activity, null, false)
            }
        }
    }
}
