/*
 * Bridges an engine plugin to Android. It registers itself on the binding's messenger, loads fonts
 * in suspending and blocking forms, lists app-specific external storage directories by type, and
 * assembles a PluginComponent provider graph. All of these read the mutable context property. The
 * no-argument constructor leaves it null until onAttachedToEngine assigns it from the binding.
 * loadFont and getDirectoryPaths dereference it with !! and createComponent checks it, so all
 * three need attachment first. Both font paths finish in AppUtil.createTypeface with the request's
 * style and the context.
 */
package pathprovider

import app.player.callback.ValueFactory
import a4.ComponentFactory
import ai.ContextModule
import ai.PluginComponent
import android.content.Context
import android.graphics.Typeface
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import app.config.ProviderBundle
import ce.ContextHandler
import ce.ExerciseSession
import ce.ReplyHandler
import ce.Request
import ci.ContextHolder
import ci.Providers
import com.google.firebase.messaging.x_2
import et.PluginRegistrarAware
import app.misc.ContextProvider
import app.download.FontLoader
import dao.SchedulerFactory
import app.ui.util.LoadingTypes
import app.action.ContextFactory
import app.messaging.BinaryMessenger
import h3.BuilderUtils
import i.DirectoryTypeMapper
import `in`.ConstantFactory
import app.storage2.AppUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import tts.CallbackHolder
import tts.TtsManager
import wk.ResultCallback
import x3.FontLoaderApi
import androidx.core.provider.FontRequest
import xj.FlutterBinding

