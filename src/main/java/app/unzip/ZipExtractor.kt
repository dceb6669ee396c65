/*
 * Extracts a zip archive into a directory as an Action and reports the outcome to a ResultSink.
 * The constructor used sets flag, and execute branches on it. Flag 0 first copies the archive
 * through a WrappedStream into a temporary .zip under targetPath, extracts that copy there and
 * finishes through a ReferenceCleaner. Flag 1 extracts the archive at targetPath into the fileName
 * directory, deletes the archive, reports start, success or error to ConfigFlags and calls the
 * sink itself. Both paths reject any entry that would land outside the output directory.
 */
package app.unzip

import android.util.Log
import app.actions.Action
import app.cleanup.ReferenceCleaner
import app.config.ConfigFlags
import app.context.AppContextHolder
import app.dispatch3.TaggedDispatcher
import app.helpers.SoundConfig
import app.io.WrappedStream
import app.session.AppSession
import app.sinks.ResultSink
import app.support.helpers.CommonUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class ZipExtractor : Action {
    // flag 0: zip path, target directory, file name; flag 1: file name, zip path, target directory
    val zipPath: String
    val targetPath: String
    val fileName: String
    val flag: Int

    /**
     * Three-argument form selects the flag 1 path.
     */
    constructor(
        zipPath: String,
        targetPath: String,
        fileName: String,
    ) {
        this.zipPath = zipPath
        this.targetPath = targetPath
        this.fileName = fileName
        this.flag = 1
    }

    /**
     * The dispatcher argument is accepted but not stored; this form only selects the flag 0 path.
     */
    constructor(
        zipPath: String,
        targetPath: String,
        fileName: String,
        q: TaggedDispatcher?,
    ) {
        this.zipPath = zipPath
        this.targetPath = targetPath
        this.fileName = fileName
        this.flag = 0
    }

    override fun execute(sink: ResultSink) {
        if (flag == 0) {
            // The temp file sits directly in the output directory under a session-generated name,
            // e.g. targetPath/<tempName>.zip.
            val outTempPath = targetPath + File.separator +
                    (AppSession.self.delegate as AppSession).tempName() + ".zip"
            val fileTarget = File(outTempPath)
            AppContextHolder.prepareFile(fileTarget)
            val file = File(zipPath)


            var inputStream: FileInputStream? = null
            var inputBuff: BufferedInputStream? = null
            var outputStream: FileOutputStream? = null
            var outBuff: BufferedOutputStream? = null
            // A failure while copying is only printed; execution still goes on to extract whatever
            // reached fileTarget.
            try {
                inputStream = FileInputStream(file)
                inputBuff = BufferedInputStream(WrappedStream(inputStream, 2))
                outputStream = FileOutputStream(fileTarget)
                outBuff = BufferedOutputStream(outputStream)
                val b = ByteArray(5 * 1024)
                var len: Int
                while ((inputBuff.read(b).also { len = it }) != -1) {
                    outBuff.write(b, 0, len)
                }
                outBuff.flush()
            } catch (ee: Exception) {
                ee.printStackTrace()

            } finally {
                //关闭流
                try {
                    // Closing outBuff flushes it and closes outputStream, so the later direct
                    // close of outputStream acts on an already closed stream.
                    inputBuff?.close()
                    outBuff?.close()
                    outputStream?.close()
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val zipFileString = fileTarget.absolutePath
            // The cleaner captures the sink and names; on success complete() is called, and on
            // failure its zipPath is deleted and its sink receives the error.
            val cleaner = ReferenceCleaner(zipPath, fileTarget, fileName, sink)
            Log.i(
                "unzip",
                "UnZipMain:zipFileString:$zipFileString:::outPathString:$targetPath"
            )

            try {
                val inputStream = FileInputStream(zipFileString)
                val inputBuff = BufferedInputStream(inputStream)
                val inputZip = ZipInputStream(inputBuff)
                try {
                    val b = ByteArray(8192)
                    var entry: ZipEntry?
                    while (inputZip.nextEntry.also { entry= it } != null) {
                        // The entry name is resolved against targetPath, so directory parts in it
                        // become nested folders, e.g. a/b.txt under /data/x becomes
                        // /data/x/a/b.txt with parent /data/x/a.
                        val zipEntryName: String = entry!!.name

                        val file: File = File(targetPath, zipEntryName)
                        val parent = if (entry!!.isDirectory) file else file.parentFile
                        val dirPath = File(targetPath).canonicalPath
                        // An entry must resolve to the directory itself or below it. The separator
                        // appended after trimming keeps /data/xy from passing as a child of
                        // /data/x, and ../y resolving to /data/y throws.
                        if (file.canonicalPath != dirPath && !file.canonicalPath.startsWith(dirPath.trimEnd(File.separatorChar) + File.separator)) {
                            throw Exception("Found Zip Path Traversal Vulnerability with $dirPath")
                        } else if (parent == null ||(!parent.isDirectory &&!parent.mkdirs())) {
                            val str = parent?.absolutePath?:""
                            throw FileNotFoundException("Failed to ensure directory: $str")
                        } else {
                            if (!entry!!.isDirectory) {
                                val fos = FileOutputStream(file)
                                try {
                                    var count: Int
                                    // ZipInputStream.read returns -1 at the end of the current
                                    // entry, so this loop copies exactly one entry's bytes.
                                    while (inputZip.read(b).also { count = it } != -1) {
                                        fos.write(b, 0, count)
                                        fos.flush()
                                    }
                                } finally {
                                    fos.close()
                                }
                            }
                        }
                    }

                } finally {
                    inputZip.close()
                }

                // Reached only after every entry has been written and the stream closed; any
                // exception above skips it and runs the failure handling instead.
                cleaner.complete()
            } catch (e: Exception) {
                val str = "音乐文件解压失败 ${e.stackTrace}"
                if (CommonUtils.initialized) {
                    Log.e("--music-log--", str)
                }
                val error = "${cleaner.fileName}，${e.javaClass}  ${e.message}"

                // Failure deletes the path held by the cleaner rather than the temporary copy in
                // targetPath.
                val file = File(cleaner.zipPath)
                if (file.exists()) {
                    file.delete()
                }
                cleaner.sink.onError(e)
            }
        } else {
            val eventCode = SoundConfig.languageCode
            ConfigFlags.report("audio_file_unzip", "start,$eventCode, $zipPath")

            // On this path the roles swap: fileName is the output directory and targetPath is the
            // archive file.
            val outPathString: String = fileName
            val zipFileString: String = targetPath
            Log.i(
                "unzip",
                "UnZipMain:zipFileString:$zipFileString:::outPathString:$outPathString"
            )
            try {
                val inputStream = FileInputStream(zipFileString)
                val inputBuff = BufferedInputStream(inputStream)
                val inputZip = ZipInputStream(inputBuff)
                try {

                    val b = ByteArray(8192)
                    var entry: ZipEntry?
                    while (inputZip.nextEntry.also { entry = it } != null) {
                        val zipEntryName: String = entry!!.name
                        val file = File(outPathString, zipEntryName)
                        val parent = if (entry!!.isDirectory) file else file.parentFile
                        val dirPath = File(outPathString).canonicalPath
                        if (file.canonicalPath != dirPath && !file.canonicalPath.startsWith(dirPath.trimEnd(File.separatorChar) + File.separator)) {
                            throw Exception("Found Zip Path Traversal Vulnerability with $dirPath")
                        } else if ( (!parent.isDirectory &&!parent.mkdirs())) {
                            throw FileNotFoundException("Failed to ensure directory: " + parent.absolutePath)
                        } else {
                            if (!entry!!.isDirectory) {
                                val fos = FileOutputStream(file)
                                try {
                                    var count: Int
                                    while (inputZip.read(b).also { count = it } != -1) {
                                        fos.write(b, 0, count)
                                        fos.flush()
                                    }
                                } finally {
                                    fos.close()
                                }
                            }
                        }
                    }
                } finally {
                    inputZip.close()
                }

                // The archive is removed after a full extraction and also in the failure branch,
                // so it is gone either way once execute returns.
                val file = File(zipFileString)
                if (file.exists()) {
                    file.delete()
                }
                val domain = SoundConfig.domain
                val eventCode = SoundConfig.languageCode
                // The report holds the outcome word, the language code and zipPath, e.g.
                // success,<code>, <zipPath>; the error report adds the exception class and
                // message.
                ConfigFlags.report("audio_file_unzip", "success,$eventCode, $zipPath")
                sink.onSuccess(true)
            } catch (e: Exception) {
                val domain = SoundConfig.domain
                val eventCode = SoundConfig.languageCode
                ConfigFlags.report("audio_file_unzip", "error,$eventCode, $zipPath，${e.javaClass}  ${e.message}")
                val file = File(zipFileString)
                if (file.exists()) {
                    file.delete()
                }
                sink.onError(e)
            }
        }

    }


}
