/*
 * Sets up process-wide state when the application starts: context holders, the user id for
 * analytics, upload settings, languages, the workout database session, purchases, install info, a
 * chained crash handler and the notification rule module. Core setup runs inside one catch-all
 * that kills the process on any throwable. Later steps either swallow their own errors or, when
 * the notification appId or domain is empty, throw. Configuration changes re-sync the
 * text-to-speech locale with the saved app locale.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout

import android.content.res.Configuration
import androidx.annotation.Keep
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao
import app.base.BaseApplication2
import app.coroutines.application
import app.digest.SystemLocales
import app.zallavio.decode.Decoder
import app.fcm.NotificationRule
import app.helpers.SoundConfig
import app.locale.Languages
import app.logupload.UploadConfig
import appinfo.AppInfo
import app.notify.NotificationConfig
import app.diagnostics.ProcessReportTask
import app.speech.RemoteConfig
import app.startup.AppsFlyerInitializer
import app.startup.StartupCallback
import app.tasks.ConfigFetcher
import app.iap2.IapManager
import app.ui9.InstallInfoUtils
import app.weight2.WorkoutDatabaseHelper
import adloader.ActivityRouteCallbacks
import adloader.AdConfig2
import com.facebook.appevents.m_2
import com.google.firebase.analytics.FirebaseAnalytics
import datastore.ContextHolder
import rl.CanvasTransform
import tts.AdsInitializer
import tts.LocaleUtils
import tts.TtsManager
import app.identity.UserIdProvider
import app.tts.TtsManager as TtsEngine
import app.reminder2.FilteringExceptionHandler
import app.workout8.WorkoutQueries
import xb.DaoSession

class BaseApplication : BaseApplication2() {

  /**
   * Replaces LocaleUtils.languages with the codes of Languages.pendingLanguages, keeping their
   * order.
   */
  fun updateLanguageList() {
    AdsInitializer.context = this
    val languageList = Languages.pendingLanguages.map { it.code }

    with(LocaleUtils.languages) {
      clear()
      addAll(languageList)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    runCatching {
      // Outside the main process nothing is synced; the early return only leaves the runCatching
      // block.
      if (!BaseApplication2.isMainProcess()) return@runCatching

      AdsInitializer.context = this
      val speaker = AdsInitializer.speaker
      val savedLocale = Languages.currentLocale
      // Reinitializes speech only when a voice locale exists, a saved locale exists, and their
      // language or country differ. For a voice of en-US and a saved en-GB the country differs, so
      // both reinitialize and setLocale run.
      TtsManager.getInstance(this).tts?.voice?.locale?.let { voiceLocale ->
        if (
          savedLocale != null &&
          (voiceLocale.language != savedLocale.language || voiceLocale.country != savedLocale.country)
        ) {
          TtsEngine.reinitialize(this)
          speaker.setLocale(this, savedLocale)
        }
      }

      SoundConfig.locale = (
        if (Languages.initialized) Languages.currentLocale else SystemLocales.getCurrentLocale()
      )
    }.onFailure { nm.c_2.a().b(it) }
  }

  override fun onCreate() {
    super.onCreate()

    // When Decoder.loaded is false, the application skips all of its own setup.
    if (!Decoder.loaded) {
      return
    }

    try {
      ContextHolder.context = applicationContext
      application = this
      try {
        // If yl.g.d throws IllegalStateException, a ProcessReportTask thread is started and yl.g.h
        // is called, each with its failure ignored.
        yl.g.d()
      } catch (ignore: IllegalStateException) {
        runCatching {
          Thread(ProcessReportTask(this, 12)).start()
        }
        runCatching { yl.g.h(this) }
      }

      try {
        FirebaseAnalytics.getInstance(this).setUserId(UserIdProvider.userId.value as String?)
        nm.c_2.a().c(UserIdProvider.userId.value as String?)
      } catch (e: Exception) {
        e.printStackTrace()
      } catch (e: Error) {
        e.printStackTrace()
      }
      UploadConfig.app = this
      UploadConfig.packageName = packageName
      UploadConfig.appVersion = AppInfo.getVersionName(this)

      // Referencing the object alone forces its initialization at this point in startup; the same
      // holds for AdConfig2 below.
      RemoteConfig

      registerActivityLifecycleCallbacks(ActivityRouteCallbacks())
      updateLanguageList()

      // A database failure is only printed, so startup continues with WorkoutQueries.daoSession
      // unset.
      try {
        val db = WorkoutDatabaseHelper(this).writableDatabase
        val daoConfig = CanvasTransform(db, 10)
        WorkoutQueries.daoSession = DaoSession(
          daoConfig,
          hashMapOf(
            RecentWorkoutDao::class.java to xw.a_2(daoConfig, RecentWorkoutDao::class.java),
            WorkoutDao::class.java to xw.a_2(daoConfig, WorkoutDao::class.java),
          ),
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } catch (ignore: Throwable) {
      // Any throwable escaping the core setup ends the process instead of leaving it
      // half-initialized.
      android.os.Process.killProcess(android.os.Process.myPid())
      System.exit(0)
      return
    }

    AdConfig2
    // The class lock keeps concurrent callers from creating two IapManager instances.
    synchronized(IapManager::class.java) {
      if (IapManager.instance == null) {
        IapManager.instance = IapManager(0)
      }
    }
    val isNewUser = try {
      // Counts as a new user when field a is -1 or field b is 0; any error treats the user as
      // existing, so install info is not initialized.
      un.b_2.c().b().a == -1L || un.b_2.c().b().b == 0
    } catch (e: Throwable) {
      e.printStackTrace()
      false
    }
    ConfigFetcher.getInstance()
    if (isNewUser) {
      InstallInfoUtils.initInstallInfo(this)
    }

    // The previous default handler is handed to the new handler rather than being dropped.
    val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(FilteringExceptionHandler(oldHandler))

    m_2.k(AppsFlyerInitializer(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    // Configure the notification rule module; it needs both an app id and a domain.
    val configure = StartupCallback(this, 0)
    NotificationConfig.app = this
    configure.invoke(NotificationConfig)
    val domain = NotificationConfig.domain
    // Startup fails loudly if the configure callback left appId or domain empty.
    if (NotificationConfig.appId.length == 0 || domain.length == 0) {
      throw RuntimeException("appId or domain in notification rule module is empty, please init the module correctly")
    }

    NotificationRule.token = "https://fcm-api.example"
    NotificationRule.postDataEncoder = StartupCallback(this, 1)
    NotificationRule.fallbackEncoder = StartupCallback(this, 2)
    NotificationRule.enabled = true
  }

  @Keep
  fun mzNightModeUseOf(): Int = 0

  companion object {
    @JvmField
    val initialFlag = 0
  }
}
