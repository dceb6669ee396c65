/*
 * Holds the music screen's views in one binding object: the constructor takes the views already
 * looked up, and the extra fields give some of them second names or find two more under the root.
 * getRoot returns that same root.
 */
package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.music.view.MusicCommonAppBar
import app.media.music.view.MusicDJRoundClipConstraintLayout
import app.media.music.view.MusicListEmptyView
import app.media.music.view.MusicPlayView
import app.media.music.view.MusicRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The music screen's views (layout activity_music), in the order musicui.ActivityViewBinder looks them up. */
class ImportBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val commonAppBar: MusicCommonAppBar,
    @JvmField val importIconView: View,
    @JvmField val importMusicView: MusicDJRoundClipConstraintLayout,
    @JvmField val importTextView: AppCompatTextView,
    @JvmField val loopToastView: LinearLayout,
    @JvmField val musicListEmptyView: MusicListEmptyView,
    @JvmField val musicPlayView: MusicPlayView,
    @JvmField val recyclerView: MusicRecyclerView,
    @JvmField val toastLoopIconView: View,
    @JvmField val toastLoopTextView: TextView,
) : androidx.viewbinding.ViewBinding {
    /**
     * rootLayout, appBar and emptyView are the same objects as root, commonAppBar and
     * musicListEmptyView, so a change made through either name shows in both.
     */
    @JvmField val rootLayout: ConstraintLayout = root
    @JvmField val appBar: MusicCommonAppBar = commonAppBar
    @JvmField val emptyView: MusicListEmptyView = musicListEmptyView
    /** The "add music" button. */
    @JvmField val actionButton: MusicDJRoundClipConstraintLayout = importMusicView
    /**
     * Looked up under root while the binding is built; the !! throws if the layout lacks
     * bottomLayout or importHint, so construction fails instead of leaving a null field.
     */
    @JvmField val bottomLayout: FrameLayout = root.findViewById(R.id.bottomLayout)!!
    @JvmField val importHint: TextView = root.findViewById(R.id.importHint)!!

    override fun getRoot(): View = root

}
