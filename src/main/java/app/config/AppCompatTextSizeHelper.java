/*
 * Adapts TextSizeHelper to an AppCompatTextView: it keeps its own reference to the view and passes
 * both applyTextSize arguments unchanged to the static AppCompatTextView.f.
 */
package app.config;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppCompatTextSizeHelper extends TextSizeHelper {
    public final AppCompatTextView textView;

    public AppCompatTextSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    @Override
    public final void applyTextSize(int i, float f) {
        AppCompatTextView.f(this.textView, i, f);
    }
}
