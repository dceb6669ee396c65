/*
 * Checks under Robolectric that TriangleView paints its background colour as a single filled path
 * across its laid-out bounds rather than as a rectangular background drawable.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TriangleViewTest {

    @Test
    public void backgroundColourFillsOnlyTheTriangle() {
        TriangleView view = new TriangleView(RuntimeEnvironment.getApplication());
        view.setBackgroundColor(Color.RED);
        // The colour is expected to reach the canvas only through the view's own drawing, since no
        // background drawable is kept.
        assertNull("no rectangle background", view.getBackground());
        // Layout sets the 40 by 20 size. Without it the view has zero size and the expected path
        // bounds would not match.
        view.layout(0, 0, 40, 20);
        List<Integer> colors = new ArrayList<>();
        List<RectF> bounds = new ArrayList<>();
        // The override records each drawPath call's paint colour and exact path bounds without
        // calling super. This checks what is drawn instead of reading pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                colors.add(paint.getColor());
                RectF r = new RectF();
                path.computeBounds(r, true);
                bounds.add(r);
            }
        };
        view.draw(canvas);
        assertEquals(1, colors.size());
        assertEquals(Color.RED, (int) colors.get(0));
        // One red path filling the whole 40 by 20 box means the triangle's corners touch every
        // edge of the view.
        assertEquals(new RectF(0, 0, 40, 20), bounds.get(0));
    }
}
