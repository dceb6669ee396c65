package insets

import android.view.Window
import keyboard.SoftKeyboardController

/** The system-bar controller of a dialog window on API 26..29. */
class InsetsControllerImpl26(window: Window, keyboardController: SoftKeyboardController) :
    InsetsControllerImpl(window, keyboardController)
