/*
 * Handles the end of playback for a TextureVideoView: it sets the view's b and c fields to 5 and
 * hides the MediaController in j if there is one. It then passes the view's own d player, not the
 * callback's argument, to the client completion listener kept in k.
 */
package app.actionvideo;

import android.media.MediaPlayer;
import android.widget.MediaController;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final TextureVideoView videoView;

    public CompletionListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        videoView.b = 5;
        videoView.c = 5;
        MediaController mediaController = videoView.j;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnCompletionListener onCompletionListener = videoView.k;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(videoView.d);
        }
    }
}
