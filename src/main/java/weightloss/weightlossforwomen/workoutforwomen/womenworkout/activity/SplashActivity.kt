/*
 * Runs the launch screen: it drops duplicate splash instances, checks free storage, shows a
 * Compose splash, initializes the app and then routes the user onward. Control moves from
 * onAfterCreate through app init to startFlow, either directly or through launchWhenReady once the
 * window has focus. startFlow may first show one of two ads. It then calls navigate, and
 * openNextPage picks the next activity from the variant type, remote config and stored guide or
 * profile state. The flags navigated and pendingNavigate are shared by startFlow, onResume and
 * navigate, so that navigation happens once and only after any ad has been shown.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import adloader.AdLoadTimeReporter
import adloader.ScreenAdSlotD
import app.workout7.AppUtilities
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.support.v4.media.session.b_2
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.zallavio.decode.Decoder
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import app.events.AppConfig
import androidx.appcompat.app.AlertDialog.Builder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import language.LanguageStore
import app.reminder2.ReceiverRegistrar
import log.Logger2
import app.speech.RemoteConfig
import report.ErrorReporter
import app.splash.SplashThemeHelper
import app.player.callback.BaseSplashThemeHelper
import store.PreferenceStore
import store.ProfileStore
import store.SettingsStore
import tracker.ActivityStack
import app.splash.SplashUtils
import app.ui4.runSplashStartup
import app.ui7.CommonUtils
import variant.AppVariant
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.application.AppInitializer
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3
import java.io.File
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), AppConfig {

    /**
     * Guards navigate so the next page opens at most once, even if onResume and startFlow both
     * reach it.
     */
    var navigated = false
    /**
     * Set when an ad is shown; the next onResume then calls navigate, so routing waits until the
     * user is back from the ad.
     */
    var pendingNavigate = false
    var windowFocused = false
    /**
     * launchWhenReady needs windowFocused, contentReady and needsLayoutFix all true before it
     * starts the flow.
     */
    var contentReady = false
    var needsLayoutFix = false
    var loadJob: Job? = null
    var destroyJob: Job? = null
    /**
     * Cleared only for a duplicate splash, so finishing that instance leaves the shared
     * current-activity references held by the running task untouched.
     */
    var clearStaticOnFinish = true
    val visibleState = mutableStateOf(true)
    val observer by lazy { ReceiverRegistrar(this) }

    override fun finish() {
        observer.unregister()
        super.finish()
        // Runs after super.finish() and only when this instance owns the shared references.
        if (clearStaticOnFinish) {
            AppConfig.currentActivity = null
            ScreenAdSlotD.currentActivity = null
        }
    }

    override fun onAfterCreate(savedInstanceBundle: Bundle?) {
        // 非任务根且栈顶已是 SplashActivity 时直接结束
        if (!isTaskRoot) {
            val top = ActivityStack.activities.lastOrNull()
            if (top?.javaClass == SplashActivity::class.java) {
                clearStaticOnFinish = false  // 不清理共享引用，否则会把活动任务里的静态引用也清掉
                Logger2.debug(c_2.o("", ""))
                finish()
                return
            }
        }

        // 取消全屏标志
        val attrs = window.attributes
        // Clears only the fullscreen bit and keeps every other window flag.
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attrs

        if (Decoder.loaded) {
            // 可用空间（MB）
            var space = 0.0f
            try {
                val path: File = Environment.getDataDirectory()
                val stat = StatFs(path.getPath())
                val blockSize = stat.getAvailableBytes()
                // Converts bytes to MB: for example, 15,728,640 bytes / 1024 / 1024 = 15.0 MB,
                // which passes the 10 MB check.
                space = blockSize / 1024f / 1024
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) { // 处理 Error 类型的问题
                e.printStackTrace()
            }
            // Written as a negation, so 0.0 (left when reading the stats failed) and NaN also
            // block startup; the user can only dismiss the dialog by finishing the activity.
            if (!(space > 10.0f)) {
                try {
                    Builder(this)
                        .setMessage(getString(R.string.md_store_space, SplashUtils.formatRounded(space.toDouble(), 2)))
                        .setCancelable(false)
                        .setPositiveButton(R.string.md_ok) { _, _ -> finish() }
                        .show()
                    // Returns before any content is set or init starts, so the app stays stopped
                    // until the user confirms.
                    return
                } catch (ex: Exception) {
                    // 对话框显示失败，继续执行
                }
            }
            CommonUtils.setComposeContent(this) {
                SplashScreen(isVisible = visibleState.value)
            }
            // 特定厂商在 SDK 30..32 上等待窗口焦点后再继续
            if (!PreferenceStore.isEnabled()) {
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                val sdk = Build.VERSION.SDK_INT
                if (sdk in 30..32 && (
                        manufacturer == c_2.o("", "") ||
                        manufacturer == c_2.o("", "") ||
                        manufacturer == c_2.o("", "") ||
                        manufacturer == c_2.o("", ""))
                ) {
                    windowFocused = false
                    needsLayoutFix = true
                }
            }
            val app = application
            com.facebook.appevents.m_2.k {
                AppInitializer.init(app)
                launch { runSplashStartup(this@SplashActivity, this@SplashActivity, savedInstanceBundle) }
                // 主线程收尾
                withContext(Dispatchers.Main) {
                    // contentReady is set on the main thread before choosing the path. A later
                    // onWindowFocusChanged call can then see it.
                    contentReady = true
                    if (needsLayoutFix) {
                        launchWhenReady()
                    } else {
                        startFlow()
                    }
                }
            }
        } else {
            // Without the loaded decoder, nothing is initialized; the dialog only offers to finish
            // or dismiss.
            ErrorReporter.report(applicationContext, "load zoe error", packageName)
            Builder(this)
                .setMessage(getText(R.string.md_config_load_error_current_package))
                .setPositiveButton(R.string.md_ok) { _, _ -> finish() }
                .setNegativeButton(R.string.md_cancel) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    fun navigate() {
        // Sets the flag before launching, so repeated calls in the same frame do not start a
        // second openNextPage.
        if (navigated) return
        navigated = true
        lifecycleScope.launch {
            openNextPage()
        }
    }

    // 根据配置打开下一个页面
    private suspend fun openNextPage() {
        // Checks run in order for variant 1, and the first match wins: the remote guide-result
        // screen, then main if the guide is done, then GuideActivityV3 if a profile is saved.
        if (AppVariant.type == 1) {
            if (RemoteConfig.showGuideResult) {
                GuideResultActivityV2.start(this, c_2.o("", ""))
                return
            }
            if (SettingsStore.guideCompletedFlow.first()) {
                CommonUtils.startMain(this, c_2.o("", ""))
                return
            }
            if (ProfileStore.savedProfile().isNotEmpty()) {
                startActivity(Intent(this, GuideActivityV3::class.java))
                overridePendingTransition(0, 0)
                return
            }
        }
        // The language guide runs only when RemoteConfig.isEnabled() is false; which of the two
        // language activities opens depends on comparing the stored language with a fixed value.
        if (!RemoteConfig.isEnabled() && SettingsStore.languageGuideEnabled) {
            Logger2.debug(c_2.o("", ""))
            val language = runBlocking { LanguageStore.readLanguage(this@SplashActivity) }
            if (language == c_2.o("", "")) {
                startActivity(b_2.x(this, GuideLanguageActivity::class.java))
            } else {
                startActivity(b_2.x(this, GuideLanguageActivityB::class.java))
            }
            return
        }
        // Fallback when no earlier branch returned: variant 1 reopens GuideActivityV3 with no
        // transition animation, and the other variants open the simple guide.
        if (AppVariant.type == 1) {
            startActivity(Intent(this, GuideActivityV3::class.java))
            overridePendingTransition(0, 0)
        } else {
            startActivity(b_2.x(this, UserGuideSimpleActivity::class.java))
        }
    }

    /**
     * 开屏页进入下一页前，依次尝试两条广告：
     * ① ScreenAdSlotD 插屏（需开启对应远程配置且已加载）
     * ② AdLoadTimeReporter 广告（已加载）
     * 若两侧都没展示，则直接 navigate()。
     */
    internal fun startFlow() {
        // When this config is on, ads are skipped and the splash stays visible while navigating.
        if (RemoteConfig.isEnabled()) {
            navigate()
            return
        }
        // Hides the Compose splash before any ad is shown.
        visibleState.value = false
        // Either remote flag enables the interstitial, but it is shown only if already loaded;
        // otherwise the app-open ad is tried next.
        if (RemoteConfig.splashAdEnabled ||
            RemoteConfig.splashAdAltEnabled) {
            val ad = ScreenAdSlotD.interstitial
            if (ad.isLoaded()) {
                ad.show(this)
                pendingNavigate = true
                return
            }
        }
        val ad2 = AdLoadTimeReporter.appOpenAd
        if (ad2.isLoaded()) {
            ad2.show(this)
            pendingNavigate = true
            return
        }
        navigate()
    }

    // 是否需要走语言引导页
    fun needsGuide(): Boolean {
        // Returns true only when guide checking is on, the guide-result screen and
        // RemoteConfig.isEnabled() are off, and the language guide is enabled. Variant 1 also
        // needs the guide not completed and no saved profile. These are the conditions under which
        // openNextPage reaches the language branch, plus guideCheckEnabled.
        var result = false
        if (RemoteConfig.guideCheckEnabled &&
            !RemoteConfig.showGuideResult &&
            !RemoteConfig.isEnabled()) {
            runBlocking { SettingsStore.guideCompletedFlow.first() }
            if (AppVariant.type == 1) {
                if (runBlocking { SettingsStore.guideCompletedFlow.first() } ||
                    ProfileStore.savedProfile().isNotEmpty()) {
                    return result
                }
            }
            if (SettingsStore.languageGuideEnabled) {
                result = true
            }
        }
        return result
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back press is still passed to super first; only the analytics event is skipped while the
        // guide-result screen is configured.
        if (RemoteConfig.showGuideResult) return
        AppUtilities.logEventToAnalytics(
            this, c_2.o("", ""),
            arrayOf(c_2.o("", "")).joinToString(c_2.o("", "")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12+ 安装系统开屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                SplashThemeHelper(this) else BaseSplashThemeHelper(this)).applySplashTheme()
        }
        SplashUtils.applyStatusBarStyle(this, true)
        // The incoming intent is handed over only on a fresh start, not when state is restored.
        if (savedInstanceState == null) {
            val intent = intent
            com.facebook.applinks.b_2.H(intent)
        }
        // Resets the guard for a new instance before the base class runs its setup.
        navigated = false
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        observer.unregister()
        super.onDestroy()
        destroyJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        observer.register()
        // Continues navigation after an ad closed and this activity came back to the foreground.
        if (pendingNavigate) navigate()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are recorded every time; losing focus sets the flag false, so a later gain
        // can trigger the flow.
        windowFocused = hasFocus
        launchWhenReady()
    }

    fun launchWhenReady() {
        if (windowFocused && contentReady && needsLayoutFix) {
            // Cancelling the previous job means repeated focus changes restart the 50 ms wait;
            // only the last one calls startFlow.
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                delay(50)
                startFlow()
            }
        }
    }

    companion object {
        /** No splash state: read by the compiled dialog listener (app.dialog2.DialogClickListener) before it finishes the screen. */
        const val NONE = 0
    }
}
