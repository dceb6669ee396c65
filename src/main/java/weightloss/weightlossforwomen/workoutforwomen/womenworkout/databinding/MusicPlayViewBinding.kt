/*
 * Binds the music player panel's layout: inflate creates the view from music_play_view and hands
 * it to bind, which casts the root to ConstraintLayout and finds the ten child views by id for the
 * constructor. Callers can either inflate a fresh panel or bind a view that already exists.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binding of music_play_view: the music screen's player panel (track, progress, time and the player buttons). */
class MusicPlayViewBinding(
    private val rootView: ConstraintLayout,
    val nameView: TextView,
    val subTitleView: TextView,
    val closeView: ImageView,
    val seekBar: SeekBar,
    val timeView: TextView,
    val centerCtrlView: View,
    val loopStyleChangedView: ImageView,
    val previousView: ImageView,
    val stopView: ImageView,
    val nextView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MusicPlayViewBinding {
            // Always inflated with attachToParent false, so the parent only supplies layout
            // params. The root is added by hand below, and only when asked for and a parent
            // exists. With a null parent and true, nothing is attached.
            val root = inflater.inflate(R.layout.music_play_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Any id missing from the layout makes its !! throw, so the binding is never built with a
         * null view.
         */
        @JvmStatic
        fun bind(view: View): MusicPlayViewBinding = MusicPlayViewBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.nameView)!!,
            view.findViewById(R.id.subTitleView)!!,
            view.findViewById(R.id.closeView)!!,
            view.findViewById(R.id.seekBar)!!,
            view.findViewById(R.id.timeView)!!,
            view.findViewById(R.id.centerCtrlView)!!,
            view.findViewById(R.id.loopStyleChangedView)!!,
            view.findViewById(R.id.previousView)!!,
            view.findViewById(R.id.stopView)!!,
            view.findViewById(R.id.nextView)!!,
        )
    }
}
