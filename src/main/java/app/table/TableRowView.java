/*
 * Abstract table row. Subclasses build their child views in initViews and apply a CellStyle
 * through bindDescriptor, and a RowChangeListener can be attached. applySelectableBackground sets
 * the theme's selectable item background.
 */
package app.table;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import listeners.RowChangeListener;

public abstract class TableRowView extends LinearLayout {

    public TableRowView(Context context) {
        super(context);
        this.context = context;
        // initViews runs inside this constructor, before any subclass field initializers have run.
        initViews();
    }


    public abstract void initViews();

    public Context context;

    public CellStyle descriptor;
    public RowChangeListener rowChangedListener;

    public String getContent() {
        return null;
    }

    public abstract void bindDescriptor(CellStyle descriptor);

    public Context getRowContext() { return context; }

    public void setRowContext(Context rowContext) { this.context = rowContext; }

    public CellStyle getDescriptor() {
        return descriptor;
    }


    public void setOnRowChangedListener(RowChangeListener listener) {
        this.rowChangedListener = listener;
    }


    // Uses the theme's selectableItemBackground drawable as background
    public final void applySelectableBackground() {
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

        int[] styleAttrs = {
                android.R.attr.selectableItemBackground
        };

        // Looks the attribute up again in the style resource that the first lookup resolved to,
        // then reads index 0.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, styleAttrs);

        Drawable selectableItemBackground = typedArray.getDrawable(0);
        // Recycled only after the drawable is taken, because a TypedArray must not be read after
        // recycle.
        typedArray.recycle();
        setBackground(selectableItemBackground);
    }

    public TableRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This constructor neither stores context nor calls initViews, so getRowContext returns
        // null until setRowContext is called.
        super(context, attrs, defStyleAttr);
    }
}
