/*
 * Base for guide fragments that hands out one GoalViewModel shared through the host activity, so
 * all guide fragments there see the same goal state.
 */
package app.guide2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.base.FragmentAdapter
import com.bumptech.glide.c_2
import weightgoal.GoalViewModel

abstract class BaseGuideFragment : FragmentAdapter() {

    companion object {
        val stateKey = c_2.o("", "")
    }

    /**
     * Because the instance is scoped to the activity, it outlives replacement of any single
     * fragment.
     */
    private val viewModel: GoalViewModel by activityViewModels()

    fun getGuideViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.getBoolean(stateKey, true)
        super.onCreate(savedInstanceState)
    }
}
