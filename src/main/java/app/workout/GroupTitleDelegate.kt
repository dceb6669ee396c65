/*
 * Adapter delegate that displays group-heading rows. createViewHolder inflates the title layout
 * and wraps its title TextView in a ContainerBinding. It throws if the view is missing, naming the
 * missing resource. bind then writes the item's label into that TextView.
 */
package app.workout

import adapter.BaseDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.workout2.TextKey
import com.bumptech.glide.c_2
import viewbinding.ContainerBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class GroupTitleDelegate : BaseDelegate<GroupTitleViewHolder, TextKey>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupTitleViewHolder {
        // The row is inflated without being attached, which the RecyclerView requires.
        val view = inflater.inflate(R.layout.item_group_title, parent, false)
        view.findViewById<TextView>(R.id.title)?.let { tv ->
            return GroupTitleViewHolder(ContainerBinding(5, tv, view as ConstraintLayout))
        }
        throw NullPointerException(c_2.o("", "") + view.resources.getResourceName(R.id.title))
    }

    override fun bind(holder: GroupTitleViewHolder, item: TextKey) {
        (holder.binding.contentView as TextView).text = item.label
    }
}
