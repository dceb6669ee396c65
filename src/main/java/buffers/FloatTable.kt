package buffers

/** A scratch table of floats shared by callers on one thread; made at the first use (app.core2.AppHelpers). */
object FloatTable {
    @JvmField
    var values: FloatArray? = null
}
