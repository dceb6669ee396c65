// Stands in for a library's fade-animation target (an obfuscated listener's holder merged into the app's
// AnimationUpdateHandler, kind 2; its library is not identified): the view whose alpha the animator drives.
package fade

import android.view.View

class FadeTarget(val view: View)
