// Stand-in for the Facebook SDK's access-token refresh request info (obfuscated e in the app's copy of the SDK), under
// the name the code imports: g() is the grant type, k() the Graph path of the refresh request. Kept though the served
// facebook-core is in: its AccessTokenManager.RefreshTokenInfo is internal to the SDK (graphPath/grantType).
package com.facebook

interface e_2 {
    fun g(): String

    fun k(): String
}
