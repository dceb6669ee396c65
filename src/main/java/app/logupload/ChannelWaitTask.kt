/*
 * Sends null, which runs an upload check without adding an entry.
 */
package app.logupload

suspend fun ChannelWaitTask() {
    LogUploader.uploadChannel.send(null)
}
