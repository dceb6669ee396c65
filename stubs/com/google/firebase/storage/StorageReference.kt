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
        get() = Task<StorageMetadata>().also { task ->
            val meta = currentMetadata()
            if (meta != null) task.setResult(meta) else task.setException(notFound())
        }

    /** Downloads this object into the file [destination] names. */
    fun getFile(destination: Uri): FileDownloadTask {
        val meta = currentMetadata()
        val task = FileDownloadTask(FileDownloadTask.TaskSnapshot(this, meta))
        try {
            if (meta == null) throw notFound()
            val target = File(destination.path!!)
            target.parentFile?.mkdirs()
            file.copyTo(target, overwrite = true)
            task.setResult(task.snapshot)
        } catch (e: Exception) {
            task.setException(e)
        }
        return task
    }

    /** Uploads the file [source] names as this object; each upload gives the object a new generation. */
    fun putFile(source: Uri): UploadTask {
        return try {
            file.parentFile?.mkdirs()
            File(source.path!!).copyTo(file, overwrite = true)
            val next = (generationFile.takeIf { it.isFile }?.readText()?.toLongOrNull() ?: 0L) + 1
            generationFile.writeText(next.toString())
            UploadTask(UploadTask.TaskSnapshot(this, currentMetadata())).also { it.setResult(it.snapshot) }
        } catch (e: Exception) {
            UploadTask(UploadTask.TaskSnapshot(this, null)).also { it.setException(e) }
        }
    }

    fun delete(): Task<Void?> = Task<Void?>().also { task ->
        if (file.isFile) {
            file.delete()
            generationFile.delete()
            task.setResult(null)
        } else {
            task.setException(notFound())
        }
    }

    /** Transfers end as soon as they start here, so none is ever running. */
    val activeDownloadTasks: List<FileDownloadTask> get() = emptyList()
    val activeUploadTasks: List<UploadTask> get() = emptyList()
}
