package nc

/** Holds the player that a granted audio focus resumes (AudioFocusManager.focusLossCallback). */
class FocusResumeHolder(val target: MusicPlayer)
