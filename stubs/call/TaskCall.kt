// Stand-in for the download library's call of one task (not served).
package call

import downloader.DownloadItem

class TaskCall(val task: DownloadItem) {
    var canceled = false
}
