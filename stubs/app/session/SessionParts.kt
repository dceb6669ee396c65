package app.session

import app.config.ConfigHelper
import app.files.FileStore
import app.meta.MetadataMap
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/** Stands for the crash reporter's custom keys (not served); [update] says whether the set changed. */
class KeySet {
    @JvmField val keys = LinkedHashSet<String>()

    @Synchronized fun update(key: String): Boolean = keys.add(key)
}

/** Stands for the crash reporter's metadata file writer (not served): writes keys under the store's folder. */
class MetadataStore(private val files: FileStore) {
    fun write(name: String, keys: Collection<String>) {
        files.root.mkdirs()
        File(files.root, "$name.keys").writeText(keys.joinToString("\n"))
    }
}

/** Stands for the crash reporter's persist task (not served): writes the map's marked keys once. */
class PersistTask(private val map: MetadataMap, private val kind: Int) : Runnable {
    override fun run() {
        (map.pendingTask as AtomicReference<Any?>).set(null)
        val keys = synchronized(map) {
            val ref = map.keys
            val set = ref.reference as KeySet
            if (!ref.isMarked) return
            ref.set(set, false)
            ArrayList(set.keys)
        }
        val owner = map.owner as ConfigHelper
        (owner.primary as MetadataStore).write(owner.target as String, keys)
    }
}
