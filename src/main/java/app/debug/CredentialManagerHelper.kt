package app.debug

import android.content.Context
import android.os.CancellationSignal
import app.billing.BillingManager
import app.ui4.ContinuationResultCallback
import com.bumptech.glide.c_2
import consent.ConsentInfoUpdateListener
import consent.FormError
import consentflow.ConsentFlow
import credentialflow.CredentialResultCallback
import credentials.CancelRunnable
import credentials.ClearCredentialStateRequest
import credentials.GetCredentialRequest
import db.FrameworkSqliteOpenHelper
import androidx.work.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import app.sqlite.SqliteCallback
import sqlite.SqliteOpenHelper
import sqlite.SqliteOpenHelperFactory

class CredentialManagerHelper(@JvmField val context: Context) : mf.a_2, ConsentInfoUpdateListener, SqliteOpenHelperFactory {

    constructor(context: Context, flag: Boolean) : this(context)

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation(CancelRunnable(signal, 0))
            val callback = ContinuationResultCallback(continuation, 20)
            val executor = DirectExecutor(1)
            val provider = CredentialProviderFactory.create(CredentialProviderFactory(context, 5))
            if (provider == null) {
                callback.onError(
                    p6.a_2(
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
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
            val provider = CredentialProviderFactory.create(CredentialProviderFactory(context, 5))
            if (provider == null) {
                callback.onError(
                    p6.c_2(
                        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        0
                    )
                )
            } else {
                provider.onGetCredential(context, request, signal, executor, callback)
            }
        }
    }

    override fun create(config: BillingManager): SqliteOpenHelper {
        val callback: SqliteCallback? = config.callback as SqliteCallback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = config.state as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Rebuilt configuration that stores the database in the no-backup directory
        val noBackupConfig = BillingManager(context, name, callback, true)
        return FrameworkSqliteOpenHelper(
            noBackupConfig.context as Context,
            noBackupConfig.state as String?,
            noBackupConfig.callback as SqliteCallback,
            noBackupConfig.enabled
        )
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val message = c_2.o("", "") + formError.a
        AppLogger.getInstance().log(message)
        ConsentFlow.proceed()
    }

    override fun accept(s: String) {
        throw NullPointerException()
    }

}
