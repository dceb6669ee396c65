/*
 * Lifecycle observer that, in callback a, posts k_2(0) to the main looper with a 500 ms delay and
 * then calls lifecycle.c with itself. Callbacks b and k pass the owner on to pa.a_2. On API 28 and
 * above, the main-looper handler comes from AsyncHandlerFactory.
 */
package emoji

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.b0_2
import androidx.lifecycle.p_2

class EmojiLifecycleObserver(
    val initializer: EmojiCompatInitializer,
    val lifecycle: p_2
) : androidx.lifecycle.d_2 {

    override fun a(owner: b0_2) {
        (if (Build.VERSION.SDK_INT >= 28) AsyncHandlerFactory.createAsync(
            Looper.getMainLooper()
        ) else Handler(Looper.getMainLooper())).postDelayed(
            k_2(0),
            500
        )
        lifecycle.c(this)
    }

    override fun b(owner: b0_2) {
        pa.a_2.d(owner)
    }

    override fun e(owner: b0_2) {
    }

    override fun g(owner: b0_2) {
    }

    override fun k(owner: b0_2) {
        pa.a_2.g(owner)
    }

    override fun onDestroy(owner: b0_2) {
    }
}