class PathProviderPlugin(
        var context: Context?,
        injectedWithDi: Boolean
) : ExerciseSession, FontLoaderApi, PluginRegistrarAware, CallbackHolder {

    override fun onDetachedFromEngine() {
        // Clears the dataHelper of the TtsManager instance for the current context; the context
        // property itself stays set after detaching.
        TtsManager.getInstance(context).dataHelper = null
    }

    override fun onAttachedToEngine(binding: FlutterBinding) {
        val messenger = binding.messenger as BinaryMessenger
        // Setup failures are logged and swallowed, so attachment continues and the context below
        // is still assigned.
        try {
            BuilderUtils.setUp(messenger, this)
        } catch (e: Exception) {
            Log.e("PathProviderPlugin", "Received exception while setting up PathProviderPlugin", e)
        }
        // Assigned only after messenger setup, so anything setUp calls synchronously still sees
        // the previous context.
        context = binding.context as Context
    }

    suspend fun loadFont(font: FontRequest?): Typeface? {
        // A null request is rejected before suspending; the message then reads "Unknown font type:
        // null".
        if (font == null) {
            throw IllegalArgumentException("Unknown font type: $font")
        }

        // Suspends until the ResultCallback, which holds the continuation and the request, resumes
        // it.
        val fontTypeface: Typeface =
            suspendCancellableCoroutine { continuation ->
                val id = font.id
                val callback = ResultCallback(continuation, font)
                // Snapshot of the property; the !! below throws NullPointerException if the plugin
                // was never attached.
                val context = context
                // A restricted context cannot load font resources
                if (context!!.isRestricted) {
                    callback.onFailure(-4)
                } else {
                    FontLoader.fetch(context, id, TypedValue(), 0,
                            callback, false, false)
                }
            }
        return AppUtil.createTypeface(fontTypeface, font.style, context)
    }

    fun createComponent(): PluginComponent {
        val context = this@PathProviderPlugin.context
        // Throws IllegalStateException reading "android.content.Context must be set" when no
        // context is attached.
        checkNotNull(context) { Context::class.java.canonicalName + " must be set" }
        val component = PluginComponent()
        // Each component field is assigned before later steps read it back from component, so this
        // order must hold.
        component.baseProvider = Providers.cached(ContextModule.factory)
        val contextHolder = ContextHolder(context)
        component.contextHolder = contextHolder
        val valueFactory = ValueFactory(contextHolder, 8)
        component.creationProvider = Providers.cached(FlutterBinding(contextHolder, valueFactory, false, 7))
        val holder = component.contextHolder
        component.contextFactory = ContextFactory(holder, 4)
        // configProvider is used only as an input to storeProvider.
        val configProvider = Providers.cached(ContextProvider(holder, 10))
        val factory = component.contextFactory
        val storeProvider = Providers.cached(FlutterBinding(factory, configProvider, false, 23))
        // This single storeProvider instance is shared: once by the ComponentFactory, twice by the
        // scheduler, three times in the bundle and twice by the initializer.
        component.storeProvider = storeProvider
        val constantFactory = ConstantFactory(19)
        val holder1 = component.contextHolder
        val schedulerFactory = ComponentFactory(holder1, storeProvider, constantFactory, 17)
        val baseProvider = component.baseProvider
        val creationProvider = component.creationProvider
        val scheduler = SchedulerFactory(baseProvider, creationProvider, schedulerFactory,
                storeProvider, storeProvider, 8)
        // The bundle repeats the providers and factory the scheduler already received, for the
        // runtime ComponentFactory below.
        val bundle = ProviderBundle()
        bundle.contextHolder = holder1
        bundle.creationProvider = creationProvider
        bundle.storeProvider = storeProvider
        bundle.factory = schedulerFactory
        bundle.baseProvider = baseProvider
        bundle.secondStoreProvider = storeProvider
        bundle.thirdStoreProvider = storeProvider
        val initializer = x_2(baseProvider, storeProvider, schedulerFactory, storeProvider)
        // Only runtimeProvider is built from the scheduler, bundle and initializer; like the other
        // providers it is wrapped by Providers.cached.
        component.runtimeProvider = Providers.cached(ComponentFactory(scheduler, bundle, initializer, 4))
        return component
    }

    /**
     * Returns absolute paths of the app-specific external files directories for the mapped type;
     * the list can be empty.
     */
    fun getDirectoryPaths(i: Int): ArrayList<String> {
        val paths = ArrayList<String>()
        val context = context
        val dirName: String? = when (DirectoryTypeMapper.toIndex(i)) {
            // A null type asks getExternalFilesDirs for the root of each app-specific external
            // files directory.
            0 -> null
            1 -> Environment.DIRECTORY_MUSIC
            2 -> Environment.DIRECTORY_PODCASTS
            3 -> Environment.DIRECTORY_RINGTONES
            4 -> Environment.DIRECTORY_ALARMS
            5 -> Environment.DIRECTORY_NOTIFICATIONS
            6 -> Environment.DIRECTORY_PICTURES
            7 -> Environment.DIRECTORY_MOVIES
            8 -> Environment.DIRECTORY_DOWNLOADS
            9 -> Environment.DIRECTORY_DCIM
            10 -> Environment.DIRECTORY_DOCUMENTS
            else -> {
                // The error names the raw argument, one-based: i = 3 gives "PODCASTS", and values
                // outside 1 to 11 give "null".
                val typeName = when (i) {
                    1 -> "ROOT"
                    2 -> "MUSIC"
                    3 -> "PODCASTS"
                    4 -> "RINGTONES"
                    5 -> "ALARMS"
                    6 -> "NOTIFICATIONS"
                    7 -> "PICTURES"
                    8 -> "MOVIES"
                    9 -> "DOWNLOADS"
                    10 -> "DCIM"
                    11 -> "DOCUMENTS"
                    else -> "null"
                }
                throw RuntimeException(
                        "Unrecognized directory: $typeName")
            }
        }

        // Needs an attached context; null entries, returned for unavailable storage volumes, are
        // skipped.
        for (dir in context!!.getExternalFilesDirs(dirName)) {
            if (dir != null) {
                paths.add(dir.absolutePath)
            }
        }
        return paths
    }

    /**
     * Blocking counterpart of loadFont; a null request returns null without consulting
     * LoadingTypes.
     */
    fun loadTypeface(font: FontRequest?): Typeface? {
        var res: Typeface? = null
        if (font != null) {
            val context = context
            val typeface: Typeface?
            if (LoadingTypes.matches(0)) {
                // A null result from loadSync throws NullPointerException to the caller.
                typeface = FontLoader.loadSync(context, font.id)!!
            } else {
                // Type 2 and any unmatched type throw before loading, so only type 1 reaches the
                // tolerant path.
                if (!LoadingTypes.matches(1)) {
                    if (LoadingTypes.matches(2)) {
                        throw UnsupportedOperationException("Unsupported Async font load path")
                    }
                    throw IllegalArgumentException("Unknown loading type " + LoadingTypes.describe())
                }
                // runCatching turns any failure, including a null result, into a null typeface
                // that is still passed to createTypeface.
                typeface = kotlin.runCatching { FontLoader.loadSync(context, font.id)!! }.getOrNull()
            }
            res = AppUtil.createTypeface(typeface, font.style, context)
        }
        return res
    }

    override fun createReplyHandler(request: Request): ReplyHandler {
        // The request is ignored; the handler receives the current context, which is null before
        // attachment.
        return ContextHandler(context, 2)
    }

    /**
     * Leaves context null, so onAttachedToEngine must run before the context-dependent methods.
     */
    constructor() : this(null, injectedWithDi = false)

}
