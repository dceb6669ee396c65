package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import app.ui.LayoutBinding;

public final class VideoPlayerBinding implements LayoutBinding {
    public final FrameLayout rootView;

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
