/*
 * Binds a row layout's views to typed fields, and layoutType decides how getRoot casts the shared
 * root. The generic constructor stores only the type, the root and the content view. The type 0
 * constructor keeps the root and one container. The type 4 constructor, which bind reaches, fills
 * every field. bind looks up five ids in a fixed order and passes them to that constructor by
 * index.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import finder.ViewFinder;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class ContainerBinding
        implements ViewBinding {
    public final int layoutType;
    public final View contentView;
    public final ViewGroup root;
    public ImageView imageView;
    public ImageView ivDone;
    public LottieAnimationView loadingView;
    public TextView nameView;
    public TextView timeView;

    public ContainerBinding(int type, View container, ViewGroup root) {
        this.layoutType = type;
        this.root = root;
        this.contentView = container;
    }

    @Override
    public View getRoot() {
        // The cast leaves the reference unchanged but throws ClassCastException when root is not
        // of the class for its type; only type 1 expects a LinearLayout.
        switch (this.layoutType) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            default: {
                return (ConstraintLayout) this.root;
            }
        }
    }

    public ContainerBinding(ConstraintLayout root, TextView firstText, View container, TextView secondText) {
        this.layoutType = 0;
        this.root = root;
        this.contentView = container;
    }

    public ContainerBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, LottieAnimationView animationView, TextView firstText, TextView secondText) {
        this.layoutType = 4;
        this.root = root;
        // The animation view serves as both contentView and loadingView.
        this.contentView = animationView;
        this.imageView = firstImage;
        this.ivDone = secondImage;
        this.loadingView = animationView;
        this.nameView = firstText;
        this.timeView = secondText;
    }

    /**
     * Type 4 from a day list row (day_train_list_item_view). A missing view fails with its id's name.
     */
    public static ContainerBinding bind(View view) {
        // This order must match the indices passed to the constructor below; for example, index 2
        // becomes the LottieAnimationView.
        int[] ids = {R.id.imageView, R.id.ivDone, R.id.loadingView, R.id.nameView, R.id.timeView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChild(ids[i], view);
            if (views[i] == null) {
                // The first missing id stops the loop, so later ids are never checked.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ContainerBinding((ConstraintLayout) view, (ImageView) views[0], (ImageView) views[1], (LottieAnimationView) views[2], (TextView) views[3], (TextView) views[4]);
    }

}
