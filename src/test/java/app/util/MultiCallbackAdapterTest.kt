package app.util

import android.view.ContextThemeWrapper
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The toolbar's menu callback: a picked menu item reaches the callback the toolbar was given. */
@RunWith(RobolectricTestRunner::class)
class MultiCallbackAdapterTest {
    @Test
    fun toolbarMenuItemSelectionReachesTheCallback() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = Toolbar(context)
        var picked: MenuItem? = null
        toolbar.setMenuCallbacks(null, object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean { picked = item; return true }
            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        val menu = MenuBuilder(context)
        val item = menu.add("Share")

        assertTrue(MultiCallbackAdapter(toolbar, 0).onMenuItemSelected(menu, item))
        assertSame(item, picked)
    }
}
