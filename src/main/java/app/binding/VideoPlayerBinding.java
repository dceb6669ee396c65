/*
 * Binds a FrameLayout root that holds an image view and a media3 PlayerView, stored as passed in,
 * with getRoot returning the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Typed as AppCompatImageView, so its AppCompat methods are reachable without a cast.
     */
    public final AppCompatImageView imageView;

    public final PlayerView playerView;

    public VideoPlayerBinding(FrameLayout rootView, AppCompatImageView imageView, PlayerView playerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
