package app.misc

import java.io.IOException

/** A manifest that stayed stale after every allowed reload. */
class ManifestError(@JvmField val kind: Int) : IOException("Stale manifest")
