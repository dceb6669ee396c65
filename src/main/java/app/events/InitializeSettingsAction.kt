package app.events

/** The host side of the ad/analytics channel that the Flutter pages call ([AnalyticsBridge] answers it). */
interface InitializeSettingsAction
