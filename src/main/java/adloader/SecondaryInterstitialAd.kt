package adloader

/** The paywall's second interstitial: ad slot D, which the third paywall loads at the same point. */
typealias SecondaryInterstitialAd = ScreenAdSlotD
