/*
 * Creates and binds the replace screen's focus-area chips: each one is a single inflated TextView
 * showing an area's title resource, and tapping it passes that area to the constructor's callback.
 */
package app.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.workout2.FocusItem
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** A selected focus area shown as a chip on the replace screen; tapping it reports the area. */
class FocusAreaChipDelegate(private val onClick: (FocusItem) -> Unit) : AdapterDelegate() {
    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(inflater.inflate(R.layout.item_focus_chip, parent, false) as TextView)

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        /**
         * Both casts expect a Holder made by createViewHolder and a FocusItem item; any other type
         * throws ClassCastException.
         */
        val chip = holder as Holder
        val area = item as FocusItem
        chip.title.setText(area.titleRes)
        chip.title.setOnClickListener { onClick(area) }
    }
}
