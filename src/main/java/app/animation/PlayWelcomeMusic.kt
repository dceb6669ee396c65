/*
 * Starts playback of the bundled welcome music resource on an ExoPlayer. A URI is built from the
 * resource id and wrapped in one media item with default clipping and live settings and empty
 * metadata. The item replaces the player's list, a listener is attached, and the player is
 * prepared with play-when-ready already on.
 */
package app.animation

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl
import androidx.media3.common.MediaItem.ClippingConfiguration.Builder as ClippingConfigBuilder
import com.bumptech.glide.c_2
import com.google.common.collect.ImmutableList
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.LiveConfiguration.Builder as LiveConfigBuilder
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MediaItem.RequestMetadata
import app.animation.PlayerListenerAdapter as PlayerEventListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Collections

class PlayWelcomeMusic(val player: ExoPlayer) {

    suspend fun run() {
        // The path is the numeric resource id as text, so the URI names the raw resource rather
        // than a file.
        val uri: Uri? =
            Uri.Builder()
                .scheme(c_2.o("", ""))
                .path(R.raw.welcome_music.toString())
                .build()
        val clippingBuilder = ClippingConfigBuilder()
        val liveBuilder = LiveConfigBuilder()
        val requestMetadata = RequestMetadata.EMPTY
        val localConfig = if (uri != null) {
            // -9223372036854775807L marks an unset time
            uri
        } else {
            null
        }
        // The media id is empty, and a null URI is passed through unchanged when building failed.
        val mediaItem = MediaItem.Builder().setMediaId(
            "").setClippingConfiguration(
            clippingBuilder.build()).setUri(
            localConfig).setLiveConfiguration(
            liveBuilder.build()).setMediaMetadata(
            MediaMetadata.EMPTY).setRequestMetadata(
            requestMetadata
        ).build()
        (player as BasePlayer).setMediaItems(ImmutableList.of(mediaItem))
        val playerImpl = player as PlayerImpl
        // Because this is set before prepare, playback begins on its own once the player is ready,
        // with no separate play call.
        playerImpl.playWhenReady = true
        val listener = PlayerEventListener(player, 0)
        playerImpl.addListener(listener)
        // Prepare runs last, after the item and the listener are in place, so the listener also
        // receives the state changes that preparation produces.
        playerImpl.prepare()
    }
}
