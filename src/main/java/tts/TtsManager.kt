/*
 * Manages one shared TextToSpeech engine. getInstance keeps a single TtsManager, and
 * getOrCreateTts builds the engine lazily from the engine name saved in the "tts_sp" preferences,
 * with an InitListener of type 0 receiving its init callback. speak lowercases the text, queues it
 * at the saved voice volume, and re-initializes the engine once after a failed call. release stops
 * the engine and clears it, so the next call builds it anew. When no engine is saved, initTts
 * offers a chooser of installed engines. checkTtsData asks an engine for its voice data through an
 * activity result, and dialogs appear on the activity held weakly in activityRef.
 */
package tts

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import callback.SpeechCallback
import common.SpeechUtils
import config.EngineSelectListener
import androidx.appcompat.app.AlertDialog
import dialog.AlertDialogBuilder
import feature.FeatureGate
import app.tasks4.DispatchingRunnable
import base.BaseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.lang.ref.WeakReference
import java.util.Locale

class TtsManager(context: Context) : AudioManager.OnAudioFocusChangeListener {
    /**
     * The live engine, or null before getOrCreateTts and after release; a non-null value may still
     * be initializing.
     */
    @JvmField var tts: TextToSpeech? = null
    
    /**
     * Guards the stop, shutdown and clearing of tts in release.
     */
    @JvmField val lock: Any = Any()
    @JvmField var retryCount: Int = 0
    
    /**
     * Application context of the last context given to getInstance, attach or prepare; it builds
     * the engine and resolves strings.
     */
    @JvmField var appContext: Context? = null
    /**
     * Held weakly so a finished screen can be collected; getActivity then returns null and the
     * dialogs are skipped.
     */
    var activityRef: WeakReference<Activity>?
    var hasAudioFocus: Boolean = false
    
    /**
     * Null if the system service lookup threw; updateAudioFocus then changes nothing on the
     * device.
     */
    val audioManager: AudioManager?
    @Volatile
    @JvmField var initializing: Boolean = false
    /**
     * Set by showLoading and cleared by hideLoading after a successful dismiss.
     */
    var loadingDialog: ProgressDialog? = null

    /**
     * Time of the last engine creation in getOrCreateTts, in milliseconds since the epoch.
     */
    @JvmField var startTime: Long = 0
    
    /**
     * While true, speak passes every text straight to the callback's onError and never touches the
     * engine.
     */
    var useFallback: Boolean = false
    @JvmField var dialogHelper: AlertDialog? = null
    var locale: Locale = Locale.getDefault()
    var dataHelper: DataHelper? = null
    /**
     * Runs on initThread while a new engine starts; release sets its cancelled flag and interrupts
     * that thread.
     */
    @JvmField var engineWatcher: AnimationState? = null
    
    var initThread: Thread? = null
    /**
     * Counts re-initializations after failed speak calls. It is reset to 0 on the next success, so
     * a run of failures triggers at most one retry.
     */
    var speakRetries: Int  = 0


