// Stand-in for OkDownload's DownloadUrlConnection.Factory (the library is not served): opens the HTTP connection of
// one download with the configured timeouts.
package downloadconnection

import downloadconfig.TimeoutConfig
import java.net.HttpURLConnection
import java.net.URL

class ConnectionFactory(private val config: TimeoutConfig) {
    fun create(url: String): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (config.connectTimeout > 0) connection.connectTimeout = config.connectTimeout
        if (config.readTimeout > 0) connection.readTimeout = config.readTimeout
        connection.instanceFollowRedirects = true
        return connection
    }
}
