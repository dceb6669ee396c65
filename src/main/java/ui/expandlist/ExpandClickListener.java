/*
 * Click handler for a branch row of ExpandMenuView that inserts its children into, or removes them
 * from, the shared contentLayout. The expand state lives in the row's isexpand tag: absent before
 * the first click, then flipped on each click. depth is the depth given to the child rows and the
 * lower bound of what a collapse removes.
 */
package ui.expandlist;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class ExpandClickListener implements View.OnClickListener {
    public final ArrayList children;
    public final int depth;
    public final ExpandMenuView menuView;
    public final TextView textView;

    public ExpandClickListener(ExpandMenuView expandMenuView, TextView textView, int i, ArrayList arrayList) {
        this.menuView = expandMenuView;
        this.textView = textView;
        this.depth = i;
        this.children = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // With no tag yet, the row has never been opened, so the first click always expands.
        if (view.getTag(R.id.isexpand) != null) {
            boolean booleanValue2 = ((Boolean) view.getTag(R.id.isexpand)).booleanValue();
            if (booleanValue2) {
                this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
                // collapse: drop the items under this one (those right after it at this depth or deeper)
                int childIndex = this.menuView.contentLayout.indexOfChild(this.textView) + 1;
                // The index stays fixed because removeView shifts the next row into it. For a
                // parent at depth 0 with children tagged 1 and grandchildren tagged 2, removal
                // stops at the next row tagged 0 or at an untagged row.
                while (childIndex < this.menuView.contentLayout.getChildCount()) {
                    View childAt = this.menuView.contentLayout.getChildAt(childIndex);
                    if (childAt.getTag(R.id.hierarchy) == null || ((Integer) childAt.getTag(R.id.hierarchy)).intValue() < this.depth) {
                        break;
                    }
                    this.menuView.contentLayout.removeView(childAt);
                }
            } else {
                this.menuView.addItems(this.children, this.depth, this.textView);
                this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0, 0, 0);
            }
            view.setTag(R.id.isexpand, Boolean.valueOf(!booleanValue2));
            return;
        }
        this.textView.setTag(R.id.isexpand, Boolean.TRUE);
        this.menuView.addItems(this.children, this.depth, this.textView);
        this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0, 0, 0);
    }
}
