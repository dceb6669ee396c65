/*
 * Inflates a scrolling explanation layout, finds its text view and wraps both, throwing if the
 * text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.views.AldaNor;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class ExplainTextBinding implements ViewBinding {
    public final ScrollView rootView;

    public final TextView tvExplain;

    public ExplainTextBinding(ScrollView rootView, TextView tvExplain) {
        this.rootView = rootView;
        this.tvExplain = tvExplain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ExplainTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, while
        // parent still supplies layout params. Attaching is then done by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.iap_explain_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView tvExplain = (TextView) AldaNor.findChildById(R.id.tv_explain, root);
        if (tvExplain == null) {
            String missingId = root.getResources().getResourceName(R.id.tv_explain);
            throw new NullPointerException(com.bumptech.glide.c_2.o("",
                    "").concat(missingId));
        }
        // The root is cast to ScrollView, so the layout's top element must be one.
        return new ExplainTextBinding((ScrollView) root, tvExplain);
    }

}
