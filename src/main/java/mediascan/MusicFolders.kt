package mediascan

import java.io.File

/** The app's private music folder. */
object MusicFolders {
    /** Makes sure [folder] exists as a directory. */
    fun checkFolder(folder: File): Boolean = folder.isDirectory || folder.mkdirs()
}
