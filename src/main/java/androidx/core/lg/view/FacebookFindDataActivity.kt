/*
 * Shows a screen telling the user that Facebook data sync is not supported, with styled text and
 * two controls that both close it. onCreate logs a show event, pads the layout below the
 * transparent status bar, builds spans for the message and the safety tip, then wires the buttons.
 * onResume closes the screen when m_2.b_4 is true.
 */
package androidx.core.lg.view

import app.util.PreferenceStore
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import base.AppBaseActivity
import views.setDebouncedClickListener
import com.facebook.appevents.m_2
import androidx.core.content.ContextCompat as ResourceCompat
import databinding.ActivityFacebookFindDataBinding
import app.locale.LocaleHelper
import span.CenteredImageSpan
import store.LazyStore
import ui.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class FacebookFindDataActivity : AppBaseActivity() {
    private val binding by lazy { ActivityFacebookFindDataBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyTransparentStatusBar(this)
        // Reads the shared lazy holder; the value itself is not used here
        LazyStore.instance
        PreferenceStore.logEvent(this, "fb_nosupport_show", "N")
        val rootView = binding.contentLayout
        // The status bar is made transparent above, so its height is added to the existing top
        // padding to keep content from drawing under it; this happens before setContentView
        // attaches the root.
        val topMargin = AppUtils.getStatusBarHeight(rootView.context)
        rootView.setPadding(
            rootView.paddingLeft,
            rootView.paddingTop + topMargin,
            rootView.paddingRight,
            rootView.paddingBottom
        )
        setContentView(binding.rootLayout)

        with(binding) {
            val notSupportText = getString(R.string.fb_sync_not_support)
            // Both indices come from the raw string. With no newline, indexOf gives -1, so the
            // size span below starts at 0 and covers the whole text.
            val startIndex = notSupportText.indexOf("\n")
            // Text before the tag is unchanged by the stripping below, so this index is also where
            // the formerly tagged text starts in sp; "ab<b>cd</b>" gives 2, the "c" in "abcd".
            val startIndexBlue = notSupportText.indexOf("<b>")
            val sp = SpannableString(notSupportText.replace("<b>", "").replace("</b>", ""))
            sp.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.sp_24)),
                startIndex + 1,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ResourceCompat.getColor(this@FacebookFindDataActivity, R.color.fb_not_support_color)),
                startIndexBlue,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvNotSupport.text = sp
            val tvSafeTip = binding.tvSafeTip
            val drawableLeft = ResourceCompat.getDrawable(tvSafeTip.context, R.drawable.img_fb_heart)
            // If the heart drawable cannot be loaded, the tip keeps its plain text with no icon.
            if (drawableLeft != null) {
                val wh = tvSafeTip.getResources().getDimensionPixelSize(R.dimen.dp_16)
                drawableLeft.setBounds(0, 0, wh, wh)
                val imageSpan = CenteredImageSpan(drawableLeft, 1)
                // The image span covers only the first of these two spaces, so the second leaves a
                // gap between the icon and the trimmed tip text.
                val prefix = "  "
                val fullText = prefix + tvSafeTip.getText().toString().trim()
                val spannable = SpannableString(fullText)
                spannable.setSpan(imageSpan, 0, 1, 1)
                tvSafeTip.setText(spannable)
            }
            ivIcon.setImageResource(R.drawable.icon_fb_grey)
            ivClose.setImageResource(R.drawable.icon_login_circleclose)
            ivClose.setDebouncedClickListener {
                finish()
            }
            btnConfirm.setDebouncedClickListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including the first one after onCreate, so the screen closes as
        // soon as m_2.b_4 is true.
        if (m_2.b_4) {
            finish()
            return
        }

    }

}
