package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout day_train_data_view: the duration, calories and level values of a day's workout. */
public final class DayTrainDataBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView levelView;

    public DayTrainDataBinding(ConstraintLayout rootView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView levelView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.levelView = levelView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
