/*
 * Adapts one untyped delegate object to many callback interfaces: image loading, flinging, a
 * single-cue track, network responses, settings parsing, migration registration and guide buttons.
 * Each override casts the delegate to the type it needs, so an instance works only for the methods
 * that match how it was built, and the others throw on the cast. The cue-track methods describe
 * one event at time 0 whose cues are the delegate list. The companion object keeps text-to-speech
 * state in TtsPrefs: it picks and saves a default engine, reads and writes mute flags, and speaks
 * only when no mute is set, starting engine init when the engine isn't ready. initTts ties these
 * steps together for a given locale.
 */
package app.tts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation.AnimationStates
import app.animation.DecaySpec
import app.common.ValuePair
import app.compat.LegacyHelper
import app.data.CombinedSource
import app.data.SourceConfig
import androidx.room.migration.Migration as SchemaMigration
import app.feedback.Launcher
import app.fling.DecayFlinger
import app.guide.GuideActions
import app.imageload.ImageListener
import coil.request.ErrorResult as LoadError
import coil.request.ImageRequest as LoadRequest
import coil.request.SuccessResult as LoadSuccess
import app.inject.ValueFactory
import app.math.MathUtils
import app.network.ResponseCallback
import app.platform.PlatformHelper
import androidx.compose.foundation.gestures.ScrollScope as ScrollDriver
import app.settings.SettingsData
import app.settings.SettingsParser
import app.settings.current.V3SettingsParser
import app.settings.fallback.DefaultSettingsParser
import app.speech.SoundPlayer
import app.speech.TtsEngine
import tts.AdsInitializer as TtsHolder
import tts.TtsPrefs
import app.store.StoreBackend
import app.text.TextFormat
import androidx.media3.common.util.Assertions as Checks
import app.util.FeatureGate
import app.voice.VoicePlayer
import com.bumptech.glide.c_2
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk
import com.google.android.gms.internal.ads.zzdes
import com.google.android.gms.internal.ads.zzgdj
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.measurement.internal.zzgt
import com.google.android.gms.measurement.internal.zznc
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

