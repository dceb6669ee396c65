package adloader

/** The lock the ad display helpers synchronise on. */
class AdLock
