package app.io.path

import okio.Path
import okio.Path.Companion.toPath

/** The root that class-path resource paths are resolved against. */
internal object PathDefaults {
    val basePath: Path = "/".toPath()
}
