// Stand-in for OkDownload.Builder (the library is not served): the downloader's context and connection factory.
package downloadsetup

import android.content.Context
import download.Downloader
import downloadconfig.TimeoutConfig
import downloadconnection.ConnectionFactory
import downloaddispatch.DownloadDispatcher

class DownloaderBuilder(context: Context) {
    private val context: Context = context.applicationContext ?: context
    var connectionFactory: ConnectionFactory? = null

    fun build(): Downloader = Downloader(
        context, connectionFactory ?: ConnectionFactory(TimeoutConfig(0, false)), DownloadDispatcher()
    )
}
