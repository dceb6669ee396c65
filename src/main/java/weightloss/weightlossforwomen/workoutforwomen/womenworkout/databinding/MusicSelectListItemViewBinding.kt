/*
 * Binds one row of the music picker. inflate creates the row from music_select_list_item_view
 * without attaching it, and adds it to the parent only when attachToParent is true. bind then
 * finds the title, artist and check box under the ConstraintLayout root.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binding of music_select_list_item_view: one track row of the music picker (title, artist, its check box). */
class MusicSelectListItemViewBinding(
    private val rootView: ConstraintLayout,
    val titleView: TextView,
    val artistView: TextView,
    val selectView: CheckBox,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MusicSelectListItemViewBinding {
            val root = inflater.inflate(R.layout.music_select_list_item_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each lookup uses !!, so a row layout missing titleView, artistView or selectView throws
         * here instead of giving a binding with nulls.
         */
        @JvmStatic
        fun bind(view: View): MusicSelectListItemViewBinding = MusicSelectListItemViewBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.titleView)!!,
            view.findViewById(R.id.artistView)!!,
            view.findViewById(R.id.selectView)!!,
        )
    }
}
