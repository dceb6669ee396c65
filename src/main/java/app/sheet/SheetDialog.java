package app.sheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui4.DelegateHolder;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

/**
 * A bottom-sheet dialog that keeps its sheet clear of the status bar when drawn edge to edge: the window's insets
 * (DelegateHolder.onApplyWindowInsets) swap in an [InsetsEdgeCallback] for the sheet's current insets.
 */
public class SheetDialog extends BottomSheetDialog {
    public InsetsEdgeCallback edgeCallback;
    public BottomSheetBehavior<FrameLayout> behavior;
    public View sheetView;

    public SheetDialog(Context context) {
        super(context);
        behavior = getBehavior();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        sheetView = findViewById(R.id.design_bottom_sheet);
        View container = findViewById(R.id.container);
        if (container != null) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(container, new DelegateHolder(this, 1));
        }
    }
}
