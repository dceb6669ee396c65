package session

import account.ProviderProfile
import android.net.Uri
import com.google.firebase.auth.FirebaseUser

/** Stands for Firebase Authentication's user implementation: the user's own profile and one entry per provider. */
open class SignedInUser(
    uid: String,
    displayName: String?,
    photoUrl: Uri?,
    @JvmField val profile: ProviderProfile,
    @JvmField val providers: ArrayList<ProviderProfile>
) : FirebaseUser(uid, displayName, photoUrl)
