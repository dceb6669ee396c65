/*
 * Binds the music picker's empty-list layout, whose root is itself the tips TextView. inflate
 * creates that view and bind wraps it.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binding of music_select_list_empty_view: the tips line of the music picker's empty list. */
class MusicSelectListEmptyViewBinding(private val rootView: TextView, val noMusicTipsView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MusicSelectListEmptyViewBinding {
            val root = inflater.inflate(R.layout.music_select_list_empty_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * bind passes the same view as both rootView and noMusicTipsView, so there is no child
         * lookup. The cast throws if the root is not a TextView.
         */
        @JvmStatic
        fun bind(view: View): MusicSelectListEmptyViewBinding = MusicSelectListEmptyViewBinding(view as TextView, view)
    }
}
