/*
 * Scrollable tree view that shows NodeItem titles as a flat column of TextView rows inside
 * contentLayout, with a title row on top. Rows are indented by depth and tagged with it. Rows that
 * have children get an ExpandClickListener, which later calls addItems again to insert those
 * children or removes them. contentLayout, activity, itemHeight and itemPadding are plain fields
 * that the caller must set before populate, since dpToPx and the row builders read them.
 */
package ui.expandlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseActivity;

import click.IndexedClickListener;

import java.util.ArrayList;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class ExpandMenuView extends ScrollView {

    public LinearLayout contentLayout;

    public BaseActivity activity;

    public int itemHeight;

    public int itemPadding;

    public LinearLayout titleLayout;

    public ExpandMenuView(Context _activity) {
        super(_activity);
    }

    @NonNull
    private LinearLayout getTitleLayout() {
        if (this.titleLayout != null) {
            return this.titleLayout;
        }
        LinearLayout linearLayout = new LinearLayout(this.activity);
        this.titleLayout = linearLayout;
        linearLayout.setPadding(dpToPx(24.0f), dpToPx(24.0f), 0, dpToPx(8.0f));
        this.titleLayout.setOrientation(0);
        this.titleLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        TextView textView = new TextView(this.activity);
        textView.setText(R.string.layer_list);
        textView.setTextSize(20.0f);
        textView.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 16;
        textView.setLayoutParams(layoutParams);
        this.titleLayout.addView(textView);
        ImageView imageView = new ImageView(this.activity);
        imageView.setImageResource(R.drawable.fragmentation_help);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.leftMargin = dpToPx(16.0f);
        layoutParams2.gravity = 16;
        imageView.setLayoutParams(layoutParams2);
        this.titleLayout.setOnClickListener(new IndexedClickListener(this, 10));
        this.titleLayout.addView(imageView);
        return this.titleLayout;
    }

    public void populate(ArrayList items) {
        this.contentLayout.removeAllViews();
        this.contentLayout.addView(getTitleLayout());
        if (items != null) {
            addItems(items, 0, null);
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; for example, 50 dp at density
     * 2.625 is 131.25, plus 0.5 is 131.75, giving 131.
     */
    public int dpToPx(float dp) {
        return (int) ((dp * this.activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void addItems(ArrayList items, int depth, TextView parentView) {
        // The loop runs backwards because under a parent each row is inserted right after it. For
        // A, B, C under row P, C goes in first, then B and A each push it down, giving P, A, B, C.
        // At top level rows are appended instead, so they appear as C, B, A.
        for (int i = items.size() - 1; i >= 0; i--) {
            NodeItem nodeItem = (NodeItem) items.get(i);
            final TextView itemView = new TextView(this.activity);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, this.itemHeight));
            if (depth == 0) {
                itemView.setTextColor(Color.parseColor("#333333"));
                itemView.setTextSize(16.0f);
            }
            itemView.setGravity(16);
            int i2 = this.itemPadding;
            // The indent grows by 1.5 paddings per level: with itemPadding 48, the left padding is
            // 48 at depth 0, 120 at depth 1 and 192 at depth 2.
            itemView.setPadding((int) ((i2 * depth * 1.5d) + i2), 0, i2, 0);
            itemView.setCompoundDrawablePadding(this.itemPadding / 2);
            TypedArray typeArray = this.activity.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            itemView.setBackgroundDrawable(typeArray.getDrawable(0));
            typeArray.recycle();
            itemView.setText(nodeItem.title);
            itemView.setTag(R.id.hierarchy, depth);
            final ArrayList nextChilds = nodeItem.children;
            if (nextChilds != null && nextChilds.size() > 0) {
                itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
                itemView.setOnClickListener(new ExpandClickListener(this, itemView, depth + 1, nextChilds));
            } else {
                // Leaf rows have no arrow drawable and get one more itemPadding on the left, so a
                // depth 1 leaf starts at 168.
                itemView.setPadding(itemView.getPaddingLeft() + this.itemPadding, 0, this.itemPadding, 0);
            }
            if (parentView == null) {
                this.contentLayout.addView(itemView);
            } else {
                this.contentLayout.addView(itemView, this.contentLayout.indexOfChild(parentView) + 1);
            }
        }
    }
}
