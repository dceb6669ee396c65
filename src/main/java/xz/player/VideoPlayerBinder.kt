/*
 * Binds a PlayerView to a player cached in VideoPlayerRegistry.players under videoName. On a miss
 * it builds a player, disables one track type, loads a single media item from the cached file,
 * prepares it and stores it. Every call then attaches the cached player, adds an end-of-playback
 * listener, turns off controller auto-show and calls onReady. After that it either schedules
 * PlayerHideTask after hideDelayMs or starts playback at once.
 */
package xz.player

import android.content.Context
import android.net.Uri
import androidx.media3.ui.PlayerView
import collect.EmptyHolder
import collect.ImmutableList
import com.facebook.applinks.b_2
import extractor.ExtractorsFactory
import app.animation.PlayerListenerAdapter
import media.DrmFactory
import media.FloatUpdater
import media.MediaDefaults
import media.MediaItemConfig
import media.MediaItemSpec
import media.MediaSourceFactory
import media.MetadataFactory
import media.Player
import media.TimeSource
import playback.PlayerBuilder
import playback.PlayerFactory
import app.playback.PlayerImpl
import tasks.PlayerHideTask
import tracks.ActionFragmentCallback
import tracks.PlaybackState
import java.util.Collections

class VideoPlayerBinder(
    val context: Context,
    val videoName: String,
    val repeat: Boolean,
    val hideDelayMs: Int,
    val onReady: (PlayerView) -> Unit,
    val onPlaybackEnd: () -> Unit
) : Function1<PlayerView, Unit> {
    override fun invoke(playerView: PlayerView) {
        // playWhenReady is true only when hideDelayMs is 0. A value of 500 leaves the new player
        // prepared but paused.
        val disableControllerAutoShow =
            if (hideDelayMs == 0) true else false

        // The map outlives this call, so later binds for the same name reuse this player and their
        // repeat and hideDelayMs values do not change how it was built.
        val players = VideoPlayerRegistry.players

        if (players[videoName] == null) {
            try {
                val cachePlayer = PlayerBuilder(
                    context.applicationContext,
                    PlayerFactory(context).apply {
                        decoderFallbackEnabled = true
                    }
                ).build()
                if (repeat) {
                    cachePlayer.setRepeatMode(1)
                }
                cachePlayer.setPlayWhenReady(disableControllerAutoShow)
                val player = PlaybackState(cachePlayer.getTrackSelectionParameters())
                // The track type is disabled on a copy of the selection parameters, and that copy
                // is written back on the next line.
                player.setTypeDisabled(1, true)
                cachePlayer.setTrackSelectionParameters(ActionFragmentCallback(player))
                val videoFile = b_2.q(
                    context,
                    "" + videoName,
                    VideoPlayerRegistry.cacheFile(context, videoName).absolutePath
                )
                val mediaSourceFactory = MediaItemSpec(
                    "",
                    MediaSourceFactory(ExtractorsFactory()),
                    Uri.fromFile(videoFile)?.let {
                        MediaItemConfig(
                            it,
                            null,
                            null,
                            Collections.emptyList(),
                            EmptyHolder.EMPTY,
                            -9223372036854775807L
                        )
                    },
                    DrmFactory(MetadataFactory()),
                    MediaDefaults.DEFAULT,
                    TimeSource.DEFAULT,
                )
                cachePlayer.setMediaItems(
                    ImmutableList.of(mediaSourceFactory)
                )
                cachePlayer.prepare()
                // The player is stored only after prepare returns. If any earlier step throws,
                // nothing is stored, a later call tries again, and this view gets a null player.
                players[videoName] = cachePlayer
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //无论是否有 也要设置
        val player = players[videoName] as Player?
        playerView.setPlayer(player)
        // A new listener is added on every call, so a player reused by three binds carries three
        // end listeners.
        playerView
            .getPlayer()
            ?.let { (it as PlayerImpl).listeners.add(PlayerListenerAdapter(onPlaybackEnd, 1)) }
        playerView.setControllerAutoShow(false)
        onReady(playerView)
        // A negative hideDelayMs skips the hide task and plays straight away, even though
        // playWhenReady was set to false.
        if (hideDelayMs > 0) {
            playerView.postDelayed(PlayerHideTask(playerView, 1), hideDelayMs.toLong())
        } else {
            playerView.getPlayer()?.let { it as FloatUpdater }?.play()
        }
    }
}
