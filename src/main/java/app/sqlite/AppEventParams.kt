package app.sqlite

/** The app settings the splash hands the ad SDK start-up (com.facebook.appevents.h_2.Q): the package it reports under. */
class AppEventParams {
    @JvmField
    var packageName: String = ""
}
