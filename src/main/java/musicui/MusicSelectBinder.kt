package musicui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import viewbinding.MusicSelectBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binds the music picker's views (activity_music_local_list): the picker's part of [ActivityViewBinder]. */
class MusicSelectBinder : (ComponentActivity) -> MusicSelectBinding {
    override fun invoke(activity: ComponentActivity): MusicSelectBinding {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return MusicSelectBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            root.findViewById(R.id.addMusicView)!!,
            root.findViewById(R.id.commonAppBar)!!,
            root.findViewById(R.id.emptyView)!!,
            root.findViewById(R.id.recyclerView)!!,
        )
    }
}
