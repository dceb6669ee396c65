/*
 * Shows a policy page in a WebView, building the page address from intent extras. onCreate runs
 * two fingerprint checks and sets the layout. It finishes at once if the base string extra is
 * missing or empty. Otherwise it appends a fixed part and one of two endings chosen by a boolean
 * extra, enables JavaScript and loads the result. onResume and onWindowFocusChanged repeat the
 * same steps that draw content behind the system bars and hide them. The WebView is paused,
 * resumed and destroyed together with the activity.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import app.webview.PolicyProgressClient
import app.webview.PolicyWebViewClient
import com.bumptech.glide.c_2
import app.workout.ViewBindingFactory
import appcontext.AppContextHolder
import app.ui4.FocusCallbackWrapper
import app.view.SystemBarsControllerApi26 as Api26WindowController
import app.view.SystemBarsController as WindowController
import binding.WebConsentBinding as PolicyBinding
import n.Interpolators
import app.locale.LocaleHelper
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.LifecycleOwnerProvider
import listeners.AppBarBackListener
import tr.PolicyIntegrityTwo
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import yr.PolicyIntegrityOne
import java.util.Arrays

class MyPolicyActivity : AppCompatActivity() {
    
    val binding: PolicyBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 12), 0)

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here, before any resources are read, makes this screen use the
        // locale from LocaleHelper.
        super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase))
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tamper checks: parts of the app fingerprint must match the expected bytes
        try {
            // Takes 31 characters at indices 2799 to 2829 of the first fingerprint; any exception,
            // including a short string, counts as a failure.
            val s = PolicyIntegrityOne.fingerprint(this).substring(2799, 2830)
            val bytes = s.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Even millisecond: a random prefix is compared. Odd: the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = PolicyIntegrityOne.random.nextInt(0, bytes.size / 2)
                var i = 0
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
                // A completed loop leaves 134217728, which is 0x8000000, so the xor is 0; a
                // mismatch leaves 16 and triggers fail.
                if ((result xor 0x8000000) != 0) {
                    PolicyIntegrityOne.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                PolicyIntegrityOne.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PolicyIntegrityOne.fail()
        }
        try {
            // The second check reads another fingerprint source at indices 242 to 272, and both
            // checks run before the layout is set.
            val s = PolicyIntegrityTwo.fingerprint(this).substring(242, 273)
            val bytes = s.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = PolicyIntegrityTwo.random.nextInt(0, bytes.size / 2)
                var i = 0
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
                if ((result xor 0x8000000) != 0) {
                    PolicyIntegrityTwo.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                PolicyIntegrityTwo.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PolicyIntegrityTwo.fail()
        }
        setContentView(R.layout.ad_policy_activity)
        app.ui7.CommonUtils.applyStatusBarStyle(this, true)
        // A missing extra becomes the empty string through the elvis operator, and an empty value
        // finishes the activity before any WebView work.
        val createdAt: String = getIntent()?.getStringExtra(c_2.o("", "")) ?: ""
        if (createdAt.isEmpty()) {
            finish()
            return
        }
        // Picks which of the two endings closes the URL, and defaults to false when the extra is
        // absent.
        val isWorkoutPolicy: Boolean = getIntent()
            ?.getBooleanExtra(c_2.o("", ""), false) ?: false
        val builder = Interpolators.startBuilder(createdAt)
            .append(c_2.o("", ""))
        val url = builder
            .append(if (isWorkoutPolicy)
                c_2.o("", "")
            else
                c_2.o("", "")
            )
            .toString()
        val settings: WebSettings = binding.webView.settings
        // JavaScript is turned on for the loaded page, which is why the lint warnings are
        // suppressed on onCreate.
        settings.javaScriptEnabled = true
        binding.webView.webViewClient = PolicyWebViewClient(this, 1)
        binding.webView.setWebChromeClient(PolicyProgressClient(this, 1))
        binding.webView.loadUrl(url)
        binding.commonAppBar.onAppBarClickListener = AppBarBackListener(this, 22)
        try {
            // The title override is optional: a missing or empty extra keeps the app bar's own
            // title, and any error here is only printed.
            var text: String? = getIntent()?.getStringExtra(c_2.o("", "")) ?: ""
            if (text!!.isNotEmpty()) {
                binding.commonAppBar.titleView.text = text
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    /**
     * Views, tag, cache and history are cleared before destroy. All of it sits in one try, so a
     * failure is printed and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            binding.webView.removeAllViews()
            binding.webView.tag = null
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's extra processing while the activity is not in the foreground;
        // onResume resumes it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        val window = getWindow()
        if (window != null) {
            AppContextHolder.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            val focusCallback = FocusCallbackWrapper(decorView)
            // API 30 and above use the window's insetsController, 26 to 29 use the Api26 variant,
            // and older versions use the window itself. Each controller then sets the same
            // behaviour and hides the bars.
            val sdk = Build.VERSION.SDK_INT
            val controller: WindowController
            if (sdk >= 30) {
                controller = WindowController(window.insetsController, focusCallback)
                controller.hostWindow = window
            } else if (sdk >= 26) {
                controller = Api26WindowController(window, focusCallback)
            } else {
                controller = WindowController(window, focusCallback)
            }
            controller.setSystemBarsBehavior(2)
            controller.hideSystemBars()
        }
        binding.webView.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Reapplies the onResume bar hiding each time the window regains focus; losing focus does
        // nothing here.
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val window = getWindow()
            if (window != null) {
                AppContextHolder.setDecorFitsSystemWindows(window, false)
                val decorView = window.decorView
                val focusCallback = FocusCallbackWrapper(decorView)
                val sdk = Build.VERSION.SDK_INT
                val controller: WindowController
                if (sdk >= 30) {
                    controller = WindowController(window.insetsController, focusCallback)
                    controller.hostWindow = window
                } else if (sdk >= 26) {
                    controller = Api26WindowController(window, focusCallback)
                } else {
                    controller = WindowController(window, focusCallback)
                }
                controller.setSystemBarsBehavior(2)
                controller.hideSystemBars()
            }
        }
    }
}
