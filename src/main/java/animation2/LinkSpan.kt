/*
 * A clickable text span that uses the stored Context to open the terms policy in modes 0 and 2,
 * and the privacy policy in mode 1 and every other mode. A click does nothing while isClickAllowed
 * returns false. Drawing sets the text color to mColor whatever the mode.
 */
package animation2

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.coroutines.isClickAllowed
import app.coroutines.openPrivacyPolicy
import app.coroutines.openTermsPolicy

class LinkSpan(@JvmField val mContext: Context, @JvmField val mColor: Int, @JvmField val mode: Int) :
    ClickableSpan() {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                // When isClickAllowed returns false, the click is dropped and no policy opens.
                if (isClickAllowed()) {
                    this.mContext.openTermsPolicy()
                    return
                }
                return
            }

            1 -> {
                if (isClickAllowed()) {
                    this.mContext.openPrivacyPolicy()
                    return
                }
                return
            }

            2 -> {
                if (isClickAllowed()) {
                    this.mContext.openTermsPolicy()
                    return
                }
                return
            }

            else -> {
                if (isClickAllowed()) {
                    this.mContext.openPrivacyPolicy()
                    return
                }
                return
            }
        }
    }

    /**
     * There is no super call here, so this span does not apply ClickableSpan's default link color
     * or underline; only the paint color changes.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        when (this.mode) {
            0 -> {
                textPaint.color = this.mColor
                return
            }

            1 -> {
                textPaint.color = this.mColor
                return
            }

            2 -> {
                textPaint.color = this.mColor
                return
            }

            else -> {
                textPaint.color = this.mColor
                return
            }
        }
    }
}
