/*
 * Holds the account row's views in public final fields that the constructor sets once, so callers
 * read each view straight off the binding. Unlike the other bindings here it implements no
 * interface, and getRoot is a plain method returning the LinearLayout type.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;

/** The views of the settings tab's account row (layout_setting_account_row). */
public final class AccountRowBinding {
    public final LinearLayout root;
    public final LinearLayout goPremiumView;
    public final ImageView ivAccount;
    public final ImageView ivDown;
    public final ImageView ivGoogle;
    public final ImageView ivSync;
    public final AppCompatTextView tvAccountName;
    public final TextView tvAccountSubTitle;
    public final Layer viewAccountClickBg;

    /**
     * Each argument is stored as given with no null check. The four ImageView parameters share a
     * type, so swapping two of them compiles but binds the wrong view.
     */
    public AccountRowBinding(LinearLayout root, LinearLayout goPremiumView, ImageView ivAccount, ImageView ivDown,
            ImageView ivGoogle, ImageView ivSync, AppCompatTextView tvAccountName, TextView tvAccountSubTitle,
            Layer viewAccountClickBg) {
        this.root = root;
        this.goPremiumView = goPremiumView;
        this.ivAccount = ivAccount;
        this.ivDown = ivDown;
        this.ivGoogle = ivGoogle;
        this.ivSync = ivSync;
        this.tvAccountName = tvAccountName;
        this.tvAccountSubTitle = tvAccountSubTitle;
        this.viewAccountClickBg = viewAccountClickBg;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
