// Stands in for Firebase Auth's internal error when the reCAPTCHA configuration can't be fetched (not served here).
package auth

class ConfigFetchException(message: String?) : Exception(message)
