// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The view port: the chart's size, its content box and the zoom.
package mh;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class g {
    public final RectF mContentRect = new RectF();
    public final RectF b = mContentRect;
    public float mChartWidth, mChartHeight;
    /** Chart width and height (the same as mChartWidth/mChartHeight once laid out). */
    public float c, d;
    public float mScaleX = 1f, mScaleY = 1f;
    /** The x and y zoom (as mScaleX/mScaleY). */
    public float i = 1f, j = 1f;
    public float mMinScaleX = 1f, mMinScaleY = 1f;
    public final Matrix mMatrixTouch = new Matrix();
    public final float[] valsBufferForFitScreen = new float[9];

    public void setChartDimens(float width, float height) {
        mChartWidth = c = width;
        mChartHeight = d = height;
    }

    /** Takes [matrix] as the touch matrix (its scale as the zoom) and redraws [chart]. */
    public Matrix refresh(Matrix matrix, View chart, boolean invalidate) {
        mMatrixTouch.set(matrix);
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        mScaleX = i = Math.max(mMinScaleX, v[Matrix.MSCALE_X]);
        mScaleY = j = Math.max(mMinScaleY, v[Matrix.MSCALE_Y]);
        chart.invalidate();
        return matrix;
    }
}
