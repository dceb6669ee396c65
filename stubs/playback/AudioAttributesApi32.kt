// Stand-in for media3's AudioAttributes.Api32 (private inside the served media3-common): on API 32+ the platform
// attributes say how spatialization applies (the player attributes' behavior).
package playback

import android.media.AudioAttributes

object AudioAttributesApi32 {
    @JvmStatic
    fun setSpatialization(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
