/*
 * Builds a ContainerView by hand from two SettingGroups: an account row with an empty user name,
 * and a language row. Row taps go to a Host fragment that records the ids. The first test checks
 * the signed-out texts, that a tap reaches the host with its row id, and the sign-in state after
 * an online account tap. The second test checks that detaching an account row resets its sync
 * icon's rotation.
 */
package settings

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feedback.AccountRowView
import app.feedback.SyncItem
import com.cytevex.widget.setting.view.ContainerView
import descriptor.RowDescriptor
import listeners.RowChangeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settinggroup.SettingGroup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.connectivity.markOnline

@RunWith(RobolectricTestRunner::class)
class SettingsListTest {

    /**
     * Added to the activity so it is an attached fragment; each onItemClick appends its id, so
     * repeated taps would show up as repeated entries.
     */
    class Host : Fragment(), RowChangeListener {
        val clicked = ArrayList<Int>()
        override fun onItemClick(id: Int) {
            clicked.add(id)
        }
    }

    @Test
    fun theListShowsTheSignedOutAccountRowAndTellsItsOwnerWhichRowWasTapped() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "settings").commitNow()

        val list = ContainerView(activity, Robolectric.buildAttributeSet().build())
        val account = SettingGroup().addItem(SyncItem(R.id.setting_account).apply { userName = "" })
        val language = SettingGroup().addItem(RowDescriptor(R.id.setting_language).apply { title = R.string.sync_failed })
        list.items = arrayListOf(account, language)
        list.listener = host
        // Turns the groups' descriptors into row views; the check further down expects two
        // children, one per single-row group.
        list.populateItems()

        val accountRow = list.findViewById<AccountRowView>(R.id.setting_account)!!
        // Binding again with the row's own descriptor makes it render the empty user name, which
        // the texts below read as signed out.
        accountRow.bindDescriptor(accountRow.descriptor)
        assertEquals(activity.getString(R.string.setting_sign_in_google),
            accountRow.findViewById<TextView>(R.id.tv_account_name)!!.text.toString())
        assertEquals(activity.getString(R.string.login_never_login_tip),
            accountRow.findViewById<TextView>(R.id.tv_account_sub_title)!!.text.toString())

        list.findViewById<android.view.View>(R.id.setting_language)!!.performClick()
        assertEquals(listOf(R.id.setting_language), host.clicked)
        assertTrue(list.childCount == 2)

        // signing in asks the credential manager; with no account on the device the sign-in ends and its progress closes
        markOnline(activity)
        accountRow.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(auth.credential.CredentialLogin.instance)
        assertNull(auth.credential.AuthUtils.progressDialog)
        assertNull(auth.credential.AuthUtils.credentialHelper)
    }

    @Test
    fun theSyncSpinStopsWhenTheAccountRowLeavesTheScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val row = AccountRowView(activity)
        activity.setContentView(row)
        val icon = row.findViewById<android.widget.ImageView>(R.id.iv_sync)!!
        row.updateSyncStatus(row.findViewById(R.id.tv_account_sub_title)!!, icon, androidx.core.lg.sync.SyncStatus(1))
        // Turned by hand so that a reset back to 0 can be seen once the row is replaced.
        icon.rotation = 90f
        // Replacing the content view detaches the row, and the check expects the spin to end
        // there.
        activity.setContentView(android.view.View(activity))
        assertEquals("the spin ended, which turns the icon back", 0f, icon.rotation, 0f)
    }
}
