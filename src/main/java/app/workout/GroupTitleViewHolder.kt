/*
 * Row holder for group titles; the binding's root must be a ConstraintLayout.
 */
package app.workout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ContainerBinding

class GroupTitleViewHolder(val binding: ContainerBinding) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout)
