/*
 * Renders a line data set as a smooth cubic curve through its visible entries, optionally filled
 * down to a fill line, and draws highlighted entries as a ringed dot. D builds the curve from
 * entry values in the shared path this.m. It copies the curve for the fill before either path is
 * passed through the transformer, then strokes the curve and resets it for the next data set. B
 * turns each highlight into a pixel position, stores that position on the highlight and hands it
 * to H to draw the marker.
 */
package app.weightchart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import app.config.a4_2;

import com.github.mikephil.charting.charts.LineChart;

import app.weightchart.ChartFillLine;

public final class CubicLineRenderer extends lh.e_2 {
    public CubicLineRenderer(LineChart chart, bh.a_2 animator, mh.g viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void H(Canvas canvas, float f, float f2, eh.e_2 dataSet) {
        Paint paint = this.d;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        canvas.drawCircle(f, f2, mh.f_2.c(5.5f), paint);
        paint.setColor(dataSet.t);
        canvas.drawCircle(f, f2, mh.f_2.c(1.6f), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dataSet.w);
        canvas.drawCircle(f, f2, mh.f_2.c(5.5f), paint);
    }

    public Path cubicPath;

    @Override
    public final void B(Canvas canvas, gh.b_2[] highlights) {
        LineChart lineChart = this.h;
        eh.b_2 lineData = lineChart.getLineData();
        for (gh.b_2 highlight : highlights) {
            eh.e_2 dataSet = (eh.e_2) lineData.b(highlight.e);
            if (dataSet != null && dataSet.e) {
                eh.c_2 entry = dataSet.c(3, highlight.a, highlight.b);
                if (I(entry, dataSet)) {
                    bh.a_2 animator = this.b;
                    animator.getClass();
                    mh.b_2 pixelsForValues = lineChart.g(dataSet.d).c(entry.c, entry.a);
                    float f = (float) pixelsForValues.b;
                    float f2 = (float) pixelsForValues.c;
                    // The computed pixel position is written back onto the highlight before the
                    // marker is drawn.
                    highlight.g = f;
                    highlight.h = f2;
                    H(canvas, f, f2, dataSet);
                }
            }
        }
    }

    @Override
    public final void D(eh.e_2 dataSet) {
        int axisDependency = dataSet.d;
        LineChart lineChart = this.h;
        a4_2 transformer = lineChart.g(axisDependency);
        ae.g bounds = this.f;
        bounds.Y(lineChart, dataSet);
        // The visible window runs from entry bounds.b through bounds.b + bounds.d inclusive; when
        // d is below 1, no curve is built.
        int range = bounds.d;
        bh.a_2 animator = this.b;
        Path path = this.m;
        if (range >= 1) {
            if (this.cubicPath == null) {
                this.cubicPath = new Path(this.m);
            }
            animator.getClass();
            path.reset();
            float curX = Float.NaN;
            float prevX = Float.NaN;
            float curY = Float.NaN;
            float prevPrevX = Float.NaN;
            float prevY = Float.NaN;
            float prevPrevY = Float.NaN;
            // Each pass draws the segment from the entry before i to entry i. The previous,
            // current and next values roll forward, so after the first pass each entry is read
            // from the data set once.
            for (int i = bounds.b; i <= bounds.d + bounds.b; i++) {
                if (Float.isNaN(curX)) {
                    eh.c_2 entry = dataSet.b(i);
                    curX = entry.c;
                    curY = entry.a;
                }
                float startX;
                if (Float.isNaN(prevX)) {
                    // At the first index of the data set, the previous point is the current one,
                    // which gives a zero-length lead-in.
                    if (i > 0) {
                        eh.c_2 entry = dataSet.b(i - 1);
                        startX = entry.c;
                        prevY = entry.a;
                    } else {
                        prevY = curY;
                        startX = curX;
                    }
                } else {
                    startX = prevX;
                }
                if (Float.isNaN(prevPrevX)) {
                    // Before index 2 there is no second predecessor, so the previous point stands
                    // in for it.
                    if (i > 1) {
                        eh.c_2 entry = dataSet.b(i - 2);
                        prevPrevX = entry.c;
                        prevPrevY = entry.a;
                    } else {
                        prevPrevX = startX;
                        prevPrevY = prevY;
                    }
                }
                float nextY;
                float nextX;
                // At the last entry, the next point is the current one, which flattens the end
                // tangent.
                if (i < dataSet.o.size() - 1) {
                    eh.c_2 entry = dataSet.b(i + 1);
                    nextX = entry.c;
                    nextY = entry.a;
                } else {
                    nextY = curY;
                    nextX = curX;
                }
                float endY;
                // The first visible entry only starts the path.
                if (i == bounds.b) {
                    path.moveTo(curX, curY);
                    endY = curY;
                } else {
                    // Control points are kept within the x range of the segment so the curve never overshoots backwards
                    float firstControlX = (curX - prevPrevX) * 0.16f + startX;
                    // The first control point leans forward from the previous point along the
                    // chord from the second predecessor to the current point. The second leans
                    // back from the current point along the chord from previous to next. The
                    // factor 0.16 sets how far each leans.
                    float firstControlY = (curY - prevPrevY) * 0.16f + prevY;
                    float secondControlX = curX - (nextX - startX) * 0.16f;
                    float secondControlY = curY - (nextY - prevY) * 0.16f;
                    // With x values 0, 10, 20, 30 and the current point at 20, the controls fall
                    // at 10 + 20·0.16 = 13.2 and 20 − 20·0.16 = 16.8, both inside 10..20. With x
                    // values 0, 10, 11, the first control 10 + 11·0.16 = 11.76 is clamped to 11.
                    if (firstControlX > curX) {
                        firstControlX = curX;
                    }
                    if (secondControlX > curX) {
                        secondControlX = curX;
                    }
                    endY = curY;
                    path.cubicTo(firstControlX < startX ? startX : firstControlX, firstControlY,
                            secondControlX < startX ? startX : secondControlX, secondControlY, curX, endY);
                }
                // Shifts the window one entry forward for the next pass.
                prevX = curX;
                prevPrevX = startX;
                prevPrevY = prevY;
                curX = nextX;
                curY = nextY;
                prevY = endY;
            }
        }
        // The fill is copied from path while path still holds entry values, so each of the two
        // paths goes through transformer.j exactly once.
        if (dataSet.B) {
            Path filledPath = this.n;
            filledPath.set(path);
            Canvas canvas = this.k;
            // These getClass calls, like those on animator, only throw NullPointerException when
            // the field is null; their results are unused.
            dataSet.I.getClass();
            float fillLinePosition = ChartFillLine.calculateFillLine(dataSet, lineChart);
            // Closes the shape down to the fill line at the x of the last visible entry, runs back
            // at the x of the first, and then closes to the curve's start.
            filledPath.lineTo(dataSet.b((bounds.b + bounds.d)).c, fillLinePosition);
            filledPath.lineTo(dataSet.b(bounds.b).c, fillLinePosition);
            filledPath.close();
            transformer.j(filledPath);
            Drawable drawable = dataSet.y;
            // With a drawable, the fill is painted at full alpha through G; otherwise lh.e_2.F is
            // called with dataSet.x and dataSet.z.
            if (drawable != null) {
                animator.getClass();
                drawable.setAlpha(255);
                G(canvas, filledPath, drawable);
            } else {
                lh.e_2.F(canvas, filledPath, dataSet.x, dataSet.z);
            }
        }
        Paint paint = this.c;
        // The stroke colour is the first entry of dataSet.a.
        paint.setColor(((Integer) dataSet.a.get(0)).intValue());
        paint.setStyle(Paint.Style.STROKE);
        transformer.j(path);
        animator.getClass();
        paint.setAlpha(255);
        this.k.drawPath(path, paint);
        paint.setPathEffect(null);
        // this.m is shared by every call, so it is cleared after drawing to leave the next data
        // set an empty path.
        path.reset();
    }
}
