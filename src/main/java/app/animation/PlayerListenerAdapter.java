package app.animation;

import androidx.media3.exoplayer.ExoPlayer;
import c8.a0_2;
import c8.a1_2;
import c8.d0_2;
import c8.e1_2;
import c8.f0_2;
import c8.f_2;
import c8.i0_2;
import c8.j0_2;
import c8.k0_2;
import c8.l0_2;
import c8.m0_2;
import c8.n0_2;
import c8.y0_2;
import e8.c_2;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class PlayerListenerAdapter implements m0_2 {
   public final int kind;
   public final Object target;

   public PlayerListenerAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void applyPlaybackParameters(e1_2 value) {
   }

   private final void applyCues(List cues) {
   }

   private final void applyCueGroup(c_2 cueGroup) {
   }

   private final void applyMetadata(List entries) {
   }

   private final void applyPlaybackError(l0_2 error) {
   }

   private final void applyPlayerError(l0_2 error) {
   }

   private final void applyLoadingState(boolean flag) {
   }

   private final void applyShuffleMode(boolean flag) {
   }

   private final void applyRepeatFlag(boolean flag) {
   }

   private final void applyPlayingFlag(boolean flag) {
   }

   private final void applyTimelineChange(a0_2 item, int reason) {
   }

   private final void applyTimelineReset(a0_2 item, int reason) {
   }

   private final void applyMediaItem(d0_2 value) {
   }

   private final void applyMediaMetadata(d0_2 value) {
   }

   private final void applyPlaylistMetadata(f0_2 value) {
   }

   private final void applyTrackGroups(f0_2 value) {
   }

   private final void applyPlayWhenReady(int reason, boolean flag) {
   }

   private final void applyPlaybackSuppression(int reason, boolean flag) {
   }

   private final void applyPlaybackState(j0_2 value) {
   }

   private final void applyPlayerState(j0_2 value) {
   }

   private final void applyRepeatMode(int mode) {
   }

   private final void applyShuffleOrder(int value) {
   }

   private final void applyAudioAttributes(i0_2 value) {
   }

   private final void applyVolume(i0_2 value) {
   }

   private final void applyDeviceInfo(i0_2 value) {
   }

   private final void applyDeviceVolume(i0_2 value) {
   }

   private final void applyDeviceMuted(int value, boolean flag) {
   }

   private final void applyAvailableCommands(int value) {
   }

   private final void applySeekBack(int value, boolean flag) {
   }

   private final void applyPositionDiscontinuity(int reason, n0_2 oldPosition, n0_2 newPosition) {
   }

   private final void applyPlaybackSpeed(int value) {
   }

   private final void applyPositionReset(int reason, n0_2 oldPosition, n0_2 newPosition) {
   }

   private final void applyPlaybackStopped() {
   }

   private final void applyPlaybackStarted() {
   }

   private final void applyRendererReady(int value) {
   }

   private final void applyDrmSession(int value) {
   }

   private final void applyCommandsChanged(k0_2 commands) {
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

   private final void applyCommandsUpdate(k0_2 commands) {
   }

   private final void applyTimelineUpdate(y0_2 timeline) {
   }

   private final void applyTimeline(y0_2 timeline) {
   }

   private final void applyVideoDecoder(a1_2 value) {
   }

   private final void applyAudioDecoder(a1_2 value) {
   }

   private final void applyCueList(c_2 cueGroup) {
   }

   private final void applyTrackInfo(e1_2 value) {
   }

   @Override
   public final void A(a1_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void C(int first, int second) {
      int kind = this.kind;
   }

   @Override
   public final void D(i0_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void E(k0_2 commands) {
      int kind = this.kind;
   }

   @Override
   public final void F(i0_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void G(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void a(int value) {
      int kind = this.kind;
   }

   @Override
   public final void b(e1_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void c(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void d(c_2 cueGroup) {
      int kind = this.kind;
   }

   @Override
   public final void e(f0_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void f(int reason, n0_2 oldPosition, n0_2 newPosition) {
      int kind = this.kind;
   }

   @Override
   public final void h(int value, boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void j(int value) {
      int kind = this.kind;
   }

   @Override
   public final void k(int state) {
      switch(this.kind) {
      case 0:
         // Restart from the beginning once playback has ended
         if (state == 4) {
            f_2 player = (f_2)(ExoPlayer)this.target;
            player.getClass();
            player.j(0L, ((j8.d0_2)player).u(), false);
            player.i();
         }

         return;
      default:
         if (state == 4) {
            ((Function0)this.target).invoke();
         }

      }
   }

   @Override
   public final void l(y0_2 timeline) {
      int kind = this.kind;
   }

   @Override
   public final void m(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void o(a0_2 item, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void p(l0_2 error) {
      int kind = this.kind;
   }

   @Override
   public final void q(int value) {
      int kind = this.kind;
   }

   @Override
   public final void r(int value) {
      int kind = this.kind;
   }

   @Override
   public final void s(j0_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void t(d0_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void u() {
      int kind = this.kind;
   }

   @Override
   public final void w(boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void x(List cues) {
      int kind = this.kind;
   }

   @Override
   public final void y(int value, boolean flag) {
      int kind = this.kind;
   }
}
