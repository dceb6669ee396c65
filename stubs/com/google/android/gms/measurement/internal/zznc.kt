// Stand-in for Google Analytics' (Play services measurement) internal upload service (not served): q is the result
// of an upload (url, HTTP status, error, body, headers); its parts (storage, config, referrer, upload holder) are set
// up by app.task.TaskDispatcher kind 21 and B() then runs an upload pass. Nothing is uploaded here.
package com.google.android.gms.measurement.internal

import java.io.IOException
import pd.UploadHolder
import xj.AnalyticsHelper
import xj.AppMeasurementHelper
import xj.ProviderHelper

open class zznc(@JvmField val a: zzgt) {
    private val worker = zzhc()
    private val config = zzag()
    @JvmField var k: zzgq? = null
    lateinit var c: AnalyticsHelper
    lateinit var i: zzmc
    lateinit var f: AppMeasurementHelper
    lateinit var h: ProviderHelper
    lateinit var e: zzmw
    lateinit var d: UploadHolder
    /** Parts started, and parts expected to start. */
    @JvmField var r: Int = 0
    @JvmField var s: Int = 0
    /** True once the parts are set up. */
    @JvmField var m: Boolean = false
    /** Upload passes run. */
    @JvmField var uploads: Int = 0

    open fun q(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {}

    /** The end of a network request (from the network callback): ok whether it was a 2xx. */
    open fun w(ok: Boolean, status: Int, error: IOException?, body: ByteArray?) = q(null, status, error, body, null)

    fun zzl(): zzhc = worker

    fun N(): zzag = config

    fun zzj(): zzgt.Logger = a.zzj()

    /** One upload pass: nothing is sent (no analytics server here); it is only counted. */
    fun B() {
        uploads++
    }

    companion object {
        /** Fails when [part] has not been set up. */
        @JvmStatic
        fun v(part: Any?) {
            checkNotNull(part) { "Upload component not created" }
        }
    }
}
