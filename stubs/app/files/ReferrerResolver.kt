// Stand-in for Crashlytics' file store (Firebase, not served): directory is where its settings cache lives.
package app.files

import java.io.File

class ReferrerResolver(@JvmField val directory: Any?)
