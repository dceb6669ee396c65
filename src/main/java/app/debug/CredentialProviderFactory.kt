/*
 * Finds a Credential Manager provider and starts emoji metadata loading on a background thread.
 * create picks the platform provider on API 34 and above when it reports itself available.
 * Otherwise loadProviderFromServices scans this app's own manifest services for provider class
 * names. The held context comes from the constructor and is also exposed through getContext.
 */
package app.debug

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.appsflyer.internal.b_2
import androidx.credentials.CredentialProvider
import credentials.PlatformCredentialProvider
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader as EmojiInitializer
import provider.ContextProvider
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import reporting.ErrorReporter
import threading.NamedThreadFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CredentialProviderFactory : ContextProvider, EmojiInitializer {

    @JvmField
    val context: Context

    constructor(context: Context, flag: Byte) {
        this.context = context
    }

    /**
     * Mode 5 stores the context as passed. Any other mode stores its application context.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            5 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    override fun getContext(): Any {
        return context
    }

    fun logException(e: Exception) {
        ErrorReporter.report(e)
    }

    // Returns the single available provider declared in the manifest services, or null if none or several
    fun loadProviderFromServices(): CredentialProvider? {
        val packageManager: PackageManager = context.packageManager
        // GET_META_DATA is required for service.metaData to be filled. Without it, no provider key
        // would be found.
        val info: PackageInfo =
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES or PackageManager.GET_META_DATA)
        val providers = ArrayList<String>()
        val services: Array<ServiceInfo>? = info.services
        if (services != null) {
            for (service in services) {
                val metadata: Bundle? = service.metaData
                metadata?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let { provider ->
                    providers.add(provider)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val classNames = providers.toList()
        if (classNames.isEmpty()) return null
        var found: CredentialProvider? = null
        // Each name is loaded by reflection through a constructor that takes a Context. Any
        // failure to load, construct or cast is swallowed and that name is skipped. A second
        // available instance makes the result null. For example, with names A (throws), B
        // (available) and C (unavailable) the result is B, while two available names give null.
        for (name in classNames) {
            try {
                val clazz = Class.forName(name)
                val constructor = clazz.getConstructor(Context::class.java)
                val instance = constructor.newInstance(context) as CredentialProvider
                if (instance.isAvailableOnDevice()) {
                    if (found == null) {
                        found = instance
                    } else {
                        Log.i(
                            "CredProviderFactory", "Only one active OEM CredentialProvider allowed"
                        )
                        return null
                    }
                }
            } catch (e: Throwable) {
                // Ignore
            }
        }
        return found
    }

    override fun load(callback: MetadataRepoLoaderCallback) {
        // The pool has at most one worker thread, started on demand. allowCoreThreadTimeOut lets
        // that thread end after 15 seconds idle, and the unbounded deque queues further tasks
        // behind it.
        val threadPool = ThreadPoolExecutor(
            0,
            1,
            15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            NamedThreadFactory("EmojiCompatInitializer", 1)
        )
        threadPool.allowCoreThreadTimeOut(true)
        threadPool.execute(b_2(this, callback, threadPool, 5))
    }

    companion object {
        // Prefers the platform provider on API 34+, otherwise falls back to the manifest-declared one
        @JvmStatic
        fun create(context: CredentialProviderFactory): CredentialProvider? {
            return when {
                Build.VERSION.SDK_INT >= 34 -> {
                    // The else branch reads as null ?: loadProviderFromServices(), so an
                    // unavailable platform provider falls back to the manifest scan.
                    val platform = PlatformCredentialProvider(context.context)
                    if (platform.isAvailableOnDevice()) platform else null
                        ?: context.loadProviderFromServices()
                }

                Build.VERSION.SDK_INT <= 33 -> context.loadProviderFromServices()
                else -> null
            }
        }
    }

}
