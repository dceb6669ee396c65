package app.value

/** Builds a value on demand (the ad menu's touch settings). */
interface ValueProvider {
    fun buildAdConfig(): Any
}
