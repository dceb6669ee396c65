/*
 * RecyclerView holder for a SwitchableBinding; the binding's root must be a
 * DJRoundClipConstraintLayout, or the cast throws.
 */
package app.workout

import androidx.recyclerview.widget.RecyclerView
import viewbinding.SwitchableBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipConstraintLayout

class RoundViewHolder(val binding: SwitchableBinding) :
  RecyclerView.ViewHolder(binding.root as DJRoundClipConstraintLayout)
