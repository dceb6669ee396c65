package filedownload

/** Which download urls come from a server that sends the file's md5 with it (DownloadTaskListener checks those). */
object HeightState {
    @JvmField
    val urlPattern = Regex("^https?://.+")
}
