package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** The shuffle tip's "turn off shuffle" link: tapping it hides the tip. */
class LinkSpan(private val owner: Any) : ClickableSpan() {
    override fun onClick(widget: View) {
        (widget as? TextView)?.visibility = View.GONE
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
