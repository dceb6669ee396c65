/*
 * Completes setup once a TextureVideoView's player is prepared. It sets b to 2, raises the s, r
 * and q flags, notifies the client listener in l, enables the controller and copies the video size
 * into f and g_2. It then applies any pending seek from p and decides whether to start playback,
 * which depends on c being 3.
 */
package app.actionvideo;

import android.media.MediaPlayer;
import android.widget.MediaController;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final TextureVideoView videoView;

    public PreparedListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        videoView.b = 2;
        videoView.s = true;
        videoView.r = true;
        videoView.q = true;
        MediaPlayer.OnPreparedListener onPreparedListener = videoView.l;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(videoView.d);
        }
        MediaController mediaController = videoView.j;
        if (mediaController != null) {
            mediaController.setEnabled(true);
        }
        // The size is read after the client callback has run, so that callback still sees the
        // earlier f and g_2 values.
        videoView.f = mediaPlayer.getVideoWidth();
        videoView.g_2 = mediaPlayer.getVideoHeight();
        int seekPosition = videoView.p;
        // A p of zero skips the seek, and any non-zero seek runs before start so that playback
        // begins from that position.
        if (seekPosition != 0) {
            videoView.seekTo(seekPosition);
        }
        if (videoView.f != 0 && videoView.g_2 != 0) {
            videoView.h = videoView.f;
            videoView.i = videoView.g_2;
            if (videoView.h == videoView.f && videoView.i == videoView.g_2) {
                if (videoView.c == 3) {
                    videoView.start();
                    MediaController controller = videoView.j;
                    if (controller != null) {
                        controller.show();
                    }
                    return;
                }
                // When not starting, the controller is shown with timeout 0, which keeps it up
                // until hidden, but only for a paused player that has a pending seek or a position
                // above 0.
                if (!videoView.isPlaying() && (seekPosition != 0 || videoView.getCurrentPosition() > 0)) {
                    MediaController controller = videoView.j;
                    if (controller != null) {
                        controller.show(0);
                    }
                }
            }
        } else if (videoView.c == 3) {
            videoView.start();
        }
    }
}
