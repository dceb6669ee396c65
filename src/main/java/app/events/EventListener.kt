package app.events

/** A screen that shows the app's banner/native ad slot and takes the ad bridge's calls while it is in front. */
interface EventListener
