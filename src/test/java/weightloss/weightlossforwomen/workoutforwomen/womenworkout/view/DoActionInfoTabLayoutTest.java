/*
 * Sets up the info tab layout with a two-page pager and checks that each tab's custom view shows
 * its title in one of two text views: the bold one for the selected tab and the plain one for the
 * rest. The pager's adapter supplies only a page count and blank pages and overrides no page
 * titles, so the titles Animation and Video come from the tab layout itself. Selecting the second
 * tab has to move the bold title across and return the first tab to plain.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

@RunWith(RobolectricTestRunner.class)
public class DoActionInfoTabLayoutTest {

    /**
     * Whichever of the two text views is visible decides the result, prefixed with bold: or
     * plain:. If both were visible, the tab would read as bold.
     */
    private static String shown(DoActionInfoTabLayout tabs, int index) {
        View custom = tabs.getTabAt(index).getCustomView();
        TextView title = custom.findViewById(R.id.titleView);
        TextView bold = custom.findViewById(R.id.boldTextView);
        TextView visible = bold.getVisibility() == View.VISIBLE ? bold : title;
        return (visible == bold ? "bold:" : "plain:") + visible.getText();
    }

    @Test
    public void selectedTabShowsItsTitleInBold() {
        // TabLayout checks for a Material Components theme when it is constructed, so the plain
        // application context is wrapped in one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        DoActionInfoTabLayout tabs = new DoActionInfoTabLayout(context, null);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        tabs.setupWithViewPager(pager);

        assertEquals(2, tabs.getTabCount());
        assertEquals("bold:Animation", shown(tabs, 0));
        assertEquals("plain:Video", shown(tabs, 1));

        tabs.getTabAt(1).select();
        assertEquals("plain:Animation", shown(tabs, 0));
        assertEquals("bold:Video", shown(tabs, 1));
    }
}
