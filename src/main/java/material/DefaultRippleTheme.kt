package material

/** The theme's ripple rule: ripples take the content colour (the default the theme provides). */
object DefaultRippleTheme {
    @JvmStatic
    val instance: DefaultRippleTheme
        get() = this
}
