// Stands in for Firebase Cloud Storage (not served here): one object path in the bucket, kept as a file under
// FirebaseStorage.rootDir (its generation beside it in "<name>.generation").
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import java.io.File

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String): StorageReference =
        StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    private val file: File get() = storage.fileOf(path)
    private val generationFile: File get() = storage.fileOf("$path.generation")

    private fun currentMetadata(): StorageMetadata? =
        if (file.isFile) StorageMetadata(name, generationFile.takeIf { it.isFile }?.readText() ?: "1", file.length()) else null

    private fun notFound() = StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.")

    val metadata: Task<StorageMetadata>
        get() = currentMetadata().let { DoneTask(it, if (it == null) notFound() else null) }

    /** Downloads this object into the file [destination] names. */
    fun getFile(destination: Uri): FileDownloadTask {
        val meta = currentMetadata()
        val error = try {
            if (meta == null) throw notFound()
            val target = File(destination.path!!)
            target.parentFile?.mkdirs()
            file.copyTo(target, overwrite = true)
            null
        } catch (e: Exception) {
            e
        }
        return FileDownloadTask(FileDownloadTask.TaskSnapshot(this, meta), error)
    }

    /** Uploads the file [source] names as this object; each upload gives the object a new generation. */
    fun putFile(source: Uri): UploadTask {
        return try {
            file.parentFile?.mkdirs()
            File(source.path!!).copyTo(file, overwrite = true)
            val next = (generationFile.takeIf { it.isFile }?.readText()?.toLongOrNull() ?: 0L) + 1
            generationFile.writeText(next.toString())
            UploadTask(UploadTask.TaskSnapshot(this, currentMetadata()), null)
        } catch (e: Exception) {
            UploadTask(UploadTask.TaskSnapshot(this, null), e)
        }
    }

    fun delete(): Task<Void?> {
        if (!file.isFile) return DoneTask(null, notFound())
        file.delete()
        generationFile.delete()
        return DoneTask(null, null)
    }

    /** Transfers end as soon as they start here, so none is ever running. */
    val activeDownloadTasks: List<FileDownloadTask> get() = emptyList()
    val activeUploadTasks: List<UploadTask> get() = emptyList()
}
