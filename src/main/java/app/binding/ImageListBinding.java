package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView bigImage;

    public final RecyclerView recyclerViewSmall;

    public ImageListBinding(ConstraintLayout rootView, AppCompatImageView bigImage, RecyclerView recyclerViewSmall) {
        this.rootView = rootView;
        this.bigImage = bigImage;
        this.recyclerViewSmall = recyclerViewSmall;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
