/*
 * Acts on the Graph API response to a report upload. When the response has no error and its JSON
 * body has success set to true, it deletes every cache file behind validReports. Type 0 first
 * returns early if CrashGuard reports ReportSender disabled, and it logs any other throwable
 * through CrashGuard. Every other type does the same deletion without that check and catches only
 * JSONException.
 */
package crashreport

import com.facebook.GraphRequest.Callback
import com.facebook.GraphResponse
import guard.CrashGuard
import helpers.AppUtils
import org.json.JSONException
import reportdata.ReportFile

class ReportResponseHandler(
        private val type: Int,
        private val validReports: List<ReportFile>) : Callback {
    override fun onCompleted(response: GraphResponse) {
        when(type){
            0 ->{
                if (CrashGuard.isDisabled(ReportSender::class.java))
                    return
                try {
                    if (response.error == null)
                        response.jsonObject?.let {
                            // getBoolean throws JSONException when success is missing or not a
                            // boolean. That exception is swallowed, so the files are kept for a
                            // later upload.
                            if (it.getBoolean("success")) {
                                // remove all valid reports
                                validReports.forEach {
                                    AppUtils.deleteCacheFile(it.path)
                                }

                            }
                        }
                } catch (e: JSONException) {
                } catch (e:Throwable){
                    CrashGuard.logError(ReportSender::class.java, e)
                }
            }else -> {
            try {
                if (response.error == null)
                    response.jsonObject?.let {
                        if (it.getBoolean("success")) {
                            // remove all valid reports
                            validReports.forEach {
                                AppUtils.deleteCacheFile(it.path)
                            }

                        }
                    }
            } catch (e: JSONException) {
            }
            }
        }

    }

}