class TtsManager : CueTrack, DecayFlinger, ImageListener, CustomEventBannerListener, zzv, GuideActions,
    ResponseCallback, zzgdj<Any?>, ValueFactory {
    /**
     * Backing object for every override; its runtime type decides which methods can be used
     * without a cast failure.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // the kind selects which backing object is created
    constructor(kind: Int) {
        // Kind 6 gives the map that addMigrations fills, kind 9 a PlatformHelper on SDK 28 and
        // above or a LegacyHelper below it, and any other kind (for example 0) a
        // ConcurrentHashMap.
        delegate = when (kind) {
            6 -> LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>()
            9 -> if (Build.VERSION.SDK_INT >= 28) {
                PlatformHelper(18)
            } else {
                LegacyHelper(19)
            }
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Leaves delegate null, so every method that casts it throws until a value is assigned.
     */
    constructor()

    /**
     * With a single event at time 0, a negative time points at index 0, and a time at or after 0
     * has no later event, so it gives -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        return if (timeUs < 0) {
            0
        } else {
            -1
        }
    }

    /**
     * Needs the kind-6 delegate. Migrations are grouped by start version, and within a group they
     * are kept in a TreeMap keyed by end version, so end versions stay sorted. A second migration
     * with the same start and end replaces the first after a warning; for example, adding 1→2
     * twice keeps only the later one.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migrationsList = this.delegate as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
            val targetVersions = migrationsList.getOrPut(migration.startVersion) {
                TreeMap()
            }
            if (targetVersions.containsKey(migration.endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetVersions[migration.endVersion] + " with " + migration)
            }
            targetVersions[migration.endVersion] = migration
        }
    }

    override fun performFling(
        scroll: ScrollDriver,
        f: Float?,
        f1: Float?,
        remaining: FloatSubtractorAlt,
        continuation: DecayContinuation
    ): Any? {
        // Both nullable floats are force-unwrapped, so a null f or f1 throws. f1 goes with 0.0f
        // into a new state from AnimationStates.create, the delegate must be a DecaySpec, and
        // remaining and continuation are forwarded unchanged.
        return DecayAnimations.animateDecay(
            scroll,
            f!!,
            AnimationStates.create(28, 0.0f, f1!!),
            this.delegate as DecaySpec,
            remaining,
            continuation
        )
    }

    /**
     * A failed load leaves the ImageView's layout params and scale type as they were.
     */
    override fun onError(request: LoadRequest, error: LoadError) {
        // do nothing
    }

    /**
     * Only index 0 is accepted; checkArgument throws IllegalArgumentException for any other index,
     * and the one event sits at time 0.
     */
    override fun eventTime(index: Int): Long {
        var j = 0
        if (index != 0) {
            j = 1
        }
        Checks.checkArgument(j == 0)
        return 0L
    }

    /**
     * Returns at once when TtsEngine.canInit is false. Otherwise the order matters: the locale is
     * stored, and pendingInit is set before initDefaultEngine, so that method's no-engine branch
     * skips onNoEngine. Next a default engine is saved if needed and the locale is applied. Last,
     * ready is cleared and a fresh VoicePlayer is installed.
     */
    @Synchronized
    fun initTts(context: Context, locale: Locale) {
        if (!TtsEngine.canInit(context)) {
            return
        }
        TtsEngine.getInstance(context).locale = locale
        TtsEngine.getInstance(context).pendingInit = true
        initDefaultEngine(context)
        TtsEngine.getInstance(context).applyLocale()
        val ttsPrefs = TtsPrefs
        ttsPrefs.getEngineName()
        TtsEngine.getInstance(context).ready = false
        TtsEngine.getInstance(context).player =
            VoicePlayer(context, false)
    }

    override fun onResponse(
        url: String?,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        // Forwards every argument unchanged to the delegate, which must be a zznc.
        val callback = this.delegate as zznc
        callback.q(url, status, error, body, headers)
    }

    /**
     * Expects a ValuePair delegate whose first item is a SourceConfig and whose second is a
     * StoreBackend; each call builds a new CombinedSource.
     */
    override fun create(): Any {
        val pair = this.delegate as ValuePair
        val config = pair.first as SourceConfig
        val backend = pair.second as StoreBackend

        return CombinedSource(config, backend)
    }

    /**
     * Compares the drawable and view aspect ratios rounded to two decimals. A drawable that is
     * relatively at least as wide as the view gets MATCH_PARENT width (-1) and CENTER_CROP; for
     * example, 1920x1080 (1.78) in a 1000x1000 view (1.0). A relatively narrower one, such as
     * 1080x1920 (0.56), gets WRAP_CONTENT width (-2) and FIT_CENTER.
     */
    override fun onSuccess(result: LoadSuccess) {
        val drawable: Drawable = result.drawable
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val imageView = this.delegate as ImageView
        val width = imageView.width
        val height = imageView.height

        val drawableAspectRatio = intrinsicWidth.toFloat() / intrinsicHeight
        val imageViewAspectRatio = width.toFloat() / height

        if (MathUtils.round(drawableAspectRatio, 2)
            >= MathUtils.round(imageViewAspectRatio, 2)
        ) {
            // The view's layout params must be FrameLayout.LayoutParams: null throws here, and any
            // other type throws ClassCastException on the next cast.
            val layoutParams = imageView.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout.LayoutParams")

            val frameLayoutParams = layoutParams as FrameLayout.LayoutParams
            frameLayoutParams.width = -1
            imageView.layoutParams = frameLayoutParams
            // The layout params are assigned back to the view so the width change takes effect.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            val layoutParams = imageView.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout.LayoutParams")

            val frameLayoutParams = layoutParams as FrameLayout.LayoutParams
            frameLayoutParams.width = -2
            imageView.layoutParams = frameLayoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    @Synchronized
    fun prepare(context: Context, locale: Locale) {
        initTts(context, locale)
    }

    override fun cuesAt(timeUs: Long): List<*> {
        // Every non-negative time returns the delegate list as the cues of the single event, and
        // times before 0 return an empty list.
        return if (timeUs >= 0L) {
            this.delegate as List<*>
        } else {
            Collections.emptyList<Any?>()
        }
    }

    override fun onAccept() {
        // Needs a UserGuideSimpleActivity delegate, which is passed to Launcher.launch with
        // content and text built by TextFormat.build using 62.
        val activity = this.delegate as UserGuideSimpleActivity
        val content = c_2.o("", "")
        val parts = arrayOf(c_2.o("", ""))
        Launcher.launch(activity, content, TextFormat.build(c_2.o("", ""), 62, parts))
    }

    /**
     * A count of one matches eventTime accepting only index 0 and nextEventIndex.
     */
    override fun eventCount(): Int {
        return 1
    }

    fun parseSettings(json: JSONObject): SettingsData {
        // getInt throws JSONException when settings_version is missing or not a number. Version 3
        // uses V3SettingsParser; every other version logs an error and falls back to
        // DefaultSettingsParser. The delegate is cast to PlatformHelper, which kind 9 produces on
        // SDK 28 and above.
        val version = json.getInt("settings_version")
        val parser: SettingsParser = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version" + " " + version +
                    ". Using default settings values.", null as Throwable?
            )
            DefaultSettingsParser(22)
        } else {
            V3SettingsParser(22)
        }
        return parser.parse(this.delegate as PlatformHelper, json)
    }

    override fun onClose() {
        // Performs the same launch as onAccept, so closing and accepting lead to the same result.
        val activity = this.delegate as UserGuideSimpleActivity
        val content = c_2.o("", "")
        val parts = arrayOf(c_2.o("", ""))
        Launcher.launch(activity, content, TextFormat.build(c_2.o("", ""), 62, parts))
    }

    override fun zza(e: Throwable) {
        // Only the throwable's message is passed on, and it may be null.
        val callback = this.delegate as zzdes
        callback.zzb(e.message)
    }

    override fun zzb(p0: Any?) {
        val callback = this.delegate as zzdes
        // The cast is to a nullable zzbk, so null passes through but a value of another type
        // throws.
        callback.zza(p0 as zzbk?)
    }

    override fun zza(type: zzs, message: String?, args: List<Any?>, fromService: Boolean, fromClient: Boolean) {
        val zzgt = this.delegate as zzgt
        // Chooses a target from zzgt.zzj() by the ordinal of type. Ordinals 1 and 4 are split
        // further, first by fromService and then by fromClient; for example, ordinal 1 with
        // fromService false and fromClient true gives f. Ordinal 2 and any ordinal above 4 fall
        // through to l.
        val zzfyVar = when (type.ordinal) {
            0 -> {
                zzgt.zzj().m
            }

            1 -> {
                if (fromService) {
                    zzgt.zzj().g
                } else {
                    if (!fromClient) {
                        zzgt.zzj().h
                    } else {
                        zzgt.zzj().f
                    }
                }
            }

            4 -> {
                if (fromService) {
                    zzgt.zzj().j
                } else {
                    if (!fromClient) {
                        zzgt.zzj().k
                    } else {
                        zzgt.zzj().i
                    }
                }
            }

            3 -> {
                zzgt.zzj().n
            }

            else -> {
                zzgt.zzj().l
            }
        }

        // One, two or three args select c, a or d; in a's call the first argument comes before the
        // message. No args, or more than three, send only the message to b, and the args are
        // dropped.
        when (args.size) {
            1 -> zzfyVar.c(message, args[0])
            2 -> zzfyVar.a(args[0], message, args[1])
            3 -> zzfyVar.d(message, args[0], args[1], args[2])
            else -> zzfyVar.b(message)
        }
    }

    companion object {
        /**
         * Picks a default TTS engine when none is stored yet, preferring Google, then Samsung,
         * then the first installed engine.
         *
         * @param context
         */
        @JvmStatic
        fun initDefaultEngine(context: Context) {
            val preferences = TtsPrefs
            val isEmpty: Boolean = TextUtils.isEmpty(preferences.getEngineName())
            if (isEmpty) {
                // A TextToSpeech instance is created only to list the installed engines. The list
                // is stored in FeatureGate with attempts reset to 0 and initialized set to false,
                // then the instance is shut down before any lookup.
                val textToSpeech = TextToSpeech(context, null as? TextToSpeech.OnInitListener)
                val engines = textToSpeech.engines
                val instance: FeatureGate = FeatureGate.getInstance()
                instance.attempts = 0
                instance.initialized = false
                instance.engines = engines
                textToSpeech.shutdown()
                try {
                    val defaultGoogle: TextToSpeech.EngineInfo? =
                        TtsEngine.findEngine("com.google.android.tts", engines)
                    val defaultSamsung: TextToSpeech.EngineInfo? =
                        TtsEngine.findEngine("com.samsung.SMT", engines)
                    // has_checked_default_engine is written for the Google and Samsung picks and
                    // when a name is already stored, but not for the first-engine fallback.
                    if (defaultGoogle != null) {
                        preferences.putBoolean(preferences.getPreferences(), "has_checked_default_engine", true)
                        saveEngineInfo(defaultGoogle)
                    } else if (defaultSamsung != null) {
                        preferences.putBoolean(preferences.getPreferences(), "has_checked_default_engine", true)
                        saveEngineInfo(defaultSamsung)
                    } else if (engines.size >= 1) {
                        // The first engine is looked up again by its own name; if findEngine
                        // returns null, nothing is saved.
                        val first = engines[0]
                        val second: TextToSpeech.EngineInfo? = TtsEngine.findEngine(first.name, engines)
                        if (second != null) {
                            saveEngineInfo(second)
                            textToSpeech.defaultEngine
                        }
                    } else if (!TtsEngine.getInstance(context).pendingInit) {
                        TtsEngine.getInstance(context).onNoEngine(context, true)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                preferences.putBoolean(preferences.getPreferences(), "has_checked_default_engine", true)
            }
        }

        @JvmStatic
        fun isAllSoundMuted(): Boolean {
            val ttsPrefs = TtsPrefs
            val sharedPreferences = ttsPrefs.getPreferences()
            // Missing preferences count as not muted, and the same holds for the other two mute
            // checks.
            return sharedPreferences?.getBoolean("all_sound_mute", false) ?: false
        }

        @JvmStatic
        fun isSpeakerMuted(): Boolean {
            val ttsPrefs = TtsPrefs
            val sharedPreferences = ttsPrefs.getPreferences()
            return sharedPreferences?.getBoolean("speaker_mute", false) ?: false
        }

        @JvmStatic
        fun isVoiceMuted(): Boolean {
            val context = TtsHolder.ttsContext
            // Unlike the other flags, voice_mute is read from the tts_sp file through TtsHolder's
            // context rather than through TtsPrefs; mode 0 is MODE_PRIVATE.
            val sharedPreferences = context.getSharedPreferences("tts_sp", 0)
            return sharedPreferences?.getBoolean("voice_mute", false) ?: false
        }

        @JvmStatic
        fun saveEngineInfo(engineInfo: TextToSpeech.EngineInfo?) {
            // Null engine info is ignored; otherwise the label goes through setEngineLabel and the
            // package name is stored under tts_engine_name.
            if (engineInfo != null) {
                val name = engineInfo.name
                val label = engineInfo.label
                val ttsPrefs = TtsPrefs
                ttsPrefs.setEngineLabel(label)
                ttsPrefs.putString(ttsPrefs.getPreferences(), "tts_engine_name", name)
            }
        }

        @JvmStatic
        fun speak(context: Context, text: String?) {
            // Slashes become underscores, so "3/10" becomes "3_10", while null or empty text
            // passes through unchanged. Nothing happens if any of the three mute flags is set.
            var modifiedText = text

            if (!TextUtils.isEmpty(modifiedText)) {
                modifiedText = modifiedText?.replace("/", "_")
            }

            if (!isAllSoundMuted() && !isVoiceMuted() && !isSpeakerMuted()) {
                // makes sure the shared state exists before it is queried
                FeatureGate.getInstance()
                if (FeatureGate.isEngineReady(context)) {
                    TtsEngine.getInstance(context).speak(
                        context,
                        modifiedText,
                        true,
                        null
                    )
                } else {
                    // When the engine isn't ready, this text is not passed on; the call only marks
                    // init as pending and starts initialize.
                    TtsEngine.getInstance(context).pendingInit = true
                    TtsEngine.getInstance(context).initialize()
                }
            }
        }

        @JvmStatic
        fun setAllSoundMuted(flag: Boolean) {
            val ttsPrefs = TtsPrefs
            // speak checks this flag first of the three mute flags.
            ttsPrefs.putBoolean(ttsPrefs.getPreferences(), "all_sound_mute", flag)
        }

        @JvmStatic
        fun resetSpeech(context: Context) {
            // Stops the sound player, then speaks a single space through TtsEngine. An exception
            // from either step is printed and ignored.
            try {
                SoundPlayer.getInstance(context).stop()
                TtsEngine.getInstance(context).speak(context, " ", true, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun toggleSpeakerMute(context: Context) {
            // Muting speaks a single space first, as resetSpeech does, but only if the engine is
            // ready; unmuting only writes the flag. For example, going from unmuted to muted
            // speaks " " and then saves speaker_mute as true.
            val newMuteState = !isSpeakerMuted()
            if (newMuteState) {
                // makes sure the shared state exists before it is queried
                FeatureGate.getInstance()
                if (FeatureGate.isEngineReady(context)) {
                    TtsEngine.getInstance(context).speak(context, " ", true, null)
                }
            }
            val ttsPrefs = TtsPrefs
            ttsPrefs.putBoolean(ttsPrefs.getPreferences(), "speaker_mute", newMuteState)
        }

        @JvmStatic
        fun reinitialize(context: Context) {
            // Releases the sound player and then shuts down TtsEngine; no new engine is started
            // here.
            SoundPlayer.getInstance(context).release()
            TtsEngine.getInstance(context).shutdown()
        }
    }
}
