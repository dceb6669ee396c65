/*
 * Shows the rest-day screen, then starts a background save of the SessionRecord passed in the
 * intent. loadData applies system-bar insets only when immersive mode is off, and wires the app
 * bar and the button. It then runs two signature checks, against BuildGuard and AppIntegrity,
 * before it reads the intent and starts the save, so the save runs only if neither check stops the
 * process.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import androidx.lifecycle.lifecycleScope
import app.binding.RestDayBinding
import app.build.BuildGuard
import app.restday.RestDayClose
import insets.SystemBarInsetsListener as Clock
import app.integrity.AppIntegrity
import app.ui4.BaseActivity
import app.ui4.WorkoutSaveJob
import app.util.MultiCallbackAdapter
import app.view.ViewInsets
import app.viewbinding.LifecycleOwnerProvider
import app.workout.ViewBindingFactory
import app.workout2.SessionRecord
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class RestDayActivity : BaseActivity() {
    private val binding: RestDayBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 14), 0)

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_rest_day

    override fun loadData() {
        val immersive = isImmersiveEnabled()
        val root = binding.root
        // In immersive mode the layout is not padded for the system bars, so no insets listener is
        // attached.
        if (!immersive) ViewInsets.setInsetsListener(root, Clock(5))
        binding.appBar.onAppBarClickListener = MultiCallbackAdapter(this, 29)
        binding.button.setOnClickListener(RestDayClose(this, 4))
        // Compares part of the app signature with the expected value: on even milliseconds
        // a random-length prefix, otherwise the whole value
        try {
            // This reads 31 characters from index 1158; a shorter signature throws, and the catch
            // calls haltJvm.
            val signature = BuildGuard.readSignature(this).substring(1158, 1189)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // The prefix check compares 1 to bytes.size/2 bytes; for 31 bytes, end is between
                // 0 and 14.
                val end = BuildGuard.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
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
                // Only the value 0x8000000, which the loop sets when no compared byte differs,
                // makes the XOR zero; the mismatch value 16 leads to haltJvm.
                if ((result xor 0x8000000) != 0) {
                    BuildGuard.haltJvm()
                }
            } else if (!expected.contentEquals(bytes)) {
                BuildGuard.haltJvm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BuildGuard.haltJvm()
        }
        // Same comparison against a second source
        try {
            // The second check uses a different offset, 2498 to 2529, which is also 31 characters,
            // and the same even/odd rule on the current time.
            val signature = AppIntegrity.readSignature(this).substring(2498, 2529)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = AppIntegrity.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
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
                if ((result xor 0x8000000) != 0) {
                    AppIntegrity.haltJvm()
                }
            } else if (!expected.contentEquals(bytes)) {
                AppIntegrity.haltJvm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppIntegrity.haltJvm()
        }

        // Lấy dữ liệu được truyền từ Activity trước (nếu có)

        @Suppress("DEPRECATION")
        val workout = intent.getSerializableExtra(c_2.o("", "")) as? SessionRecord

        // Use lifecycleScope to ensure it cancels if user leaves
        lifecycleScope.launch(Dispatchers.IO, block = WorkoutSaveJob(workout, null) as suspend CoroutineScope.() -> Unit)
    }
}
