// Stand-in for the download library's unified listener manager (not served): the same per-task listener lists as its
// listener manager (app.downloader.DownloadClient).
package app.registry

typealias ListenerRegistry = app.downloader.DownloadClient
