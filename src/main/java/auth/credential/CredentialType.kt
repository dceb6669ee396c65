package auth.credential

/** The kind of account a sign-in uses. */
enum class CredentialType { GOOGLE }
