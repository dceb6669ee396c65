// Stand-in for the Facebook SDK's Profile (com.facebook; the SDK is replaced by stand-ins here), under the name the
// code imports: a signed-in Facebook user's public profile. Sign-in answers signed out, so none is made at run time.
package com.facebook

import android.net.Uri

class Profile(
    val id: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val name: String?,
    val linkUri: Uri?,
    val pictureUri: Uri?,
)
