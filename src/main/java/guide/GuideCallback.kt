package guide

/** Runs after the guide screens' page impression was logged; the guide pages (16 resumed, 17 created) do nothing more. */
class GuideCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
