package screens

/** A screen that handles the back press itself (androidx.activity.i0_2 kind 3 hands it over). */
interface ScreenController {
    fun handleBack()
}
