/*
 * Reacts to a change in video size by rereading the width and height from the player into f and
 * g_2. When both are non-zero, it copies them into h and i and requests a new layout.
 */
package app.actionvideo;

import android.media.MediaPlayer;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final TextureVideoView videoView;

    public VideoSizeListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        videoView.f = mediaPlayer.getVideoWidth();
        videoView.g_2 = mediaPlayer.getVideoHeight();
        // If either dimension is 0, h, i and the layout stay as they were.
        if (videoView.f != 0 && videoView.g_2 != 0) {
            videoView.h = videoView.f;
            videoView.i = videoView.g_2;
            videoView.requestLayout();
        }
    }
}
