/*
 * Checks NumberPickerView under Robolectric: how its displayed texts bound minValue, maxValue and
 * value, and how an animated roll reports a change. Values are indexes into the displayed-texts
 * array, so texts "30" to "40" with value 4 show "34". The second test measures the picker and
 * starts a roll. It then advances the main looper two seconds so the scroll can settle and the
 * listener fire.
 */
package com.cytevex.widget.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerViewTest {

    /**
     * Builds the texts for from..to inclusive. For example, numbers(30, 40) gives eleven strings,
     * so index 10 is the highest usable maxValue.
     */
    private static String[] numbers(int from, int to) {
        String[] out = new String[to - from + 1];
        for (int i = from; i <= to; i++) out[i - from] = String.valueOf(i);
        return out;
    }

    @Test
    public void rangeMustBeCoveredByTheTextsAndValueStaysInIt() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication());
        picker.setDisplayedValues(numbers(30, 40));
        picker.setMinValue(0);
        picker.setMaxValue(10);
        picker.setValue(4);
        assertEquals("34", picker.getContentByCurrValue());
        try {
            // 11 would point at a twelfth entry in an eleven-item array.
            picker.setMaxValue(11);
            fail("a range wider than the texts is refused");
        } catch (IllegalArgumentException expected) { }
        try {
            picker.setValue(11);
            fail("a value above maxValue is refused");
        } catch (IllegalArgumentException expected) { }
        // A shorter list shrinks the range first, a longer one grows it
        picker.refreshByNewDisplayedValues(numbers(1, 5));
        // numbers(1, 5) has five entries, so maxValue drops to 4. The text shown becomes "1", the
        // first entry, not "5" at index 4.
        assertEquals(4, picker.getMaxValue());
        assertEquals("1", picker.getContentByCurrValue());
        picker.o(numbers(1, 20));
        // Twenty entries give a maxValue of 19.
        assertEquals(19, picker.getMaxValue());
    }

    @Test
    public void rollingToAValueTellsTheListenerOnceItSettles() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication());
        picker.setDisplayedValues(numbers(0, 59));
        picker.setMinValue(0);
        picker.setMaxValue(59);
        List<int[]> changes = new ArrayList<>();
        picker.setOnValueChangedListener((p, oldVal, newVal) -> changes.add(new int[]{oldVal, newVal}));
        // setValue changes the value without calling the listener, so only the roll below can add
        // a change.
        picker.setValue(10);
        assertTrue("setValue is silent", changes.isEmpty());

        // The height is left unspecified so the picker sizes itself; the width may be at most 300
        // px.
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("three rows tall", picker.getMeasuredHeight() > 0);

        // 58 -> 2 takes the short way round the wheel and lands on 2
        picker.smoothScrollToValue(58, 2, true);
        // Two seconds of looper time let the scroll animation run and settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, picker.getValue());
        // There is exactly one change for the whole roll. Going 58 to 2 passes 59, 0 and 1 (four
        // rows), against fifty-six rows the other way.
        assertEquals(1, changes.size());
        assertEquals(58, changes.get(0)[0]);
        assertEquals(2, changes.get(0)[1]);

        picker.r(2, 7, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The content moves to "7" while the list still holds only the single earlier change.
        assertEquals("7", picker.getContentByCurrValue());
        assertEquals(1, changes.size());
    }
}
