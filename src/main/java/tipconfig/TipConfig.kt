package tipconfig

/** Which recorded voice the coach tips play: the male one when set (the women's voice by default). */
object TipConfig {
    @JvmField var useMale: Boolean = false
}
