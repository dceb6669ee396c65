/*
 * Extracts and builds zip archives with plain java.util.zip streams and reports the result through
 * callbacks instead of throwing. unzip checks each entry's resolved path against the target
 * directory with validateZipPath before it creates any folder or file. It then copies the entry's
 * bytes in 8 KB chunks. zip writes the top-level files of a folder as flat entries.
 */
package zip

import app.sync.backup.FirebaseBackupCallback
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipUtils {

    @Throws(Exception::class)
    fun validateZipPath(outputFile: File, destDirectory: String) {
        // Canonical paths resolve ".." and symbolic links. For example, the entry "../evil" under
        // "/data/out" resolves to "/data/evil", which matches neither check and throws.
        val destDirCanonicalPath = File(destDirectory).canonicalPath
        val outputFileCanonicalPath = outputFile.canonicalPath
        // The separator keeps sibling folders sharing the prefix (e.g. "out2" next to "out") outside.
        if (outputFileCanonicalPath != destDirCanonicalPath &&
            !outputFileCanonicalPath.startsWith(destDirCanonicalPath.trimEnd(File.separatorChar) + File.separator)
        ) {
            throw Exception(
                "Found Zip Path Traversal Vulnerability with %s".format(
                    destDirCanonicalPath
                )
            )
        }
    }


    fun unzip(
        sourceFile: File,
        targetDirPath: String,
        onSuccess: () -> Unit,
        onError: (msg: String?) -> Unit
    ) {
        try {
            ZipInputStream(BufferedInputStream(FileInputStream(sourceFile))).use { zipIs ->
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val ze = zipIs.nextEntry ?: break
                    val file = File(targetDirPath, ze.name)
                    // A directory entry is its own folder, and a file entry needs its parent
                    // folder.
                    val dir: File = if (ze.isDirectory) file else file.parentFile
                    // Validation happens before mkdirs, so no folder is created outside the target
                    // even for a rejected entry.
                    validateZipPath(file, targetDirPath)
                    // Checking isDirectory first matters because mkdirs returns false for a folder
                    // that already exists, and that alone would wrongly throw.
                    if (dir.isDirectory.not() && dir.mkdirs().not()) {
                        throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                    }

                    if (ze.isDirectory) continue
                    FileOutputStream(file).use { fos ->
                        while (true) {
                            // ZipInputStream returns -1 at the end of the current entry, not the
                            // whole archive, so the outer loop moves on to the next entry.
                            val count = zipIs.read(buffer)
                            if (count == -1) {
                                break
                            }
                            fos.write(buffer, 0, count)
                            fos.flush()
                        }
                    }
                }
            }
            // This runs only after every entry is written and the stream is closed. Any exception,
            // including a traversal rejection, goes to onError with its message, which may be
            // null, and files already written stay on disk.
            onSuccess.invoke()
        } catch (ex: Exception) {
            onError.invoke(ex.message)
        }
    }

    fun zip(
        sourceDir: File,
        targetFile: File,
        callback: (Any?) -> Unit,
    ) {
        try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(targetFile))).use {
                // listFiles returns null when sourceDir is not a readable directory, which is
                // treated the same as an empty folder. Subfolder contents are not descended into.
                val files = sourceDir.listFiles()
                if (files.isNullOrEmpty()) {
                    throw Exception("sourceDir is empty")
                }
                files.forEach { file ->
                    if (file.length() > 1) {
                        FileInputStream(file).use { fis ->
                            BufferedInputStream(fis).use { bis ->
                                val entry = ZipEntry(file.name)
                                // putNextEntry closes the previous entry before it starts the next
                                // one.
                                it.putNextEntry(entry)
                                bis.copyTo(it, 1024)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The callback is invoked only here, with the failure message. A successful zip does
            // not call it.
            callback.invoke(e.message)
        }
    }
}
