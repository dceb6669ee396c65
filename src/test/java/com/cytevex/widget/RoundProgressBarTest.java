/*
 * Checks RoundProgressBar under Robolectric. Each bar is laid out at 200 by 200 and drawn onto a
 * Canvas subclass that records the text or arc sweeps it receives instead of painting. The first
 * test covers a max taken from XML, the percentage label, clamping above max and refusing negative
 * values. The second shows that a max of zero draws no arc at all.
 */
package com.cytevex.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundProgressBarTest {

    @Test
    public void progressIsCappedAtMaxAndDrawnAsAPercentage() {
        // rpb_max of 120 arrives through the attribute set, so getMax reads it from XML rather
        // than from a setter.
        RoundProgressBar bar = new RoundProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.attr.rpb_max, "120").build());
        assertEquals(120, bar.getMax());
        // 30 of 120 is a quarter, so the label drawn should be 25%.
        bar.setProgress(30);
        // Measure and layout give the view a 200 px square before it draws.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 200);
        List<String> texts = new ArrayList<>();
        // Only drawText is overridden, so texts collects the drawn strings in order; the assertion
        // takes the first as the percentage.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        bar.draw(canvas);
        assertEquals("25%", texts.get(0));

        // 500 is above max 120 and getProgress then returns 120, so the value is clamped rather
        // than refused.
        bar.setProgress(500);
        assertEquals(120, bar.getProgress());
        try {
            bar.setProgress(-1);
            fail("negative progress is refused");
        } catch (IllegalArgumentException expected) { }
        try {
            bar.setMax(-5);
            fail("negative max is refused");
        } catch (IllegalArgumentException expected) { }
    }

    @Test
    public void aZeroMaxDrawsAnEmptyRing() {
        // The bar has no attributes, so it starts from its defaults before max is set to 0.
        RoundProgressBar bar = new RoundProgressBar(RuntimeEnvironment.getApplication(), null);
        bar.setMax(0);
        bar.layout(0, 0, 200, 200);
        List<Float> sweeps = new ArrayList<>();
        // Every arc sweep is recorded; an empty list means no arc was drawn at all, not even a
        // zero-length one.
        bar.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                sweeps.add(sweep);
            }
        });
        assertEquals(List.of(), sweeps);
    }
}
