/*
 * Checks two BaseStore subclasses under Robolectric, with ContextHolder set before each test.
 * CountStore's values must land in a SharedPreferences file named by its fileName, with a
 * prefs.PrefStore behind it. DigSettings.preference must round-trip, while the text in its file
 * must differ from the plain value.
 */
package datastore

import android.content.Context
import app.tasks3.DigSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BaseStore's preferences file comes from its dataStore (LambdaDispatcher kind 18); encrypted values stay unreadable. */
@RunWith(RobolectricTestRunner::class)
class BaseStoreTest {
    object CountStore : BaseStore() {
        override val fileName: String
            get() = "count_store"
        /**
         * This int key reads 0 before any write; the string key below reads "none".
         */
        var count by createKey("count")
        var label by createStringKey("none", "label")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextHolder.context = app
    }

    @Test
    fun aNamedStoreKeepsItsValuesInItsOwnFile() {
        assertEquals(0, CountStore.count)
        assertEquals("none", CountStore.label)
        CountStore.count = 5
        CountStore.label = "five"
        assertTrue(CountStore.dataStore is prefs.PrefStore)
        val file = app.getSharedPreferences("count_store", Context.MODE_PRIVATE)
        // Reading the file directly, outside the store, gives 5, so the int is stored plainly
        // under its key.
        assertEquals(5, file.getInt("count", 0))
        assertEquals("five", CountStore.label)
    }

    @Test
    fun anEncryptedValueIsNotStoredPlainAndUnreadableTextReadsAsTheDefault() {
        DigSettings.preference = 2
        assertEquals(2, DigSettings.preference)
        // the hidden file name and key are "" at run time: the class name and the property name stand in
        val file = app.getSharedPreferences(DigSettings::class.java.name, Context.MODE_PRIVATE)
        // The stored string must not be "2", so the value is kept in another form.
        assertNotEquals("2", file.getString("preference", null))
        file.edit().putString("preference", "not encrypted").commit()
        // Text written straight into the file reads back as 1 rather than throwing.
        assertEquals(1, DigSettings.preference)
    }
}
