/*
 * Ties a TextureView surface's lifecycle to a TextureVideoView. A new surface is stored in v
 * before c() is called on the view. A size change may seek and start playback, and destruction
 * hides the controller and calls d(true).
 */
package app.actionvideo;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.widget.MediaController;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureVideoView videoView;

    public SurfaceListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        videoView.v = surfaceTexture;
        videoView.c();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        videoView.h = width;
        videoView.i = height;
        // Playback starts here only when d is non-null, c is 3 and the new surface size equals f
        // by g_2; for example, a 1280x720 video starts only once the surface reports 1280x720.
        boolean shouldPlay = videoView.c == 3;
        boolean sizeMatches = videoView.f == width && videoView.g_2 == height;
        if (videoView.d != null && shouldPlay && sizeMatches) {
            int seekPosition = videoView.p;
            if (seekPosition != 0) {
                videoView.seekTo(seekPosition);
            }
            videoView.start();
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        MediaController mediaController = videoView.j;
        if (mediaController != null) {
            mediaController.hide();
        }
        videoView.d(true);
        // Returning false tells the TextureView not to release the SurfaceTexture itself, so its
        // release is left to the app.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
