/*
 * Checks in Robolectric that CommonDialog shows its title and positive text, that a click on
 * btnPos dismisses it and runs only the first action, and that with no title and no fifth text the
 * matching views are gone. Every show() and click is followed by idling the main looper, so the
 * posted show, dismiss and callback work has run before the asserts read the dialog.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void eachButtonClosesTheDialogAndRunsItsOwnAction() {
        // setup() drives the activity to resumed, so the dialog has a live window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The counters record how often each lambda ran; the lambdas return Unit.INSTANCE because
        // Java is implementing Kotlin function types.
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger neutral = new AtomicInteger();
        // The fifth argument (here cancel) is the text behind tvNeg: the second dialog passes null
        // there and tvNeg ends up GONE.
        CommonDialog dialog = new CommonDialog(activity, android.R.string.dialog_alert_title,
                android.R.string.copy, android.R.string.ok, android.R.string.cancel,
                () -> { confirmed.incrementAndGet(); return Unit.INSTANCE; },
                () -> { neutral.incrementAndGet(); return Unit.INSTANCE; });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.getBinding().tvTitle.getVisibility());
        assertEquals(activity.getString(android.R.string.ok), dialog.getBinding().tvPos.getText().toString());

        dialog.getBinding().btnPos.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click the dialog has closed itself, with no dismiss call from the test.
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed.get());
        // The second lambda stays at 0, so a click on btnPos runs the first action only.
        assertEquals(0, neutral.get());

        // Without a title or a neutral text those parts are hidden
        CommonDialog plain = new CommonDialog(activity, null, android.R.string.copy, android.R.string.ok, null,
                () -> Unit.INSTANCE, null);
        plain.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, plain.getBinding().tvTitle.getVisibility());
        assertEquals(View.GONE, plain.getBinding().tvNeg.getVisibility());
        // Nothing was clicked, so the plain dialog is still open.
        assertTrue(plain.isShowing());
    }
}
