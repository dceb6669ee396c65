package settingconfig

object ConfigFlags {
    /** Sizes given to the settings list are in pixels (true) or in dp/sp (false). */
    @JvmField
    var pixelUnits: Boolean = true

    /** The same setting as the title rows read it. */
    val enabled: Boolean
        get() = pixelUnits
}
