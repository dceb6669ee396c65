package app.container

/** Told of the result a launched screen returned (the billing's external-offer screen). */
interface ContainerCallback {
    fun onExternalOfferFinished(result: Any?)
}
