package app.dialog

/** Hears that the sound settings dialog ([SoundSettingsDialog]) closed. */
fun interface OnSoundDialogListener {
    fun onDismiss()
}
