package files

import java.io.File

/** Guards unpacking: an archive entry must stay inside the folder it is unpacked into. */
object PathChecks {
    @JvmStatic
    fun validateZipPath(target: File, dir: String) {
        val dirPath = File(dir).canonicalPath
        val path = target.canonicalPath
        if (path != dirPath && !path.startsWith(dirPath.trimEnd(File.separatorChar) + File.separator)) {
            throw Exception("Found Zip Path Traversal Vulnerability with $dirPath")
        }
    }
}
