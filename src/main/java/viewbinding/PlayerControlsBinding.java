/*
 * Holds player control views from three layouts in seven generic View fields. Each constructor
 * fixes layoutType and decides which argument fills which field. The same field can hold a
 * different widget class for each type, so callers must check layoutType before casting a field.
 * getRoot uses the same type to cast the root.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.music.view.MusicDJRoundClipConstraintLayout;

import com.cytevex.widget.RoundProgressBar;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundLinearLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

public final class PlayerControlsBinding
        implements ViewBinding {
    public final int layoutType;
    public final ConstraintLayout root;
    public final View headerView;
    public final View progressView;
    public final View descriptionView;
    public final View imageView;
    public final View detailView;
    public final View timeView;
    public final View titleView;

    public PlayerControlsBinding(MusicDJRoundClipConstraintLayout container, AppCompatTextView container1, MusicDJRoundClipConstraintLayout container2, LinearLayout container3, FrameLayout container4, View container5, View container6, AppCompatTextView container7) {
        this.layoutType = 1;
        this.root = container;
        // For type 1, every one of the seven view arguments is stored.
        this.descriptionView = container1;
        this.progressView = container2;
        this.detailView = container3;
        this.titleView = container4;
        this.headerView = container5;
        this.imageView = container6;
        this.timeView = container7;
    }

    public PlayerControlsBinding(ConstraintLayout container, DJRoundLinearLayout container1, DJRoundLinearLayout container2, ImageView container3, RoundProgressBar container4, TextView container5, DJRoundTextView container6, TextView container7) {
        layoutType = 2;
        root = container;
        // Here headerView and progressView are DJRoundLinearLayouts, and imageView is a
        // RoundProgressBar.
        headerView = container1;
        progressView = container2;
        descriptionView = container3;
        imageView = container4;
        detailView = container5;
        timeView = container6;
        titleView = container7;
    }

    public PlayerControlsBinding(MusicDJRoundClipConstraintLayout linearLayout, View textView, ImageView firstImage, ImageView secondImage, TextView firstText, ImageView thirdImage, ImageView fourthImage, SeekBar seekBar, ImageView fifthImage, TextView secondText, TextView thirdText) {
        this.layoutType = 0;
        this.root= linearLayout;
        // Type 0 maps arguments by position into fields with other names; for example, the SeekBar
        // becomes timeView and thirdText becomes imageView.
        this.headerView = textView;
        this.descriptionView = secondImage;
        this.detailView = firstText;
        this.timeView = seekBar;
        this.progressView = fifthImage;
        this.titleView = secondText;
        this.imageView = thirdText;
    }

    @Override
    public View getRoot() {
        switch (this.layoutType) {
            // Types 0 and 1 cast to MusicDJRoundClipConstraintLayout, which throws
            // ClassCastException if root is of another class; type 2 and any other value return
            // root as stored.
            case 0:
                return (MusicDJRoundClipConstraintLayout) this.root;
            case 1:
                return (MusicDJRoundClipConstraintLayout) this.root;
            default:
                return this.root;
        }
    }
}
