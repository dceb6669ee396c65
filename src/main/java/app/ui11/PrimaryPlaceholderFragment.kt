/*
 * Builds a screen-filling frame that shows a centered red label only while AnalyticsTracker has no
 * configuration. In R it sends an event through AnalyticsTracker's sender, passing
 * defaultUnitAction, whose invoke does nothing, and false.
 */
package app.ui11

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.u_2
import app.events.AnalyticsTracker
import com.bumptech.glide.c_2

class PrimaryPlaceholderFragment : u_2() {

    override fun G(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = FrameLayout(V()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // When a configuration is present, the frame is returned empty.
            if (AnalyticsTracker.configuration == null) {
                val label = TextView(n()).apply {
                    setTextColor(Color.RED)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    gravity = Gravity.CENTER

                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Gravity on the layout params centers the label within the frame, while the
                    // TextView's own gravity centers the text inside the label.
                    lp.gravity = Gravity.CENTER
                    text = this.text

                    setText(c_2.o("", ""))

                    layoutParams = lp
                }
                addView(label)
            }
        }
        return host
    }

    override fun R(view: View) {
        // The ?. skips sending when no eventSender is set.
        AnalyticsTracker.eventSender?.sendEvent(
            c_2.o("", ""),
            UnitAction.defaultUnitAction, false
        )
    }
}
