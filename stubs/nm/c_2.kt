// Stand-in for Firebase Crashlytics (FirebaseCrashlytics, obfuscated nm.c_2): a() = getInstance(),
// b(t) = recordException(t), c(id) = setUserId(id). Nothing is sent: reports are kept in memory.
package nm

class c_2 private constructor() {
    val recorded = ArrayList<Throwable>()
    var userId: String? = null

    @Synchronized
    fun b(t: Throwable) {
        recorded.add(t)
    }

    fun c(id: String?) {
        userId = id
    }

    companion object {
        private val instance = c_2()

        @JvmStatic
        fun a(): c_2 = instance
    }
}
