/*
 * Acts as a Media3 Player.Listener whose only behaviour is a reaction to the ended playback state,
 * in one of two ways chosen by kind. With kind 0, target must be an ExoPlayer, and the listener
 * loops playback: when the state becomes ended it seeks to the start of the current media item and
 * plays again. With any other kind, target must be a Function0, and it is invoked each time the
 * state becomes ended. The other callbacks read kind and take no action, and none of this happens
 * until the listener is added to a player.
 */
package app.animation;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class PlayerListenerAdapter implements Player.Listener {
   /**
    * 0 selects the looping behaviour and every other value selects the callback behaviour; kind
    * also decides how target is cast.
    */
   public final int kind;
   /**
    * Either the ExoPlayer to loop or the Function0 to call at the end, depending on kind; if it
    * does not match kind, the cast throws a ClassCastException when playback ends.
    */
   public final Object target;

   /**
    * Nothing here checks target against kind; the cast happens only later, in
    * onPlaybackStateChanged.
    */
   public PlayerListenerAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void applyPlaybackParameters(Tracks value) {
   }

   private final void applyCues(List cues) {
   }

   private final void applyCueGroup(CueGroup cueGroup) {
   }

   private final void applyMetadata(List entries) {
   }

   private final void applyPlaybackError(PlaybackException error) {
   }

   private final void applyPlayerError(PlaybackException error) {
   }

   private final void applyLoadingState(boolean flag) {
   }

   private final void applyShuffleMode(boolean flag) {
   }

   private final void applyRepeatFlag(boolean flag) {
   }

   private final void applyPlayingFlag(boolean flag) {
   }

   private final void applyTimelineChange(MediaItem item, int reason) {
   }

   private final void applyTimelineReset(MediaItem item, int reason) {
   }

   private final void applyMediaItem(DeviceInfo value) {
   }

   private final void applyMediaMetadata(DeviceInfo value) {
   }

   private final void applyPlaylistMetadata(Metadata value) {
   }

   private final void applyTrackGroups(Metadata value) {
   }

   private final void applyPlayWhenReady(int reason, boolean flag) {
   }

   private final void applyPlaybackSuppression(int reason, boolean flag) {
   }

   private final void applyPlaybackState(PlaybackParameters value) {
   }

   private final void applyPlayerState(PlaybackParameters value) {
   }

   private final void applyRepeatMode(int mode) {
   }

   private final void applyShuffleOrder(int value) {
   }

   private final void applyAudioAttributes(MediaMetadata value) {
   }

   private final void applyVolume(MediaMetadata value) {
   }

   private final void applyDeviceInfo(MediaMetadata value) {
   }

   private final void applyDeviceVolume(MediaMetadata value) {
   }

   private final void applyDeviceMuted(int value, boolean flag) {
   }

   private final void applyAvailableCommands(int value) {
   }

   private final void applySeekBack(int value, boolean flag) {
   }

   private final void applyPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
   }

   private final void applyPlaybackSpeed(int value) {
   }

   private final void applyPositionReset(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
   }

   private final void applyPlaybackStopped() {
   }

   private final void applyPlaybackStarted() {
   }

   private final void applyRendererReady(int value) {
   }

   private final void applyDrmSession(int value) {
   }

   private final void applyCommandsChanged(Player.Commands commands) {
   }

   private final void applySkipSilence(boolean flag) {
   }

   private final void applyCaptionsEnabled(boolean flag) {
   }

   private final void applyFocus(boolean flag) {
   }

   private final void applyDefaultAudio(boolean flag) {
   }

   private final void applySurfaceSize(int width, int height) {
   }

   private final void applyVideoSize(int width, int height) {
   }

   private final void applyBufferSize(int value) {
   }

   private final void applyBufferedPosition(int value) {
   }

   private final void applyCommandsUpdate(Player.Commands commands) {
   }

   private final void applyTimelineUpdate(TrackSelectionParameters timeline) {
   }

   private final void applyTimeline(TrackSelectionParameters timeline) {
   }

   private final void applyVideoDecoder(VideoSize value) {
   }

   private final void applyAudioDecoder(VideoSize value) {
   }

   private final void applyCueList(CueGroup cueGroup) {
   }

   private final void applyTrackInfo(Tracks value) {
   }

   @Override
   public final void onVideoSizeChanged(VideoSize value) {
      // This override, like every one here except onPlaybackStateChanged, only copies kind into a
      // local and returns, so these player events change nothing for either kind.
      int kind = this.kind;
   }

   @Override
   public final void onSurfaceSizeChanged(int first, int second) {
      int kind = this.kind;
   }

   @Override
   public final void onMediaMetadataChanged(MediaMetadata value) {
      int kind = this.kind;
   }

   @Override
   public final void onAvailableCommandsChanged(Player.Commands commands) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaylistMetadataChanged(MediaMetadata value) {
      int kind = this.kind;
   }

   @Override
   public final void onIsLoadingChanged(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void onRepeatModeChanged(int value) {
      int kind = this.kind;
   }

   @Override
   public final void onTracksChanged(Tracks value) {
      int kind = this.kind;
   }

   @Override
   public final void onIsPlayingChanged(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void onCues(CueGroup cueGroup) {
      int kind = this.kind;
   }

   @Override
   public final void onMetadata(Metadata value) {
      int kind = this.kind;
   }

   @Override
   public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onDeviceVolumeChanged(int value, boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int value) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // state is a Media3 Player state constant, and 4 is Player.STATE_ENDED, which is entered
      // once playback has finished; the idle, buffering and ready states fall through both
      // branches untouched.
      switch(this.kind) {
      case 0:
         // Restart from the beginning once playback has ended
         if (state == 4) {
            // getClass throws if target is null, so a missing player fails here rather than inside
            // seekTo.
            BasePlayer player = (BasePlayer)(ExoPlayer)this.target;
            player.getClass();
            // Seeking to 0 ms within the current media item index replays only that item, not the
            // whole playlist; for example, ending on item 2 replays item 2 from its start.
            player.seekTo(player.getCurrentMediaItemIndex(), 0L);
            // play sets playWhenReady, so the player resumes once the seek has prepared the item
            // again.
            player.play();
         }

         return;
      default:
         // The callback fires on every transition into the ended state, so a player that ends, is
         // restarted and ends again invokes it twice.
         if (state == 4) {
            ((Function0)this.target).invoke();
         }

      }
   }

   @Override
   public final void onTrackSelectionParametersChanged(TrackSelectionParameters timeline) {
      int kind = this.kind;
   }

   @Override
   public final void onShuffleModeEnabledChanged(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void onMediaItemTransition(MediaItem item, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      int kind = this.kind;
   }

   @Override
   public final void onAudioSessionIdChanged(int value) {
      int kind = this.kind;
   }

   @Override
   public final void onPositionDiscontinuity(int value) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackParametersChanged(PlaybackParameters value) {
      int kind = this.kind;
   }

   @Override
   public final void onDeviceInfoChanged(DeviceInfo value) {
      int kind = this.kind;
   }

   @Override
   public final void onRenderedFirstFrame() {
      int kind = this.kind;
   }

   @Override
   public final void onSkipSilenceEnabledChanged(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void onCues(List cues) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean flag, int value) {
      int kind = this.kind;
   }
}
