/*
 * Holds a focus-area row's DJLayoutBinding and uses its DJRoundConstraintLayout root as the item
 * view.
 */
package app.workout

import androidx.recyclerview.widget.RecyclerView
import viewbinding.DJLayoutBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

class FocusAreaHolder(val binding: DJLayoutBinding)
    : RecyclerView.ViewHolder(binding.root as DJRoundConstraintLayout)
