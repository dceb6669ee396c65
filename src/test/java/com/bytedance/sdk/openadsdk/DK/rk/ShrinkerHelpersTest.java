/*
 * Runs a_2's static helpers under Robolectric and checks only their visible results. The first is
 * the text left after appending 2024 to "Day(year=" and closing it with ')'. The second is a count
 * of 2 read back from a Parcel holding a two-item list.
 */
package com.bytedance.sdk.openadsdk.DK.rk;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShrinkerHelpersTest {
    @Test
    public void toStringHelpersBuildTheDataClassText() {
        StringBuilder sb = new StringBuilder("Day(year=");
        a_2.t(2024, "", "", sb);
        assertEquals("Day(year=2024)", a_2.m(sb, "", ')'));
    }

    @Test
    public void listIsWrittenWithItsSizeFirst() {
        Parcel parcel = Parcel.obtain();
        // The test itself writes each item the returned iterator yields, after the helper call.
        Iterator<?> it = a_2.p(Arrays.asList("a", "b"), parcel);
        while (it.hasNext()) parcel.writeString((String) it.next());
        // The test rewinds so reading starts from the first byte written.
        parcel.setDataPosition(0);
        assertEquals(2, a_2.e("", "", parcel));
        assertEquals("a", parcel.readString());
        parcel.recycle();
    }
}
