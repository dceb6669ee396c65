package app.binding

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import binding.WebConsentBinding
import finder.ContentViews
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MyProfileView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView

/**
 * Binds the settings screens' layouts (the role app.workout.ViewBindingFactory plays for them): [kind] 10 the
 * language list, 12 the policy page, 13 my profile. A view the layout lacks fails with its id's name.
 */
class SettingsBindingFactory(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val rootView = ContentViews.getRootContentView(receiver as ComponentActivity)
        return when (kind) {
            10 -> {
                val appBar = find<CommonAppBar>(R.id.commonAppBar, rootView)
                val listView = find<LanguageListView>(R.id.languageListView, rootView)
                find<StatusBarView>(R.id.statusView, rootView)
                LanguageBinding(rootView as ConstraintLayout, appBar, listView)
            }
            12 -> {
                val webView = find<WebView>(R.id.ad_consent_webview, rootView)
                val appBar = find<CommonAppBar>(R.id.commonAppBar, rootView)
                val progressBar = find<ProgressBar>(R.id.progress_bar, rootView)
                find<StatusBarView>(R.id.statusView, rootView)
                WebConsentBinding(rootView as LinearLayout, webView, appBar, progressBar)
            }
            13 -> {
                val appBar = find<CommonAppBar>(R.id.commonAppBar, rootView)
                val profileView = find<MyProfileView>(R.id.myProfileView, rootView)
                find<StatusBarView>(R.id.statusView, rootView)
                MyProfileBinding2(rootView as ConstraintLayout, appBar, profileView)
            }
            else -> throw IllegalArgumentException("no settings binding of kind $kind")
        }
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
