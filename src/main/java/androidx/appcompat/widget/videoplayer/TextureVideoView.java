/*
 * Plays one video at a time on a texture surface. setVideoPath stores the uri and calls c(). c()
 * opens a MediaPlayer only once both the uri (e) and the SurfaceTexture (v) are set. The surface
 * listener registered in the constructor receives the texture events. start, pause and seekTo
 * record the wanted state in c, or a pending position in p, while the player is not prepared. Once
 * it is prepared, they act on the player directly. d(boolean) releases the player and its Surface
 * together.
 */
package androidx.appcompat.widget.videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import app.actionvideo.BufferingListener;
import app.actionvideo.CompletionListener;
import app.actionvideo.ErrorListener;
import app.actionvideo.InfoListener;
import app.actionvideo.PreparedListener;
import app.actionvideo.SurfaceListener;
import app.actionvideo.VideoSizeListener;

/**
 * The exercise video of the player: a MediaPlayer drawing on this TextureView (a VideoView on a texture, so it can
 * fade and be laid out like any view). Its state fields are the ones its listeners (app/actionvideo) update:
 * b current state, c target state (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed),
 * d the player, f/g_2 the video size, h/i the surface size, p the position to seek to once prepared.
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {
    /**
     * c() sets 1 when prepareAsync begins and -1 if opening throws; d(boolean) puts it back to 0.
     */
    public int b = 0;
    /**
     * start and pause set this even before the player is ready.
     */
    public int c = 0;
    public MediaPlayer d;
    public Uri e;
    public int f;
    public int g_2;
    public int h;
    public int i;
    public MediaController j;
    public MediaPlayer.OnCompletionListener k;
    public MediaPlayer.OnPreparedListener l;
    /**
     * The buffered percentage, reset to 0 for each new player.
     */
    public int m;
    public MediaPlayer.OnErrorListener n;
    public MediaPlayer.OnInfoListener o;
    /**
     * A seek position held until the player is prepared.
     */
    public int p;
    /**
     * q, r and s start false and are returned unchanged by canPause, canSeekBackward and
     * canSeekForward.
     */
    public boolean q;
    public boolean r;
    public boolean s;
    public SurfaceTexture v;
    /**
     * Wraps v for the player and is released with it in d(boolean).
     */
    private Surface w;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceListener(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public Uri getUri() {
        return e;
    }

    public void setVideoPath(String path) {
        e = Uri.parse(path);
        // A new path drops any pending seek left from the old video.
        p = 0;
        c();
        requestLayout();
        invalidate();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        l = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        k = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        n = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        o = listener;
    }

    /** Opens the video once both the path and the surface are there. */
    public void c() {
        // Both the uri and the texture are needed, so whichever of them is set second has to call
        // c() again to open the video.
        if (e == null || v == null) {
            return;
        }
        // Releases any earlier player but keeps the target state, so a start() asked for before
        // the reopen still stands.
        d(false);
        try {
            d = new MediaPlayer();
            d.setOnPreparedListener(new PreparedListener(this));
            d.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            d.setOnCompletionListener(new CompletionListener(this));
            d.setOnErrorListener(new ErrorListener(this));
            d.setOnInfoListener(new InfoListener(this));
            d.setOnBufferingUpdateListener(new BufferingListener(this));
            m = 0;
            d.setDataSource(getContext(), e);
            w = new Surface(v);
            d.setSurface(w);
            d.setAudioStreamType(AudioManager.STREAM_MUSIC);
            d.setScreenOnWhilePlaying(true);
            d.prepareAsync();
            // While the state is 1, inPlaybackState stays false and calls only record targets.
            b = 1;
        } catch (Exception ex) {
            Log.w("VideoView", "Unable to open content: " + e, ex);
            // Both states go to -1, and the error listener receives d, which is null if the
            // MediaPlayer constructor itself threw.
            b = -1;
            c = -1;
            if (n != null) {
                n.onError(d, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** Releases the player; [clearTarget] also forgets that it should play. */
    public void d(boolean clearTarget) {
        if (d != null) {
            d.reset();
            d.release();
            d = null;
            b = 0;
            if (clearTarget) {
                c = 0;
            }
        }
        // The Surface is released even when there is no player, so one left by a failed open is
        // freed too.
        if (w != null) {
            w.release();
            w = null;
        }
    }

    private boolean inPlaybackState() {
        // With the states in use, this holds for 2 to 5 (prepared, playing, paused, completed)
        // only.
        return d != null && b != -1 && b != 0 && b != 1;
    }

    @Override
    public void start() {
        if (inPlaybackState()) {
            d.start();
            b = 3;
        }
        c = 3;
    }

    @Override
    public void pause() {
        // Pausing a player that is not playing changes only the target state.
        if (inPlaybackState() && d.isPlaying()) {
            d.pause();
            b = 4;
        }
        c = 4;
    }

    @Override
    public int getDuration() {
        // -1 means the duration is not known yet.
        return inPlaybackState() ? d.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return inPlaybackState() ? d.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int position) {
        // Example: seekTo(5000) while preparing stores p = 5000; once the player is prepared, a
        // seek goes straight to the player and p is cleared to 0.
        if (inPlaybackState()) {
            d.seekTo(position);
            p = 0;
        } else {
            p = position;
        }
    }

    @Override
    public boolean isPlaying() {
        return inPlaybackState() && d.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // 0 when there is no player, otherwise the last value stored in m.
        return d != null ? m : 0;
    }

    @Override
    public boolean canPause() {
        return q;
    }

    @Override
    public boolean canSeekBackward() {
        return r;
    }

    @Override
    public boolean canSeekForward() {
        return s;
    }

    @Override
    public int getAudioSessionId() {
        return d != null ? d.getAudioSessionId() : 0;
    }
}
