/*
 * Starts or stops the paywall background music on the activity's player, according to the state's
 * autoRenew value. When it is true, a media item pointing at the raw audio resource is built with
 * default clipping, live and metadata settings. That item becomes the player's only item, then
 * playback is armed and the player prepared. False pauses and stops the player, and null leaves it
 * untouched. The activity's player must be non-null and an ExoPlayer, or the casts and !! throw.
 */
package app.iap3

import android.net.Uri
import androidx.media3.common.MediaItem.ClippingConfiguration.Builder as ClipSettingsBuilder
import com.google.common.collect.ImmutableList as FixedArrayList
import com.google.common.collect.ImmutableList as FixedList
import app.log.Logger2
import androidx.media3.common.MediaMetadata as EntryMetadata
import androidx.media3.common.MediaItem.LiveConfiguration.Builder as LiveSettingsBuilder
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.common.BasePlayer as PlayerBase
import androidx.media3.common.MediaItem.RequestMetadata as RequestInfo
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl
import java.util.Collections
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

class PlayMusicRoutine(
    private val state: PaywallState,
    private val activity: IapActivityV3
){
    fun run() {
        val isMusicRequired = state.autoRenew
        // The value is logged before acting, so true and false are both recorded, but null is not.
        if (isMusicRequired != null) {
            Logger2.warn(com.bumptech.glide.c_2.o("", "") + isMusicRequired)
            if (isMusicRequired) {
                // Background music from the raw resource, played from the start
                val uri = Uri.Builder()
                    .scheme(com.bumptech.glide.c_2.o("", ""))
                    .path(R.raw.iap_bg_music.toString())
                    .build()
                // The default builders give an unclipped item with no live-stream overrides and no
                // subtitles.
                val clipBuilder = ClipSettingsBuilder()
                val imageEntries = FixedArrayList.of<MediaEntry.SubtitleConfiguration>()
                val liveBuilder = LiveSettingsBuilder()
                val requestInfo = RequestInfo.EMPTY
                val localSource = if (uri != null) {
                    uri
                } else {
                    null
                }

                val item1 = MediaEntry.Builder().setMediaId("").setClippingConfiguration(clipBuilder.build()).setUri(localSource).setSubtitleConfigurations(imageEntries).setLiveConfiguration(liveBuilder.build()).setMediaMetadata(EntryMetadata.EMPTY).setRequestMetadata(requestInfo).build()

                val player = activity.player!! as PlayerBase

                // setMediaItems replaces any existing playlist, and setting playWhenReady before
                // prepare makes playback begin as soon as the item is ready.
                player.setMediaItems(FixedList.of(item1))
                (activity.player!! as PlayerImpl).setPlayWhenReady(true)
                (activity.player!! as PlayerImpl).prepare()

            } else {
                (activity.player!! as PlayerBase).pause()
                (activity.player!! as PlayerImpl).stop()
            }
        }
    }
}
