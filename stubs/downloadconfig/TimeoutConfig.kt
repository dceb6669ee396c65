// Stand-in for OkDownload's DownloadUrlConnection.Configuration (the library is not served): the connect and read
// timeouts of the connections the downloader opens. The caller's two constructor values are the decompiler's
// default-argument mask and flag; they set nothing.
package downloadconfig

class TimeoutConfig(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    /** Milliseconds; 0 keeps the platform's default. */
    var connectTimeout: Int = 0
    var readTimeout: Int = 0
}
