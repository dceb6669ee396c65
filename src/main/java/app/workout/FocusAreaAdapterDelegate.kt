/*
 * Binds FocusItem entries into item_focus_area rows. createViewHolder inflates the layout, looks
 * up the check mark, icon and name views and wraps them in a FocusAreaHolder, and bindItem fills
 * those views from the item. Selection comes from the isSelected callback, whose result is cast to
 * Boolean, and it drives the check icon, the stroke and the background of the rounded root. Taps
 * go through a debounced listener built from onItemClick.
 */
package app.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.ui10.GradientBackground as RoundRDelegate
import app.ui.util.UiHelpers
import finder.ViewFinder
import app.workout2.FocusItem
import com.bumptech.glide.c_2
import viewbinding.DJLayoutBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

class FocusAreaAdapterDelegate(
    val isSelected: (FocusItem) -> Any,

    val onItemClick: ((FocusItem) -> Any)?,
) : AdapterDelegate() {

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        val _holder = holder as FocusAreaHolder

        val data = item as FocusItem
        val binding = _holder.binding
        (binding.labelView as TextView).setText(data.titleRes)
        (binding.footerView as AppCompatImageView).setImageResource(data.iconRes)

        // 动态设置描边颜色
        val selected = isSelected.invoke(data) as Boolean
        val iconRes = if (selected) R.drawable.icon_checked else R.drawable.icon_check_normal
        (binding.contentView as ImageView).setImageResource(iconRes)

        val listener = FocusItemClick(3, onItemClick, data)
        val layout = binding.root as DJRoundConstraintLayout
        UiHelpers.setDebouncedClickListener(layout, listener)

        val delegate: RoundRDelegate = layout.roundDelegate

        // Stroke color and width are each applied with update(). The unselected branch only zeroes
        // the width, so a stroke color set by an earlier selected bind stays on a recycled row.
        if (selected) {
            delegate.strokeColor = ContextCompat.getColor(layout.context, R.color.theme)
            delegate.update()

            delegate.strokeWidth = layout.context.resources.getDimensionPixelOffset(R.dimen.dp_2)
            delegate.update()

            delegate.setSolidColor(ContextCompat.getColor(layout.context, R.color.focus_area_checked_bg))
        } else {
            delegate.strokeWidth = 0
            delegate.update()

            delegate.setSolidColor(ContextCompat.getColor(layout.context, R.color.focus_area_normal_bg))
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_focus_area, parent, false)
        // Id of the view that was not found, reported if binding fails
        var missingId = R.id.check_button
        // The lookups run in order: check_button, focus_area_icon, focus_area_name. Each success
        // moves missingId on, so if the icon is absent, missingId is still focus_area_icon when
        // the exception is thrown.
        val imageView = ViewFinder.findChildViewById(R.id.check_button, view) as ImageView?
        if (imageView != null) {
            missingId = R.id.focus_area_icon
            val appCompatImageView = ViewFinder.findChildViewById(R.id.focus_area_icon, view) as AppCompatImageView?
            if (appCompatImageView != null) {
                missingId = R.id.focus_area_name
                val textView = ViewFinder.findChildViewById(R.id.focus_area_name, view) as TextView?
                if (textView != null) {
                    // The inflated root must be a DJRoundConstraintLayout, which bindItem also
                    // casts to when it sets the click listener and the round delegate.
                    val root = view as DJRoundConstraintLayout

                    val binding = DJLayoutBinding(root, imageView, appCompatImageView, textView, 4)

                    return FocusAreaHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(c_2.o("", "").plus(resourceName))
    }
}
