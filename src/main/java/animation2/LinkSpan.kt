package animation2

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.coroutines.AppUtils

class LinkSpan(@JvmField val mContext: Context, @JvmField val mColor: Int, @JvmField val mode: Int) :
    ClickableSpan() {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                if (AppUtils.isClickAllowed()) {
                    AppUtils.openTermsPolicy(this.mContext)
                    return
                }
                return
            }

            1 -> {
                if (AppUtils.isClickAllowed()) {
                    AppUtils.openPrivacyPolicy(this.mContext)
                    return
                }
                return
            }

            2 -> {
                if (AppUtils.isClickAllowed()) {
                    AppUtils.openTermsPolicy(this.mContext)
                    return
                }
                return
            }

            else -> {
                if (AppUtils.isClickAllowed()) {
                    AppUtils.openPrivacyPolicy(this.mContext)
                    return
                }
                return
            }
        }
    }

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
