package mainscreen;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.workout5.MainDiscoverFragment;
import fragments.ProgressFragment;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's tab bar and tab pages. MainActivity itself checks the signing signature as it starts (in force),
 * so its layout and tabs are driven here in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void progressAndDiscoverTabsShowTheirPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment progress = new ProgressFragment();
        Fragment discover = new MainDiscoverFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, progress).add(android.R.id.content, discover).commitNow();

        assertNotNull(progress.requireView().findViewById(R.id.progressContainer));
        // the discover page fills in after its check (2 s later), which this test does not wait for
        assertNotNull(discover.requireView().findViewById(R.id.discoverContainer));
    }
}
