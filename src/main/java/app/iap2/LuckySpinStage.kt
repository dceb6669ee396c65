package app.iap2

/** The stage of the paywall's lucky-spin offer: none yet, spun, or its prize claimed. */
enum class LuckySpinStage { NONE, SPUN, CLAIMED }

/** The lucky-spin stage a new paywall starts with: not spun yet. */
val DefaultPaywallAction: LuckySpinStage = LuckySpinStage.NONE
