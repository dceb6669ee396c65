/*
 * Keeps the views of a LinearLayout-rooted layout in public final fields: a WebView, an app bar
 * and a ProgressBar. The constructor stores each view once, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class WebConsentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The binding only holds the WebView; it loads no page and applies no settings.
     */
    public final WebView webView;
    public final CommonAppBar commonAppBar;
    public final ProgressBar progressBar;

    public WebConsentBinding(LinearLayout rootView, WebView webView, CommonAppBar commonAppBar, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.commonAppBar = commonAppBar;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
