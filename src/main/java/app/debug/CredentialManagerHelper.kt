/*
 * Suspends Credential Manager clear and get requests until a provider callback resumes them. It
 * also builds SQLite open helpers whose database lives in the no-backup directory, and it logs
 * consent-update failures and then resets the session. Both credential methods wrap a callback in
 * a cancellable coroutine, link coroutine cancellation to a CancellationSignal, and ask
 * CredentialProviderFactory for a provider.
 */
package app.debug

import android.content.Context
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import credentialflow.ClearStateCallback
import com.bumptech.glide.c_2
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener as ConsentInfoUpdateListener
import com.google.android.ump.FormError
import adloader.SessionReset
import credentialflow.CredentialResultCallback
import credentials.CancelRunnable
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.GetCredentialRequest
import db.FrameworkSqliteOpenHelper
import executor.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqliteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as SqliteOpenHelperFactory

class CredentialManagerHelper(@JvmField val context: Context) : mf.a_2, ConsentInfoUpdateListener, SqliteOpenHelperFactory {

    constructor(context: Context, flag: Boolean) : this(context)

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        // The coroutine stays suspended until ClearStateCallback resumes it. Cancelling the
        // coroutine is passed to the signal through CancelRunnable, and the same signal is handed
        // to the provider.
        suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation(CancelRunnable(signal, 0))
            val callback = ClearStateCallback(continuation)
            val executor = DirectExecutor(1)
            // Mode 5 keeps this helper's context as given instead of switching to the application
            // context. The factory returns null when it finds no usable provider.
            val provider = CredentialProviderFactory.create(CredentialProviderFactory(context, 5))
            // With no provider, the configuration exception goes to the same callback a provider
            // would complete, so the caller sees it the same way as a provider failure.
            if (provider == null) {
                callback.onError(
                    androidx.credentials.exceptions.ClearCredentialProviderConfigurationException(
                        "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                    )
                )
            } else {
                provider.onClearCredential(request, signal, executor, callback)
            }
        }
    }

    suspend fun getCredential(context: Context, request: GetCredentialRequest): Any? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation(CancelRunnable(signal, 1))
            val callback = CredentialResultCallback(continuation)
            val executor = DirectExecutor(1)
            // This uses the context passed to this call, not the field, so the provider is built
            // for the caller's context.
            val provider = CredentialProviderFactory.create(CredentialProviderFactory(context, 5))
            if (provider == null) {
                callback.onError(
                    androidx.credentials.exceptions.GetCredentialProviderConfigurationException(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                    )
                )
            } else {
                provider.onGetCredential(context, request, signal, executor, callback)
            }
        }
    }

    /**
     * Rejects a configuration that has no callback or has a null or empty name. It then rebuilds
     * the configuration with this helper's context and useNoBackupDirectory set to true. For
     * example, a configuration named "app.db" yields a helper for "app.db" in the no-backup
     * directory, whatever flag it came with.
     */
    override fun create(config: Configuration): SqliteOpenHelper {
        val callback: Callback? = config.callback as Callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = config.name as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Rebuilt configuration that stores the database in the no-backup directory
        val noBackupConfig = Configuration(context, name, callback, true)
        return FrameworkSqliteOpenHelper(
            noBackupConfig.context as Context,
            noBackupConfig.name as String?,
            noBackupConfig.callback as Callback,
            noBackupConfig.useNoBackupDirectory
        )
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // The failure message is appended after a prefix from c_2.o, and the session is reset only
        // after logging.
        val message = c_2.o("", "") + formError.message
        AppLogger.getInstance().log(message)
        SessionReset.reset()
    }

    override fun accept(s: String) {
        throw NullPointerException()
    }

}
