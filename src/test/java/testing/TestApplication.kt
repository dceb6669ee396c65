package testing

import android.app.Application
import com.airbnb.lottie.LottieCompositionFactory

/**
 * The tests' plain application. The screens' loading animations are named by a hidden string ("" at run time), which no
 * asset has: Lottie's cache holds an empty animation under that name, so a view can start it and no failed load of an
 * earlier test's view reaches a later test.
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.0","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", "asset_")
    }
}
