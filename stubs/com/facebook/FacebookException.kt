// Stand-in for the Facebook SDK's FacebookException (the SDK is not in the build): the SDK's error.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
