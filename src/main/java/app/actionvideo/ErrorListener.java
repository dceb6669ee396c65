/*
 * Handles MediaPlayer errors for a TextureVideoView: it logs the what and extra codes, sets b and
 * c to -1, hides the MediaController in j if present and forwards the error with d to the client
 * listener in n.
 */
package app.actionvideo;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.MediaController;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final TextureVideoView videoView;

    public ErrorListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.d("VideoView", "Error: " + what + "," + extra);
        videoView.b = -1;
        videoView.c = -1;
        MediaController mediaController = videoView.j;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnErrorListener onErrorListener = videoView.n;
        if (onErrorListener != null) {
            onErrorListener.onError(videoView.d, what, extra);
        }
        // Returns true whatever the client returns, so the platform treats the error as handled
        // and does not go on to call the completion listener.
        return true;
    }
}
