package video

import android.content.Context
import android.net.Uri
import app.playback.PlayerBuilder
import app.playback.PlayerFactory
import app.playback.PlayerImpl
import app.reminder.AppStartupAction
import collect.ImmutableItemList
import com.bumptech.glide.ComposeScreens
import com.facebook.appevents.ExerciseUiUtils
import com.facebook.applinks.AppHelper
import datasource.FileDataSource
import fileutil.prepareFile
import java.io.File
import java.util.Collections
import mediaitem.ClippingProperties
import mediaitem.LiveConfiguration
import mediaitem.LiveConfigurationBuilder
import mediaitem.LocalConfiguration
import mediaitem.MediaItem
import mediaitem.MediaMetadata
import mediaitem.RequestMetadata
import trackselection.TrackSelectionBuilder
import trackselection.TrackSelectionParams

object VideoHelper {
    val assetPrefix = ComposeScreens.encode("", "")
    init {
        lazy(AppStartupAction(22))
    }

    fun getVideoFile(context: Context, assetsDir: String, videoName: String): File {
        val assetFilePath = assetPrefix + assetsDir + "/" + videoName
        val cacheDir = File(ExerciseUiUtils.getExerciseCacheDir(context, "liveaction", false) + "/" + videoName + ComposeScreens.encode("", ""))
        cacheDir.prepareFile()

        return AppHelper.copyAssetToFile(context, assetFilePath, cacheDir.absolutePath)!!
    }

    fun createVideoPlayer(context: Context, videoFiles: List<File>, loop: Boolean): PlayerImpl {

        val playerFactory = PlayerFactory(context).apply {
            enabled = true
        }
        val player = PlayerBuilder(context.applicationContext, playerFactory).build()

        if (loop) {
            player.setRepeatMode(1)
        }


        player.setPlayWhenReady(false)


        val disabledTrackType = 1
        player.setTrackSelectionParameters(
                TrackSelectionParams(
                        TrackSelectionBuilder(player.getTrackSelectionParameters()).apply {
                            setTrackTypeDisabled(disabledTrackType, true)
                        }
                )
        )


        // Fails fast on an empty file list
        videoFiles.first().name


        player.setMediaItems(
                videoFiles.map { file ->
                    val fileDataSource = FileDataSource()
                    val liveConfigurationBuilder = LiveConfigurationBuilder()
                    val uri = Uri.fromFile(file)
                    val videoName = file.nameWithoutExtension
                    val localConfiguration = if (uri != null) {
                        LocalConfiguration(uri, null, null, Collections.emptyList(), ImmutableItemList.EMPTY, -9223372036854775807L)
                    } else {
                        null
                    }

                    MediaItem(
                            videoName,
                            ClippingProperties(fileDataSource),
                            localConfiguration,
                            LiveConfiguration(liveConfigurationBuilder),
                            MediaMetadata.EMPTY,
                            RequestMetadata.EMPTY,
                    )
                },
        )


        player.prepare()

        return player
    }
}
