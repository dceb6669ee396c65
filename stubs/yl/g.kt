// Stand-in for Firebase's FirebaseApp (obfuscated yl.g): no Firebase project here. d() = getInstance(), which
// throws IllegalStateException until h(context) = initializeApp(context) has run; nothing is contacted.
package yl

import android.content.Context

class g private constructor(val context: Context) {
    companion object {
        @Volatile
        private var app: g? = null

        @JvmStatic
        fun d(): g = app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")

        @JvmStatic
        fun h(context: Context): g? = synchronized(this) { app ?: g(context.applicationContext ?: context).also { app = it } }
    }
}
