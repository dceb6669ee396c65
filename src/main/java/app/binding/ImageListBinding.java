/*
 * Holds a ConstraintLayout root with an image view, a file RecyclerView and a calendar section
 * view, all stored exactly as passed to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final RecyclerView rcFileList;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View historyCalenderLayout;

    public ImageListBinding(ConstraintLayout rootView, AppCompatImageView imageView, RecyclerView rcFileList, View historyCalenderLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.rcFileList = rcFileList;
        this.historyCalenderLayout = historyCalenderLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
