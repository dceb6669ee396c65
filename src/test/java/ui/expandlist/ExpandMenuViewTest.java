/*
 * A two-level menu is built from nodes A and B, each with one leaf. The helpers find and click
 * titles among contentLayout's TextView children and read the shown order the same way. The test
 * opens A, then B, then closes A.
 */
package ui.expandlist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import base.BaseActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fragment-stack menu: a node's click shows or hides the nodes under it. */
@RunWith(RobolectricTestRunner.class)
public class ExpandMenuViewTest {
    /**
     * A null children list marks a leaf.
     */
    private static NodeItem node(String title, ArrayList children) {
        NodeItem item = new NodeItem();
        item.title = title;
        item.children = children;
        return item;
    }

    private static ArrayList list(NodeItem... items) {
        return new ArrayList<>(List.of(items));
    }

    private static List<String> shown(ExpandMenuView menu) {
        List<String> titles = new ArrayList<>();
        // Only TextView children count, so any other view in the layout is left out of the shown
        // titles.
        for (int i = 0; i < menu.contentLayout.getChildCount(); i++) {
            View child = menu.contentLayout.getChildAt(i);
            if (child instanceof TextView) titles.add(((TextView) child).getText().toString());
        }
        return titles;
    }

    private static void click(ExpandMenuView menu, String title) {
        for (int i = 0; i < menu.contentLayout.getChildCount(); i++) {
            View child = menu.contentLayout.getChildAt(i);
            // The first TextView whose text matches exactly is clicked. With no match nothing
            // happens, and the gap shows only in the final assertion.
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(title)) {
                child.performClick();
                return;
            }
        }
    }

    @Test
    public void collapsingANodeKeepsTheChildrenOfItsExpandedSibling() {
        BaseActivityTest.Screen activity = Robolectric.buildActivity(BaseActivityTest.Screen.class).setup().get();
        ExpandMenuView menu = new ExpandMenuView(activity);
        menu.activity = activity;
        // The fields are set directly before populate fills contentLayout.
        menu.contentLayout = new LinearLayout(activity);
        menu.populate(list(node("A", list(node("a1", null))), node("B", list(node("b1", null)))));
        click(menu, "A");
        click(menu, "B");
        click(menu, "A");
        // Closing A removes only a1: b1 stays under B, and A now follows them.
        assertEquals(List.of("B", "b1", "A"), shown(menu));
    }
}
