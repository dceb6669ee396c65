package app.iap3

import android.net.Uri
import app.clip.ClipSettingsBuilder
import app.collect.FixedArrayList
import app.collect.FixedList
import app.log.Logger2
import app.media.ClipSettings
import app.media.EntryMetadata
import app.media.LiveSettings
import app.media.LiveSettingsBuilder
import app.media.LocalSource
import app.media.MediaEntry
import app.media.PlayerBase
import app.media.RequestInfo
import app.playback.PlayerImpl
import java.util.Collections
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

class PlayMusicRoutine(
    private val state: PaywallState,
    private val activity: IapActivityV3
){
    fun run() {
        val isMusicRequired = state.autoRenew
        if (isMusicRequired != null) {
            Logger2.logWarn(com.bumptech.glide.c_2.o("", "") + isMusicRequired)
            if (isMusicRequired) {
                // Background music from the raw resource, played from the start
                val uri = Uri.Builder()
                    .scheme(com.bumptech.glide.c_2.o("", ""))
                    .path(R.raw.iap_bg_music.toString())
                    .build()
                val clipBuilder = ClipSettingsBuilder()
                val imageEntries = FixedArrayList.EMPTY
                val liveBuilder = LiveSettingsBuilder()
                val requestInfo = RequestInfo.EMPTY
                val localSource = if (uri != null) {
                    LocalSource(uri, null, null, Collections.emptyList(), imageEntries, -9223372036854775807L)
                } else {
                    null
                }

                val item1 = MediaEntry("", ClipSettings(clipBuilder), localSource, LiveSettings(liveBuilder), EntryMetadata.EMPTY, requestInfo)

                val player = activity.player!! as PlayerBase

                player.setEntries(FixedList.of(item1))
                (activity.player!! as PlayerImpl).setAutoPlay(true)
                (activity.player!! as PlayerImpl).start()

            } else {
                (activity.player!! as PlayerBase).pausePlayback()
                (activity.player!! as PlayerImpl).stopPlayback()
            }
        }
    }
}
