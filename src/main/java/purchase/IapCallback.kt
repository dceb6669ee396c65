package purchase

/** What a billing query tells its caller: the product details found, an error, or that billing could not start. */
interface IapCallback {
    fun onSkuDetails(p0: ArrayList<Any?>)

    fun onError(p0: String?)

    fun onInitFailed(p0: String?)
}
