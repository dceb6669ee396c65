/*
 * Wraps two different owners in MultiCallbackAdapter, each with selector 0: a Toolbar and a
 * fragment manager. It checks that the call the adapter receives is passed on. A menu-item
 * selection reaches the MenuBuilder.Callback installed on the toolbar. A map of permission answers
 * reaches the fragment recorded for the pending request, together with that request's code.
 */
package app.util

import android.view.ContextThemeWrapper
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.n0_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The toolbar's menu callback: a picked menu item reaches the callback the toolbar was given; a permission answer
 *  reaches the fragment that asked. */
@RunWith(RobolectricTestRunner::class)
class MultiCallbackAdapterTest {
    @Test
    fun toolbarMenuItemSelectionReachesTheCallback() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = Toolbar(context)
        var picked: MenuItem? = null
        // Passing null for the presenter callback installs only the menu-builder callback, which
        // records the item it is handed.
        toolbar.setMenuCallbacks(null, object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean { picked = item; return true }
            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        val menu = MenuBuilder(context)
        val item = menu.add("Share")

        // The menu is a fresh MenuBuilder, not the toolbar's own, and assertSame shows that the
        // very item given is the one forwarded.
        assertTrue(MultiCallbackAdapter(toolbar, 0).onMenuItemSelected(menu, item))
        assertSame(item, picked)
    }

    @Test
    fun permissionAnswerReachesTheFragmentThatAsked() {
        var got: Pair<Int, IntArray>? = null
        val fragment = object : Fragment() {
            @Deprecated("")
            override fun onRequestPermissionsResult(code: Int, permissions: Array<out String>, grants: IntArray) { got = code to grants }
        }
        val manager = n0_2()
        @Suppress("UNCHECKED_CAST")
        (n0_2.Store::class.java.getDeclaredField("byWho").apply { isAccessible = true }.get(manager.c) as HashMap<String, Fragment>)["f1"] = fragment
        manager.C.add(n0_2.LaunchedInfo("f1", 7))

        MultiCallbackAdapter(manager, 0).onRequestPermissionsResult(linkedMapOf("android.permission.CAMERA" to true, "android.permission.RECORD_AUDIO" to false))
        assertEquals(7, got!!.first)
        // linkedMapOf keeps insertion order, and that order becomes the grant array: true gives 0
        // and false gives -1, the values of PackageManager.PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        assertArrayEquals(intArrayOf(0, -1), got!!.second)
    }
}