    companion object {
         /**
          * Loaded from preferences when the class loads; setVoiceVolume keeps this field and the
          * stored value in step.
          */
         @JvmField
         var voiceVolume: Float = TtsPrefs.getPreferences()?.getFloat("tts_voice_volume", 1.0f) ?: 1.0f
         var instance: TtsManager? = null

        fun setVoiceVolume(volume: Float) {
            // The in-memory value changes first, so the next speak uses it even before the
            // asynchronous apply reaches disk.
            voiceVolume = volume
            val preferences = TtsPrefs.getPreferences()
            synchronized(TtsPrefs) {
                preferences?.edit()?.putFloat("tts_voice_volume", volume)?.apply()
            }
        }

         /**
          * Builds a throwaway engine only to list the installed engines, then shuts it down; the
          * result is true when at least one engine is installed.
          */
         fun isTtsAvailable(context: Context): Boolean {
            val tts = TextToSpeech(context, null)
            val engines = tts.engines
            val available = !(engines == null || engines.isEmpty())
            tts.shutdown()
            return available
        }
        /**
         * Sends the install-voice-data action to the saved engine's package. NEW_TASK lets a
         * non-activity context start it, and a missing handler is only logged.
         */
        fun openInstallTtsData(context: Context) {
            try {
                val intent = Intent().apply {
                    action = "android.speech.tts.engine.INSTALL_TTS_DATA"
                    setPackage(TtsPrefs.getEngineName())
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        /** After a language change: forget the voice language and stop the engine, so the next speech starts anew in the new language. */
        fun reset(context: Context?) {
            TtsPrefs.putStringPref(TtsPrefs.getPreferences(), "voice_language", "")
            instance?.release()
        }

        /**
         * Clears the one-shot dialog flags, the saved engine name and label, and the voice config
         * and language, so the next start picks and checks an engine again.
         */
        fun resetDialogFlags() {
            TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "has_show_no_voice_data_dialog", false)
            TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "has_checked_default_engine", false)
            TtsPrefs.putStringPref(TtsPrefs.getPreferences(), "voice_config", "")
            TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "has_show_tts_not_available_dialog", false)
            TtsPrefs.putStringPref(TtsPrefs.getPreferences(), "tts_engine_name", "")
            TtsPrefs.setEngineLabel("")
            TtsPrefs.putStringPref(TtsPrefs.getPreferences(), "voice_language", "")
        }

        /**
         * Matches by exact package name; an empty name, an empty list or no match gives null. For
         * example, "com.google.android.tts" against a list holding that engine returns that
         * engine's EngineInfo.
         */
        fun findEngine(name: String, engines: List<TextToSpeech.EngineInfo>): TextToSpeech.EngineInfo? {
            if (TextUtils.isEmpty(name) || engines.size < 1) {
                return null
            }
            for (engine in engines) {
                if (!TextUtils.isEmpty(engine.name) && name == engine.name) {
                    return engine
                }
            }
            return null
        }

        /**
         * Synchronized so concurrent callers share one instance. Each call repoints appContext,
         * and for an Activity also activityRef, to the caller, so the latest screen hosts the
         * dialogs.
         */
        @Synchronized
        fun getInstance(context: Context): TtsManager {
            if (instance == null) {
                instance = TtsManager(context)
            }
            val manager = instance!!
            if (context is Activity) {
                manager.activityRef = WeakReference(context)
            }
            manager.appContext = context.applicationContext
            return instance!!
        }

        /** The voice module works in [context] unless the app already set it up. */
        fun attach(context: Context) {
            try {
                // Reading ttsContext throws while it is unset; only then is a context stored.
                AdsInitializer.ttsContext
            } catch (e: UninitializedPropertyAccessException) {
                AdsInitializer.context = context.applicationContext ?: context
            }
        }

        /** The voice switches in "tts_sp", as app.tts.TtsManager keeps them. */
        fun isSpeakerMuted(): Boolean = app.tts.TtsManager.isSpeakerMuted()

        fun isAllSoundMuted(): Boolean = app.tts.TtsManager.isAllSoundMuted()

        fun setAllSoundMuted(flag: Boolean) = app.tts.TtsManager.setAllSoundMuted(flag)

        /** The device's default engine among [engines], else the first one installed. */
        fun findDefaultEngine(defaultName: String?, engines: List<TextToSpeech.EngineInfo>): TextToSpeech.EngineInfo? =
            findEngine(defaultName ?: "", engines) ?: engines.firstOrNull()

        /**
         * Does nothing unless "speaker_enable_request_audio_focus" is on. When enabled, it
         * requests transient ducking focus on the music stream once, recording success (result 1,
         * granted). When not enabled, it abandons focus only if focus is held.
         */
        fun updateAudioFocus(manager: TtsManager, enabled : Boolean)  {
            val sp = TtsPrefs.getPreferences()
            val enableAudioFocus = sp?.getBoolean("speaker_enable_request_audio_focus", false) ?: false
            if (enableAudioFocus) {
                val audioManager = manager.audioManager
                if (enabled) {
                    if (!manager.hasAudioFocus) {
                        manager.hasAudioFocus = audioManager?.requestAudioFocus(manager, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == 1
                    }
                } else if (manager.hasAudioFocus) {
                    audioManager?.abandonAudioFocus(manager)
                    manager.hasAudioFocus = false
                }
            }
        }
    }

    init {
        // activityRef is set only for an Activity, and any Throwable from the audio service lookup
        // is logged and leaves audioManager null.
        activityRef = if (context is Activity) WeakReference(context) else null
        appContext = context.applicationContext
        audioManager = try {
            appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        } catch (e: Exception) { e.printStackTrace(); null }
        catch (error: Error) { error.printStackTrace(); null }
    }

    /**
     * Acts only after a failed voice check has stored "tts_data_not_install" as true. For the
     * first engine name, the dialog is skipped when Wi-Fi is connected and AdsInitializer reports
     * data available. The second engine name always reaches the dialog, and other engines never
     * do.
     */
    fun checkMissingData(context: BaseActivity) {
        if (TtsPrefs.getPreferences()?.getBoolean("tts_data_not_install", false) == true) {
            val engineName = TtsPrefs.getEngineName()
            if (TextUtils.equals(engineName, "com.google.android.tts")) {
                var hasNetwork = false
                try {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    if (connectivityManager?.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable) {
                        // Only a connected Wi-Fi network counts; any other network type leaves
                        // hasNetwork false.
                        hasNetwork = connectivityManager.activeNetworkInfo?.let { it.type == ConnectivityManager.TYPE_WIFI && it.isConnected } ?: false                    }
                } catch (e: Exception) { e.printStackTrace()
                }
                if (hasNetwork && AdsInitializer.isDataAvailable(context)) {
                    return
                }
                showNoVoiceDataDialog(engineName)
            } else if (TextUtils.equals(engineName, "com.samsung.SMT")) {
                showNoVoiceDataDialog(engineName)
            }
        }
    }

    /**
     * Synchronized so two callers cannot build two engines. It marks "tts_can_use" false until
     * init reports back, and returns null without creating anything while no engine name is saved.
     * The UI runnable and the watcher thread start only when no engine chooser is open. The
     * loading dialog is hidden on every call.
     */
    @Synchronized
    fun getOrCreateTts(): TextToSpeech? {
        if (tts == null) {
            startTime = System.currentTimeMillis()
            FeatureGate.get()
            TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_can_use", false)
            val engineName = TtsPrefs.getEngineName()
            if (!TextUtils.isEmpty(engineName)) {
                if (!initializing) {
                    getActivity()?.let { it.runOnUiThread(DispatchingRunnable(this, it, false, 28)) }
                    engineWatcher = AnimationState(this)
                    initThread = Thread(engineWatcher).apply { start() }
                }
                // The init result arrives later at the type-0 InitListener, so tts is non-null
                // before the engine is ready.
                tts = TextToSpeech(appContext, InitListener(this, 0), engineName)
            }
        }
        hideLoading()
        return tts
    }

    fun getActivity(): Activity? = activityRef?.get()

    /**
     * Starts the voice-data check under request 1002 only while no voice config is saved.
     */
    fun checkVoiceConfig(activity: BaseActivity) {
        val voiceConfig = TtsPrefs.getPreferences()?.getString("voice_config", "") ?: ""
        if (TextUtils.isEmpty(voiceConfig)) {
            checkTtsData(activity, TtsPrefs.getEngineName(), true, true)
        }
    }

    /**
     * Errors are logged and swallowed. A dialog that is no longer showing keeps its reference
     * until showLoading calls this again.
     */
    fun hideLoading() {
        try {
            Log.v("testTTS", "hideLoading indeterminateProgressDialog != null ?" + (loadingDialog != null))
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                Log.v("testTTS", "hideLoading indeterminateProgressDialog.isShowing() ?" + loadingDialog!!.isShowing)
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading dialog first. With no saved engine and no chooser already open, it asks
     * the user to pick an engine; otherwise it builds the engine. appContext must be set before
     * this call.
     */
    fun initTts() {
        val engineName = TtsPrefs.getEngineName()
        showLoading()
        Log.e("TTSInit", "start initTTS: $engineName")
        if (!initializing && TextUtils.isEmpty(engineName)) {
            showEngineChooser(appContext!!)
        } else {
            getOrCreateTts()
        }
    }

    /**
     * Sets initializing so that showLoading and getOrCreateTts skip their extra UI while the
     * chooser is up. The labels keep the order of the list also passed to EngineSelectListener, so
     * item i means engines[i]. Nothing is shown without engines or a live activity, and the
     * temporary engine is shut down either way.
     */
    fun showEngineChooser(context: Context) {
        getInstance(context).initializing = true
        val tts = TextToSpeech(context, null)
        val engines = tts.engines
        val count = engines.size
        if (count > 0) {
            val labels = arrayOfNulls<String>(count)
            for (i in 0 until count) {
                labels[i] = engines[i].label
            }
            val activity = getActivity()
            if (activity != null) {
                try {
                    val listener = EngineSelectListener(this, engines, context, activity)
                    AlertDialogBuilder(activity).apply {
                        P.title = P.context.getText(R.string.tts_info)
                        P.items = labels
                        P.onClickListener = listener
                        // -1 leaves no item preselected.
                        P.checkedItem = -1
                        P.isSingleChoice = true
                        create()
                        show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        tts.shutdown()
        hideLoading()
    }

    /**
     * Replaces any earlier dialog. It is skipped while the chooser is open or when the screen is
     * gone or finishing.
     */
    fun showLoading() {
        hideLoading()
        if (!initializing) {
            try {
                val activity = getActivity()
                if (activity == null || activity.isFinishing) {
                    return
                }
                Log.v("testTTS", "showLoading context=$activity")
                loadingDialog = ProgressDialog(activity).apply {
                    setMessage(appContext!!.getString(R.string.please_wait))
                    setCancelable(true)
                    isIndeterminate = true
                    show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Focus changes are ignored; only updateAudioFocus changes hasAudioFocus.
     */
    override fun onAudioFocusChange(focusChange: Int) {
    }

    /**
     * Suppressed once "show_no_tts_tip" is true. show only picks the positive button's label; both
     * labels use the same PromptClickListener.
     */
    fun showNoTtsTip(context: Context, show: Boolean) {
        if (TtsPrefs.getPreferences()?.getBoolean("show_no_tts_tip", false) == true) {
            return
        }
        val builder = AlertDialogBuilder(context)
        builder.apply {
            P.title = P.context.getText(R.string.missing_voice_data)
            P.message = P.context.getText(R.string.tts_text_to_voice_missing_engine)
            setPositiveButton(if (show) R.string.install_engine else R.string.install_engine_now, PromptClickListener(this@TtsManager, context))
            setNegativeButton(R.string.action_later, DismissClickListener(1))
        }
        builder.create()
        builder.show()
    }

    /**
     * The flag goes false first, then the watcher is cancelled and its thread interrupted. Under
     * lock, the engine is then stopped, shut down and cleared, so a later getOrCreateTts builds a
     * new one.
     */
    fun release() {
        FeatureGate.get()
        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_can_use", false)
        engineWatcher?.let { it.cancelled = true
            engineWatcher = null
        }
        initThread?.let {
            it.interrupt()
            initThread = null
        }
        synchronized(lock) {
            try {
                tts?.stop()
                tts?.shutdown()
                tts = null    // 将 tts 置为 null，下次需要时重新创建
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    /**
     * The shown flag is written before the dialog is posted, so repeated calls post at most one
     * dialog until resetDialogFlags clears the flag. Without a live activity the flag is still
     * set, but nothing shows.
     */
    fun showNoVoiceDataDialog(engineInfo: String) {
        if (TtsPrefs.getPreferences()?.getBoolean("has_show_no_voice_data_dialog", false) == true) {
            return
        }
        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "has_show_no_voice_data_dialog", true)
        getActivity()?.let { it.runOnUiThread(DispatchingRunnable(27, it, engineInfo)) }
    }

    /**
     * The lowercased text also serves as the utterance id given to the engine. Nothing is spoken
     * when FeatureGate.isEnabled is false or no engine exists.
     */
    fun speak(context: Context, text: String, flush: Boolean, callback: SpeechCallback) {
        if (useFallback) {
            callback.onError(text)
        } else {
            var processedText = ""
            if (!TextUtils.isEmpty(text)) {
                processedText = text.lowercase(Locale.getDefault())
            }
            val tts = getOrCreateTts()
            if (tts != null) {
                FeatureGate.get()
                if (FeatureGate.isEnabled(context)) {
                    try {
                        val params = Bundle().apply { putFloat("volume", voiceVolume) }
                        // QUEUE_FLUSH drops any queued speech, while QUEUE_ADD appends. The
                        // "volume" entry in the params bundle carries voiceVolume.
                        val result = tts.speak(processedText, if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, params, processedText)
                        tts.setOnUtteranceProgressListener(UtteranceListener(this, callback))
                        // 0 is TextToSpeech.SUCCESS. On failure, the engine is re-initialized
                        // once, but the failed text is not spoken again. With speakRetries at 1,
                        // further failures skip the retry until a success resets the count.
                        if (result == 0) {
                            speakRetries = 0
                        } else {
                            // Retry once after re-initializing the engine
                            if (speakRetries < 1) {
                                SpeechUtils.reinitialize(context)
                                getOrCreateTts()
                                speakRetries++
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        e::class.java.toString()
                        e.message
                    }
                }
            }
        }
    }

    /**
     * Sends CHECK_TTS_DATA to packageName, or, when the name is empty, to the first installed
     * engine (no package is set if there is none). The result comes back under request code 1002
     * when start is true, else 1003. If starting fails, the missing-engine tip shows unless
     * skipSettings is true.
     */
    fun checkTtsData(activity: Activity, packageName: String, skipSettings: Boolean, start: Boolean) {
        try {
            val intent = Intent().apply {
                action = "android.speech.tts.engine.CHECK_TTS_DATA"
                if (packageName != "") {
                    setPackage(packageName)
                } else {
                    val tts = TextToSpeech(activity.applicationContext, null)
                    if (tts.engines.size >= 1) {
                        setPackage(tts.engines[0].name)
                    }
                    tts.shutdown()
                }
            }
            if (start) {
                activity.startActivityForResult(intent, 1002)
            } else {
                activity.startActivityForResult(intent, 1003)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (!skipSettings) {
                showNoTtsTip(activity, false)
            }
        }
    }

    /** The main screen's voice check found a voice of the engine (or chose not to look again). */
    var voiceChecked: Boolean = false

    fun currentActivity(): Activity? = getActivity()

    /** [activity] becomes the screen the engine's dialogs show on. */
    fun attach(activity: Activity) {
        // Unlike getInstance, this repoints only this instance and is not synchronized.
        activityRef = WeakReference(activity)
        appContext = activity.applicationContext
    }

    /** Asks the saved engine which voices it has, unless the voice set-up is known already (answer: request 1002). */
    fun checkVoiceData(activity: Activity) {
        val voiceConfig = TtsPrefs.getPreferences()?.getString("voice_config", "") ?: ""
        if (TextUtils.isEmpty(voiceConfig)) {
            checkTtsData(activity, TtsPrefs.getEngineName(), true, true)
        }
    }

    /** Tries engine [engineName] next: it is saved and asked for its voices. */
    fun switchEngine(activity: Activity, engineName: String, skipSettings: Boolean, start: Boolean) {
        // The old engine is released first, so the next getOrCreateTts builds one under the newly
        // saved name.
        release()
        TtsPrefs.putStringPref(TtsPrefs.getPreferences(), "tts_engine_name", engineName)
        checkTtsData(activity, engineName, skipSettings, start)
    }

    /** The engine has a voice for the app: its data counts as installed and the engine is started. */
    fun onVoiceReady() {
        // Clearing this flag keeps checkMissingData from showing its dialog.
        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_data_not_install", false)
        getOrCreateTts()
    }

    /** No engine had a usable voice: the voice data counts as missing (its dialog may show later). */
    fun onCheckFailed() {
        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_data_not_install", true)
    }

    /** Readies the voice for [context]'s screen at start-up: the screen hosts the engine's dialogs. */
    fun prepare(context: Context) {
        // A non-activity context fills appContext only when none is set, so it never replaces a
        // screen's context.
        if (context is Activity) attach(context) else if (appContext == null) appContext = context.applicationContext
    }

    /** Starts the saved engine early so the first spoken line comes without delay (nothing while none is saved). */
    fun warmUp(context: Context) {
        getOrCreateTts()
    }

    /** Shows the tip that a voice engine is missing (with its install button). */
    fun showEngineGuide(activity: Activity, show: Boolean) {
        showNoTtsTip(activity, show)
    }
}
