/*
 * Routes DataSetObserver callbacks to one target, with kind choosing both the type the target is
 * cast to and the reaction. Kind 0 re-shows a DropDownPopup only if it is already showing, and
 * dismisses it on invalidation. Kinds 1, 2 and 3 react the same way to both callbacks. Any other
 * kind flips a ValidatingAdapter's dataValid flag and forwards the matching notification.
 */
package app.config;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.cytevex.widget.calendarview.j0_2;

import tabs.ActionTabLayout;

public final class DataSetChangeObserver extends DataSetObserver {
    /**
     * Must match the runtime type of target, or the cast in the callbacks throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DataSetChangeObserver(Object object, int i) {
        super();
        this.kind = i;
        this.target = object;
    }

    /**
     * Fixes kind at 1, so target is treated as a j0_2.
     */
    public DataSetChangeObserver(j0_2 view) {
        super();
        this.kind = 1;
        this.target = view;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                DropDownPopup popup = (DropDownPopup) this.target;
                if (popup.popup.isShowing()) {
                    popup.show();
                    return;
                }
                return;
            case 1:
                j0_2 view = (j0_2) this.target;
                // Only this branch checks for a null target; the other kinds cast and dereference
                // it directly.
                if (view != null) {
                    j0_2.a(view);
                    return;
                }
                return;
            case 2:
                ((ActionTabLayout) this.target).refresh();
                return;
            case 3:
                ((ViewPager) this.target).f();
                return;
            default:
                ValidatingAdapter adapter = (ValidatingAdapter) this.target;
                // The flag is updated before notifying, so code reacting to the notification sees
                // the new validity.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((DropDownPopup) this.target).dismiss();
                return;
            case 1:
                onChanged();
                return;
            case 2:
                ((ActionTabLayout) this.target).refresh();
                return;
            case 3:
                ((ViewPager) this.target).f();
                return;
            default:
                ValidatingAdapter adapter = (ValidatingAdapter) this.target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
        }
    }
}
