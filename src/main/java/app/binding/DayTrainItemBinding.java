package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

/** Binding of day_train_list_item_view: one exercise of a day's list (picture, loading animation, name, time, done mark). */
public final class DayTrainItemBinding implements ViewBinding {
    public final View root;
    public final ImageView imageView;
    public final LottieAnimationView loadingView;
    public final TextView nameView;
    public final TextView timeView;
    public final ImageView ivDone;

    private DayTrainItemBinding(View root, ImageView imageView, LottieAnimationView loadingView, TextView nameView, TextView timeView, ImageView ivDone) {
        this.root = root;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.ivDone = ivDone;
    }

    public static DayTrainItemBinding bind(View root) {
        return new DayTrainItemBinding(root,
                (ImageView) need(root, R.id.imageView),
                (LottieAnimationView) need(root, R.id.loadingView),
                (TextView) need(root, R.id.nameView),
                (TextView) need(root, R.id.timeView),
                (ImageView) need(root, R.id.ivDone));
    }

    private static View need(View root, int id) {
        View view = finder.ViewFinder.findChild(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
