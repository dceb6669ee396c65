// Stands in for media3's AudioFocusRequestCompat listener wrapper (media3 1.6 on; this build has media3 1.4.1, which
// lacks it): it holds the app's focus listener, to which a focus change is handed on the wrapper's thread
// (app.ui2.ActionRunnable kind 1 is that hand-over).
package audiofocus

import android.media.AudioManager

class AudioFocusCompat(@JvmField val listener: AudioManager.OnAudioFocusChangeListener)
