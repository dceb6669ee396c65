package app.skus

/** The product ids the app sells on Google Play: subscriptions and one-time (in-app) products. */
object SkuLists {
    const val MONTHLY = "weightlossforwomen.workout.monthly"
    const val QUARTERLY = "weightlossforwomen.workout.quarterly"
    const val YEARLY = "weightlossforwomen.workout.yearly"
    const val LIFETIME = "weightlossforwomen.workout.lifetime"

    @JvmField
    val subscriptionSkus: List<String> = listOf(MONTHLY, QUARTERLY, YEARLY)

    @JvmField
    val oneTimeSkus: List<String> = listOf(LIFETIME)
}
