/*
 * Draws a vertical wheel of text rows and keeps the picked row in the middle, between two divider
 * lines. Every movement, whether a drag, fling, tap or programmatic roll, goes through one
 * Scroller. The scrollStep runnable copies the scroller's position into currY every 16 ms and
 * calls settle() when the scroller finishes. settle() either starts a short snap to the nearest
 * row or commits the row to pickedIndex and may notify the listener. With more than three values
 * the wheel wraps around; with three or fewer it stops at both ends.
 */
package com.cytevex.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * A wheel picker: shows a few of its displayed values in a column, the picked one in the middle between two
 * divider lines. Values run from minValue to maxValue; value v shows displayedValues[v - minValue].
 * Dragging or flinging the wheel settles on the nearest value and reports the change to the listener.
 */
public class NumberPickerView extends View {

    /** Called when the picked value changes through the wheel (not through setValue). */
    public interface OnValueChangeListener {
        /**
         * Both arguments are values (minValue + index), not indices into displayedValues.
         */
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * The view measures this many rows tall, and the wheel wraps only when there are more values
     * than this.
     */
    private static final int SHOWN_COUNT = 3;
    /**
     * Used for programmatic and tap rolls; the snap inside settle() takes half of it (150 ms).
     */
    private static final int SCROLL_DURATION = 300;
    private static final long FRAME_MS = 16;

    /**
     * One text with minValue == maxValue == 0, so the default range of one value matches the array
     * length.
     */
    private String[] displayedValues = {"0"};
    private int minValue = 0;
    private int maxValue = 0;
    /** Picked index into displayedValues, 0 .. maxValue - minValue. */
    private int pickedIndex = 0;
    /** Scroll position in pixels: index * itemHeight, unbounded while the wheel wraps. */
    private float currY = 0f;

    /**
     * Rows more than half a row away from the centre use this paint; the middle row uses
     * selectedPaint, whose font also sets itemHeight().
     */
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained on the first handled touch event and recycled when the gesture ends or is
     * cancelled.
     */
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private float downY;
    /**
     * Becomes true only once the finger has moved more than touchSlop from downY; until then,
     * lifting the finger counts as a tap.
     */
    private boolean dragging;
    /**
     * Set when a gesture ends or by smoothScrollToValue, read and cleared by settle(), and cleared
     * by stopScrolling().
     */
    private boolean respondOnSettle;
    private OnValueChangeListener listener;

    /** Steps the wheel's scroll on the main thread, attached or not. */
    private final Handler frames = new Handler(Looper.getMainLooper());

