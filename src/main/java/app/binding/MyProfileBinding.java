/*
 * Groups the views of the profile card so callers reach the units switch and the three measurement
 * rows by field. Each measurement has a panel, the row container, and a content text view holding
 * its shown value, kept as two fields. The constructor only stores the given views, and getRoot
 * hands back the CardView as ViewBinding's root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout my_profile_view (the units switch and the height, weight and target weight rows). */
public final class MyProfileBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView heightContentView;
    public final ConstraintLayout heightPanel;
    /**
     * kgCmPanel and lbsFtPanel are the two options of the units switch; despite the Panel suffix
     * both are TextViews, unlike the ConstraintLayout row panels.
     */
    public final TextView kgCmPanel;
    public final TextView lbsFtPanel;
    public final TextView targetWeightContentView;
    public final ConstraintLayout targetWeightPanel;
    public final TextView weightContentView;
    public final ConstraintLayout weightPanel;

    /**
     * Takes every view already resolved and stores it as given, with no null or type checks.
     */
    public MyProfileBinding(CardView rootView, TextView heightContentView, ConstraintLayout heightPanel,
            TextView kgCmPanel, TextView lbsFtPanel, TextView targetWeightContentView,
            ConstraintLayout targetWeightPanel, TextView weightContentView, ConstraintLayout weightPanel) {
        this.rootView = rootView;
        this.heightContentView = heightContentView;
        this.heightPanel = heightPanel;
        this.kgCmPanel = kgCmPanel;
        this.lbsFtPanel = lbsFtPanel;
        this.targetWeightContentView = targetWeightContentView;
        this.targetWeightPanel = targetWeightPanel;
        this.weightContentView = weightContentView;
        this.weightPanel = weightPanel;
    }

    @Override
    public View getRoot() {
        // Returns the CardView widened to View, as ViewBinding declares; callers that need card
        // methods read rootView directly.
        return rootView;
    }
}
