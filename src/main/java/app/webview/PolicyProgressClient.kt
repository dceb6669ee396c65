package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.zallavio.common.core.activity.PolicyActivity
import androidx.appcompat.app.AppCompatActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyPolicyActivity

/**
 * A progress client that updates a progress bar.
 *
 * @param host The activity whose progress bar is updated.
 * @param kind Selects which activity type [host] is.
 */
class PolicyProgressClient(
  val host: AppCompatActivity,
  val kind: Int,
) : WebChromeClient() {
  override fun onProgressChanged(webView: WebView?, progress: Int) {

    when (kind) {
      0 -> {
        host as PolicyActivity
        // Update the progress bar to reflect ProgressChanged
        if (progress == 100) {
          host.progressBar.visibility = View.GONE
        } else {
          host.progressBar.visibility = View.VISIBLE
          host.progressBar.progress = progress
        }
      }

      else -> {
        host as MyPolicyActivity
        // Update the progress bar to reflect ProgressChanged
        if (progress == 100) {
          host.binding.progressBar.visibility = View.GONE
        } else {
          host.binding.progressBar.visibility = View.VISIBLE
          host.binding.progressBar.progress = progress
        }
      }
    }
  }
}
