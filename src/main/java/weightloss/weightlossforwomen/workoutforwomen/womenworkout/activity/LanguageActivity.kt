/*
 * Shows a selectable list of languages. loadData sets insets handling and the app bar's back
 * action and runs the fingerprint check. It then attaches the item click handler and fills the
 * list from Languages.pendingLanguages.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import aq.LanguageGuard
import app.workout.ViewBindingFactory
import app.ui4.BaseActivity
import androidx.core.view.ViewCompat
import app.binding.LanguageBinding
import app.viewbinding.LifecycleOwnerProvider
import app.locale.Languages
import listeners.AppBarBackListener
import insets.SystemBarInsetsListener as InsetsListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import xq.LanguageIntegrity
import app.multi.MultiHandler
import java.util.Arrays

class LanguageActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }
    val binding: LanguageBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 10), 0)
    override fun loadData() {
        val immersive = isImmersiveEnabled()
        val root = binding.root
        if (!immersive) {
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(5))
        }
        binding.appBar.onAppBarClickListener = AppBarBackListener(this, 21)
        LanguageGuard.verify(this)
        // Tamper check: part of the app fingerprint must match the expected bytes
        try {
            // Takes the 31 characters at indices 1545 to 1575; a shorter fingerprint throws, and
            // the catch treats that as a failure.
            val s = LanguageIntegrity.fingerprint(this).substring(1545, 1576)
            val bytes = s.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Even millisecond: only a random prefix, indices 0 through end, is compared. Odd: the
            // full arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val half = bytes.size / 2
                var i = 0
                val end = LanguageIntegrity.random.nextInt(0, half)
                var result: Int
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // Passing end yields 134217728, equal to 0x8000000, so the xor is 0; a mismatch
                // yields 16 and calls fail.
                if ((result xor 0x8000000) != 0) {
                    LanguageIntegrity.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                LanguageIntegrity.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LanguageIntegrity.fail()
        }
        // The click handler is attached before the list is filled.
        binding.listView.setOnItemClickListener(MultiHandler(this as Any, 22))
        binding.listView.updateLanguages(Languages.pendingLanguages)

    }

    companion object
}
