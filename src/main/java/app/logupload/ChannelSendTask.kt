/*
 * Hands one entry, or null, to the upload channel, suspending until the collector takes it.
 */
package app.logupload

suspend fun ChannelSendTask(batch: UploadDataParams?) {
    LogUploader.uploadChannel.send(batch)
}
