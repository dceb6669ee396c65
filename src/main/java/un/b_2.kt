package un

import app.ui9.InstallInfoUtils
import appcontext.AppContextHolder
import android.content.Context

/** Reads the install facts app.ui9.InstallInfoUtils keeps: b().a the install time (-1 unknown), b().b the version (0 unknown). */
class b_2 private constructor() {
    class InstallInfo(@JvmField val a: Long, @JvmField val b: Int)

    fun b(): InstallInfo {
        val prefs = AppContextHolder.appContext.getSharedPreferences(InstallInfoUtils.PREFS, Context.MODE_PRIVATE)
        return InstallInfo(
            prefs.getLong(InstallInfoUtils.KEY_INSTALL_TIME, -1L),
            prefs.getInt(InstallInfoUtils.KEY_INSTALL_VERSION, 0),
        )
    }

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun c(): b_2 = instance
    }
}
