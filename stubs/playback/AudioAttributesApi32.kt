// Stand-in for media3's AudioAttributes.Api32 (private inside the served media3-common): on API 32+ the platform
// attributes say how spatialization applies (behavior auto, as media3's default attributes have it).
package playback

import android.media.AudioAttributes

object AudioAttributesApi32 {
    @JvmStatic
    fun setSpatialization(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}
