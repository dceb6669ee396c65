// Stand-ins for Google Analytics' (Play services measurement) internal parts (not served) that the upload service
// (com.google.android.gms.measurement.internal.zznc) is built of: its local event store (AnalyticsHelper: no
// database here, so no cleanup runs), two helpers that only start, and the referrer prefs (kept in memory).
package xj

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzgt
import com.google.android.gms.measurement.internal.zznc

class AnalyticsHelper(private val service: zznc) {
    fun F() {}

    fun setUp() {}

    fun A() {}

    fun E() {}

    /** Whether the store's database can be opened: never here. */
    fun isDatabaseReady(): Boolean = false

    fun openDatabase(): SQLiteDatabase = throw IllegalStateException("No analytics database")

    fun zzj(): zzgt.Logger = service.zzj()
}

class AppMeasurementHelper(private val service: zznc) {
    fun F() {}
}

class ProviderHelper(private val service: zznc) {
    fun F() {}
}

/** The cached install referrer and the time it was stored. */
class ReferrerState {
    @JvmField val referrerPref = StringPref()
    @JvmField val timestampPref = zzgm()

    class StringPref {
        private var value: String? = null

        fun a(): String? = value

        fun b(newValue: String?) {
            value = newValue
        }
    }
}
