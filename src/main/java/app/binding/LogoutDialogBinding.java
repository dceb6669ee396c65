/*
 * Keeps the views of the account sheet as public final fields, each set once by the constructor
 * from views the caller has already found. It does not implement ViewBinding, so code that expects
 * a ViewBinding cannot take it; getRoot is a plain method returning the root field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** The views of the signed-in account sheet (layout_logout_dialog). */
public final class LogoutDialogBinding {
    /**
     * The sheet's outer rounded container; getRoot hands back this same reference.
     */
    public final DJRoundConstraintLayout root;
    public final ImageView ivAccount;
    public final Layer layerClose;
    /**
     * A second rounded container of the same type as root but passed in separately, so the two
     * must not be swapped at the call site.
     */
    public final DJRoundConstraintLayout contentLayout;
    public final TextView tvAccount;
    public final DJRoundTextView tvCancel;
    public final DJRoundTextView tvLogout;
    public final AppCompatTextView tvSubTitle;

    /**
     * Stores each argument unchanged and checks none for null, so a missing view only shows up
     * later, as a NullPointerException when a caller touches that field.
     */
    public LogoutDialogBinding(DJRoundConstraintLayout root, ImageView ivAccount, Layer layerClose,
            DJRoundConstraintLayout contentLayout, TextView tvAccount, DJRoundTextView tvCancel,
            DJRoundTextView tvLogout, AppCompatTextView tvSubTitle) {
        this.root = root;
        this.ivAccount = ivAccount;
        this.layerClose = layerClose;
        this.contentLayout = contentLayout;
        this.tvAccount = tvAccount;
        this.tvCancel = tvCancel;
        this.tvLogout = tvLogout;
        this.tvSubTitle = tvSubTitle;
    }

    public DJRoundConstraintLayout getRoot() {
        return root;
    }
}
