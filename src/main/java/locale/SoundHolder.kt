package locale

import app.workout4.PurchaseVerifier

/** The user's region group as the language screen reads it (1: back asks before leaving the guide). */
object SoundHolder {
    val mode: Int
        get() = PurchaseVerifier.userGroup
}
