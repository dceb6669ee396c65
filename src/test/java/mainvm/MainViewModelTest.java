/*
 * Checks MainViewModel's UI state after its two inputs: an update event built from a fake Play
 * update manager, and the AdsRemoved action. The state keeps the offered update's package name as
 * pendingUpdate, and that value survives the later action. The second test shows UpdateDialog in a
 * plain activity and counts its onResult calls across a positive click and the dismiss that
 * follows.
 */
package mainvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import updatedialog.UpdateDialog;

/** The main screen's view model and its update dialog (the start-up's update step, behind the screen's checks). */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    @Test
    public void offeredUpdateWaitsAndAdsRemovedIsKept() {
        MainViewModel vm = new MainViewModel();
        assertNull(vm.getUiState().getValue().getPendingUpdate());

        FakeAppUpdateManager store = new FakeAppUpdateManager(org.robolectric.RuntimeEnvironment.getApplication());
        // The fake store offers version code 2. Its getAppUpdateInfo task is read with getResult()
        // right away.
        store.setUpdateAvailable(2);
        AppUpdateInfo info = store.getAppUpdateInfo().getResult();
        vm.onEvent(new app.updates.UpdateEvent(info));
        assertEquals(info.packageName(), vm.getUiState().getValue().getPendingUpdate());

        // The AdsRemoved action sets the flag and must leave pendingUpdate unchanged.
        vm.onAction(MainActions.AdsRemoved.INSTANCE);
        assertTrue(vm.getUiState().getValue().getAdsRemoved());
        assertEquals(info.packageName(), vm.getUiState().getValue().getPendingUpdate());
    }

    @Test
    public void updateDialogAnswersOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An AppCompat theme is set on the activity before the dialog is created from it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<Boolean> answers = new ArrayList<>();
        UpdateDialog dialog = new UpdateDialog();
        dialog.setOnResult(accepted -> { answers.add(accepted); return Unit.INSTANCE; });
        dialog.show(activity.getSupportFragmentManager(), "update");
        // Runs the show transaction now, so getDialog() returns the dialog and its buttons exist.
        activity.getSupportFragmentManager().executePendingTransactions();

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dismiss queued by the click run before the answers are counted.
        ShadowLooper.idleMainLooper();

        // "Update" answers true; the dismiss that follows does not answer again
        assertEquals(1, answers.size());
        assertTrue(answers.get(0));
        // After answering, the dialog is either removed or no longer showing.
        assertFalse(dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
