// Stand-in for the Facebook SDK's FacebookRequestErrorClassification (com.facebook.internal), under the name the code
// imports: which Graph error codes (and subcodes) are "other", transient or login-recoverable, with their messages;
// e is the cached default classification.
package com.facebook.internal

class FacebookRequestErrorClassification(
    val otherErrors: Map<Int, Set<Int>?>?,
    val transientErrors: Map<Int, Set<Int>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    val otherRecoveryMessage: String?,
    val transientRecoveryMessage: String?,
    val loginRecoverableRecoveryMessage: String?,
) {
    companion object {
        @JvmField
        var e: FacebookRequestErrorClassification? = null
    }
}
