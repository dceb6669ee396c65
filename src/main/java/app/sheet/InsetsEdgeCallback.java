/*
 * A bottom-sheet callback that recomputes the sheet's top padding on every state change and every
 * slide step. It uses the top system-bar inset captured at construction and the padding the sheet
 * had then. Both callbacks run the same method, so the padding follows the sheet as it moves.
 */
package app.sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Pads a bottom sheet's top by the status-bar inset while the sheet is dragged under the status bar, and takes the
 * padding off again below it.
 */
public class InsetsEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View sheet;
    private final WindowInsetsCompat insets;
    private final int initialPaddingTop;
    private Window window;

    public InsetsEdgeCallback(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
        // The starting padding is captured once, so each recomputation starts from it instead of
        // adding to earlier adjustments. A null sheet counts as 0.
        this.initialPaddingTop = sheet == null ? 0 : sheet.getPaddingTop();
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        applyPadding(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        applyPadding(bottomSheet);
    }

    private void applyPadding(View bottomSheet) {
        int statusBarTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // Example: with an inset of 24, a sheet top of 10 and a starting padding of 8, the padding
        // is 8 + 24 - 10 = 22. At a top of 0 it is 32, and at a top of 24 or lower on screen it is
        // back to 8.
        int top = bottomSheet.getTop() < statusBarTop ? initialPaddingTop + statusBarTop - bottomSheet.getTop()
                : initialPaddingTop;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(),
                bottomSheet.getPaddingBottom());
    }
}
