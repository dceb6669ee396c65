package app.prefs2

import com.facebook.applinks.b_2

suspend fun boolPrefWriter2(k: String, v: Boolean) {
    b_2.t(PrefStore.getStore(), BoolPrefWriter(k, v))
}
