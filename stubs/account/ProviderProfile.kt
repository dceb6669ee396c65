package account

import android.net.Uri

/** Stands for Firebase Authentication's UserInfo: one sign-in provider's entry of a user. */
interface ProviderProfile {
    fun providerId(): String?

    fun photoUrl(): Uri?
}
