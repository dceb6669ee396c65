package adloader

/**
 * The user's region group that the ad rules read as `PurchaseVerifier.regionCode` (1 and 3 are groups with their own
 * rules; 0 until a group is known). Stands for that member while `app.workout4.PurchaseVerifier` is out of the build.
 */
object RegionGroup {
    @JvmField
    var regionCode = 0
}
