package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding
        implements ViewBinding {
    public final int layoutType;
    public final View contentView;
    public final ViewGroup root;

    public ContainerBinding(int type, View container, ViewGroup root) {
        this.layoutType = type;
        this.root = root;
        this.contentView = container;
    }

    @Override
    public View getRoot() {
        // Every type except 1 casts to ConstraintLayout. Type 1 needs a LinearLayout root, or the
        // cast throws.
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

    /**
     * Fixed to type 0. Only the container is kept, as contentView.
     */
    public ContainerBinding(ConstraintLayout root, TextView firstText, View container, TextView secondText) {
        this.layoutType = 0;
        this.root = root;
        this.contentView = container;
    }

    /**
     * Fixed to type 4. The animation view becomes contentView.
     */
    public ContainerBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, LottieAnimationView animationView, TextView firstText, TextView secondText) {
        this.layoutType = 4;
        this.root = root;
        this.contentView = animationView;
    }

}
