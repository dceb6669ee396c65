/*
 * Groups a root with a label view, a content view and a footer view drawn from several layouts,
 * and each constructor maps its own arguments onto these three generic fields. layoutType picks
 * the cast in getRoot, so the root passed in must be of the class that matches its type.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.music.view.MusicDJRoundClipConstraintLayout;
import androidx.lifecycle.process.view.ProgressLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.EditActionTimeView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;

public final class DJLayoutBinding
        implements ViewBinding {
    public final int layoutType;
    public final View contentView;
    public final View footerView;
    public final View labelView;
    public final ViewGroup root;

    public DJLayoutBinding(ViewGroup root, View labelView, TextView contentText, View footerView, int type) {
        this.layoutType = type;
        this.root = root;
        this.labelView = labelView;
        this.contentView = contentText;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        // Type 5 and any unlisted value, negatives included, expect an EditActionTimeView; type 4
        // expects a DJRoundConstraintLayout, types 3 and 1 a ConstraintLayout, and type 2 a
        // LinearLayout.
        switch (this.layoutType) {
            default: {
                return (EditActionTimeView) this.root;
            }
            case 5: {
                return (EditActionTimeView) this.root;
            }
            case 4: {
                return (DJRoundConstraintLayout) this.root;
            }
            case 3: {
                return (ConstraintLayout) this.root;
            }
            case 2: {
                return (LinearLayout) this.root;
            }
            case 1: {
                return (ConstraintLayout) this.root;
            }
            // Type 0 leaves the switch and reaches the cast below.
            case 0:
        }
        return (MusicDJRoundClipConstraintLayout) this.root;
    }

    /**
     * The type is left to the caller, so a plain ConstraintLayout root works only with type 1 or
     * 3; type 4 needs a DJRoundConstraintLayout.
     */
    public DJLayoutBinding(ConstraintLayout root, ImageView contentImage, ImageView footerImage, TextView labelText, int type) {
        this.layoutType = type;
        this.root = root;
        this.contentView = contentImage;
        this.footerView = footerImage;
        this.labelView = labelText;
    }

    public DJLayoutBinding(ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView labelText, ProgressLayout progressLayout, View footerView) {
        // Type 1 is fixed here, which matches the ConstraintLayout cast in getRoot.
        this.layoutType = 1;
        this.root = root;
        this.labelView = labelText;
        this.contentView = progressLayout;
        this.footerView = footerView;
    }

    public DJLayoutBinding(MusicDJRoundClipConstraintLayout root, TextView labelText, MusicDJRoundClipConstraintLayout container, SeekBar seekBar, SwitchCompat switchView) {
        // Type 0 pairs with the MusicDJRoundClipConstraintLayout cast in getRoot, which this
        // root's declared class satisfies.
        this.layoutType = 0;
        this.root = root;
        this.labelView = labelText;
        this.contentView = seekBar;
        this.footerView = switchView;
    }

}
