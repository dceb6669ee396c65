package app.feedback2

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

object FilePathUtils {

    /**
     * Returns null for unknown authorities or schemes, for non-primary storage volumes, for empty
     * download ids and for failed lookups.
     */
    fun getPathFromUri(activity: NewFeedbackActivity, uri: Uri): String? {
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            when {
                "com.android.externalstorage.documents" == uri.authority -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]
                    return if ("primary".equals(type, ignoreCase = true)) {
                        "file:///" + Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else {
                        null
                    }
                }
                "com.android.providers.downloads.documents" == uri.authority -> {
                    var id = DocumentsContract.getDocumentId(uri)
                    if (!TextUtils.isEmpty(id)) {
                        if (id.startsWith("raw:")) {
                            return Regex("raw:").replaceFirst(id, "")
                        }
                        return try {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), id.toLong())
                            getDataColumn(activity, contentUri, null, null)?.let { "file:///" + it }
                        } catch (e: NumberFormatException) {
                            null
                        }
                    }
                }
                "com.android.providers.media.documents" == uri.authority -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    // The part before the colon picks the MediaStore table and the part after it
                    // is the row _id, so "image:17" queries the Images table with _id=17.
                    val type = split[0]

                    val contentUri: Uri?
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        else -> {
                            // An unknown type leaves contentUri null; getDataColumn then fails on
                            // uri!!, catches that internally and returns null.
                            contentUri = null
                        }
                    }

                    selection = "_id=?"
                    selectionArgs = arrayOf(split[1])
                    return try {
                        getDataColumn(activity, contentUri, selection, selectionArgs)?.let { "file:///" + it }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return try {
                getDataColumn(activity, uri, null, null)?.let { "file:///" + it }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return try {
                "file:///" + uri.path
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    /**
     * Queries only the DATA column and returns the first row's value. It returns null when the
     * cursor is null or empty, or when any exception occurs, including a null uri. The cursor is
     * closed in every case.
     */
    fun getDataColumn(
        activity: NewFeedbackActivity,
        uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null

        try {
            cursor = activity.getContentResolver().query(uri!!, arrayOf(MediaStore.Files.FileColumns.DATA), selection, selectionArgs, null)

            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                return cursor.getString(index)
            } else {
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Copies the stream in 8 KB chunks to cacheDir/feedback/feedback_<millis><imgName> and returns
     * that File, or null for a null stream. The input stream is not closed here, so the caller
     * still owns it.
     */
    fun saveStreamToCache(activity: NewFeedbackActivity, inputStream: InputStream?, imgName: String): File? {
        var cacheFileFeedback: File? = null

        if (inputStream != null) {
            try {
                val dir = File(activity. getApplicationContext().getCacheDir().getAbsolutePath() + "/feedback")
                if (!dir.exists()) {
                    try {
                        dir.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                val cacheFold = dir.getAbsolutePath()

                // No separator is added, so a clock of 1234 with imgName "a.jpg" gives
                // feedback_1234a.jpg.
                cacheFileFeedback = File(cacheFold, "feedback_" + System.currentTimeMillis()  + imgName)
                FileOutputStream(cacheFileFeedback).use { fileOutputStream ->

                val buffer = ByteArray(8 * 1024)
                var read: Int
                // also stores the byte count before the -1 end-of-stream check, so only the bytes
                // actually read are written from the buffer.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
                fileOutputStream.close()
                }
            } catch (e: Exception) {
                // ignored; whatever file was created is still returned
            }
        }

        return cacheFileFeedback
    }
}
