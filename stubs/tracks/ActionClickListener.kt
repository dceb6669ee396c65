// Stand-ins for media3 DefaultTrackSelector's track-info factory and image track info (private there).
package tracks

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList

interface ActionClickListener {
    fun buildItems(i: Int, state: TrackGroup, ints: IntArray): ImmutableList<Any?>
}

class ActionItem(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: DefaultTrackSelector.Parameters,
    @JvmField val formatSupport: Int
)
