package app.iap2

/** The stage of the paywall's special (retention) offer: none yet, or the default one shown. */
enum class SessionMode { NONE, DEFAULT }

/** The special-offer stage a new paywall starts with: none shown yet. */
val DefaultPaywallStyle: SessionMode = SessionMode.NONE
