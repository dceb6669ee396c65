/*
 * Click listener whose behaviour is picked by kind; kind 10 shows a long toast explaining the star
 * and sun marks of the fragment-stack dialog.
 */
package click;

import android.view.View;
import android.widget.Toast;

/** Click actions by kind: 10 explains the fragment-stack dialog's marks (ui.expandlist.ExpandMenuView's title). */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind makes the click do nothing.
        if (kind == 10) {
            Toast.makeText(view.getContext(),
                    "* : not in the back stack\n\u2600 : visible", Toast.LENGTH_LONG).show();
        }
    }
}
