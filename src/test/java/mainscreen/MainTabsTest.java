/*
 * Inflates activity_main with AppTheme into a detached binding, without an activity attached to
 * it, and checks that the tab bar builds three tabs with their titles and moves its selection. The
 * second test adds the progress and discover pages directly to a plain activity and checks only
 * that each page's root container exists. It does not wait for either page to fill in.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.workout5.MainDiscoverFragment;
import appcontext.AppContextHolder;
import fragments.ProgressFragment;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding.ActivityMainBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's tab bar and tab pages. MainActivity itself checks the signing signature as it starts (in force),
 * so its layout and tabs are driven here in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabBarShowsTrainReportAndMe() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        ActivityMainBinding binding = ActivityMainBinding.bind(inflater.inflate(R.layout.activity_main, null));
        MainTabLayout tabs = binding.getTabView();

        // With discover disabled, the bar has three tabs. Each title is read from the titleView in
        // that tab's custom view.
        assertFalse(MainActivity.isDiscoverEnabled());
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"Train", "Report", "Me"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.titleView);
            assertEquals(titles[i], title.getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        // Moving to index 2 selects "Me", and the bar reports that position back.
        tabs.setCurrentTab(2);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void progressAndDiscoverTabsShowTheirPages() {
        // Both fragments are added to the same container in a single synchronous commit.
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
