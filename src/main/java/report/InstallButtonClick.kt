package report

import actioninfo.ReportFragment
import android.content.Intent
import android.net.Uri
import android.view.View
import app.workout7.AppUtilities
import com.bumptech.glide.c_2

/**
 * The report page's app-install button (kind 13 of the grab-bag app.guide.ActionHandler): logs the tap and opens
 * the promoted app's page (a hidden address; nothing opens when no app takes it).
 */
class InstallButtonClick(private val fragment: ReportFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtilities.logEventToAnalytics(fragment.context, c_2.o("", ""), "")
        val context = fragment.context ?: return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(c_2.o("", "")))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
