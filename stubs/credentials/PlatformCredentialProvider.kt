package credentials

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import java.util.concurrent.Executor

/**
 * Stand-in for the platform's credential provider (androidx.credentials.CredentialProviderFrameworkImpl, the
 * device's Credential Manager service; sign-in is not rebuilt): it is there, holds no account, so every sign-in
 * answers "no credential" (signed out), clearing the state succeeds and nothing can be saved.
 */
class PlatformCredentialProvider(private val context: Context) : CredentialProvider {

    /**
     * Always true here, whatever the API level; the library's framework provider reports itself
     * available only on Android 14 (API 34) and newer, where the system credential service exists.
     */
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onError(NoCredentialException("No credentials available")) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onError(CreateCredentialNoCreateOptionException("No create options available")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onResult(null) }
    }
}
