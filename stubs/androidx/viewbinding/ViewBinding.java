// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, served only by Google's Maven, not here).
package androidx.viewbinding;

import android.view.View;

/** A class generated for a layout: holds its views; getRoot() is the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
