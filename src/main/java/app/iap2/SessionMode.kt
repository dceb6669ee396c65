package app.iap2

/** The stage of the paywall's special (retention) offer: none yet, or the default one shown. */
enum class SessionMode { NONE, DEFAULT }