    /**
     * Each run advances the scroller and posts itself again until the scroller is finished; the
     * last run hands over to settle().
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                currY = scroller.getCurrY();
                invalidate();
                frames.postDelayed(this, FRAME_MS);
            } else {
                // This may start a snap that posts this runnable again, so one settle can take two
                // scroller runs.
                settle();
            }
        }
    };

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#99333333"));
        normalPaint.setTextSize(sp(16));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#FF333333"));
        selectedPaint.setTextSize(sp(22));
        dividerPaint.setColor(Color.parseColor("#1F000000"));
        // The divider is the display density in pixels, but at least 1 px.
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // a layout may give the texts as android:entries (a string array); the range then covers them all
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            String[] values = new String[entries.length];
            for (int i = 0; i < values.length; i++) values[i] = entries[i].toString();
            // minValue is still 0 here, so the range becomes 0 .. entries.length - 1.
            refreshByNewDisplayedValues(values);
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The typeface affects measured text widths; for selectedPaint it also changes the row height,
     * so a relayout is requested as well as a redraw.
     */
    public void setContentNormalTextTypeface(Typeface typeface) {
        normalPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setContentSelectedTextTypeface(Typeface typeface) {
        selectedPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /**
     * Returns the same array the view draws from.
     */
    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /** Sets the shown texts; they must cover the current range. The wheel goes back to minValue. */
    public void setDisplayedValues(String[] values) {
        stopScrolling();
        if (values == null) throw new NullPointerException("displayedValues should not be null");
        // A longer array is allowed, but entries past maxValue are not shown.
        if (maxValue - minValue + 1 > values.length) {
            throw new IllegalArgumentException("(maxValue - minValue + 1) = " + (maxValue - minValue + 1)
                    + " should not be greater than displayedValues.length = " + values.length);
        }
        displayedValues = values;
        // Resets the pick to minValue without calling the listener.
        moveToIndex(0);
        requestLayout();
        invalidate();
    }

    /** Replaces the texts with a list of another length: the range becomes 0 .. values.length - 1 from minValue. */
    public void refreshByNewDisplayedValues(String[] values) {
        int oldSpan = maxValue - minValue + 1;
        int newMax = values.length - 1;
        // The order keeps both range checks passing. With an old range 0..4 and 8 new texts, the
        // values go in first (5 ≤ 8) and then max becomes 7. With 3 new texts, max drops to 2
        // first and then the shorter array fits.
        if (newMax - minValue + 1 > oldSpan) {
            setDisplayedValues(values);
            setMaxValue(newMax);
        } else {
            setMaxValue(newMax);
            setDisplayedValues(values);
        }
    }

    /** Short name kept by the app's callers for refreshByNewDisplayedValues. */
    public void o(String[] values) {
        refreshByNewDisplayedValues(values);
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Keeps the picked index rather than the picked value. From index 3 with min 0, setting min to
     * 10 makes getValue() return 13.
     */
    public void setMinValue(int value) {
        stopScrolling();
        minValue = value;
        if (maxValue < minValue) maxValue = minValue;
        moveToIndex(Math.min(pickedIndex, count() - 1));
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int value) {
        // Checks before stopping any scroll, so a rejected value leaves the state unchanged.
        if (value - minValue + 1 > displayedValues.length) {
            throw new IllegalArgumentException("(maxValue - minValue + 1) = " + (value - minValue + 1)
                    + " should not be greater than displayedValues.length = " + displayedValues.length);
        }
        stopScrolling();
        maxValue = value;
        // max(0, …) keeps the index at 0 when the new max lies below minValue and count() is zero
        // or negative.
        moveToIndex(Math.min(pickedIndex, Math.max(0, count() - 1)));
    }

    public int getValue() {
        return minValue + pickedIndex;
    }

    /** Picks a value at once, without telling the listener. */
    public void setValue(int value) {
        if (value < minValue) {
            throw new IllegalArgumentException("should not set a value less than minValue, value is " + value);
        }
        if (value > maxValue) {
            throw new IllegalArgumentException("should not set a value greater than maxValue, value is " + value);
        }
        stopScrolling();
        moveToIndex(value - minValue);
    }

    public String getContentByCurrValue() {
        return displayedValues[pickedIndex];
    }

    /** Shows fromValue, then rolls the wheel to toValue; the listener hears of it when needRespond. */
    public void smoothScrollToValue(int fromValue, int toValue, boolean needRespond) {
        // Values outside the range are clamped to the nearest end before anything moves.
        int from = clampIndex(fromValue - minValue);
        int to = clampIndex(toValue - minValue);
        stopScrolling();
        moveToIndex(from);
        int delta = to - from;
        int n = count();
        // A wrapping wheel takes the shorter way round. With 10 values, going from index 1 to 9
        // gives delta 8 > 5, which becomes -2, so the wheel rolls 1 → 0 → 9.
        if (wraps() && Math.abs(delta) > n / 2) {
            delta += delta > 0 ? -n : n;
        }
        if (delta == 0) {
            // Reports the raw values given. With range 0..4, from 7 to 9 both clamp to index 4, so
            // no scroll runs but the listener hears 7 → 9.
            if (needRespond && listener != null && fromValue != toValue) listener.onValueChange(this, fromValue, toValue);
            return;
        }
        respondOnSettle = needRespond;
        // currY was just set to from * itemHeight by moveToIndex, so the scroll starts exactly on
        // a row.
        scroller.startScroll(0, Math.round(currY), 0, delta * itemHeight(), SCROLL_DURATION);
        frames.postDelayed(scrollStep, FRAME_MS);
    }

    /** Short name kept by the app's callers for smoothScrollToValue. */
    public void r(int fromValue, int toValue, boolean needRespond) {
        smoothScrollToValue(fromValue, toValue, needRespond);
    }

    private int count() {
        return maxValue - minValue + 1;
    }

    private boolean wraps() {
        return count() > SHOWN_COUNT;
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(count() - 1, index));
    }

    /**
     * Puts currY exactly on the row, so a later settle() needs no snap; it never notifies the
     * listener.
     */
    private void moveToIndex(int index) {
        pickedIndex = Math.max(0, index);
        currY = pickedIndex * (float) itemHeight();
        invalidate();
    }

    /**
     * Cancels pending frames and a running scroll so that an old animation cannot settle over a
     * new state.
     */
    private void stopScrolling() {
        frames.removeCallbacks(scrollStep);
        if (!scroller.isFinished()) scroller.forceFinished(true);
        respondOnSettle = false;
    }

    /**
     * 1.8 times the selected text's line height. With ascent -20 and descent 6, that is ceil(26 *
     * 1.8) = 47 px.
     */
    private int itemHeight() {
        Paint.FontMetrics fm = selectedPaint.getFontMetrics();
        return Math.max(1, (int) Math.ceil((fm.descent - fm.ascent) * 1.8f));
    }

    /**
     * Maps any position, including negative positions while wrapping, onto 0 .. n - 1. For n = 5,
     * h = 47 and y = -47, raw is -1 and the result is 4.
     */
    private int indexAt(float y) {
        int n = count();
        int raw = Math.round(y / itemHeight());
        return ((raw % n) + n) % n;
    }

    /** Snaps to the nearest item when between two, else takes the item and reports a change. */
    private void settle() {
        int h = itemHeight();
        float nearest = Math.round(currY / h) * (float) h;
        // The scroller works in whole pixels, so gaps under 1 px are treated as already on the
        // row.
        if (Math.abs(nearest - currY) >= 1f) {
            scroller.startScroll(0, Math.round(currY), 0, Math.round(nearest - currY), SCROLL_DURATION / 2);
            frames.postDelayed(scrollStep, FRAME_MS);
            return;
        }
        int oldValue = getValue();
        pickedIndex = indexAt(nearest);
        // Brings currY back onto the first lap, so a wheel that wrapped many times does not keep
        // drifting.
        currY = pickedIndex * (float) h;
        boolean respond = respondOnSettle;
        // The flag is cleared before the callback, so a listener that starts another responding
        // scroll keeps its own flag.
        respondOnSettle = false;
        invalidate();
        int newValue = getValue();
        if (respond && newValue != oldValue && listener != null) {
            listener.onValueChange(this, oldValue, newValue);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0f;
        for (String s : displayedValues) {
            if (s != null) textWidth = Math.max(textWidth, selectedPaint.measureText(s));
        }
        int wantedWidth = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        // Three rows tall; the width is the widest text in the larger selected font.
        int wantedHeight = itemHeight() * SHOWN_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        int n = count();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Rows first - 2 through first + 3 are drawn, which covers the partly visible rows at both
        // edges.
        int first = (int) Math.floor(currY / h);
        int half = SHOWN_COUNT / 2 + 1;
        for (int i = first - half; i <= first + half + 1; i++) {
            // A non-wrapping wheel leaves blank space past its first and last values.
            if (!wraps() && (i < 0 || i >= n)) continue;
            int index = ((i % n) + n) % n;
            String text = displayedValues[index];
            if (text == null) continue;
            // Row i lies i rows below row 0 and is shifted up by the scroll position.
            float itemCenter = centerY + i * h - currY;
            float distance = Math.abs(itemCenter - centerY) / h;
            if (distance > half) continue;
            Paint paint = distance < 0.5f ? selectedPaint : normalPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moves the baseline so the text's ascent-to-descent box is centred on the row.
            canvas.drawText(text, centerX, itemCenter - (fm.ascent + fm.descent) / 2f, paint);
        }
        // The two dividers frame exactly one row height around the centre.
        canvas.drawLine(getPaddingLeft(), centerY - h / 2f, getWidth() - getPaddingRight(), centerY - h / 2f, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + h / 2f, getWidth() - getPaddingRight(), centerY + h / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled views, and wheels with fewer than two values, fall back to default touch
        // handling.
        if (!isEnabled() || count() < 2) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                downY = lastTouchY = event.getY();
                dragging = false;
                // Keeps scrolling parents from taking over vertical drags on the wheel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) dragging = true;
                if (dragging) {
                    // Dragging the finger down lowers currY, so the content follows the finger.
                    currY = clampScroll(currY - (y - lastTouchY));
                    invalidate();
                }
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Every gesture end lets settle() report a changed value.
                respondOnSettle = true;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float vy = velocityTracker.getYVelocity();
                int h = itemHeight();
                if (dragging && Math.abs(vy) > minFlingVelocity) {
                    // A wrapping wheel gets near-unlimited bounds, kept at half the int range to
                    // leave room in the scroller's arithmetic.
                    int minY = wraps() ? Integer.MIN_VALUE / 2 : 0;
                    int maxY = wraps() ? Integer.MAX_VALUE / 2 : (count() - 1) * h;
                    // Velocity is negated because an upward fling (negative vy) must raise currY.
                    scroller.fling(0, Math.round(currY), 0, Math.round(-vy), 0, 0, minY, maxY);
                    // Rounds the fling's end to a row boundary so it stops on an item. With h = 47
                    // and an end of 500, it becomes 11 * 47 = 517.
                    int end = Math.round(scroller.getFinalY() / (float) h) * h;
                    scroller.setFinalY(Math.max(minY, Math.min(maxY, end)));
                    frames.postDelayed(scrollStep, FRAME_MS);
                } else if (!dragging) {
                    // A tap above or below the middle moves the wheel one item that way
                    float centerY = getHeight() / 2f;
                    // A tap inside the middle row gives step 0; the zero-length scroll then just
                    // settles.
                    int step = event.getY() < centerY - h / 2f ? -1 : event.getY() > centerY + h / 2f ? 1 : 0;
                    float target = clampScroll(currY + step * h);
                    scroller.startScroll(0, Math.round(currY), 0, Math.round(target - currY), SCROLL_DURATION);
                    frames.postDelayed(scrollStep, FRAME_MS);
                } else {
                    // A slow release after dragging snaps straight to the nearest row.
                    settle();
                }
                recycleTracker();
                return true;
            }
            // A cancelled gesture still settles, and it reports a change like a normal release.
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                respondOnSettle = true;
                settle();
                return true;
            default:
                return true;
        }
    }

    private float clampScroll(float y) {
        if (wraps()) return y;
        return Math.max(0f, Math.min((count() - 1) * (float) itemHeight(), y));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler runs on the main looper regardless of attachment, so pending frames are
        // removed here.
        stopScrolling();
        super.onDetachedFromWindow();
    }
}
