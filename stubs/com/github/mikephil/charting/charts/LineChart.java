// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A plain View that draws the line data sets it is given (lines and dots in its box), with the left axis' range,
// its limit lines, a zoom/centre on x and "no data" text; renderers, marker and description are kept, not run.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    /** Touch state: the last highlighted value. */
    public static final class TouchListener { public gh.b_2 mLastHighlighted; }

    public final mh.g mViewPortHandler = new mh.g();
    public final mh.g r = mViewPortHandler;
    public final bh.a_2 mAnimator = new bh.a_2(a -> postInvalidate());
    public final dh.j_2 mAxisLeft = new dh.j_2();
    public final dh.j_2 U = mAxisLeft;
    public final dh.j_2 mAxisRight = new dh.j_2();
    public final dh.i_2 mXAxis = new dh.i_2();
    public final dh.c_2 mLegend = new dh.c_2();
    public final app.config.a4_2 mLeftAxisTransformer = new app.config.a4_2(this);
    public final app.config.a4_2 b0 = mLeftAxisTransformer;
    public final Matrix mFitScreenMatrixBuffer = new Matrix();
    public final TouchListener mChartTouchListener = new TouchListener();
    /** Jobs waiting for the chart to be laid out. */
    public final ArrayList<Runnable> C = new ArrayList<>();
    public eh.d_2 mData;
    public eh.d_2 b;
    public gh.b_2[] mIndicesToHighlight;
    public boolean mOffsetsCalculated;
    public lh.e_2 renderer;
    public lh.f_2 xAxisRenderer;
    public lh.g leftAxisRenderer;
    public dh.h_2 marker;
    public Object description;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.TRANSPARENT;
    /** The x value in the middle of the visible range, NaN for the middle of the data. */
    private float centerX = Float.NaN;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // the value ranges drawn in the content box (set by prepare())
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(mh.f_2.c(12f));
        textPaint.setColor(Color.GRAY);
    }

    public dh.j_2 getAxisLeft() { return mAxisLeft; }
    public dh.j_2 getAxisRight() { return mAxisRight; }
    public dh.i_2 getXAxis() { return mXAxis; }
    public dh.c_2 getLegend() { return mLegend; }
    public bh.a_2 getAnimator() { return mAnimator; }
    public mh.g getViewPortHandler() { return mViewPortHandler; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }
    /**
     * These three setters ignore their flags. In MPAndroidChart they switch double-tap zoom and
     * pinch zoom on each axis on or off.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    public void setScaleXEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    /**
     * The renderers, marker and description are only stored, and onDraw never uses them. In
     * MPAndroidChart they draw the data, the axes, the highlight marker and the description text.
     */
    public void setRenderer(lh.e_2 renderer) { this.renderer = renderer; }
    public void setXAxisRenderer(lh.f_2 renderer) { xAxisRenderer = renderer; }
    public void setRendererLeftYAxis(lh.g renderer) { leftAxisRenderer = renderer; }
    public void setMarker(dh.h_2 marker) { this.marker = marker; }
    public void setDescription(Object description) { this.description = description; }

    public eh.d_2 getData() { return mData; }
    public eh.d_2 getLineData() { return mData; }

    public void setData(eh.d_2 data) {
        mData = data;
        b = data;
        mOffsetsCalculated = false;
        invalidate();
    }

    /** The transformer of an axis side (one here). */
    public app.config.a4_2 g(int axisDependency) { return mLeftAxisTransformer; }

    /** Zooms to [scaleX] around the x value [x]. */
    public void h(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.mScaleX = mViewPortHandler.i = Math.max(1f, scaleX);
        mViewPortHandler.mScaleY = mViewPortHandler.j = Math.max(1f, scaleY);
        centerX = x;
        invalidate();
    }

    /** Centres the visible range on the x value [x] (the move job). */
    public void moveViewToX(float x) { centerX = x; invalidate(); }

    /** Highlights [highlight] (null clears). */
    public void d(gh.b_2 highlight) {
        mIndicesToHighlight = highlight == null ? null : new gh.b_2[]{highlight};
        mChartTouchListener.mLastHighlighted = highlight;
        invalidate();
    }

    /**
     * This only sets the flag. MPAndroidChart's calculateOffsets works out the content margins
     * from the axes and legend and sets up the transformers.
     */
    public void calculateOffsets() { mOffsetsCalculated = true; }

    public float getYChartMax() { return yMax; }
    public float getYChartMin() { return yMin; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        for (Runnable job : new ArrayList<>(C)) post(job);
        C.clear();
    }

    /** Works out the visible value ranges; false when there is nothing to draw. */
    public boolean prepare() {
        eh.d_2 data = mData;
        if (data == null || data.i.isEmpty()) return false;
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (Object o : data.i) {
            for (eh.c_2 e : ((eh.e_2) o).o) {
                dxMin = Math.min(dxMin, e.c); dxMax = Math.max(dxMax, e.c);
                dyMin = Math.min(dyMin, e.a); dyMax = Math.max(dyMax, e.a);
            }
        }
        if (dxMin > dxMax) return false;
        float scale = Math.max(1f, mViewPortHandler.mScaleX);
        float width = (dxMax - dxMin) / scale;
        float center = Float.isNaN(centerX) ? (dxMin + dxMax) / 2f : centerX;
        xMin = Math.max(dxMin, Math.min(center - width / 2f, dxMax - width));
        xMax = xMin + width;
        if (xMax == xMin) { xMin -= 1f; xMax += 1f; }
        // The y range is the exact data range or the custom bounds. MPAndroidChart's YAxis adds
        // space above and below the data by default.
        yMin = mAxisLeft.mCustomAxisMin ? mAxisLeft.mAxisMinimum : dyMin;
        yMax = mAxisLeft.mCustomAxisMax ? mAxisLeft.mAxisMaximum : dyMax;
        if (yMax == yMin) { yMin -= 1f; yMax += 1f; }
        return true;
    }

    /** Value to pixel, in place: [x0, y0, x1, y1, ...]. */
    public void valuesToPixels(float[] pts) {
        android.graphics.RectF box = contentBox();
        for (int k = 0; k + 1 < pts.length; k += 2) {
            pts[k] = box.left + (pts[k] - xMin) / (xMax - xMin) * box.width();
            pts[k + 1] = box.bottom - (pts[k + 1] - yMin) / (yMax - yMin) * box.height();
        }
    }

    private android.graphics.RectF contentBox() {
        float pad = mh.f_2.c(8f);
        mViewPortHandler.mContentRect.set(pad, pad, Math.max(pad, getWidth() - pad), Math.max(pad, getHeight() - pad));
        return mViewPortHandler.mContentRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            // The text starts near the left edge, while MPAndroidChart centres it in the view.
            if (noDataText != null) canvas.drawText(noDataText, mh.f_2.c(8f), getHeight() / 2f, textPaint);
            return;
        }
        android.graphics.RectF box = contentBox();
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(gridBackgroundColor);
            canvas.drawRect(box, linePaint);
        }
        // Only limit lines, data lines and dots are drawn here. MPAndroidChart also draws the
        // axes, the grid lines and the legend.
        canvas.save();
        canvas.clipRect(box);
        linePaint.setStyle(Paint.Style.STROKE);
        for (com.github.mikephil.charting.components.LimitLine line : mAxisLeft.mLimitLines) {
            float[] p = {xMin, line.mLimit, xMax, line.mLimit};
            valuesToPixels(p);
            linePaint.setColor(line.mLineColor);
            linePaint.setStrokeWidth(Math.max(1f, line.mLineWidth));
            linePaint.setPathEffect(line.mDashPathEffect);
            canvas.drawLine(p[0], p[1], p[2], p[3], linePaint);
        }
        linePaint.setPathEffect(null);
        for (Object o : mData.i) {
            eh.e_2 set = (eh.e_2) o;
            List<eh.c_2> entries = set.o;
            if (entries.isEmpty()) continue;
            float[] p = new float[entries.size() * 2];
            for (int k = 0; k < entries.size(); k++) { p[2 * k] = entries.get(k).c; p[2 * k + 1] = entries.get(k).a; }
            valuesToPixels(p);
            int color = set.a != null && !set.a.isEmpty() ? set.a.get(0) : Color.rgb(140, 234, 255);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(color);
            linePaint.setStrokeWidth(set.A > 0 ? set.A : mh.f_2.c(1f));
            Path path = new Path();
            path.moveTo(p[0], p[1]);
            for (int k = 2; k < p.length; k += 2) path.lineTo(p[k], p[k + 1]);
            canvas.drawPath(path, linePaint);
            if (set.J) {
                linePaint.setStyle(Paint.Style.FILL);
                if (set.D != null && !set.D.isEmpty()) linePaint.setColor(set.D.get(0));
                float radius = set.F > 0 ? set.F : mh.f_2.c(4f);
                for (int k = 0; k < p.length; k += 2) canvas.drawCircle(p[k], p[k + 1], radius, linePaint);
            }
        }
        canvas.restore();
    }
}
