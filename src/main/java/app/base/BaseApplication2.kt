/*
 * Application base that keeps resources in the locale held by Languages, loads the supported
 * language list from an asset file on first start, and adopts system locale changes when
 * CrashReporter.localeIndex returns -1. Work in onCreate and onConfigurationChanged runs only in
 * the process whose name exactly matches a fixed package string. getResources reapplies the
 * current locale on each call whenever it differs from the resource configuration.
 */
package app.base

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.os.Process
import app.locale.LocaleHelper
import app.locale.Languages
import appcontext.AppContextHolder
import lifecycle.ActivityLifecycleTracker
import material.CrashReporter
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Properties

/**
 * Reusable multi-language app Application base.
 */
abstract class BaseApplication2 : Application() {

    companion object {
        /**
         * Reads the process name from /proc/<pid>/cmdline and trims characters up to and including
         * space, which removes NUL padding. If reading fails or the file is empty, it falls back
         * to Application.getProcessName on API 28+ and to an empty string otherwise, which never
         * matches.
         */
        @JvmStatic
        fun isMainProcess(): Boolean {
            var packageName = ""
            try {
                val file = File("/proc/${Process.myPid()}/cmdline")
                val mBufferedReader = BufferedReader(FileReader(file))
                packageName = mBufferedReader.readLine().trim { it <= ' ' }
                mBufferedReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                packageName = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: "" else ""
            }
            // Only an exact match counts, so a process named with a ':' suffix returns false.
            return "weightloss.weightlossforwomen.workoutforwomen.womenworkout" == packageName
        }
    }

    /**
     * Final, so every resource lookup passes through here; the configuration is rewritten only
     * when its locale differs from Languages.currentLocale.
     */
    final override fun getResources(): Resources {
        val res = super.getResources()
        val locale = Languages.currentLocale
        if (locale != res.configuration.locale) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                res.configuration.setLocale(locale)
            } else {
                // On API 24+ the default locale list and the configuration's locale list are also
                // set to the single current locale.
                res.configuration.setLocale(locale)
                LocaleHelper.refresh()
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                res.configuration.setLocales(localeList)
            }
            res.updateConfiguration(res.configuration, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isMainProcess()) return
        // Only when localeIndex returns -1 does the new system locale (the first entry of the list
        // on API 24+) become Languages.currentLocale.
        if (CrashReporter.localeIndex(this) == -1) {
            val newLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newConfig.locales.get(0)
            } else {
                newConfig.locale
            }
            Languages.currentLocale = newLocale
            try {
                val locale = resources.configuration
                locale.setLocale(Languages.currentLocale)
                applicationContext.createConfigurationContext(locale)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!isMainProcess()) return
        AppContextHolder.setApplication(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        val appContext = AppContextHolder.getAppContext()
        val configured = Languages.getConfiguredLanguages()
        // The asset file is read only when no languages are configured; a missing file or an empty
        // languages property throws and stops startup.
        if (configured.isEmpty()) {
            val props = Properties()
            var languagesConfig: String? = null
            try {
                props.load(appContext.assets.open("app_languages.properties"))
                languagesConfig = props.getProperty("languages")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (languagesConfig == null || languagesConfig.isEmpty()) {
                throw RuntimeException("Please create \"app_languages.properties\" file in Assets")
            }
            configured.clear()
            // Example: "en, de," splits into "en", " de", "" and the trailing empty piece is
            // dropped, giving en and de after trimming. An inner empty piece such as in "en,,de"
            // stays and fails the lookup below.
            val codes = languagesConfig.split(Regex(",")).dropLastWhile { it.isEmpty() }.map { it.trim() }
            // Each code must match an entry in ALL_LANGUAGES, or startup throws.
            val languages = codes.map { code ->
                Languages.ALL_LANGUAGES.firstOrNull { it.code == code }
                    ?: throw RuntimeException(
                        "language $code config error, please check your config file."
                    )
            }
            configured.addAll(languages)
        }
        // initialized is set even when languages were already configured, and the result of
        // localeIndex here is discarded.
        Languages.initialized = true
        CrashReporter.localeIndex(this)
        try {
            val locale = resources.configuration
            locale.setLocale(Languages.currentLocale)
            applicationContext.createConfigurationContext(locale)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
