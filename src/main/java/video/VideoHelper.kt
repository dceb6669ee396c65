/*
 * Turns a named video asset into a file and builds Media3 players that play a list of such files.
 * getVideoFile builds an asset path from assetPrefix, the directory and the name, prepares a cache
 * file for that name, and returns the file produced from those two paths. createVideoPlayer
 * configures a player, adds one media item per file in list order, and prepares it without
 * starting playback.
 */
package video

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import androidx.media3.exoplayer.DefaultRenderersFactory as PlayerFactory
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl
import app.reminder.AppStartupAction
import com.google.common.collect.ImmutableList as ImmutableItemList
import com.bumptech.glide.ComposeScreens
import com.facebook.appevents.m_2
import com.facebook.applinks.b_2
import androidx.media3.common.MediaItem.ClippingConfiguration.Builder as FileDataSource
import appsupport.AppSupport
import java.io.File
import java.util.Collections
import androidx.media3.common.MediaItem.ClippingProperties
import androidx.media3.common.MediaItem.LiveConfiguration
import androidx.media3.common.MediaItem.LiveConfiguration.Builder as LiveConfigurationBuilder
import androidx.media3.common.MediaItem.LocalConfiguration
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MediaItem.RequestMetadata
import androidx.media3.common.TrackSelectionParameters.Builder as TrackSelectionBuilder
import androidx.media3.common.TrackSelectionParameters as TrackSelectionParams

object VideoHelper {
    val assetPrefix = ComposeScreens.encode("", "")
    init {
        lazy(AppStartupAction(22))
    }

    fun getVideoFile(context: Context, assetsDir: String, videoName: String): File {
        val assetFilePath = assetPrefix + assetsDir + "/" + videoName
        val cacheDir = File("${m_2.x(context, "liveaction", false)}" + "/" + videoName + ComposeScreens.encode("", ""))
        AppSupport.prepareFile(cacheDir)

        // The double-bang throws NullPointerException if no file comes back, so callers get a
        // non-null File or an exception.
        return b_2.q(context, assetFilePath, cacheDir.absolutePath)!!
    }

    fun createVideoPlayer(context: Context, videoFiles: List<File>, loop: Boolean): PlayerImpl {

        val playerFactory = PlayerFactory(context).apply {
            // With decoder fallback on, the renderers may try another decoder when the first one
            // fails to initialise instead of failing playback at once.
            setEnableDecoderFallback(true)
        }
        val player = PlayerBuilder(context.applicationContext, playerFactory).build()

        if (loop) {
            player.setRepeatMode(1)
        }


        // The player loads but stays paused after prepare, so the caller decides when playback
        // starts.
        player.setPlayWhenReady(false)


        // Tracks of type 1 are turned off in the track selection parameters, so the player never
        // selects them for any of the files.
        val disabledTrackType = 1
        player.setTrackSelectionParameters(
                (
                        player.getTrackSelectionParameters().buildUpon().apply {
                            setTrackTypeDisabled(disabledTrackType, true)
                        }.build()
                )
        )


        // Fails fast on an empty file list
        videoFiles.first().name


        player.setMediaItems(
                videoFiles.map { file ->
                    val fileDataSource = FileDataSource()
                    val liveConfigurationBuilder = LiveConfigurationBuilder()
                    val uri = Uri.fromFile(file)
                    // The media id is the file name minus its extension, so "squat.mp4" gets the
                    // id "squat".
                    val videoName = file.nameWithoutExtension
                    val localConfiguration = if (uri != null) {
                        uri
                    } else {
                        null
                    }

                    // Each file becomes one item with default clipping, which plays the whole
                    // file, and empty metadata; the list order is the playlist order.
                    MediaItem.Builder()
                            .setMediaId(videoName)
                            .setClippingConfiguration(fileDataSource.build())
                            .setUri(localConfiguration)
                            .setLiveConfiguration(liveConfigurationBuilder.build())
                            .setMediaMetadata(MediaMetadata.EMPTY)
                            .setRequestMetadata(RequestMetadata.EMPTY)
                            .build()
                },
        )


        // prepare starts loading the first item; the helper keeps no reference, so the caller owns
        // the returned player and its release.
        player.prepare()

        return player
    }
}
