/*
 * Shows NotificationPermissionDialog in a plain FragmentActivity and counts how often the callback
 * passed to show runs. The count is an AtomicInteger because a lambda can change only an
 * effectively final local through such a holder. The test checks three things: the positive button
 * runs the callback once and closes the dialog; a second show while one is up adds no fragment;
 * the negative button closes without running the callback.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    @Test
    public void turnOnRunsTheRequestOnceAndClosesLaterOnlyCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        AtomicInteger asked = new AtomicInteger();

        NotificationPermissionDialog dialog = NotificationPermissionDialog.newInstance(true);
        dialog.show(fm, () -> { asked.incrementAndGet(); return Unit.INSTANCE; });
        // The looper is idled after each show and click, so posted fragment work finishes before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // newInstance(true) is read back as getFromMain true.
        assertTrue(dialog.getFromMain());
        // A second one while the first is up is not stacked on it
        NotificationPermissionDialog second = NotificationPermissionDialog.newInstance(true);
        second.show(fm, () -> { asked.incrementAndGet(); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fm.getFragments().size());

        // Clicking tv_pos raises the count to 1 and removes the fragment found under the
        // NotificationPermissionDialog tag.
        dialog.requireView().findViewById(R.id.tv_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, asked.get());
        assertNull(fm.findFragmentByTag("NotificationPermissionDialog"));

        NotificationPermissionDialog later = NotificationPermissionDialog.newInstance(false);
        later.show(fm, () -> { asked.incrementAndGet(); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking tv_neg leaves the count at 1, and the tagged fragment is gone again.
        later.requireView().findViewById(R.id.tv_neg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, asked.get());
        assertNull(fm.findFragmentByTag("NotificationPermissionDialog"));
    }
}
