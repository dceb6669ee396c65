/*
 * Keeps the views of one inflated layout in public final fields, set once by the constructor, with
 * getRoot returning the top ConstraintLayout so code that knows only the ViewBinding interface can
 * attach it.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class AddListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView linearLayout;
    public final AppCompatImageView rvList;
    public final RecyclerView rvList2;

    /**
     * Stores each argument as given and checks none of them for null.
     */
    public AddListBinding(ConstraintLayout rootView, ImageView linearLayout, AppCompatImageView rvList, RecyclerView rvList2) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.rvList = rvList;
        this.rvList2 = rvList2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
