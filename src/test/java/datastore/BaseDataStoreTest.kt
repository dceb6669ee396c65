package datastore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A BaseDataStore's settings: a bound setting keeps its value and the time it was set ("__udt"); plain values by key. */
@RunWith(RobolectricTestRunner::class)
class BaseDataStoreTest {
    object TestStore : BaseDataStore() {
        override val fileName: String
            get() = "base_data_store_test"
        var sound by booleanKey("sound", true)
    }

    @Test
    fun aBoundSettingKeepsItsValueAndStampAndPlainValuesReadBackByKey() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        assertEquals(true, TestStore.sound)
        TestStore.sound = false
        assertEquals(false, TestStore.sound)
        assertTrue(TestStore.readLong("sound__udt") > 0)

        TestStore.writeValue(5, "count")
        assertEquals(5, TestStore.readValue(0, "count"))
        assertEquals(0L, TestStore.readValue(0L, "missing"))
    }
}
