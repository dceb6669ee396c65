package app.image

/** Fits an image view to the image just loaded. */
interface InitializeSettingsAction {
    fun applyImageScale(sc: ImageResource)
}
