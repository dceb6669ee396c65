package app.animation

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import app.playback.PlayerImpl
import clipping.ClippingConfigBuilder
import com.bumptech.glide.c_2
import immutable.ImmutableList
import immutable.RegularList
import media.BasePlayer
import media.ClippingConfig
import media.LiveConfig
import media.LiveConfigBuilder
import media.LocalConfig
import media.MediaItem
import media.MediaMetadata
import media.RequestMetadata
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Collections

class PlayWelcomeMusic(val player: ExoPlayer) {

    suspend fun run() {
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
            LocalConfig(uri, null, null, Collections.emptyList(), RegularList.EMPTY, -9223372036854775807L)
        } else {
            null
        }
        val mediaItem = MediaItem(
            "",
            ClippingConfig(clippingBuilder),
            localConfig,
            LiveConfig(liveBuilder),
            MediaMetadata.EMPTY,
            requestMetadata
        )
        (player as BasePlayer).setItems(ImmutableList.of(mediaItem))
        val playerImpl = player as PlayerImpl
        playerImpl.applyPlayWhenReady(true)
        val listener = PlayerEventListener(player, 0)
        playerImpl.listeners.add(listener)
        playerImpl.startPreparing()
    }
}
