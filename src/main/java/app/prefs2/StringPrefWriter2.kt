package app.prefs2

import com.facebook.applinks.b_2

suspend fun stringPrefWriter2(k: String, v: String, write: Boolean) {
    b_2.t(PrefStore.getStore(), StringPrefWriter(v, k, write))
}
